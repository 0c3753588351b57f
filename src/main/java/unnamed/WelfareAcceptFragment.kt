/*
 * Screen for claiming a benefit that takes two counted steps, where each step normally follows a
 * reward video. The view model's benefit data sets the reward image, the reward name and the local
 * count. Button taps either play a video and then ask the view model to add a step, or, once the
 * count reaches two, draw the reward. Result live data feeds back into the screen: an added step
 * bumps the count locally, a draw opens a reward dialog, and a resign notifies the parent
 * fragment.
 */
package unnamed

import android.annotation.SuppressLint
import com.bumptech.glide.Glide
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.setOnClickDelayListener
import com.jallenia.skinwelfare.R

@SuppressLint("SetTextI18n")
class WelfareAcceptFragment :
    AdBaseLazyFragment<WelfareViewModel, FragmentWelfareAcceptBinding>() {
    /**
     * Claim progress toward the threshold of two. It is loaded from the item's num and then
     * incremented locally after each added step, so both buttons branch on it.
     */
    private var count: Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_welfare_accept

    override fun initView() {
        mDataBinding.run {
            // With ads turned off, the video icon is hidden and the accept label is shown from the
            // start.
            if (!ProjectConfig.config.isShowAd) {
                tvAccept.show()
                ivVideo.hide()
            }
            btChange.setOnClickDelayListener {
                // At two or more steps, the dialog's left button resigns directly. Below two,
                // resigning first requires the reward video callback to fire.
                if (count >= 2) {
                    ShareManager.showSplitDialog(requireActivity() as AdBaseActivity<*, *>,
                        "更换奖励",
                        R.drawable.common_tip_1_icon,
                        "更换奖励后领取次数将清零，确定更换吗",
                        "重新选择",
                        "继续领取",
                        leftBtOnClick = {
                            mViewModel.resignBenefit()
                        })
                } else {
                    ShareManager.showSplitDialog(requireActivity() as AdBaseActivity<*, *>,
                        "更换奖励",
                        R.drawable.common_tip_1_icon,
                        "更换奖励后领取次数将清零，确定提前结束吗",
                        "更换",
                        "继续领取",
                        leftBtOnClick = {
                            startRewardVideoAD({
                                mViewModel.resignBenefit()
                            })
                        })
                }
            }
            btAccept.setOnClickDelayListener {
                // At count two the reward is drawn. Below two, a video must finish before
                // addBenefitNum runs, for example turning 1/2 into 2/2.
                if (count >= 2) {
                    mViewModel.drawBenefit()
                } else {
                    startRewardVideoAD({
                        mViewModel.addBenefitNum()
                    })
                }
            }

        }
    }

    override fun initDataObserver() {
        mViewModel.run {
            benefit.observe(this@WelfareAcceptFragment) { bean ->
                if (1 == (bean.status?.toIntOrNull() ?: 0)) {
                    bean.list?.pickItem()?.let { item ->
                        val currentSkinId = item.image?.toIntOrNull() ?: 1
                        val currentSkinSpec = BlindBoxSkinRegistry.findBySkinId(currentSkinId)
                        mDataBinding.run {
                            Glide.with(requireContext())
                                .load(currentSkinSpec.jackpotDrawableRes)
                                .centerCrop()
                                .into(ivReward)
                            tvCurrentReward.text = "当前奖励 ${currentSkinSpec.name}"
                            // A null or non-numeric num resets the count to 0, giving the label
                            // 0/2.
                            count = item.num?.toIntOrNull() ?: 0
                            tvRemain.text = "还差（$count/2）次可领取"
                            if (count >= 2) {
                                tvAccept.show()
                                tvAccept.text = "领取奖励"
                            }
                        }
                    }
                }
            }
            // The dialog content comes from the current benefit value. If no benefit has been
            // loaded yet, no dialog appears.
            drawResultLive.observe(this@WelfareAcceptFragment) {
                benefit.value?.let {
                    it.list?.pickItem()?.let { item ->
                        val currentSkinId = item.image?.toIntOrNull() ?: 1
                        val currentSkinSpec = BlindBoxSkinRegistry.findBySkinId(currentSkinId)
                        // Pressing the dialog's button notifies the parent only when the parent
                        // implements ParentCallback.
                        ShareManager.showRewardDialog(requireActivity() as AdBaseActivity<*, *>,
                            "恭喜获得",
                            currentSkinSpec.jackpotDrawableRes,
                            currentSkinSpec.name,
                            "确定",
                            btOnClick = {
                                (parentFragment as? ParentCallback)?.notifyChanged()
                            })
                    }
                }

            }
            addNumResultLive.observe(this@WelfareAcceptFragment) {
                mDataBinding.run {
                    // The count is incremented here rather than reloaded from the server. For
                    // example, 1 becomes 2, which reveals the accept text.
                    count++
                    tvRemain.text = "还差（$count/2）次可领取"
                    if (count >= 2) {
                        tvAccept.show()
                        tvAccept.text = "领取奖励"
                    }
                }
            }
            // After a resign, the parent is notified so it can react. Nothing on this screen is
            // reset here.
            resignResultLive.observe(this@WelfareAcceptFragment) {
                (parentFragment as? ParentCallback)?.notifyChanged()
            }
        }
    }

    /**
     * Welfare data is fetched only when the lazy fragment first loads, and the benefit observer
     * fills the view.
     */
    override fun lazyLoadData() {
        mViewModel.loadWelfareData()
    }

    companion object {
        /**
         * Builds the fragment with no arguments.
         */
        fun newInstance(): WelfareAcceptFragment {
            return WelfareAcceptFragment()
        }
    }
}
