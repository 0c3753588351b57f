/*
 * Drives the blind-box screen: it loads the game list, fetches every game's skins concurrently,
 * publishes the assembled DrawGame list through drawGames, and then fills in each game's winner
 * lines and publishes the list again. Opening a box is blocked while one is in flight by the
 * opening flag. The result marks the opened skin inside the already-published DrawGame objects,
 * copies that list to drawGamesResult, and emits a game to openedDrawGame once none of its boxes
 * are unopened. The daily-task side loads user info into userInfoLive and goldLive and builds the
 * task list. Each reward claim reloads that list and reports the gold gained through taskGoldLive.
 */
package com.jallenia.lotskin.ui.blindbox.viewmodel

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.AdBaseLazyFragment
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.util.ToastUtil
import com.jallenia.lotskin.repository.bean.CollectionCardBean
import com.jallenia.lotskin.repository.bean.Game
import com.jallenia.lotskin.repository.bean.UserInfoBean
import com.jallenia.lotskin.ui.mine.viewmodel.DailyTasks
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.ShareHelper
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.ResourceUtil
import unnamed.NetRepository
import unnamed.onErrorDefault
import unnamed.onFail
import unnamed.onFailDefault
import unnamed.onFailure
import unnamed.onFailureDefault
import unnamed.onSuccess

class BlindBoxFragmentViewModel : BaseViewModel<NetRepository>() {
    //集卡
    var collectionCard: CollectionCardBean? = null

    //抽奖
    var drawGames = MutableLiveData<List<DrawGame>>()
        private set
    //用户信息
    val userInfoLive = MutableLiveData<UserInfoBean>()

    //金币数量
    var goldLive = MutableLiveData<String>()
        private set
    //每日任务
    var dailyTaskList = MutableLiveData<List<DailyTasks>>()
        private set

    //每日任务领取奖励后的金币
    var taskGoldLive = MutableLiveData<String>()
        private set

    //已抽完的盲盒
    var openedDrawGame = MutableLiveData<DrawGame>()
        private set

    /**
     * Gets the same list object as drawGames after each successful open, so observers see skins
     * whose num was changed in place.
     */
    var drawGamesResult = MutableLiveData<List<DrawGame>>()
        private set

    // 是否正在开盒
    private var opening = false

    // 集卡次数不足时的提示
    var tipVisible = MutableLiveData<Boolean>()
        private set

    /**
     * Holds the skinId of the skin whose id matched the opened box; it is reset to null before
     * each open and stays null if nothing matched.
     */
    var lastOpenedSkinId: String? = null

    /**
     * Only toggles the opening guard; every result branch of openBlindBox calls it with false so
     * the next open is allowed.
     */
    fun setLoading(isLoading: Boolean) {
        opening = isLoading
    }

    //初始化盲盒列表：调用一级，二级，三级列表
    fun loadDrawGameList() {
        viewModelScope
            .launch {
                // Only success is handled here, so a failed game request leaves drawGames
                // unchanged.
                repository.getGame()
                    .onSuccess {
                        val gameList = it.list
                        getGameSkin(gameList)
                    }
            }
    }

    //集卡活动
    fun loadCollectionCard() {
        viewModelScope
            .launch {
                repository.getCollectionCardActivity()
                    .onSuccess {
                        // A plain field rather than LiveData, so it is null until this request
                        // succeeds and callers must read it afterwards.
                        collectionCard = it
                    }
                    .onFailureDefault()
                    .onFailDefault()
            }
    }


    //抽奖：二级  父级
    //先获取二级列表数据（一些基础数据）
    //再并发获取每个盲盒的皮肤列表，将其汇集保存起来
    private fun getGameSkin(data: List<Game>?) {
        // A null or empty list returns before any coroutine starts, so drawGames keeps its
        // previous value.
        if (data.isNullOrEmpty()) {
            return
        }
        viewModelScope.launch {
            val drawGameList = ArrayList<DrawGame>()
            // Every async is started before any await, so the skin requests run in parallel on the
            // IO dispatcher.
            val deferredList = data.map { game ->
                async(Dispatchers.IO) {
                    repository.getSkinList(game.id ?: "", false)
                }
            }

            // awaitAll returns results in the order of deferredList, which is what lets index map
            // each result back to data[index].
            val results = awaitAll(*deferredList.toTypedArray())

            results.forEachIndexed { index, result ->
                val skins = ArrayList<DrawSkin>()
                val jackpotItemList = ArrayList<SkinJackpot>()
                // A failed skin request leaves both lists empty, but the game is still added with
                // no skins.
                result.onSuccess { serviceSkinModelList ->
                    serviceSkinModelList.list?.forEach {
                        // Missing fields default to id "0", num "0" and image "1"; for example
                        // id=null, num=null, image="7" gives DrawSkin("0", "0", "7", null). A num
                        // of "0" is what openBlindBox treats as an unopened box.
                        val boxId = it.id ?: "0"
                        val num = it.num ?: "0"
                        val skinId = it.image ?: "1"
                        val skinItem = DrawSkin(boxId, num, skinId, null)
                        val jackpotItem = SkinJackpot(it.image ?: "1", null)
                        skins.add(skinItem)
                        jackpotItemList.add(jackpotItem)
                    }
                }
                val game = data[index]
                val winnerList = ArrayList<String>()
                // A null game id or name becomes the text "null" through toString().
                val drawGame = DrawGame(
                    game.id.toString(),
                    game.name.toString(),
                    skins,
                    jackpotItemList,
                    winnerList
                )
                drawGameList.add(drawGame)
            }

            //提前获取中奖用户列表
            drawGames.value = drawGameList
            // The list is published first with empty winner lists so it shows without waiting;
            // doAwardInfo fills in the winners afterwards.
            doAwardInfo(drawGameList)
        }
    }

    // 获取各盲盒的中奖用户列表
    private fun doAwardInfo(drawGameList: List<DrawGame>) {
        if (drawGameList.isEmpty()) {
            return
        }
        viewModelScope.launch {
            // Unlike skin loading, the winner requests run one after another, because each call
            // suspends before the next one starts.
            drawGameList.forEach { drawGame ->
                repository
                    .doAwardInfo(drawGame.gameId).onSuccess {
                        val itemWinnerList = ArrayList<String>()
                        it.list?.forEach { userItem ->
                            val name = userItem.name ?: ""
                            // A missing or non-numeric image becomes 0 before it is looked up in
                            // BlindBoxSkinRegistry to get the display name.
                            val image = userItem.image?.toIntOrNull() ?: 0
                            itemWinnerList.add("恭喜用户${name}获取${BlindBoxSkinRegistry.findBySkinId(image).name}")
                        }
                        // Replaces the list on the same DrawGame object that was already
                        // published, so nothing is copied.
                        drawGame.winnerList = itemWinnerList
                    }
                    .onErrorDefault()
            }
            // Runs after every request has finished, including failed ones; those games keep their
            // empty winner lists. Re-setting the value makes observers redraw.
            drawGames.value = drawGameList
        }
    }


    //当前盲盒被抽空了
    // 重置 抽到的盲盒，盲盒列表也需要重置一下
    fun resetDrawGame(drawGame: DrawGame) {
        // Fetches the skins again with the flag true and builds a fresh DrawGame whose winner list
        // is empty.
        viewModelScope.launch {
            repository
                .getSkinList(drawGame.gameId, true)
                .onSuccess {
                    val skins = ArrayList<DrawSkin>()
                    val jackpotItemList = ArrayList<SkinJackpot>()
                    it.list?.forEach {
                        val boxId = it.id ?: "0"
                        val num = it.num ?: "0"
                        val skinId = it.image ?: "1"
                        val skinItem = DrawSkin(boxId, num, skinId, null)
                        val jackpotItem = SkinJackpot(it.image ?: "1", null)
                        skins.add(skinItem)
                        jackpotItemList.add(jackpotItem)
                    }
                    val rebuiltGame = DrawGame(
                        drawGame.gameId,
                        drawGame.gameTitle,
                        skins,
                        jackpotItemList,
                        ArrayList()
                    )
                    // Works on the list object currently held by drawGames and replaces, in place,
                    // every entry whose gameId matches.
                    val drawGames = this@BlindBoxFragmentViewModel.drawGames.value as MutableList<DrawGame>?
                    drawGames?.let {
                        for (index in drawGames.indices) {
                            if (rebuiltGame.gameId == drawGames[index].gameId) {
                                drawGames[index] = rebuiltGame
                            }
                        }
                    }

                    // Posts the same list again, or null if there was none, so observers refresh.
                    this@BlindBoxFragmentViewModel.drawGames.value = drawGames
                }
                .onFailureDefault()
                .onFailDefault()
        }
    }

    fun openBlindBox(drawGame: DrawGame, isUnlimitedOpen: Boolean) {
        // The flag is set synchronously before launch, so a second tap while the request is
        // pending returns at once.
        if (opening) {
            return
        }
        opening = true
        lastOpenedSkinId = null // 清除上次记录
        viewModelScope.launch {
            repository.openBlindBox(drawGame.gameId, isUnlimitedOpen)
                .onSuccess { openBoxResult ->
                    // 更新 UI 卡牌数量
                    var emptiedGame: DrawGame? = null
                    // Changes the DrawSkin objects inside drawGames directly: the skin whose id
                    // matches the result gets num "1". For example, nums 1,0,1 where the middle
                    // box is opened become 1,1,1, no "0" is left, and the game becomes
                    // emptiedGame.
                    drawGames.value?.forEach { item ->
                        if (drawGame.gameId == item.gameId) {
                            var hasUnopenedBox = false
                            item.drawSkinList.forEach { skin ->
                                if (skin.id == openBoxResult.id) {
                                    skin.num = "1"
                                    this@BlindBoxFragmentViewModel.lastOpenedSkinId = skin.skinId
                                }
                            }
                            item.drawSkinList.forEach { skin ->
                                if (skin.num == "0") {
                                    hasUnopenedBox = true
                                }
                            }
                            if (hasUnopenedBox.not()) {
                                emptiedGame = item
                            }
                        }
                    }

                    // 先设置数据
                    drawGamesResult.value = drawGames.value


                    if (isUnlimitedOpen.not()) {
                        // Deducts 150 from the local gold value only; unlimited opens skip it.
                        deductGold(150)
                    }

                    emptiedGame?.let {
                        // The six-second wait happens before setLoading(false), so further opens
                        // stay blocked until the emptied game has been emitted.
                        delay(6000)
                        openedDrawGame.value = it
                    }
                    setLoading(false)
                }
                .onFailure {
                    setLoading(false)
                    ToastUtil.showShort("网络出现点问题")
                }
                .onFail { _, msg ->
                    setLoading(false)
                    // A failure message containing this text is treated as an emptied game: the
                    // passed drawGame is emitted instead of a toast being shown.
                    if (msg.contains("已经抽完")) {
                        openedDrawGame.value = drawGame
                    } else {
                        ToastUtil.showShort(msg)
                    }
                }
        }
    }


    //任务模块
    /////////////////////////////////////////////////////////////////////////
    // 获取每日任务
    fun loadDailyTasks() {
        // Also refreshes userInfoLive and goldLive on every call, which is why the reward claims
        // call it again.
        viewModelScope
            .launch {
                repository
                    .doUserInfo()
                    .onSuccess {
                        userInfoLive.value = it
                        goldLive.value = it.gold
                        // A missing or non-numeric card_num counts as 0; it is used both in the
                        // "(n/3)" title and as the task count.
                        val cardCount = it.card_num?.toIntOrNull() ?: 0
                        val result = ArrayList<DailyTasks>()
                        // The video task is added only when ads are enabled; its last argument is
                        // true when everyday_look_video_num parses to 0 or is missing.
                        if (ProjectConfig.getConfig().isShowAd) {
                            val lookVideoNum = it.everyday_look_video_num?.toIntOrNull() ?: 0
                            result.add(
                                DailyTasks(
                                    "1",
                                    "观看创意视频",
                                    "每次最高奖励888金币",
                                    R.drawable.mine_video_icon,
                                    1,
                                    lookVideoNum == 0
                                )
                            )
                        }
                        // The card task is always added; its last argument is true only when
                        // is_drawcard parses to 1.
                        result.add(
                            DailyTasks(
                                "2",
                                "参与集卡（${cardCount}/3）",
                                "每次最高奖励888金币",
                                R.drawable.mine_card_collecting_icon,
                                cardCount,
                                ((it.is_drawcard?.toIntOrNull() ?: 0) == 1)
                            )
                        )
                        // The share task is added only when showWechat() allows it; its last
                        // argument is true when is_share parses to 1.
                        if (ProjectConfig.getConfig().showWechat()) {
                            result.add(
                                DailyTasks(
                                    "3",
                                    "好友分享",
                                    "每次最高奖励888金币",
                                    R.drawable.mine_share_icon, 1,
                                    ((it.is_share?.toIntOrNull() ?: 0) == 1)
                                )
                            )
                        }

                        dailyTaskList.value = result
                    }
                    .onErrorDefault()
            }
    }

    // 领取看视频任务金币
    private fun doTaskLookVideo() {
        viewModelScope.launch {
            repository
                .doTaskLookVideo()
                .onSuccess {
                    // loadDailyTasks launches its own coroutine, so taskGoldLive is set before the
                    // reloaded task list arrives; a missing gold value posts "0".
                    loadDailyTasks()
                    taskGoldLive.value = it.gold ?: "0"
                }
                .onErrorDefault()
        }
    }

    // 领取集卡任务金币
    private fun doTaskDrawCard() {
        viewModelScope.launch {
            repository
                .doTaskDrawCard()
                .onSuccess {
                    loadDailyTasks()
                    taskGoldLive.value = it.gold ?: "0"
                }
                .onErrorDefault()
        }
    }

    // 领取好友分享金币
    fun doTaskFriendShare() {
        viewModelScope.launch {
            repository
                .doTaskFriendShare()
                .onSuccess {
                    loadDailyTasks()
                    taskGoldLive.value = it.gold ?: "0"
                }
                .onErrorDefault()
        }
    }

    //每日任务点击
    fun onDailyTaskClick(tasks: DailyTasks, adBaseLazyFragment: AdBaseLazyFragment<*,*>) {
        // The ids "1", "2" and "3" match the ones assigned in loadDailyTasks.
        when (tasks.id) {
            "1" -> {
                // A completed video task ignores taps; otherwise the reward claim runs only from
                // the ad's callback.
                if (tasks.complete) return
                adBaseLazyFragment.startRewardVideoAD(
                    {
                        doTaskLookVideo()
                    }
                )
            }
            "2" -> {//做任务
                // The card reward can be claimed once the count reaches 3; below that, for example
                // at 2, the tip is shown instead.
                if (tasks.count >= 3) {
                    doTaskDrawCard()
                } else {
                    tipVisible.value = true
                }
            }
            "3" -> {
                if (tasks.complete) return
                // This branch only opens the share flow with a bitmap of the share icon; it does
                // not call doTaskFriendShare.
                val share = ShareHelper(adBaseLazyFragment.requireContext())
                val logo: Drawable = ResourceUtil.getResDrawable(R.drawable.icon_share_image)
                share.shareImage(logo.toBitmap(), "ShareBlindBox", false)
            }
        }
    }

    // 金币减法
    fun deductGold(num: Int) {
        (goldLive.value?.toIntOrNull() ?: 0).minus(num).run {
            // Missing or non-numeric gold counts as 0, and the result is not clamped: "100" minus
            // 150 gives "-50".
            goldLive.value = toString()
        }
    }
}
