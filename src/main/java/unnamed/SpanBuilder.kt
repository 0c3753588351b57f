/*
 * Builds styled text one segment at a time: a builder copies its parent's style, setters and
 * applyStyle change it, setText fills the text, and applySpans then covers the whole current text
 * with color, size and click spans.
 */
package unnamed

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

/**
 * 富文本构建器（见 SpannableKt 的 buildSpannable / appendSpannable）。
 * 每段文字用一个子构建器：先继承父构建器的样式，再由该段的 init 覆盖，applySpans 把样式作用到该段文字上。
 * 点击需要调用方给 TextView 设置 LinkMovementMethod。
 */
class SpanBuilder(parent: SpanBuilder? = null) : SpannableStringBuilder() {

    /**
     * 一段文字的样式，null 表示不设置
     */
    data class Style(
        var color: Int? = null,
        var textSize: Int? = null,
        var underline: Boolean = true,
        var onClick: (() -> Unit)? = null
    )

    object Defaults {
        /**
         * 默认样式：可点击的文字不加下划线
         */
        fun defaultStyle(): Style = Style(underline = false)
    }

    /**
     * Copied rather than shared, so a child's changes never reach its parent; without a parent,
     * the default Style keeps underline true.
     */
    private val style: Style = parent?.style?.copy() ?: Style()

    /**
     * 字号（px，如 16.sp）
     */
    var textSize: Int?
        get() = style.textSize
        set(value) {
            style.textSize = value
        }

    fun setText(text: CharSequence) {
        // Replaces the whole content, so applySpans must come after this call to cover the new
        // text.
        replace(0, length, text)
    }

    fun color(color: Int) {
        style.color = color
    }

    fun onClick(block: () -> Unit) {
        style.onClick = block
    }

    fun applyStyle(style: Style) {
        style.color?.let { this.style.color = it }
        style.textSize?.let { this.style.textSize = it }
        // Unlike the nullable fields, underline is always taken from the incoming style, so
        // applying Defaults.defaultStyle() turns the underline off.
        this.style.underline = style.underline
        style.onClick?.let { this.style.onClick = it }
    }

    fun applySpans() {
        // Spans cover 0 to the length at call time, so text appended afterwards stays unstyled.
        style.color?.let { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        style.textSize?.let { setSpan(AbsoluteSizeSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        style.onClick?.let { click ->
            val color = style.color
            val underline = style.underline
            setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) = click()

                override fun updateDrawState(ds: TextPaint) {
                    // 颜色只来自 color()，不用系统的链接色
                    color?.let { ds.color = it }
                    ds.isUnderlineText = underline
                }
            }, 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    fun build(): CharSequence = this
}
