/*
 * Turns off the shifting animation of a support-library BottomNavigationView by reflection. It
 * writes false into the menu view's private mShiftingMode field, then switches shifting off on
 * each item and re-applies its checked state. A missing field or denied access is only logged,
 * leaving the view as it was.
 */
package com.zalrotor.mall.mvp.utils;

import android.annotation.SuppressLint;
import android.support.design.internal.BottomNavigationItemView;
import android.support.design.internal.BottomNavigationMenuView;
import android.support.design.widget.BottomNavigationView;

import java.lang.reflect.Field;

/**
 * BottomNavigationView扩展
 */

public class BottomNavigationViewHelper {
    /**
     * 禁用移动效果
     */
    @SuppressLint("RestrictedApi")
    public static void disableShiftMode(BottomNavigationView bottomNavigationView) {
        // The first child must be the menu view; any other type throws an uncaught
        // ClassCastException.
        BottomNavigationMenuView menuView = (BottomNavigationMenuView) bottomNavigationView.getChildAt(0);
        // 通过反射去拿Shifting模式的属性
        try {
            Field shiftingMode = menuView.getClass().getDeclaredField("mShiftingMode");
            shiftingMode.setAccessible(true);
            shiftingMode.setBoolean(menuView, false);
            shiftingMode.setAccessible(false);
            for (int i = 0; i < menuView.getChildCount(); i++) {
                BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(i);
                itemView.setShiftingMode(false);
                //设置false之后上下图标就不会错乱
                //若需要shifting模式，设置true就行了
                itemView.setChecked(itemView.getItemData().isChecked());
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
