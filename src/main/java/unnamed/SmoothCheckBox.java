/*
 * Checkbox subclass that adds a two-argument setter; its only constructor takes an AttributeSet,
 * as layout inflation supplies.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * 协议弹窗里的勾选框，多了一个可选择是否播放勾选动画的 setChecked。
 */
public class SmoothCheckBox extends AppCompatCheckBox {

    public SmoothCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * animate 为 false 时直接跳到新状态，不播放勾选动画。
     */
    public void setChecked(boolean checked, boolean animate) {
        setChecked(checked);
        if (!animate) {
            // Ends any running drawable state animation by jumping to the state just set.
            jumpDrawablesToCurrentState();
        }
    }
}
