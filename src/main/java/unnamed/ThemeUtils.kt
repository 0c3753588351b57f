/*
 * Reads the night bits of the application's current uiMode; the other two functions are plain
 * aliases of isDarkMode.
 */
package unnamed

import android.content.res.Configuration
import com.jallenia.base.util.Utils

object ThemeUtils {
    /**
     * 当前是否为深色（夜间）模式
     */
    fun isDarkMode(): Boolean =
        (Utils.getApp().resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    fun isNightMode(): Boolean = isDarkMode()
}

object ThemeHelper {
    fun isDarkMode(): Boolean = ThemeUtils.isDarkMode()
}
