/*
 * Shows a collection card's skins in a grid of nine image views, lets the user tap one to move a
 * selection frame onto it, and applies that choice through the view model. loadData asks the view
 * model for the collection, and the loaded card's icons fill the grid by position. The apply
 * button sends the chosen skin's id. Once the view model reports it confirmed, the icon id is
 * saved, the card screen opens, a reset event is posted and this screen closes.
 */
package com.jallenia.lotskin.ui.blindbox.activity

import android.content.Intent
import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jallenia.base.R
import com.jallenia.base.util.MMKVUtil
import com.jallenia.lotskin.ui.blindbox.viewmodel.CollectionCardSelectSkinViewModel
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import org.greenrobot.eventbus.EventBus
import unnamed.ActivityCollectionCardSelectSkinBinding
import unnamed.BlindBoxResetEvent
import unnamed.LightStatusBarActivity

class CollectionCardSelectSkinActivity : LightStatusBarActivity<CollectionCardSelectSkinViewModel, ActivityCollectionCardSelectSkinBinding>() {

    private val skinImageViews = ArrayList<AppCompatImageView>()
    /**
     * Position in skinList of the current choice, shared by the tap handlers, the apply button and
     * the confirm observer; it starts at 0 (the first cell) and only taps change it, so it stays
     * within 0 to 8.
     */
    private var selectedIndex = 0

    override fun statusBarIsDark(): Boolean {
        return false
    }

    override fun statusBarMarginTopView(): ConstraintLayout {
        return mDataBinding.toolbar.clTitleBar
    }

    override fun getLayoutId(): Int = com.jallenia.skinwelfare.R.layout.activity_collection_card_select_skin

    override fun initDataObserver() {
        mViewModel.collectionCard.observe(this) { card ->
            val skinList = card.skinList
            val skinAllList = skinList.take(11)
            // take(11) keeps up to eleven skins, but the size check below skips any index past the
            // nine views, so a card with 11 skins shows only skins 0 to 8.
            skinAllList.forEachIndexed { index, collectionCardSkinModel ->
                if (index > skinImageViews.size - 1) return@forEachIndexed
                Glide.with(requireContext()).load(BlindBoxSkinRegistry.instance.findBySkinId(collectionCardSkinModel.iconId).jackpotDrawableRes).centerCrop().into(skinImageViews[index])
            }
        }
        mViewModel.skinConfirmed.observe(this) {
            mViewModel.collectionCard.value?.let { card ->
                val skinList = card.skinList
                // If the list is shorter than the selection (for example 3 skins with index 5),
                // nothing is saved, but the screen still navigates away.
                if (skinList.size > selectedIndex) {
                    MMKVUtil.save("select_skin_url",skinList[selectedIndex].iconId)
                }
            }
            startActivity(Intent(requireContext(), CollectionCardActivity::class.java))
            EventBus.getDefault().post(BlindBoxResetEvent())
            finish()
        }
    }

    override fun initView() {
        mDataBinding.let { binding ->
            binding.toolbar.ivBack.setOnClickListener { onBackPressed() }
            binding.toolbar.ivBack.setImageResource(R.drawable.icon_back_white)
            binding.toolbar.tvTitle.setTextColor(Color.WHITE)
            binding.toolbar.tvTitle.text = "集卡"
            skinImageViews.add(binding.ivSkin1)
            skinImageViews.add(binding.ivSkin2)
            skinImageViews.add(binding.ivSkin3)
            skinImageViews.add(binding.ivSkin4)
            skinImageViews.add(binding.ivSkin5)
            skinImageViews.add(binding.ivSkin6)
            skinImageViews.add(binding.ivSkin7)
            skinImageViews.add(binding.ivSkin8)
            skinImageViews.add(binding.ivSkin9)

            skinImageViews.forEachIndexed { index, imageView ->
                imageView.setOnClickListener {
                    // Move the selection frame onto the tapped skin
                    val lp = binding.selectFrame.layoutParams as ConstraintLayout.LayoutParams
                    // Constraining all four sides to the tapped view lays the frame exactly over
                    // it.
                    lp.startToStart = imageView.id
                    lp.topToTop = imageView.id
                    lp.bottomToBottom = imageView.id
                    lp.endToEnd = imageView.id
                    binding.selectFrame.layoutParams = lp
                    selectedIndex = index
                }
            }

            binding.btnApply.setOnClickListener {
                mViewModel.collectionCard.value?.let { card ->
                    val skinList = card.skinList
                    // With the same bounds check failing, no request is sent, so no confirmation
                    // follows.
                    if (skinList.size > selectedIndex) {
                        mViewModel.selectSkin(skinList[selectedIndex].id)
                    }
                }
            }
        }
    }

    override fun loadData() {
        super.loadData()
        mViewModel.loadCollection()
    }

}
