/*
 * Backs a card-collecting activity screen: each public method launches a coroutine in
 * viewModelScope, calls one NetRepository request and publishes the mapped result through one of
 * the MutableLiveData fields. Draws and completed tasks change the CardFragmentInfo and DailyTasks
 * objects already held in the LiveData, then assign the same object again so observers are
 * notified. extractCard, charge and completeTask only update cards when collectionCardResult
 * already holds a value, so fetchCollectionCard has to succeed first. The countdown in
 * remainingTime is filled only while it is still null.
 */
package com.jallenia.lotskin.ui.blindbox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.base.extension.toDate2
import com.jallenia.base.extension.toFormatString
import com.jallenia.base.util.LogUtil
import com.jallenia.lotskin.ui.mine.viewmodel.DailyTasks
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.skinwelfare.R
import com.google.gson.Gson
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.handleData
import unnamed.handleResult
import unnamed.mapResultSuspend
import unnamed.unwrapResult

//集卡活动界面状态
class CollectionCardViewModel : BaseViewModel<NetRepository>() {

    val dailyTasks = MutableLiveData<List<DailyTasks>>()
    val collectionCardResult = MutableLiveData<CollectionCardResult?>()
    val drawCardResult = MutableLiveData<DrawCardResult?>()
    /**
     * Milliseconds from now until the activity's end time; stays null until a fetchCollectionCard
     * call succeeds.
     */
    val remainingTime = MutableLiveData<Long?>()
    val closed = MutableLiveData<Boolean?>()
    val awardInfo = MutableLiveData<MutableList<String>?>()

    fun fetchCollectionCard() {
        viewModelScope.launch {
            repository.getCollectionCardActivity().mapResultSuspend {
                val cardFragmentList = mutableListOf<CardFragmentInfo>()
                // A null mix or card list gives an empty fragment list; a missing id or cate2
                // falls back to 1 and a missing num to 0.
                it.mix?.cards?.forEach { infoBean ->
                    val cardFragmentInfo = CardFragmentInfo(
                        infoBean.id ?: 1,
                        infoBean.cate2 ?: 1,
                        infoBean.num ?: 0
                    )
                    cardFragmentList.add(cardFragmentInfo)
                }
                // Treats expire as seconds and appends "000" to get milliseconds, e.g.
                // "1700000000" becomes 1700000000000; a null expire gives the text "null000",
                // which fails to parse, so the current time is used.
                val expireDate = "${it.expire}000".toLongOrNull()?.let { Date(it) } ?: Date()
                // card_energy is counted in hundredths of a percent: 4550 becomes 45.5 and is
                // shown as "45.5%"; unparsable or missing values give 0.
                val number: BigDecimal =
                    BigDecimal.valueOf((it.card_energy?.toIntOrNull() ?: 0).toLong()).divide(
                        BigDecimal.valueOf(100)
                    )

                // The end time is kept as a formatted string and parsed back with toDate2 below,
                // so that parse depends on the format toFormatString produces.
                val result = CollectionCardResult(
                    it.mix?.image.toString(),
                    "",
                    cardFragmentList,
                    "$number%",
                    expireDate.toFormatString(),
                )

                collectionCardResult.value = result
                LogUtil.e("dev", Gson().toJson(result))
                // Later reloads leave the running countdown alone; the value is negative once the
                // end time has passed, and close to zero when expire fell back to the current
                // time.
                if (null == remainingTime.value) {
                    remainingTime.value =
                        result.endTime.toDate2().time - Calendar.getInstance().time.time
                }
            }.unwrapResult().handleData()
        }
    }

    fun fetchDailyTasks() {
        viewModelScope.launch {
            repository.doUserInfo().mapResultSuspend(
                onSuccess = { userInfo ->
                    val todayLookSuccessNum = userInfo.card_look_video?.toIntOrNull() ?: 0
                    val todaySuccessNum = userInfo.card_share_app?.toIntOrNull() ?: 0
                    val mutableList: MutableList<DailyTasks> = ArrayList<DailyTasks>()
                    if (ProjectConfig.config.isShowAd()) {
                        // The video task (id "1") is listed only when ads are enabled and counts
                        // as complete after at least one success today.
                        mutableList.add(
                            DailyTasks(
                                "1",
                                "看视频",
                                "额外获得奖品 必得5号卡",
                                R.drawable.mine_video_icon,
                                todayLookSuccessNum,
                                todayLookSuccessNum > 0
                            )
                        )
                    }
                    if (ProjectConfig.config.showWechat()) {
                        // The share task (id "3") is listed only when the WeChat option is on;
                        // completeTask sends request type 2 for this id.
                        mutableList.add(
                            DailyTasks(
                                "3",
                                "分享应用",
                                "额外获得奖品 必得5号卡",
                                R.drawable.collection_card_share_icon,
                                todaySuccessNum,
                                todaySuccessNum > 0
                            )
                        )
                    }
                    dailyTasks.value = mutableList
                },
            ).handleResult()
        }
    }

    /**
     * Success only sets closed to true; nothing in this class sets it back.
     */
    fun closeCardActivity() {
        viewModelScope.launch {
            repository.closeCardActivity().mapResultSuspend(
                onSuccess = {
                    closed.value = true
                },
            ).unwrapResult().handleData()
        }
    }

    fun extractCard() {
        viewModelScope.launch {
            repository.drawCard().mapResultSuspend(
                onSuccess = { openCard ->
                    val result = collectionCardResult.value
                    result?.let {
                        // Cards are matched by comparing the server id with the local int id as
                        // text, so only an exact text match counts; if several cards match, each
                        // is incremented and drawCardResult ends with the last match, and with no
                        // match only collectionCardResult is reassigned.
                        for (card in it.cardFragmentList) {
                            if (openCard.id == card.id.toString()) {
                                // The count is changed on the shared object instead of reloading
                                // the activity.
                                card.count++
                                drawCardResult.value = DrawCardResult(it.skinId, card)
                            }
                        }
                    }
                    collectionCardResult.value = result
                },
            ).unwrapResult().handleData()
        }
    }

    fun fetchAwardInfo() {
        viewModelScope.launch {
            repository.doAwardInfo().mapResultSuspend(
                onSuccess = { it ->
                    val awardInfo: MutableList<String> = ArrayList<String>()
                    it.list?.forEach { infoBean ->
                        val userName = infoBean.name ?: ""
                        // A missing or non-numeric image falls back to skin id 0 for the lookup,
                        // and a missing name gives an empty user name.
                        awardInfo.add(
                            "恭喜用户${userName}获取${BlindBoxSkinRegistry.instance.findBySkinId(infoBean.image?.toIntOrNull()?:0).name}"
                        )
                    }
                    this@CollectionCardViewModel.awardInfo.value = awardInfo
                },
            ).handleResult()
        }
    }

    /**
     * Replaces only the charge percentage, using the same hundredths conversion as
     * fetchCollectionCard; if no activity is loaded yet, the value is reassigned unchanged.
     */
    fun charge() {
        viewModelScope.launch {
            repository.drawCardEnergy().mapResultSuspend(
                onSuccess = {
                    val energy: BigDecimal =
                        BigDecimal.valueOf((it.card_energy?.toIntOrNull() ?: 0).toLong()).divide(
                            BigDecimal.valueOf(100)
                        )
                    val result = collectionCardResult.value
                    result?.run {
                        chargeProcess = "$energy%"
                    }
                    collectionCardResult.value = result
                },
            ).unwrapResult().handleData()
        }
    }

    fun completeTask(task: DailyTasks) {
        viewModelScope.launch {
            // Task id "3" maps to request type 2 and every other id maps to 1.
            val type: Int = if ("3" == task.id) 2 else 1
            repository.drawCardTask(type).mapResultSuspend(
                onSuccess = { openCard ->
                    val result = dailyTasks.value
                    var dailyTask: DailyTasks?
                    if (result != null) {
                        // The current task list is walked and changed in place, then reassigned
                        // below so observers see the new counts.
                        val iterator = result.iterator()
                        while (iterator.hasNext()) {
                            dailyTask = iterator.next()
                            if (task.id == dailyTask.id) {
                                // The count is raised locally after success, and the task is
                                // marked complete without fetching the user info again.
                                dailyTask.count++
                                dailyTask.complete = true
                            }
                        }
                    }
                    dailyTasks.value = result
                    val cardResult = collectionCardResult.value
                    cardResult?.let {
                        // After a task reward, the drawn card is updated in the same way as in
                        // extractCard.
                        for (card in it.cardFragmentList) {
                            if (openCard.id == card.id.toString()) {
                                card.count++
                                drawCardResult.value = DrawCardResult(it.skinId, card)
                            }
                        }
                    }
                    collectionCardResult.value = cardResult
                },
            ).unwrapResult().handleData()
        }
    }
}
