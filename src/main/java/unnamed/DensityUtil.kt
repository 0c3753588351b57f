/*
 * Converts dp and sp values to whole pixels using the system display metrics. DensityUtil offers
 * the dp conversion as plain function calls.
 */
package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px
 */
val Int.dp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), Resources.getSystem().displayMetrics).toInt()

/**
 * sp 转 px
 */
val Int.sp: Int
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, toFloat(), Resources.getSystem().displayMetrics).toInt()

object DensityUtil {
    fun dp2px(dp: Int): Int = dp.dp
    fun dp(dp: Int): Int = dp.dp
}
