/*
 * Reads colors and drawables through the application context; the String extension throws
 * IllegalArgumentException for text that Color.parseColor cannot read.
 */
package unnamed

import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.jallenia.base.util.Utils

/**
 * 用应用 Context 读取资源
 */
object ResourceUtil {
    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(Utils.getApp(), id)

    /**
     * ContextCompat returns null when no drawable is found, and !! then throws a
     * NullPointerException.
     */
    fun getResDrawable(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(Utils.getApp(), id)!!
}

/**
 * "#RRGGBB" / "#AARRGGBB" 转颜色值
 */
fun String.getColor(): Int = Color.parseColor(this)
