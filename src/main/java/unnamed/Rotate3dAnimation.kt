/*
 * Flip animation around the Y axis: each frame builds a camera matrix from the interpolated angle
 * and depth, scales its perspective terms by screen density, and shifts it to pivot on the given
 * center.
 */
package unnamed

import android.content.Context
import android.graphics.Camera
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * 绕 Y 轴的 3D 翻转动画：角度从 fromDegrees 转到 toDegrees，以 (centerX, centerY) 为中心。
 * depthZ 为 Z 方向最大位移，reverse 为 true 时位移由 0 增到 depthZ，否则由 depthZ 减到 0。
 */
class Rotate3dAnimation(
    context: Context,
    private val fromDegrees: Float,
    private val toDegrees: Float,
    private val centerX: Float,
    private val centerY: Float,
    private val depthZ: Float,
    private val reverse: Boolean
) : Animation() {

    private val density = context.resources.displayMetrics.density
    private var camera: Camera? = null
    private val values = FloatArray(9)

    override fun initialize(width: Int, height: Int, parentWidth: Int, parentHeight: Int) {
        super.initialize(width, height, parentWidth, parentHeight)
        // The Camera is created here, so applyTransformation before initialize leaves the
        // transformation untouched.
        camera = Camera()
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val camera = camera ?: return
        // Linear in interpolatedTime: from 0 to 180 degrees, time 0.5 gives 90.
        val degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime
        val matrix = t.matrix
        camera.save()
        // With depthZ 100 at time 0.25, the depth is 25 when reverse is true and 75 otherwise.
        camera.translate(0f, 0f, if (reverse) depthZ * interpolatedTime else depthZ * (1f - interpolatedTime))
        camera.rotateY(degrees)
        camera.getMatrix(matrix)
        camera.restore()
        // Camera 按 72 dpi 计算透视，按屏幕密度缩小透视量，避免高密度屏上翻转时变形过大
        matrix.getValues(values)
        values[6] = values[6] / density
        values[7] = values[7] / density
        matrix.setValues(values)
        // preTranslate moves the pivot to the origin before the rotation and postTranslate moves
        // it back, so the view turns around (centerX, centerY).
        matrix.preTranslate(-centerX, -centerY)
        matrix.postTranslate(centerX, centerY)
    }
}
