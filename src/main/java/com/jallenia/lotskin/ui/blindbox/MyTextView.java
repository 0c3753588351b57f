/*
 * Text view that shows its text on one line and scrolls it as a marquee; the attribute-set
 * constructor, used by layout inflation, applies ellipsize, repeat limit and single-line mode
 * once.
 */
package com.jallenia.lotskin.ui.blindbox;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MyTextView extends AppCompatTextView {
    /**
     * Read only by setupMarquee in the constructor; -1 tells TextView to repeat the marquee
     * without limit.
     */
    private int marqueeNum = -1;

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupMarquee();
    }

    private void setupMarquee() {
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        setMarqueeRepeatLimit(marqueeNum);
        setSingleLine(true);
    }

    // Always report focus so the marquee keeps scrolling
    @Override
    public boolean isFocused() {
        return true;
    }

    /**
     * Only stores the value; the repeat limit was already applied in the constructor from the
     * field's value at that time.
     */
    public void setMarqueeNum(int marqueeNum) {
        this.marqueeNum = marqueeNum;
    }
}
