/*
 * Creates a WebView whose context, on API 21 and 22 only, is a fresh configuration context made
 * from an empty Configuration; on other versions the given context is used as it is.
 */
package com.jallenia.base.view

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.webkit.WebView

/**
 * WebView：Android 5.0/5.1 上用配置上下文创建，避免 WebView 加载资源时崩溃
 */
class FixedWebView(context: Context) : WebView(fixedContext(context)) {

    private companion object {
        fun fixedContext(context: Context): Context =
            if (Build.VERSION.SDK_INT in Build.VERSION_CODES.LOLLIPOP..Build.VERSION_CODES.LOLLIPOP_MR1) {
                context.createConfigurationContext(Configuration())
            } else {
                context
            }
    }
}
