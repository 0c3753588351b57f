package com.jallenia.lotskin.ui.mine.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import kotlinx.coroutines.launch
import unnamed.TurntableRepository
import unnamed.UserSessionManager
import unnamed.handleResult
import unnamed.handleSuccess

class ProfileViewModel : BaseViewModel<TurntableRepository>() {

    /**
     * Both unregister and tourist registration post true here, so observers cannot tell which call
     * succeeded.
     */
    private val _loginState = MutableLiveData<Boolean>()
    val loginState: LiveData<Boolean> = _loginState

    fun doCenterUnregister() {
        viewModelScope.launch {
            val result = repository.unregister()
            result.handleSuccess { loginInfoModel ->
                UserSessionManager.saveLoginInfo(loginInfoModel)
                _loginState.value = true
            }.handleResult()
        }
    }

    fun doRegisterTourist() {
        viewModelScope.launch {
            val result = repository.registerTourist()
            result.handleSuccess { loginInfoModel ->
                UserSessionManager.saveLoginInfo(loginInfoModel)
                _loginState.value = true
            }.handleResult()
        }
    }
}
