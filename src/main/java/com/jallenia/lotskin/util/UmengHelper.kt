/*
 * Wraps the Umeng analytics and crash SDKs. initUmeng must run first, with the Application, the
 * key from LoginManager and the AppInfo channel. recordEvent and reportException then send events
 * and custom crash logs.
 */
package com.jallenia.lotskin.util

import android.app.Application

import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.LogUtil
import com.jallenia.base.util.Utils
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash

import unnamed.LoginManager

object UmengHelper {

    /**
     * action 事件名称，以当前渠道作为事件标签上报
     */
    fun recordEvent(action: String) {
        LogUtil.e("dev-umeng-$action")
        MobclickAgent.onEvent(Utils.getApp(), action, AppInfo.channel)
    }

    fun reportException(exception: Exception, action: String) {
        UMCrash.generateCustomLog(exception, action)
    }

    fun initUmeng(app:Application) {
        LogUtil.e("dev-thirdSdk-umeng")
        //关闭日志输出
        UMConfigure.setLogEnabled(false)
        //初始化友盟
        UMConfigure.init(
            app,
            LoginManager.umengAppKey(),
            AppInfo.channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            ""
        )
        // AUTO mode lets the SDK record activity page views itself, without manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
    }

}
