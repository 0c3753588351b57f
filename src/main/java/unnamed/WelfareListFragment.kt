/*
 * Shows up to eleven benefit skins as tappable image slots and claims the selected one through the
 * view model. Benefit data loads either lazily or from the reward-video button callback, and its
 * observer fills the slots with preview images. Tapping a slot moves the selection overlay onto it
 * and stores its index, which the claim button then looks up in the current list. A choose result
 * notifies the parent fragment if it implements ParentCallback.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.util.BlindBoxSkinRegistry

class WelfareListFragment : AdBaseLazyFragment<WelfareViewModel, FragmentWelfareListBinding>() {
    /**
     * Index into skinViews and the benefit list; it starts at 0, so claiming before any tap
     * targets the first item.
     */
    private var selectedIndex = 0
    private val skinViews = mutableListOf<AppCompatImageView>()

    companion object {
        fun newInstance(): WelfareListFragment {
            return WelfareListFragment()
        }
    }

    override fun getLayoutId(): Int = com.jallenia.skinwelfare.R.layout.fragment_welfare_list

    override fun initView() {
        mDataBinding.btnWatchVideo.setOnClickListener {
            startRewardVideoAD({
                mViewModel.loadWelfareData()
            })
        }

        // 根据是否显示广告设置视频区域的可见性
        if (!ProjectConfig.config.isShowAd) {
            mDataBinding.ivVideo.hide()
        }

        // 将 11 个皮肤项绑定到列表
        skinViews.add(mDataBinding.ivSkin1)
        skinViews.add(mDataBinding.ivSkin2)
        skinViews.add(mDataBinding.ivSkin3)
        skinViews.add(mDataBinding.ivSkin4)
        skinViews.add(mDataBinding.ivSkin5)
        skinViews.add(mDataBinding.ivSkin6)
        skinViews.add(mDataBinding.ivSkin7)
        skinViews.add(mDataBinding.ivSkin8)
        skinViews.add(mDataBinding.ivSkin9)
        skinViews.add(mDataBinding.ivSkin10)
        skinViews.add(mDataBinding.ivSkin11)

        // Each slot pins all four edges of the selection overlay to the tapped view's id, which
        // aligns the overlay over that slot, and then records the slot's position.
        skinViews.forEachIndexed { index, skinView ->
            skinView.setOnClickListener {
                val lp = mDataBinding.ivSelected.layoutParams as ConstraintLayout.LayoutParams
                lp.startToStart = skinView.id
                lp.topToTop = skinView.id
                lp.bottomToBottom = skinView.id
                lp.endToEnd = skinView.id
                mDataBinding.ivSelected.layoutParams = lp
                selectedIndex = index
            }
        }

        mDataBinding.btnClaim.setOnClickListener {
            // The claim is ignored when no benefit data is loaded yet or the selected index is
            // past the list's end, for example index 10 with an 8-item list.
            val list = mViewModel.benefit.value?.list ?: return@setOnClickListener
            val item = list.getOrNull(selectedIndex) ?: return@setOnClickListener
            // Null or empty ids are skipped, so chooseBenefit only receives a non-empty id.
            if ((item.id ?: "").isNotEmpty()) {
                mViewModel.chooseBenefit(item.id ?: "")
            }
        }
    }

    override fun initDataObserver() {
        mViewModel.chooseResultLive.observe(this) { changed ->
            // 通知父 Fragment
            (parentFragment as? ParentCallback)?.notifyChanged()
        }
        mViewModel.benefit.observe(this) { benefit ->
            val list = benefit.list ?: return@observe
            // Only the first 11 items are drawn, matching the slot count; a missing or non-numeric
            // image falls back to skin id 1.
            list.take(11).forEachIndexed { index, item ->
                if (index <= skinViews.size - 1) {
                    val skinId = item?.image?.toIntOrNull() ?: 1
                    val skinPreview = BlindBoxSkinRegistry.instance.findBySkinId(skinId)
                    Glide.with(requireContext())
                        .load(skinPreview.jackpotDrawableRes)
                        .centerCrop()
                        .into(skinViews[index])
                }
            }
        }
    }

    /** 懒加载数据 */
    override fun lazyLoadData() {
        mViewModel.loadWelfareData()
    }
}
