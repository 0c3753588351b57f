/*
 * Logs out by registering a fresh tourist account through the repository, storing that login info
 * in UserSessionManager and then publishing true on logoutResult for the screen to observe. The
 * request runs in viewModelScope, so it lives only as long as this ViewModel.
 */
package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.handleFailure
import com.jallenia.base.net.onSuccess
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserSessionManager

class SettingViewModel : BaseViewModel<NetRepository>() {

    private val _logoutResult = MutableLiveData<Boolean>()
    val logoutResult: LiveData<Boolean> = _logoutResult

    /**
     * 退出登录：重新注册为游客并保存登录信息
     */
    fun logout() {
        viewModelScope.launch {
            repository.doRegisterTourist().onSuccess { loginInfoModel ->
                UserSessionManager.saveLoginInfo(loginInfoModel)
                // Set only after the session has been saved, so an observer reacting to true
                // already sees the tourist login. No false value is ever posted from here.
                _logoutResult.value = true
            }.handleFailure()
        }
    }
}
