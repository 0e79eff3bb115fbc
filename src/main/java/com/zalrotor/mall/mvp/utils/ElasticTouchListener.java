/*
 * Touch listener for a scroll view that stretches a header. While the view is at the top and the
 * finger moves down, it scales the first child of the content by 40% of the drag. On release or
 * cancel it animates that child back to normal scale.
 */
package com.zalrotor.mall.mvp.utils;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 下拉到顶部时拉伸头部图片 (滚动视图内容的第一个子视图), 松手后恢复
 */
public class ElasticTouchListener implements View.OnTouchListener {
    /** 拉伸距离与手指移动距离之比 */
    private static final float RESISTANCE = 0.4f;
    /**
     * -1 marks that no pull is in progress; the first move at the top records the starting Y.
     */
    private float startY = -1;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View header = header(v);
        if (header == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Once the view has scrolled, the pull is reset and the scroll view handles the
                // move.
                if (v.getScrollY() > 0) {
                    startY = -1;
                    return false;
                }
                if (startY < 0) {
                    startY = event.getY();
                }
                float pull = (event.getY() - startY) * RESISTANCE;
                if (pull > 0) {
                    // Scale grows with pull divided by header height: a 100 px drag on a 200 px
                    // header gives pull 40 and scale 1.2. The max(1, ...) avoids dividing by zero
                    // before layout.
                    float scale = 1 + pull / Math.max(1, header.getHeight());
                    header.setPivotY(0);
                    header.setScaleX(scale);
                    header.setScaleY(scale);
                    // Consuming the move keeps the scroll view from scrolling while the header
                    // stretches.
                    return true;
                }
                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                startY = -1;
                header.animate().scaleX(1).scaleY(1).setDuration(200).start();
                return false;
            default:
                return false;
        }
    }

    private static View header(View v) {
        if (!(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0) {
            return null;
        }
        View content = ((ViewGroup) v).getChildAt(0);
        if (content instanceof ViewGroup && ((ViewGroup) content).getChildCount() > 0) {
            return ((ViewGroup) content).getChildAt(0);
        }
        return content;
    }
}
