/*
 * Runs a prize wheel screen with eight cells. A tap plays a rewarded video ad, and the ad callback
 * asks the view model for a draw; the prize id that comes back picks the cell where the spin
 * stops. The observers fill the cells and the marquee, and turn each draw result into a spin. The
 * spin animates a step count whose value modulo 8 is the highlighted cell, then shows a prize
 * dialog. The click handler, the draw observer and the animation share the rewarding flag,
 * selectedIndex and currentRotation.
 */
package com.jallenia.lotskin.ui.blindbox.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.allen.library.shape.ShapeRelativeLayout
import com.bumptech.glide.Glide
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.ui.blindbox.viewmodel.TurntableActivityViewModel
import com.jallenia.lotskin.ui.blindbox.viewmodel.TurntableAwardModel
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ActivityTurntableBinding
import unnamed.LightStatusBarActivity
import unnamed.ThemeUtils
import unnamed.getColor
import unnamed.hide

@SuppressLint("SetTextI18n")
class TurntableActivity :
    LightStatusBarActivity<TurntableActivityViewModel, ActivityTurntableBinding>() {
    /**
     * Blocks a second ad and draw while one is in progress. It is cleared when the spin animation
     * ends, or when a draw result brings no spin.
     */
    private var rewarding = false
    /**
     * Cell index where the last spin stopped, used as the start value of the next animation. It
     * stays within 0..7 because it is only ever copied from selectedIndex.
     */
    private var currentRotation = 0
    /**
     * The eight wheel cells, in id order from rl_item0 to rl_item7. A cell's position in this list
     * is the number the animation computes with modulo 8, so this order must match the wheel.
     */
    private val luckViews = mutableListOf<View>()
    /**
     * Laps of the most recent spin, drawn again from 6 to 8 inclusive at the start of each spin.
     */
    private var spinLaps = 6
    /**
     * The draw observer sets this before every spin, so the starting value is overwritten before
     * the animation reads it.
     */
    private var selectedIndex = 2

    override fun getLayoutId(): Int  = R.layout.activity_turntable_layout
    override fun statusBarMarginTopView(): ConstraintLayout = mDataBinding.toolbar.clTitleBar

    override fun initView() {
        mDataBinding.toolbar.apply {
            ivBack.setOnClickListener { onBackPressed() }
            ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
            tvTitle.setTextColor(Color.WHITE)
            tvTitle.text = "大转盘"
        }
        luckViews.apply {
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item0))
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item1))
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item2))
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item3))
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item4))
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item5))
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item6))
            add(mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item7))
        }

        // Ad markers are shown only when ads are enabled in the project config; otherwise the
        // views keep their layout visibility.
        if (ProjectConfig.config.isShowAd) {
            mDataBinding.turntableLayout.findViewById<View>(R.id.iv_video).visibility =
                View.VISIBLE
            mDataBinding.rewardVideo.visibility = View.VISIBLE
        }

        // The draw trigger depends on the theme: btnDraw in night mode, and the rl_item8 view
        // inside the wheel layout in day mode. Both set rewarding before starting the ad, so
        // repeated taps are ignored until the flag is cleared. The draw request is passed to
        // startRewardVideoAD as its callback.
        if (ThemeUtils.isNightMode()) {
            mDataBinding.btnDraw.setOnClickListener {
                if (!rewarding) {
                    rewarding = true
                    startRewardVideoAD({
                        mViewModel.startTurntableDraw()
                    })
                }
            }
        } else {
            mDataBinding.turntableLayout.findViewById<View>(R.id.rl_item8)
                .setOnClickListener {
                    if (!rewarding) {
                        rewarding = true
                        startRewardVideoAD({
                            mViewModel.startTurntableDraw()
                        })
                    }
                }
        }


    }

    /**
     * Requests the award list, the marquee data and the feed ad; the results arrive through the
     * observers set up in initDataObserver.
     */
    override fun loadData() {
        super.loadData()
        mViewModel.loadTurntableAwardList()
        mViewModel.doAwardInfo()
        adStartFeed(mDataBinding.adContainer)
    }

    override fun initDataObserver() {
        // Joins the marquee entries with a run of spaces placed only between entries. A null list
        // leaves the marquee empty.
        mViewModel.awardInfoList.observe(this){
            val stringBuilder = StringBuilder()
            it?.forEach {
                if (stringBuilder.isNotEmpty()){
                    stringBuilder.append("               ")
                }
                stringBuilder.append(it)
            }
            mDataBinding.tvMarquee.text = stringBuilder.toString()
        }

        // Each award fills the cell whose index equals its id; ids of 8 or more have no cell and
        // are skipped. Type "1" hides the gold frame and shows the award's skin image. Any other
        // type hides the skin and shows the gold icon. Every shown award gets its count, for
        // example X50.
        mViewModel.turntableAwardList.observe(this) {
            it.forEach { award ->
                if (award.id < 8) {
                    val goldView = luckViews[award.id].findViewById<ImageView>(R.id.iv_gold)
                    val flGold = luckViews[award.id].findViewById<FrameLayout>(R.id.fl_gold)
                    val skinView = luckViews[award.id].findViewById<ImageView>(R.id.iv_skin)
                    val des = luckViews[award.id].findViewById<TextView>(R.id.tv_des_item0)
                    if (award.type == "1") {
                        flGold.hide()
                        Glide.with(this).load(award.jackpotDrawableRes).centerCrop()
                            .into(skinView)
                    } else {
                        skinView.hide()
                        Glide.with(this).load(R.drawable.turntable_award_gold_icon)
                            .into(goldView)
                    }
                    des.text = "X${award.count}"
                }
            }
        }
        
        mViewModel.drawResult.observe(this) {
            // drawResult holds a prizeId. If no loaded award matches, or the list is not loaded
            // yet, nothing spins and the button is free again.
            val indexOfFirst = mViewModel.turntableAwardList.value?.indexOfFirst { turntableAwardModel ->
                it == turntableAwardModel.prizeId
            }?:-1
            if (indexOfFirst < 0){
                rewarding = false
                return@observe
            }
            // Reads the list again at the found position; if nothing is there, the draw ends
            // without a spin.
            val turntableAwardModel = mViewModel.turntableAwardList.value?.getOrNull(indexOfFirst)
            if (turntableAwardModel == null){
                rewarding = false
                return@observe
            }
            // The matching award's position in the loaded list becomes the stop cell; for example,
            // a match at position 5 makes the spin end on luckViews[5].
            selectedIndex = indexOfFirst
            showPrize(turntableAwardModel)
        }
    }

    // 转动转盘，停在 selectedIndex 后回调 onStop
    private fun startLucky(onStop: () -> Unit) {
        // The target is whole laps of eight cells plus the stop cell. Example: currentRotation 3,
        // spinLaps 7 and selectedIndex 5 give targetPos 61. The animator counts from 3 to 61 in
        // 4000 ms, and the last value, 61 % 8 = 5, lands on cell 5. The target is at least 48 and
        // the start at most 7, so the count always moves forward.
        spinLaps = (6..8).random()    // 随机转动6到8圈
        val targetPos = spinLaps * 8 + selectedIndex
        val animator = ValueAnimator.ofInt(currentRotation, targetPos).setDuration(4000)
        // The highlight moves fast in mid-spin and slows as it nears the stop cell.
        animator.interpolator = AccelerateDecelerateInterpolator()
        // selectedIndex is overwritten on every frame, so it ends holding the last animated value
        // modulo 8. That value equals the target cell set by the draw observer.
        animator.addUpdateListener { animation ->
            val currentValue = animation.animatedValue as Int
            // First reset all backgrounds to default
            luckViews.forEach { view ->
                val rl = view.findViewById<ShapeRelativeLayout>(R.id.rl)
                rl.shapeBuilder
                    ?.solidColor("#FCFCFC".getColor())
                    ?.attachTo(rl)
            }
            
            // Hide luck marker of previously selected item
            val previousSelected = luckViews[selectedIndex].findViewById<View>(R.id.iv_luck)
            previousSelected.visibility = View.GONE

            // Update selected index and highlight
            selectedIndex = currentValue % 8
            val currentView = luckViews[selectedIndex].findViewById<View>(R.id.iv_luck)
            currentView.visibility = View.VISIBLE
            val rl = luckViews[selectedIndex].findViewById<ShapeRelativeLayout>(R.id.rl)
            // The highlight colour follows the current theme and is checked again on every frame.
            if (ThemeUtils.isNightMode()){
                rl.shapeBuilder
                    ?.solidColor("#D7AEFD".getColor())
                    ?.attachTo(rl)
            } else {
                rl.shapeBuilder
                    ?.solidColor("#FFF8DB".getColor())
                    ?.attachTo(rl)
            }
        }

        animator.addListener(object: AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Only the cell (0..7) is stored, not targetPos, so the start of the next spin
                // stays below its new target of at least 48.
                currentRotation = selectedIndex
                onStop()
            }
        })

        animator.start()
    }

    // 显示结果弹窗
    private fun showPrize(prize: TurntableAwardModel) {
        // rewarding is cleared as soon as the wheel stops, so a new draw can start during the 500
        // ms pause before the dialog.
        startLucky {
            rewarding = false
            lifecycleScope.launch {
                delay(500)
                // The skin is looked up for every prize, but only type "1" uses it, showing the
                // skin image and name. Type "0" shows a gold dialog with the count, and any other
                // type shows no dialog.
                val blindBoxSkinEntity = BlindBoxSkinRegistry.findBySkinId(prize.skinId)

                if ("1" == prize.type) {
                    ShareManager.showRewardDialogWithDefaults(
                        this@TurntableActivity,
                        "恭喜获得",
                        blindBoxSkinEntity.jackpotDrawableRes,
                        blindBoxSkinEntity.name,
                        "确定"
                    ) {
                    }
                    
                }
                else if ("0" == prize.type) {
                    ShareManager.showGoldDialog(
                        this@TurntableActivity,
                        "${prize.count}"
                    )
                }
            }
        }
    }

}
