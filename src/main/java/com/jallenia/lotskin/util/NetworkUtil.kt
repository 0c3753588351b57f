/*
 * Reports whether the device has an active, connected network, using ConnectivityManager; callers
 * need ACCESS_NETWORK_STATE.
 */
package com.jallenia.lotskin.util

import android.Manifest
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

import androidx.annotation.RequiresPermission

object NetworkUtil {
    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    private fun getActiveNetworkInfo(context: Context): NetworkInfo? {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo
    }

    @RequiresPermission(Manifest.permission.ACCESS_NETWORK_STATE)
    fun isNetworkConnected(context: Context): Boolean {
        val networkInfo = getActiveNetworkInfo(context)
        // No active network gives null, which counts as disconnected; a network that exists but is
        // still connecting also returns false.
        return networkInfo != null && networkInfo.isConnected
    }
}
