/*
 * Drives a paged blind-box screen: it observes view-model LiveData, feeds draw games into a
 * ViewPager2 adapter, and routes box taps either to a reward video followed by an opening or to a
 * gold opening. A startup dialog chain runs at most once, and only after both a delayed page-ready
 * signal and the user info have arrived, in either order. When a skin has just been opened, the
 * refreshed list is held back until a card-flip dialog is dismissed. Dialog references are kept so
 * onDestroyView can dismiss them, and EventBus events trigger reloads or record a share task.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jallenia.base.base.AdBaseActivity
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.MMKVUtil
import com.jallenia.lotskin.repository.bean.UserInfoBean
import com.jallenia.lotskin.ui.blindbox.activity.CollectionCardActivity
import com.jallenia.lotskin.ui.blindbox.activity.CollectionCardSelectSkinActivity
import com.jallenia.lotskin.ui.blindbox.activity.TurntableActivity
import com.jallenia.lotskin.ui.blindbox.adapter.BlindBoxCenterAdapter
import com.jallenia.lotskin.ui.blindbox.viewmodel.BlindBoxFragmentViewModel
import com.jallenia.lotskin.ui.blindbox.viewmodel.DrawGame
import com.jallenia.lotskin.ui.mine.activity.CardAtlasActivity
import com.jallenia.lotskin.util.ShareManager
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.ScreenUtils
import com.jallenia.skinwelfare.R
import com.gyf.immersionbar.ImmersionBar
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BlindBoxFragment :
    AdBaseLazyFragment<BlindBoxFragmentViewModel, FragmentBlindBoxBinding>() {

    /**
     * Created on the first draw-game load and reused afterwards, so the pager keeps a single
     * adapter instance.
     */
    private var drawGameAdapter: BlindBoxCenterAdapter? = null

    /**
     * First game of the latest full load; the startup chain hands it to DrawGameTask.
     */
    private var currentDrawGame: DrawGame? = null
    private var userInfo: UserInfoBean? = null
    private var taskDialog: Dialog? = null
    private var pendingDialog: Dialog? = null
    private var drawGameDialog: Dialog? = null
    private var startupDialog: Dialog? = null
    /**
     * Set by the delayed callback posted after each draw-game load.
     */
    private var isPageReady: Boolean = false
    /**
     * Set on any user-info emission, including a null bean.
     */
    private var isUserInfoLoaded: Boolean = false
    /**
     * Cleared as soon as the chain starts, so later loads or logins never rerun the startup
     * dialogs in this fragment instance.
     */
    private var shouldShowStartupFlow: Boolean = true
    /**
     * Read by the page-change callback to detect the last page; both list observers update it.
     */
    private var drawGameCount = 1

    override fun initDataObserver() {
        mViewModel.openedDrawGame.observe(this, ::showResetDialog)
        mViewModel.userInfoLive.observe(this, ::onUserInfoLoaded)
        mViewModel.drawGamesResult.observe(this, ::onDrawListChanged)
        mViewModel.drawGames.observe(this, ::onDrawGamesLoaded)
        mViewModel.goldLive.observe(this, ::setTitleText)
        mViewModel.taskGoldLive.observe(this, ::showGoldDialog)
        mViewModel.tipVisible.observe(this, ::onRedrawTipChanged)
    }

    /**
     * The emitted value is ignored; every emission simulates a tap on the skin collection button.
     */
    private fun onRedrawTipChanged(tipVisible: Boolean?) {
        clickRedrawButton()
    }

    private fun onDrawGamesLoaded(drawGames: List<DrawGame>) {
        drawGameCount = drawGames.size
        if (drawGameAdapter == null) {
            drawGameAdapter = BlindBoxCenterAdapter()
            mDataBinding.viewPager.adapter = drawGameAdapter
        }
        // With an empty list, currentDrawGame keeps whatever value it already had.
        if (drawGames.size > 0) {
            currentDrawGame = drawGames[0]
        }
        drawGameAdapter?.setList(drawGames)
        drawGameAdapter?.let { adapter ->
            val gold = mViewModel.goldLive.value?.let { it.toIntOrNull() } ?: 0
            adapter.goldAmount = gold
        }
        // A new listener replaces the old one on every load.
        drawGameAdapter?.setBoxClickListener(object : BlindBoxCenterAdapter.BoxClickListener {
            override fun onFreeOpen(drawGame: DrawGame) {
                // The free opening only happens inside the reward-video completion callback.
                startRewardVideoAD {
                    mViewModel.openBlindBox(drawGame, true)
                }
            }

            override fun onGoldOpen(drawGame: DrawGame) {
                mViewModel.openBlindBox(drawGame, false)
            }

            override fun onResetGame(drawGame: DrawGame) {
                // Kept so onDestroyView can dismiss it if the view goes away while it is open.
                pendingDialog =
                    ShareManager.showRewardDialog(
                        requireActivity() as AdBaseActivity<*, *>,
                        "重置盲盒",
                        R.drawable.blind_box_skin_unopened_icon,
                        "将为您更新一批盲盒，是否确认重置？",
                        "确定",
                        showBadge = ProjectConfig.config.isShowAd
                    ) {
                        startRewardVideoAD {
                            mViewModel.resetDrawGame(drawGame)
                        }
                    }
            }
        })
        // Every load posts a new start one second later; after the chain has run once, these extra
        // calls return early.
        mDataBinding.viewPager.postDelayed(::onDelayedStart, 1000)
    }

    private fun onDelayedStart() {
        isPageReady = true
        tryStartupFlow()
    }

    // Runs the startup dialog chain once, after both the pages and the user info are ready.
    private fun tryStartupFlow() {
        // Example: if user info arrives first, isUserInfoLoaded is true but isPageReady is false,
        // so this returns; the later delayed start passes all three checks.
        if (!isPageReady || !isUserInfoLoaded || !shouldShowStartupFlow) return
        shouldShowStartupFlow = false

        ResolveChain(ChainState()).apply {
            // Logged-in users always get the privacy step, while logged-out users get it only
            // while the "has_show_agreement" flag is unset; the interstitial is always added
            // first.
            if (!LoginManager.isLogin()) {
                val hasShowAgreement = MMKVUtil.get("has_show_agreement", false)
                addResolver(AdInterstitialLauncher())
                if (!hasShowAgreement) {
                    addResolver(PrivacyTask())
                }
            } else {
                addResolver(AdInterstitialLauncher())
                addResolver(PrivacyTask())
            }
            currentDrawGame?.let { game ->
                val screenY = drawGameAdapter?.goldBoxScreenY ?: 0
                addResolver(DrawGameTask(game, screenY, mViewModel))
            }
            // A null user bean still counts as loaded, but then no UserInfoTask is added.
            userInfo?.let {
                addResolver(UserInfoTask(it, mViewModel))
            }
        }.start(requireActivity() as AdBaseActivity<*, *>)
    }

    private fun showGoldDialog(gold: String) {
        ShareManager.showGoldDialog(
            requireActivity() as AdBaseActivity<*, *>,
            gold
        )
    }

    private fun showResetDialog(drawGame: DrawGame) {
        ShareManager.showRewardDialog(
            requireActivity() as AdBaseActivity<*, *>,
            "重置盲盒",
            R.drawable.blind_box_skin_unopened_icon,
            "盲盒已抽光，请重置获得一批新盲盒",
            "确定",
            showBadge = ProjectConfig.config.isShowAd
        ) {
            startRewardVideoAD {
                // Flagged before the reset so the adapter sees it when the new list arrives.
                drawGameAdapter?.needsJackpotInit = true
                mViewModel.resetDrawGame(drawGame)
            }
        }
    }

    private fun onDrawListChanged(pageDrawGames: List<DrawGame>) {
        drawGameCount = pageDrawGames.size
        // With no freshly opened skin, the list and gold are applied immediately; otherwise they
        // wait for the card-flip dialog to close.
        if (mViewModel.lastOpenedSkinId == null) {
            drawGameAdapter?.setList(pageDrawGames)
            drawGameAdapter?.let { adapter ->
                val gold = mViewModel.goldLive.value?.let { it.toIntOrNull() } ?: 0
                adapter.goldAmount = gold
            }
        } else {
            val skin = BlindBoxSkinRegistry.findBySkinId(
                mViewModel.lastOpenedSkinId!!.toIntOrNull() ?: 1
            )
            ShareManager.showCardFlipDialog(
                requireContext(),
                skin.jackpotDrawableRes
            ).setOnDismissListener { di ->
                drawGameAdapter?.setList(pageDrawGames)
                drawGameAdapter?.let { adapter ->
                    val gold = mViewModel.goldLive.value?.let { it.toIntOrNull() } ?: 0
                    adapter.goldAmount = gold
                }
            }
        }
    }

    private fun onSkinCollectionClick(view: View) {
        val selectSkinUrl = MMKVUtil.get("select_skin_url", "")
        // A saved skin URL goes straight to the collection card screen, skipping the cached card
        // checks.
        if (selectSkinUrl.isNotEmpty()) {
            startActivity(
                Intent(
                    requireContext(),
                    CollectionCardActivity::class.java
                )
            )
            return
        }

        // When no card is cached, this tap only requests it and opens nothing.
        if (mViewModel.collectionCard == null) {
            mViewModel.loadCollectionCard()
        } else if (mViewModel.collectionCard?.mix == null || mViewModel.collectionCard?.mix?.cards?.isEmpty() == true) {
            startActivity(
                Intent(
                    requireContext(),
                    CollectionCardSelectSkinActivity::class.java
                )
            )
        } else {
            startActivity(
                Intent(
                    requireContext(),
                    CollectionCardActivity::class.java
                )
            )
        }
    }

    private fun onUserInfoLoaded(userInfoBean: UserInfoBean?) {
        isUserInfoLoaded = true
        userInfo = userInfoBean
        tryStartupFlow()
    }

    private fun onAtlasClick(view: View) {
        // Does nothing if the games have not loaded yet; a page index past the end of the list
        // yields an empty id.
        mViewModel.drawGames.value?.let { items ->
            val gameId = items.getOrNull(
                mDataBinding.viewPager.currentItem
            )?.gameId ?: ""
            Intent(requireContext(), CardAtlasActivity::class.java)
                .apply { putExtra("id", gameId) }
                .let { startActivity(it) }
        }
    }

    private fun setTitleText(title: String?) {
        mDataBinding.titleText.text = title
    }

    private fun onTaskButtonClick(view: View) {
        // The task list defaults to empty when none has loaded yet; tapped tasks are passed back
        // to the view model together with this fragment.
        taskDialog =
            ShareManager.showDailyTasksDialog(
                ScreenUtils.getStatusBarHeight(requireActivity()),
                mViewModel.dailyTaskList.value ?: ArrayList(),
                requireActivity()
            ) { tasks ->
                mViewModel.onDailyTaskClick(tasks, this)
            }
    }

    private fun onTurntableClick(view: View) {
        startActivity(
            Intent(
                requireContext(),
                TurntableActivity::class.java
            )
        )
    }

    override fun initView() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false)
            .titleBar(mDataBinding.titleBar)
            .init()
        mDataBinding.taskButton.setOnClickListener(::onTaskButtonClick)
        mDataBinding.atlasButton.setOnClickListener(::onAtlasClick)
        mDataBinding.skinCollectionButton.setOnClickListener(::onSkinCollectionClick)
        mDataBinding.turntableButton.setOnClickListener(::onTurntableClick)

        // Both arrows stay hidden until the first page selection sets them.
        mDataBinding.prevButton.visibility = View.GONE
        mDataBinding.nextButton.visibility = View.GONE

        mDataBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Position 0 is checked first, so with a single page (count 1) the first-page
                // branch wins, which hides the previous arrow and shows the next one.
                when (position) {
                    0 -> {
                        mDataBinding.prevButton.visibility = View.GONE
                        mDataBinding.nextButton.visibility = View.VISIBLE
                    }

                    drawGameCount - 1 -> {
                        mDataBinding.prevButton.visibility = View.VISIBLE
                        mDataBinding.nextButton.visibility = View.GONE
                    }

                    else -> {
                        mDataBinding.prevButton.visibility = View.VISIBLE
                        mDataBinding.nextButton.visibility = View.VISIBLE
                    }
                }
            }
        })
    }

    override fun lazyLoadData() {
        // Loads both the games and the collection card, so the collection button has a cached card
        // when tapped.
        mViewModel.loadDrawGameList()
        mViewModel.loadCollectionCard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Each dialog is dismissed and its reference dropped so it does not outlive the view.
        taskDialog?.dismiss()
        taskDialog = null
        pendingDialog?.dismiss()
        pendingDialog = null
        drawGameDialog?.dismiss()
        drawGameDialog = null
        startupDialog?.dismiss()
        startupDialog = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: BlindBoxResetEvent) {
        // Clearing the cached card first means the collection button cannot act on stale data
        // while the reload runs.
        mViewModel.collectionCard = null
        mViewModel.loadCollectionCard()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginSuccessEvent(event: LoginSuccessEvent) {
        mViewModel.loadDrawGameList()
        mViewModel.loadCollectionCard()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blind_box
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume so the task dialog shows current progress.
        mViewModel.loadDailyTasks()
    }

    fun clickRedrawButton() {
        mDataBinding.skinCollectionButton.performClick()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ShareEvent) {
        // Only share events with type 2 and tag "ShareBlindBox" count toward the friend-share
        // task.
        if (event.type == 2 && "ShareBlindBox" == event.tag) {
            mViewModel.doTaskFriendShare()
        }
    }

    override fun regEvent(): Boolean {
        return true
    }

    companion object {
        fun newInstance(): BlindBoxFragment {
            return BlindBoxFragment()
        }
    }
}
