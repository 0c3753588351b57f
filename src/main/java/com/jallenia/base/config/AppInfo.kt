package com.jallenia.base.config

/**
 * 应用信息，由 Application 启动时设置
 */
object AppInfo {
    /** 渠道号 */
    var channel: String = ""

    /** 版本名 */
    var versionName: String = ""
}
