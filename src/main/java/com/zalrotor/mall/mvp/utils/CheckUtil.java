/*
 * Global click throttle: isCanClick accepts a click only when at least one second has passed since
 * the last accepted one, and this state is shared by every caller.
 */
package com.zalrotor.mall.mvp.utils;

import android.os.SystemClock;

/**
 * 防止重复点击
 */
public class CheckUtil {
    // 两次有效点击之间的最短间隔 (毫秒)
    private static final long MIN_CLICK_INTERVAL = 1000;
    // 还没有点击过: 第一次点击总是有效
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    /**
     * 距上一次有效点击不足 MIN_CLICK_INTERVAL 时返回 false
     */
    public static boolean isCanClick() {
        // Uses elapsedRealtime, so changes to the wall clock cannot block clicks.
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
