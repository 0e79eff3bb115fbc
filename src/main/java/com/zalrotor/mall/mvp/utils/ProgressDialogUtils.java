/*
 * Keeps one progress dialog for the most recently requested context. getInstance reuses it while
 * the same context is passed and replaces it when a different one is.
 */
package com.zalrotor.mall.mvp.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载中的进度对话框, 每个界面一个
 */
public class ProgressDialogUtils {
    private static ProgressDialogUtils instance;

    private final Context context;
    private final ProgressDialog progressDialog;

    private ProgressDialogUtils(Context context) {
        this.context = context;
        progressDialog = new ProgressDialog(context);
    }

    /**
     * 同一个界面返回同一个对话框
     */
    public static ProgressDialogUtils getInstance(Context context) {
        // Contexts are compared by identity, so a different activity always gets a new dialog.
        if (instance == null || instance.context != context) {
            instance = new ProgressDialogUtils(context);
        }
        return instance;
    }

    public void setMessage(String message) {
        progressDialog.setMessage(message);
    }

    public void show() {
        progressDialog.show();
    }

    /**
     * Checking isShowing first lets callers dismiss more than once.
     */
    public void dismiss() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}
