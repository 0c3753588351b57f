/*
 * Fetches the program list on viewModelScope and turns each entry into a TreasureHuntRecordModel,
 * publishing the finished list through records. For each entry, a skin id parsed from its image
 * string picks a BlindBoxSkinRegistry variant, which supplies the icon and name. The entry's start
 * and expire times become a date range, and its status chooses the status icon and text.
 */
package com.jallenia.lotskin.ui.treasurehunt.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.lotskin.ui.treasurehunt.adapter.TreasureHuntRecordModel
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import com.jallenia.lotskin.util.DateFormatter
import com.jallenia.lotskin.util.DateUtils
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.launch
import java.util.Calendar
import unnamed.NetRepository
import unnamed.checkResult
import unnamed.onSuccessSuspend

class TreasureHuntRecordViewModel : BaseViewModel<NetRepository>() {

    /**
     * Only this class writes the list; observers get the read-only records view.
     */
    private val mutableRecords = MutableLiveData<List<TreasureHuntRecordModel>>()
    val records: LiveData<List<TreasureHuntRecordModel>> = mutableRecords

    /**
     * Each call starts a new request, and on success the published list is replaced as a whole; a
     * null list yields an empty one.
     */
    fun doGetRecordList() {
        viewModelScope.launch {
            repository.doGetProgramList()
                .onSuccessSuspend {
                    val list = mutableListOf<TreasureHuntRecordModel>()
                    it.list?.forEach { bean ->
                        val skinVariant = BlindBoxSkinRegistry.findBySkinId(
                            bean.skin?.image?.toIntOrNull() ?: 1
                        )
                        // The skin id is 1 when the image is null or toIntOrNull gives null.
                        val icon = skinVariant.jackpotDrawableRes
                        val name = skinVariant.name
                        // For a variant named X and num 3 this gives "奖品：X*3"; a null num shows
                        // "-".
                        val count = "奖品：" + skinVariant.name + "*" + (bean.num ?: "-")
                        // Missing or unparsable times fall back to the current time
                        val startCalendar = bean.start_time?.let { time -> DateUtils.parseCalendar(time) } ?: Calendar.getInstance()
                        val expireCalendar = bean.expire_time?.let { time -> DateUtils.parseCalendar(time) } ?: Calendar.getInstance()
                        val time = DateFormatter.instance.getFormatter().format(startCalendar.time) + "～" +
                                DateFormatter.instance.getFormatter().format(expireCalendar.time)
                        // An entry counts as ongoing only with both raw times present and status
                        // exactly "1", so one missing expire_time shows as ended.
                        val isOngoing = bean.start_time != null && bean.expire_time != null && "1" == bean.status
                        val statusIcon = if (isOngoing) R.drawable.icon_treasure_hunt_record_continue else R.drawable.icon_treasure_hunt_record_gameover
                        val statusText = if (isOngoing) "进行中" else "已结束"

                        list.add(
                            TreasureHuntRecordModel(icon, name, count, time, statusIcon, statusText, bean)
                        )
                    }
                    // Assigned once after the loop, so observers never see a partly built list.
                    mutableRecords.value = list
                }.checkResult()
        }
    }
}
