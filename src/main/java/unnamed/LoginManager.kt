/*
 * Startup-facing facade that runs UmengHelper's init and then the callback, answers configuration
 * queries from constants, and passes login checks to UserSessionManager.
 */
package unnamed

import android.app.Application
import com.jallenia.lotskin.util.UmengHelper

/**
 * 登录与第三方 SDK 管理。
 * 配置（友盟 AppKey、是否严格隐私模式）写在这里，所以 isInitialized() 始终为 true，启动页据此走协议判断；
 * init 在用户同意协议后初始化友盟，完成后回调 onInitialized。
 * 登录状态取自 UserSessionManager；没有付费功能，isVip() 始终为 false。
 */
object LoginManager {

    private const val UMENG_APP_KEY = "YOUR_UMENG_APP_KEY"

    /**
     * 为 true 时启动页弹隐私协议（须先勾选），否则弹权限说明
     */
    private const val PRIVACY_REQUIRED = true

    fun init(app: Application, onInitialized: () -> Unit) {
        UmengHelper.initUmeng(app)
        // Runs on the same thread right after initUmeng returns; if initUmeng throws, the callback
        // never runs.
        onInitialized()
    }

    fun isInitialized(): Boolean = true

    fun isPrivacyRequired(): Boolean = PRIVACY_REQUIRED

    fun umengAppKey(): String = UMENG_APP_KEY

    fun isLogin(): Boolean = UserSessionManager.isLoggedIn()

    object state {
        fun isVip(): Boolean = false

        fun isLoggedIn(): Boolean = UserSessionManager.isLoggedIn()
    }
}
