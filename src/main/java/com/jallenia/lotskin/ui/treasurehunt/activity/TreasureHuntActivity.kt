/*
 * Shows a prize-draw screen whose data comes from TreasureHuntViewModel. initVar passes the "id"
 * and "image" extras to the view model, loadData starts the fetch, and the treasureHuntData
 * observer sends each non-null result to bindModel, which fills the views and both lists. Tapping
 * an empty code slot plays a rewarded video, and only its callback asks the view model for a
 * number. The numberChosen observer then shows a dialog when that call reports true.
 */
package com.jallenia.lotskin.ui.treasurehunt.activity

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.ui.treasurehunt.adapter.LotteryCodeAdapter
import com.jallenia.lotskin.ui.treasurehunt.adapter.ParticipantAdapter
import com.jallenia.lotskin.ui.treasurehunt.viewmodel.TreasureHuntLotteryCodeModel
import com.jallenia.lotskin.ui.treasurehunt.viewmodel.TreasureHuntModel
import com.jallenia.lotskin.ui.treasurehunt.viewmodel.TreasureHuntViewModel
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.skinwelfare.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import unnamed.ActivityTreasureHuntBinding
import unnamed.GridSpacingItemDecoration
import unnamed.LightStatusBarActivity
import unnamed.ThemeUtils
import unnamed.appendSpannable
import unnamed.buildSpannable
import unnamed.dp
import unnamed.gone
import unnamed.hide
import unnamed.removeIcon
import unnamed.show
import unnamed.showWithIcon
import unnamed.sp

/**
 * Suppressed because several texts are built by joining literals with data at runtime.
 */
@SuppressLint("SetTextI18n")
class TreasureHuntActivity : LightStatusBarActivity<TreasureHuntViewModel, ActivityTreasureHuntBinding>() {

    override fun initDataObserver() {
        // Each emission goes straight to showWinToast, so a false value shows nothing.
        mViewModel.numberChosen.observe(this) {
            showWinToast(it)
        }
        // Null emissions are skipped, so the screen keeps whatever was last bound.
        mViewModel.treasureHuntData.observe(this) {
            it?.let { bindModel(it) }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_treasure_hunt

    override fun initVar() {
        super.initVar()
        // A missing extra becomes an empty string and is passed on without any check.
        mViewModel.setLotteryInfo(intent.getStringExtra("id") ?: "", intent.getStringExtra("image") ?: "")
    }

    override fun initView() {
        mDataBinding.toolbar.apply {
            ivBack.setOnClickListener {
                onBackPressed()
            }
            ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            tvTitle.setTextColor(Color.WHITE)
            tvTitle.text = "夺宝"
            // Only the rules icon changes with dark mode; the back icon and title stay white in
            // both themes.
            if (ThemeUtils.isDarkMode()) {
                ivRight.setImageResource(R.drawable.icon_rules_2)
            } else {
                ivRight.setImageResource(R.drawable.icon_rules)
            }
            ivRight.show()
            ivRight.setOnClickListener {
                val message = getString(R.string.treasure_hunt_rules)
                ShareManager.showRuleDialog(this@TreasureHuntActivity, message)
            }
        }
        mDataBinding.rvLotteryCode.apply {
            layoutManager = GridLayoutManager(requireContext(), 3)
            // The 3 given to the decoration must match the grid's span count of 3, or the 12dp and
            // 8dp spacing lands on the wrong cells.
            addItemDecoration(
                GridSpacingItemDecoration(
                    3,
                    12.dp,
                    8.dp
                )
            )
            adapter = lotteryCodeAdapter
            // getOrNull ignores clicks whose position is no longer in the current list, and slots
            // that already hold a code do nothing.
            lotteryCodeAdapter.setOnItemClickListener { _, _, position ->
                lotteryCodeAdapter.data.getOrNull(position)?.let {
                    // An empty slot gets a code after a rewarded video
                    if (it.code.isEmpty()) {
                        // The codeId of the tapped slot is captured here and used only inside the
                        // callback passed to startRewardVideoAD.
                        startRewardVideoAD({
                            mViewModel.chooseProgramNumber(it.codeId)
                        })
                    }
                }
            }
        }
        mDataBinding.rvParticipant.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // Transparent 10dp dividers act as plain gaps between participant rows.
            addItemDecoration(
                HorizontalDividerItemDecoration
                    .Builder(requireContext())
                    .color(Color.TRANSPARENT)
                    .size(10.dp)
                    .build()
            )
            adapter = participantAdapter
        }
    }

    override fun loadData() {
        super.loadData()
        // Results arrive through the treasureHuntData observer, not as a return value.
        mViewModel.doGetTreasureHuntData()
    }

    private fun bindModel(data: TreasureHuntModel) {
        mDataBinding.apply {
            Glide.with(ivSkin).load(data.skinIcon).centerCrop().into(ivSkin)
            Glide.with(ivSkinSmall).load(data.skinIcon).centerCrop().into(ivSkinSmall)
            tvSkinName.text = data.skinName
            tvSkinPrice.text = buildSpannable {
                appendSpannable("¥ ")
                appendSpannable(data.skinPrice) {
                    textSize = 16.sp
                }
            }.build()
            tvSkinStatus.text = data.skinStatus
            tvSkinStatus.setBackgroundResource(data.statusResId)
            tvSkinCount.text = data.skinCount
            // When gameStart is true, only slots with a non-empty code are counted. For example,
            // five slots of which two hold codes show a count of 2.
            if (data.gameStart) {
                tvLotteryTitle.show()
                tvLottery.showWithIcon(R.drawable.icon_lottery)
                val list = mutableListOf<TreasureHuntLotteryCodeModel>()
                data.lotteryCodeList.forEach {
                    if (it.code.isNotEmpty()) {
                        list.add(it)
                    }
                }
                tvLottery.text = "抽奖券X${list.size}"
                tvExpireTime.text = ""
                tvDesc.hide()
            } else {
                tvLotteryTitle.hide()
                tvLottery.removeIcon()
                tvLottery.text = "很遗憾  未中奖  请期待下次"
                tvExpireTime.text = "开奖时间" + data.expireTime
                tvDesc.gone()
            }
            // Both adapters get their whole list replaced on each bind, never appended.
            lotteryCodeAdapter.setList(data.lotteryCodeList)
            tvParticipateCount.text = data.participatePersonCount
            participantAdapter.setList(data.participatePersonList)
            // Runs after the branch above, so tvDesc is hidden whenever ads are turned off,
            // whatever gameStart is.
            if (!ProjectConfig.config.isShowAd) tvDesc.gone()
        }
    }

    override fun statusBarMarginTopView(): ConstraintLayout = mDataBinding.toolbar.clTitleBar

    /**
     * Lazy, so initView and bindModel share this one instance, which is first created when
     * initView attaches it.
     */
    private val lotteryCodeAdapter by lazy {
        LotteryCodeAdapter()
    }

    private val participantAdapter by lazy {
        ParticipantAdapter()
    }

    override fun enterLoadInterstitialAd(): Boolean = true

    private fun showWinToast(win: Boolean) {
        // Only true shows the confirmation dialog, and false is silently ignored.
        if (win) {
            ShareManager.showTipDialog(this, R.drawable.icon_confirm, "恭喜获得抽奖吗，等待开奖吧")
        }
    }
}
