/*
 * Loads a treasure-hunt program and turns the responses into a single display model, and lets the
 * user pick a participation code. setLotteryInfo stores the program id and skin key first.
 * doGetTreasureHuntData then requests the program and builds a TreasureHuntModel with skin,
 * status, end time, codes and participants, publishing it through treasureHuntData.
 * chooseProgramNumber submits a code, sets numberChosen, and reloads the page through
 * doGetTreasureHuntData.
 */
package com.jallenia.lotskin.ui.treasurehunt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.handleFailure
import com.jallenia.base.net.onSuccess
import unnamed.NetRepository
import com.jallenia.lotskin.ui.treasurehunt.adapter.TreasureHuntParticipateModel
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.DateFormatter
import com.jallenia.lotskin.util.DateUtils
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * 寻宝活动ViewModel
 */
class TreasureHuntViewModel : BaseViewModel<NetRepository>() {

    /**
     * Receives a fully built model only after a successful program request; failures go to
     * handleFailure and leave the previous value.
     */
    private val _treasureHuntData = MutableLiveData<TreasureHuntModel?>()
    val treasureHuntData: LiveData<TreasureHuntModel?> = _treasureHuntData

    private val _numberChosen = MutableLiveData<Boolean>()
    val numberChosen: LiveData<Boolean> = _numberChosen

    /**
     * Sent as "id" when loading the program and as "program_id" when choosing a code.
     */
    private lateinit var id: String
    private lateinit var image: String

    /**
     * 选择参与码
     */
    fun chooseProgramNumber(codeId: String) {
        viewModelScope.launch {
            // The chosen code travels under "id", so the program id needs its own key here.
            val param = hashMapOf<String, Any>(
                "id" to codeId,
                "program_id" to id
            )
            
            repository.doChooseProgramNumber(param).onSuccess {
                // Set before the page reload; the activity then shows the tip that a code was won.
                _numberChosen.value = true
                // Reloading makes the list show the newly assigned code.
                doGetTreasureHuntData()
            }.handleFailure()
        }
    }

    /**
     * 获取寻宝页面信息
     */
    fun doGetTreasureHuntData() {
        viewModelScope.launch {
            // The same map is reused for the participation-code request of an ongoing program.
            val param = hashMapOf<String, Any>("id" to id)
            
            repository.doGetProgram(param)
                .onSuccess { program ->
                    val programDetail = program.list
                    
                    // 皮肤信息
                    val skinItem = BlindBoxSkinRegistry.instance.findBySkinId(
                        image.toIntOrNull() ?: 1
                    )
                    // image is read as a numeric skin id, and any non-numeric value falls back to
                    // id 1; for example "abc" gives skin 1.
                    val skinImg = skinItem.jackpotDrawableRes
                    val skinName = skinItem.name
                    
                    // 活动状态
                    val isActivityOngoing = "1" == programDetail?.status
                    // Only status "1" counts as ongoing; any other value, or a missing detail,
                    // shows the ended state.
                    val statusText = if (isActivityOngoing) "进行中" else "已结束"
                    
                    // 活动结束时间
                    val calendar = programDetail?.expire_time?.let { DateUtils.parseCalendar(it) } 
                        ?: Calendar.getInstance()
                    // When expire_time is missing, the current time is formatted instead.
                    val timeText = DateFormatter.instance.getFormatter().format(calendar.time)
                    val statusIcon = if (isActivityOngoing) {
                        R.drawable.icon_treasure_hunt_record_continue
                    } else {
                        R.drawable.icon_treasure_hunt_record_gameover
                    }
                    
                    // 其他信息
                    val skinPrice = "0"
                    val empty = ""
                    // A missing prize count shows as "-".
                    val countEntries = "本期奖品数量:${programDetail?.num ?: "-"}"
                    
                    // 生成参与码列表
                    val codeList = mutableListOf<TreasureHuntLotteryCodeModel>()
                    
                    // Ongoing programs get their codes from a separate request, with ids that
                    // chooseProgramNumber can use. Ended programs use the number list from the
                    // detail, with empty ids.
                    if (isActivityOngoing) {
                        // 进行中，从接口获取已参与码
                        repository.doGetProgramNumber(param).onSuccess { numbers ->
                            numbers.numbers?.forEach { number ->
                                val codeId = number.id ?: ""
                                val code = number.number ?: ""
                                // An unparseable or missing num becomes 0.
                                val codeNum = number.num?.toIntOrNull() ?: 0
                                
                                // A code with count 0 is shown blank but keeps its id; for example
                                // num "0" with number "A12" adds ("", id).
                                val displayCode = if (codeNum > 0) code else ""
                                codeList.add(TreasureHuntLotteryCodeModel(displayCode, codeId))
                            }
                        }.handleFailure()
                    } else {
                        // 已结束，用list里的number填充
                        programDetail?.number?.forEach { code ->
                            codeList.add(TreasureHuntLotteryCodeModel(code, ""))
                        }
                    }
                    
                    // 参与者列表
                    val participantsList = mutableListOf<TreasureHuntParticipateModel>()
                    programDetail?.program_customer_log?.forEach { customerLog ->
                        val img = customerLog.customer?.head_img_url ?: ""
                        val userName = customerLog.customer?.nickname ?: ""
                        // A missing or unparseable participation count is shown as 1.
                        val sumNum = customerLog.num?.toIntOrNull() ?: 1
                        val createTime = customerLog.create_time ?: ""
                        
                        // 计算小时差
                        val calendarTime = DateUtils.parseCalendar(createTime)
                        val currentTime = Calendar.getInstance()
                        val timeDiff = currentTime.timeInMillis - calendarTime.timeInMillis
                        // Integer division truncates to whole hours; for example 5,400,000 ms (1.5
                        // h) displays as "1小时前".
                        val hours = timeDiff / 3600000L
                        
                        participantsList.add(
                            TreasureHuntParticipateModel(
                                img,
                                userName,
                                "本场参与次数${sumNum}次",
                                "${hours}小时前"
                            )
                        )
                    }
                    
                    // The participant count comes from the top-level response, not from the
                    // program detail.
                    val peopleMsg = "参与人数：${program.joinCount ?: "-"}"
                    
                    // 更新数据
                    _treasureHuntData.value = TreasureHuntModel(
                        isActivityOngoing = isActivityOngoing,
                        skinImg = skinImg,
                        skinName = skinName,
                        statusText = statusText,
                        timeText = timeText,
                        statusIcon = statusIcon,
                        skinPrice = skinPrice,
                        empty = empty,
                        countEntries = countEntries,
                        codeList = codeList,
                        peopleMsg = peopleMsg,
                        participantsList = participantsList
                    )
                }
                .handleFailure()
        }
    }

    /**
     * 设置抽奖信息
     */
    fun setLotteryInfo(id: String, image: String) {
        // Must run before doGetTreasureHuntData or chooseProgramNumber, which both read these
        // fields.
        this.id = id
        // Stored as text and parsed into a skin id only when the page data is built.
        this.image = image
    }
}
