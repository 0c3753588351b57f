/*
 * Tells the phone maker from Build.MANUFACTURER by a whole-name match that ignores case, so a
 * maker string that merely contains one of the names does not match.
 */
package com.jallenia.base.util

import android.os.Build

/**
 * 按手机厂商判断系统 ROM
 */
object RomUtil {

    private fun manufacturerIs(vararg names: String): Boolean =
        names.any { Build.MANUFACTURER.equals(it, ignoreCase = true) }

    fun isEmui(): Boolean = manufacturerIs("HUAWEI", "HONOR")

    fun isMiui(): Boolean = manufacturerIs("Xiaomi")

    fun isOppo(): Boolean = manufacturerIs("OPPO")

    fun isVivo(): Boolean = manufacturerIs("vivo")
}
