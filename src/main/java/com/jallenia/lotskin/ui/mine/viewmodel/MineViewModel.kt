/*
 * Backs the "mine" screen: signs the user in with a WeChat code, builds the daily task list from
 * the user-info response, and completes video, card and share tasks. Each repository call runs in
 * viewModelScope, and results reach the UI only through LiveData. After a task call succeeds, the
 * task list is reloaded and the gold earned is published.
 */
package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.config.ProjectConfig
import com.jallenia.lotskin.repository.bean.LoginInfoModel
import com.jallenia.lotskin.repository.bean.UserInfoBean
import com.jallenia.lotskin.util.ChannelUtil
import com.jallenia.skinwelfare.R
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserSessionManager
import unnamed.handleFailure
import unnamed.onSuccess

class MineViewModel : BaseViewModel<NetRepository>() {

    val userInfoLiveData = MutableLiveData<UserInfoBean>()
    val userInfo: LiveData<UserInfoBean> = userInfoLiveData

    private val dailyTasks = MutableLiveData<List<DailyTasks>>()
    /**
     * The getter returns the mutable backing object itself, so callers can also set the value.
     */
    val dailyTasksLiveData

        get() = dailyTasks

    /**
     * Holds the gold string from the last completed task, or "0" when the response carries none.
     */
    val goldLiveData = MutableLiveData<String>()

    // 微信登录接口回调通知
    private val loginInfoLiveData = MutableLiveData<LoginInfoModel>()
    val loginInfo: LiveData<LoginInfoModel> = loginInfoLiveData

    // 使用微信登录
    fun loginByWeChat(code: String) {
        viewModelScope.launch {
            val map = hashMapOf<String, Any>().apply {
                put("code", code)
                put("deviceId", UserSessionManager.getDeviceId())
                put("realChannel", ChannelUtil.channelCode)
            }
            repository.doRegisterByWechat(map).onSuccess({
                // The session is saved before observers are notified, so code that reacts to
                // loginInfo can already read it from UserSessionManager.
                UserSessionManager.saveLoginInfo(it)
                loginInfoLiveData.value = it
            }).handleFailure()
        }
    }


    /**
     * 邀请好友体验获得金币数量
     */
    fun doTaskFriendShare() {
        viewModelScope.launch {
            repository.doTaskFriendShare().onSuccess({
                // getDailyTasks starts its own coroutine, so goldLiveData is usually updated
                // before the refreshed task list arrives.
                getDailyTasks()
                goldLiveData.value = it.gold ?: "0"
            }).handleFailure()
        }
    }


    fun getDailyTasks() {
        viewModelScope.launch {
            repository.doUserInfo().onSuccess({
                userInfoLiveData.value = it
                // A null or non-numeric card_num counts as 0. For example, "2" gives the title
                // "参与集卡（2/3）".
                val cardNumber = it.card_num?.toIntOrNull() ?: 0

                val taskList = mutableListOf<DailyTasks>()

                // Elvis binds tighter than ==, so the last argument is true when
                // everyday_look_video_num is missing, non-numeric or 0.
                if (ProjectConfig.config.isShowAd) {
                    taskList.add(
                        DailyTasks(
                            "1",
                            "观看创意视频",
                            "每次最高奖励888金币",
                            R.drawable.mine_video_icon,
                            1,
                            it.everyday_look_video_num?.toIntOrNull() ?: 0 == 0,
                        ),
                    )
                }

                // The card task is always added, with cardNumber as its count. Its flag is true
                // only when is_drawcard parses to 1.
                taskList.add(
                    DailyTasks(
                        "2",
                        "参与集卡（${cardNumber}/3）",
                        "每次最高奖励888金币",
                        R.drawable.mine_card_collecting_icon,
                        cardNumber,
                        1 == it.is_drawcard?.toIntOrNull() ?: 0,
                    )
                )

                if (ProjectConfig.config.showWechat()) {
                    taskList.add(
                        DailyTasks(
                            "3",
                            "好友分享",
                            "每次最高奖励888金币",
                            R.drawable.mine_share_icon,
                            1,
                            1 == it.is_share?.toIntOrNull() ?: 0,
                        ),
                    )
                }

                // When every condition holds, the list order is video, card, share, with ids "1",
                // "2" and "3".
                dailyTasksLiveData.value = taskList
            }).handleFailure()
        }

    }

    /**
     * Follows the same pattern as doTaskFriendShare: reload the tasks, then publish the gold.
     */
    fun doTaskLookVideo() {
        viewModelScope.launch {
            repository.doTaskLookVideo().onSuccess({
                getDailyTasks()
                goldLiveData.value = it.gold ?: "0"
            }).handleFailure()

        }
    }


    fun doTaskDrawCard() {
        viewModelScope.launch {
            repository.doTaskDrawCard().onSuccess({
                getDailyTasks()
                goldLiveData.value = it.gold ?: "0"
            }).handleFailure()
        }
    }
}
