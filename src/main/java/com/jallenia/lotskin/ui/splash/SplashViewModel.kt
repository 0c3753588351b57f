/*
 * Performs the tourist login at splash time: the repository's tourist registration result decides
 * which of the two caller callbacks runs, and the login info is stored before onSuccess.
 */
package com.jallenia.lotskin.ui.splash

import androidx.lifecycle.viewModelScope
import com.jallenia.base.base.BaseViewModel
import com.jallenia.base.net.Result
import kotlinx.coroutines.launch
import unnamed.NetRepository
import unnamed.UserSessionManager

class SplashViewModel : BaseViewModel<NetRepository>() {

    /**
     * 游客登录，成功后保存登录信息
     */
    fun requestLogin(onSuccess: () -> Unit, onError: () -> Unit) {
        viewModelScope.launch {
            val result = repository.doRegisterTourist()
            // Any result other than Result.Success, whatever its kind, goes to onError.
            if (result is Result.Success) {
                UserSessionManager.saveLoginInfo(result.data)
                onSuccess()
            } else {
                onError()
            }
        }
    }
}
