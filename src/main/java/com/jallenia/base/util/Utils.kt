/*
 * Single holder of the Application; calling getApp before init throws because app is lateinit.
 */
package com.jallenia.base.util

import android.app.Application

/**
 * 持有 Application，由 Application.onCreate 调用 [init]
 */
object Utils {

    private lateinit var app: Application

    fun init(app: Application) {
        this.app = app
    }

    fun getApp(): Application = app
}
