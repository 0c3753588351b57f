package com.allen.library.shape

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

/**
 * Stand-in for the Allen shape library (not served here): holds only the members the app calls.
 * A RelativeLayout whose [shapeBuilder] sets a solid-colour background.
 */
class ShapeRelativeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Shape attributes in attrs are never read here, unlike the library, which builds the
     * background from them.
     */
    var shapeBuilder: ShapeBuilder? = ShapeBuilder()
}

/**
 * 背景构建：设置填充色后 attachTo 到 View。
 * View 原有背景是 GradientDrawable（布局中的 shape）时只改其填充色，保留圆角与描边
 */
class ShapeBuilder {

    private var solidColor: Int = 0

    fun solidColor(color: Int): ShapeBuilder {
        solidColor = color
        return this
    }

    fun attachTo(view: View) {
        val drawable = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
        drawable.setColor(solidColor)
        view.background = drawable
    }
}
