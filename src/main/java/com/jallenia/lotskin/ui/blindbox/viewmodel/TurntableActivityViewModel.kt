package com.jallenia.lotskin.ui.blindbox.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.lotskin.util.BlindBoxSkinRegistry
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.handleResult
import unnamed.onFail
import unnamed.onFailure
import unnamed.onSuccess

class TurntableActivityViewModel : BaseViewModel<NetRepository>() {

    val drawResult = MutableLiveData<Int>()

    val turntableAwardList = MutableLiveData<List<TurntableAwardModel>>()

    val awardInfoList = MutableLiveData<List<String>>()

    /**
     * 开始抽奖
     */
    fun startTurntableDraw() {
        viewModelScope.launch {
            repository.doRoundelIn().onSuccess {
                // A missing or non-numeric id becomes 0, so the wheel still receives a result: the
                // award whose prizeId is 0, if there is one.
                val prizeId = it.id?.toIntOrNull() ?: 0
                drawResult.value = prizeId
            }.onFail { _, _ ->
                // A failed draw publishes -1, which matches no award, so the wheel frees its button.
                drawResult.value = -1
            }.onFailure { drawResult.value = -1 }.handleResult()
        }
    }

    fun doAwardInfo() {
        viewModelScope.launch {
            repository.doAwardInfo().onSuccess { awardInfoList ->
                val list = ArrayList<String>()
                awardInfoList.list?.forEach { awardInfo ->
                    val userName = awardInfo.name ?: ""
                    val awardSkinModel = BlindBoxSkinRegistry.findBySkinId(awardInfo.image?.toIntOrNull() ?: 0)
                    val awardName = "恭喜用户" + userName + "获取" + awardSkinModel.name
                    list.add(awardName)
                }
                // The lambda parameter shadows this property, so the qualified name is needed to
                // publish the built list.
                this@TurntableActivityViewModel.awardInfoList.value = list
            }.handleResult()
        }
    }

    /**
     * 加载大转盘奖品
     */
    fun loadTurntableAwardList() {
        viewModelScope.launch {
            repository.doGetRoundelList().onSuccess {
                val list = ArrayList<TurntableAwardModel>()
                // Only the first 8 entries fit on the wheel
                it.list?.take(8)?.forEachIndexed { index, item ->
                    val taskType = item.type ?: "1"
                    // A missing type counts as "1", so taskState is "1" unless the server sends
                    // another type.
                    val taskState = if ("1" == taskType) {
                        "1"
                    } else {
                        "0"
                    }

                    // A missing or non-numeric image falls back to skin 1, while the award feed
                    // falls back to 0.
                    val awardSkinId = item.image?.toIntOrNull() ?: 1
                    val jackpotDrawable = BlindBoxSkinRegistry
                        .findBySkinId(awardSkinId).jackpotDrawableRes

                    // Gold applies only when taskState is "0"; otherwise the amount is fixed at 1.
                    // Gold that is not a whole number also counts as 1.
                    val awardMoney = if ("0" == taskState) {
                        item.gold ?: "1"
                    } else {
                        "1"
                    }
                    // awardIndex is the slot position from 0 to 7, not the server id.
                    val model = TurntableAwardModel(
                        awardIndex = index,
                        taskState = taskState,
                        awardSkinId = awardSkinId,
                        jackpotDrawable = jackpotDrawable,
                        awardMoney = awardMoney.toIntOrNull() ?: 1,
                        awardId = item.id?.toIntOrNull() ?: 0
                    )
                    list.add(model)
                }
                turntableAwardList.value = list
            }.handleResult()
        }
    }
}
