/*
 * Text view that animates new text in from below: callers invoke next() and set the new text, and
 * the text slides up into place over 300 ms.
 */
package com.zalrotor.mall.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * 竖直滚动的公告: next() 让下一条从下方滚入, 文字由 setText 设置
 */
public class AutoVerticalScrollTextView extends AppCompatTextView {
    private static final long DURATION = 300;

    public AutoVerticalScrollTextView(Context context) {
        super(context);
    }

    public AutoVerticalScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 滚到下一条: 之后 setText 的内容从下往上进入
     */
    public void next() {
        // Y moves from one full view height below (1, relative to self) up to 0; for example, a 40
        // px tall view starts 40 px lower. Only the drawing moves, not the layout.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(DURATION);
        startAnimation(in);
    }
}
