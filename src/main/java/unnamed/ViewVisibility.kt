/*
 * Visibility and icon helpers for views: the extension functions hold the logic, and the objects
 * only forward to them for callers that prefer static-style calls.
 */
package unnamed

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * 显示
 */
fun View.show() {
    visibility = View.VISIBLE
}

/**
 * 隐藏但保留占位（INVISIBLE）；不占位用 gone()
 */
fun View.hide() {
    visibility = View.INVISIBLE
}

/**
 * 隐藏且不占位（GONE）
 */
fun View.gone() {
    visibility = View.GONE
}

/**
 * 显示并在文字左侧放置图标
 */
fun TextView.showWithIcon(@DrawableRes res: Int) {
    show()
    // Sets the left drawable only, and passing 0 for the other sides also clears any top, right or
    // bottom icon set earlier.
    setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
}

/**
 * 去掉文字四周的图标
 */
fun TextView.removeIcon() {
    setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
}

object ViewVisibility {
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
    fun gone(view: View) = view.gone()
}

object ViewHideUtils {
    fun show(view: View) = view.show()
    fun hide(view: View) = view.hide()
}

object ViewShowUtils {
    fun showWithIcon(textView: TextView, @DrawableRes res: Int) = textView.showWithIcon(res)
    /**
     * Removes all four compound drawables, not only the left one that showWithIcon set.
     */
    fun hideIcon(textView: TextView) = textView.removeIcon()

    /**
     * 固定图鉴时标题不可切换游戏，去掉标题旁的下拉图标
     */
    fun applyFixedTitle(textView: TextView) = textView.removeIcon()
}
