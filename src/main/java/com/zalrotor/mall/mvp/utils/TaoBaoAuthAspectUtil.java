/*
 * Gate for actions that need the stored user to be authorized. It reads the user from SpUtils and,
 * unless isAuth is exactly 1, opens AuthDialogActivity from the given activity and returns false
 * so the caller stops.
 */
package com.zalrotor.mall.mvp.utils;

import android.app.Activity;
import android.content.Intent;

import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.ui.activity.dialog.AuthDialogActivity;

/**
 * 淘宝授权检查, 与切面 app.config.aspect.pointcut.CheckTaoBaoAuth 的规则相同
 */
public class TaoBaoAuthAspectUtil {

    /**
     * 当前用户已进行淘宝授权时返回 true; 否则打开授权对话框并返回 false
     */
    public static boolean CheckTaoBaoAuth(Activity activity) {
        TbUser user = SpUtils.getUser();
        // A missing user, a null isAuth and any other value (0, 2) all count as unauthorized;
        // testing null first avoids unboxing a null Integer.
        if (user == null || user.getIsAuth() == null || 1 != user.getIsAuth()) {
            activity.startActivity(new Intent(activity, AuthDialogActivity.class));
            return false;
        }
        return true;
    }
}
