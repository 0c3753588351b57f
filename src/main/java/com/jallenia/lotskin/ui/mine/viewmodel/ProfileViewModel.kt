/*
 * Unregistering the account and registering a tourist both fetch login info from the repository,
 * store it with UserSessionManager and then post true to loginState. Each request runs in
 * viewModelScope, so it is cancelled when the ViewModel is cleared.
 */
package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserSessionManager
import unnamed.handleResult
import unnamed.handleSuccess

class ProfileViewModel : BaseViewModel<NetRepository>() {

    private val _loginState = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean> = _loginState

    fun unregister() {
        viewModelScope.launch {
            val result = repository.doCenterUnregister()
            result.handleSuccess { loginInfoModel ->
                UserSessionManager.saveLoginInfo(loginInfoModel)
                // The session is saved before the flag is set, so observers of loginState already
                // see the new login info.
                _loginState.value = true
            }.handleResult()
        }
    }

    fun registerTourist() {
        viewModelScope.launch {
            val result = repository.doRegisterTourist()
            result.handleSuccess { loginInfoModel ->
                UserSessionManager.saveLoginInfo(loginInfoModel)
                _loginState.value = true
            }.handleResult()
        }
    }
}
