/*
 * Holds session state in MMKV. Login info is stored as Gson JSON under "LoginInfo" and re-read and
 * parsed on every getter call, so each getter reflects the latest save. saveLoginInfo writes that
 * JSON, then announces it on the default EventBus. The device ID is a separate UUID kept under its
 * own key.
 */
package unnamed

import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.MMKVUtil
import com.jallenia.lotskin.repository.bean.LoginInfoModel
import org.greenrobot.eventbus.EventBus
import java.util.UUID

object UserSessionManager {
    
    /**
     * 从MMKV读取登录信息
     */
    private fun readLoginInfo(): LoginInfoModel? {
        return try {
            // The "{}" default parses to a model with unset fields, so getters fall back to their
            // defaults.
            val loginInfoModelJson = MMKVUtil.get<String>("LoginInfo", "{}")
            CommonManager.GSON.fromJson(loginInfoModelJson, LoginInfoModel::class.java)
        } catch (e: Exception) {
            LogUtil.d("获取用户信息", e.message.toString())
            null
        }
    }
    
    /**
     * 检查登录状态
     */
    fun isLoggedIn(): Boolean {
        return isValid()
    }
    
    /**
     * 检查登录状态
     */
    fun isValid(): Boolean {
        val loginInfoModel = readLoginInfo()
        // Only the string "1" counts as valid; missing or non-numeric values become 0.
        val valid = loginInfoModel?.valid?.toIntOrNull() ?: 0
        return 1 == valid
    }
    
    /**
     * 获取用户ID
     */
    fun getUserId(): String {
        return readLoginInfo()?.id ?: "0"
    }
    
    /**
     * 检查是否有Token
     */
    fun hasToken(): Boolean {
        val loginInfoModel = readLoginInfo()
        return if (loginInfoModel != null && readLoginInfo()?.token?.length ?: 0 > 0) {
            true
        } else {
            false
        }
    }
    
    /**
     * 获取用户头像URL
     */
    fun getHeadImgUrl(): String {
        return readLoginInfo()?.headImgUrl ?: ""
    }
    
    /**
     * 获取用户Token
     */
    fun getToken(): String {
        return readLoginInfo()?.token ?: ""
    }
    
    /**
     * 获取设备ID
     */
    fun getDeviceId(): String {
        var deviceId = MMKVUtil.get<String>("DEVICES_ID_UUID","")
        // The first call generates and stores a UUID, and later calls return that same value.
        if (deviceId.isEmpty()){
            deviceId = UUID.randomUUID().toString()
            MMKVUtil.save("DEVICES_ID_UUID",deviceId)
        }
        return deviceId
    }
    
    /**
     * 获取昵称
     */
    fun getNickname(): String {
        return readLoginInfo()?.nickname ?: ""
    }
    
    /**
     * 保存登录信息
     */
    fun saveLoginInfo(loginInfoModel: LoginInfoModel) {
        val loginInfoModelJson = CommonManager.GSON.toJson(loginInfoModel)
        MMKVUtil.save("LoginInfo", loginInfoModelJson)
        // Posted after saving, so listeners that read the session see the new data.
        EventBus.getDefault().post(LoginSuccessEvent(0))
    }
}
