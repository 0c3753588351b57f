/*
 * Shows a card-collecting screen where nine numbered card fragments are lit according to how many
 * copies the user holds, alongside a countdown, a list of daily tasks and a line of notices.
 * initView binds the nine image and text slots and wires the buttons, most of which run a rewarded
 * video before asking the view model to draw a card or charge. It then requests tasks, collection
 * state and award info, and the results come back through the LiveData observers set in
 * initDataObserver. Task "1" completes after a rewarded video; any other task completes when a
 * ShareEvent with type 2 and tag "ShareCollectionCard" arrives. Closing the activity clears the
 * saved skin url, posts BlindBoxResetEvent and opens the skin selection screen.
 */
package com.jallenia.lotskin.ui.blindbox.activity

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import com.jallenia.base.util.Utils
import com.jallenia.lotskin.ui.blindbox.viewmodel.CollectionCardResult
import com.jallenia.lotskin.ui.blindbox.viewmodel.CollectionCardViewModel
import com.jallenia.lotskin.ui.blindbox.viewmodel.DrawCardResult
import com.jallenia.lotskin.ui.mine.adapter.DailyTasksAdapter
import com.jallenia.lotskin.ui.mine.viewmodel.DailyTasks
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.ShareHelper
import com.jallenia.skinwelfare.R
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ActivityCollectionCardBinding
import unnamed.BlindBoxResetEvent
import unnamed.CountdownHelper
import unnamed.DensityUtil
import unnamed.LightStatusBarActivity
import unnamed.ResourceUtil
import unnamed.ShareEvent

/**
 * 集卡
 */
class CollectionCardActivity : LightStatusBarActivity<CollectionCardViewModel, ActivityCollectionCardBinding>() {

    override fun getLayoutId() = R.layout.activity_collection_card

    /**
     * Stays null until initView creates it; because of the safe call, a task list emitted before
     * then is not shown.
     */
    private var adapter: DailyTasksAdapter? = null
    /**
     * Holds the task most recently tapped. It is read again when a ShareEvent arrives, so a share
     * completes whichever task was tapped last.
     */
    private var dailyTasks: DailyTasks? = null

    /**
     * Only the reset dialog is kept here, so that onDestroy can dismiss it; the reward dialogs are
     * not stored.
     */
    private var dialog: Dialog? = null

    override fun statusBarMarginTopView(): ConstraintLayout = mDataBinding.toolbar.clTitleBar

    override fun initDataObserver() {
        // The saved skin is cleared and the reset event posted before the selection screen opens,
        // then finish drops this screen from the back stack.
        mViewModel.closed.observe(this) {
            MMKVUtil.save("select_skin_url", "")
            EventBus.getDefault().post(BlindBoxResetEvent())
            // 进入盲盒皮肤选择界面
            startActivity(
                Intent(
                    requireContext(),
                    CollectionCardSelectSkinActivity::class.java
                )
            )
            finish()
        }

        mViewModel.dailyTasks.observe(this) {
            adapter?.setList(it)
        }

        mViewModel.awardInfo.observe(this) {
            it?.let { showNotices(it) }
        }

        mViewModel.collectionCardResult.observe(this) {
            it?.let { updateCollection(it) }
        }

        mViewModel.drawCardResult.observe(this) {
            it?.let { showDrawResult(it) }
        }

        mViewModel.remainingTime.observe(this) { time ->
            time?.let { onCountdownChanged(it) }
        }
    }

    /**
     * Slot i belongs to the fragment whose cate2 is i + 1; updateCollection and the text list
     * below both rely on this ordering.
     */
    private var imageViews = mutableListOf<ImageView>()
    private var textViews = mutableListOf<TextView>()

    override fun initView() {
        imageViews.add(mDataBinding.iv1)
        imageViews.add(mDataBinding.iv2)
        imageViews.add(mDataBinding.iv3)
        imageViews.add(mDataBinding.iv4)
        imageViews.add(mDataBinding.iv5)
        imageViews.add(mDataBinding.iv6)
        imageViews.add(mDataBinding.iv7)
        imageViews.add(mDataBinding.iv8)
        imageViews.add(mDataBinding.iv9)

        textViews.add(mDataBinding.tv1)
        textViews.add(mDataBinding.tv2)
        textViews.add(mDataBinding.tv3)
        textViews.add(mDataBinding.tv4)
        textViews.add(mDataBinding.tv5)
        textViews.add(mDataBinding.tv6)
        textViews.add(mDataBinding.tv7)
        textViews.add(mDataBinding.tv8)
        textViews.add(mDataBinding.tv9)

        mDataBinding.toolbar.ivBack.setOnClickListener { onBackPressed() }
        mDataBinding.toolbar.ivBack.setImageResource(com.jallenia.base.R.drawable.icon_back_white)
        mDataBinding.toolbar.tvTitle.setTextColor(Color.WHITE)
        mDataBinding.toolbar.tvTitle.text = "集卡"

        // The banners are made visible only when the flag is set; otherwise they keep their
        // visibility from the layout.
        if (ProjectConfig.config.isShowAd) {
            mDataBinding.adBanner1.visibility = View.VISIBLE
            mDataBinding.adBanner2.visibility = View.VISIBLE
        }

        val rv = mDataBinding.rvDailyTasks
        adapter = DailyTasksAdapter()
        rv.layoutManager = LinearLayoutManager(requireContext())
        rv.addItemDecoration(
            HorizontalDividerItemDecoration.Builder(requireContext())
                .color(Color.TRANSPARENT)
                .size(DensityUtil.dp2px(16))
                .build()
        )
        rv.adapter = adapter
        adapter?.setCompleteListener(object : DailyTasksAdapter.OnCompleteListener {
            override fun onComplete(tasks: DailyTasks) {
                dailyTasks = tasks
                // Task "1" completes only after the rewarded video callback runs. Any other task
                // only starts a share and waits for the matching ShareEvent. A task that is
                // already complete does nothing in either branch.
                if ("1" == tasks.id) {
                    if (!tasks.complete) {
                        startRewardVideoAD({
                            mViewModel.completeTask(tasks)
                        })
                    }
                } else {
                    if (!tasks.complete) {
                        // The tag passed here must equal the tag checked in onEventMainThread, or
                        // the task is never completed.
                        val wechatShare = ShareHelper(requireContext())
                        val resDrawable =
                            ResourceUtil.getResDrawable(R.drawable.icon_share_image)
                        wechatShare.shareImage(
                            resDrawable.toBitmap(),
                            "ShareCollectionCard",
                            false
                        )
                    }
                }
            }
        })

        mDataBinding.btnAd.setOnClickListener {
            startRewardVideoAD({
                mViewModel.extractCard()
            })
        }

        mDataBinding.btnRefreshAd.setOnClickListener {
            startRewardVideoAD({
                mViewModel.charge()
            })
        }

        mDataBinding.btnReset.setOnClickListener {
            // Uses the skin from the last collection result, falling back to 1 when none has
            // loaded or the id is not numeric, for example "abc" gives 1.
            val currentSkinId = mViewModel.collectionCardResult.value?.skinId?.toIntOrNull() ?: 1
            // The left button leads through closeCardActivity to the closed observer; the right
            // button runs no action of its own.
            dialog = ShareManager.showTwoButtonDialog(
                activity = this,
                title = "集卡结束",
                icon = BlindBoxSkinRegistry.findBySkinId(currentSkinId).jackpotDrawableRes,
                tipText = "重新选择福利，进度将会清零",
                leftBtText = "重新选择",
                rightBtText = "继续集卡",
                leftBtOnClick = { mViewModel.closeCardActivity() }, rightBtOnClick = { })
        }

        // These three requests return their results through the observers registered in
        // initDataObserver.
        mViewModel.fetchDailyTasks()
        mViewModel.fetchCollectionCard()
        mViewModel.fetchAwardInfo()
    }

    private fun updateCollection(cardResult: CollectionCardResult) {
        mDataBinding.tvChargeProcess.text = cardResult.chargeProcess

        Glide.with(mDataBinding.ivJackpot)
            .load(BlindBoxSkinRegistry.findBySkinId(cardResult.skinId.toIntOrNull() ?: 1).jackpotDrawableRes)
            .centerCrop()
            .into(mDataBinding.ivJackpot)

        // Each slot is chosen by cate2, not by list position. Example: cate2 4 with count 1 gives
        // status 2, loads drawable "card_4_status2" into iv4 and sets tv4 to "1/2". A count of 3
        // shows status 3 and "3/2".
        cardResult.cardFragmentList.forEachIndexed { index, cardFragmentInfo ->
            val status = when {
                cardFragmentInfo.count >= 2 -> 3 // 已集齐
                cardFragmentInfo.count == 1 -> 2 // 已点亮
                else -> 1 // 默认状态
            }

            try {
                val resourceId = resources.getIdentifier(
                    "card_${cardFragmentInfo.cate2}_status$status",
                    "drawable",
                    Utils.getApp().packageName
                )
                // A cate2 of 0 gives index -1, which passes the size checks but throws on access;
                // the empty catch ignores that fragment.
                val skinIndex = cardFragmentInfo.cate2 - 1

                if (imageViews.size > skinIndex) {
                    imageViews[skinIndex].setImageResource(resourceId)
                }

                if (textViews.size > skinIndex) {
                    textViews[skinIndex].text = "${cardFragmentInfo.count}/2"
                }
            } catch (_: Exception) {
            }
        }
    }

    private fun showDrawResult(drawCardResult: DrawCardResult) {
        val cardFragmentInfo = drawCardResult.cardFragmentInfo
        // A freshly drawn fragment is always at least lit, so status 1 never appears here; a count
        // of 2 or more uses the collected image.
        val status = if (cardFragmentInfo.count >= 2) 3 else 2
        try {
            val skinIcon = resources.getIdentifier(
                "card_${cardFragmentInfo.cate2}_status${status}",
                "drawable",
                Utils.getApp().packageName
            )
            // For example, skin id "2" with cate2 5 names that skin's registry entry followed by
            // fragment 5, with skin 1 used when the id is not numeric.
            val message =
                "获得${BlindBoxSkinRegistry.findBySkinId(drawCardResult.skinId.toIntOrNull() ?: 1).name} ${cardFragmentInfo.cate2}号碎片"
            ShareManager.showRewardDialogWithDefaults(
                this,
                "恭喜获得",
                skinIcon,
                message,
                "确定",
                btOnClick = {
                })
        } catch (_: Exception) {
        }
    }

    /**
     * The time is in milliseconds and is cut to whole seconds, for example 90500 gives 90. A value
     * of 1000 or less shows the ended dialog straight away.
     */
    private fun onCountdownChanged(time: Long) {
        if (time > 1000) {
            CountdownHelper.start(
                seconds = time / 1000,
                onTick = ::updateSkinTime,
                onFinish = ::showEventEndedDialog,
                lifecycleScope = lifecycleScope
            )
        } else {
            showEventEndedDialog()
        }
    }

    private fun updateSkinTime(seconds: Long) {
        // Example: 90061 seconds gives 1 day, 1 hour, 1 minute and 1 second. The values are shown
        // without zero padding.
        val days = seconds / (24 * 60 * 60)
        val hours = (seconds % (24 * 60 * 60)) / (60 * 60)
        val minutes = (seconds % (60 * 60)) / 60
        val secs = seconds % 60

        // 更新UI显示
        mDataBinding.apply {
            tvDay.text = days.toString()
            tvHour.text = hours.toString()
            tvMinute.text = minutes.toString()
            tvSecond.text = secs.toString()
        }
    }

    /**
     * However the dialog is dismissed, closeCardActivity runs and the screen moves on through the
     * closed observer. The icon is always the skin 1 drawable.
     */
    private fun showEventEndedDialog() {
        ShareManager.showRewardDialogWithDefaults(
            activity = this,
            title = "活动结束",
            icon = R.drawable.blind_box_skin_1,
            text = "当前活动已结束，请重新选择皮肤",
            btText = "确定",
        ).setOnDismissListener {
            mViewModel.closeCardActivity()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareEvent) {
        // Shares of other types or tags are ignored, and nothing happens if no task has been
        // tapped yet.
        if (2 == event.type) {
            if ("ShareCollectionCard" == event.tag) {
                dailyTasks?.let { mViewModel.completeTask(it) }
            }
        }
    }

    /**
     * The notices are joined with a run of spaces placed only between items; an empty list clears
     * the text.
     */
    private fun showNotices(notices: List<String>) {
        val sb = StringBuffer()
        notices.forEachIndexed { index, item ->
            if (sb.isNotEmpty()) {
                sb.append("               ")
            }
            sb.append(item)
        }
        mDataBinding.tvNotices.text = sb.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog still showing after its activity is destroyed would leak its window, so it is
        // closed here.
        dialog?.dismiss()
        dialog = null
    }

    override fun regEvent() = true
}
