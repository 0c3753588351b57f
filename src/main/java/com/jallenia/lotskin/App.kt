/*
 * Runs at process start; Utils.init comes first because utilities such as MMKVUtil and ToastUtil
 * read the Application through it, then the channel and version name are stored in AppInfo.
 */
package com.jallenia.lotskin

import android.app.Application
import com.jallenia.base.config.AppInfo
import com.jallenia.base.util.Utils
import com.jallenia.lotskin.util.ChannelUtil

/**
 * 应用入口：保存 Application，设置渠道号与版本名
 */
class App : Application() {

    override fun onCreate() {
        super.onCreate()
        Utils.init(this)
        AppInfo.channel = ChannelUtil.channelCode
        AppInfo.versionName = packageManager.getPackageInfo(packageName, 0).versionName ?: ""
    }
}
