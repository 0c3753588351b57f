/*
 * A linear animator from 0 to 360 sets the view's rotation on every frame; listeners added later
 * run on the same animator.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 翻牌弹窗里的旋转光圈：一个转一整圈的 ValueAnimator，每帧把自身旋转到当前角度。
 * 调用方通过 addUpdateListener 读取进度（animatedFraction），通过 start 开始旋转。
 */
public class SpinAnimatorView extends View {
    private final ValueAnimator animator = ValueAnimator.ofFloat(0f, 360f);

    public SpinAnimatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        animator.setDuration(1000L);
        animator.setInterpolator(new LinearInterpolator());
        // Registered first, so it runs before listeners added through addUpdateListener; at
        // fraction 0.5 the value is 180 degrees.
        animator.addUpdateListener(animation -> setRotation((Float) animation.getAnimatedValue()));
    }

    public void addUpdateListener(ValueAnimator.AnimatorUpdateListener listener) {
        animator.addUpdateListener(listener);
    }

    public void start() {
        // Each call restarts from 0; with no repeat set, one start gives one turn.
        animator.start();
    }
}
