/*
 * Plain stand-in for the app's QQ share helper over the Tencent QQ open SDK, which no registry serves and whose
 * host (the QQ app) is not rebuilt: sharing to a QQ friend or to QZone answers that it is not available.
 */
package com.zalrotor.mall.mvp.utils;

import android.app.Activity;

import java.util.ArrayList;

import tech.gujin.toast.ToastUtil;

public class TencentShareUtils {

    private static final String NOT_AVAILABLE = "此版本不提供QQ分享";

    /** Told why a share did not happen. */
    public interface ShareListener {
        void onFailure(String msg);
    }

    /** One local image to a QQ friend. */
    public static void shareToFriend(Activity activity, String title, String imagePath, ShareListener listener) {
        notAvailable(listener);
    }

    /** Local images to QZone. */
    public static void shareToQZone(Activity activity, String title, ArrayList<String> imagePaths, ShareListener listener) {
        notAvailable(listener);
    }

    private static void notAvailable(ShareListener listener) {
        if (listener != null) {
            listener.onFailure(NOT_AVAILABLE);
        } else {
            ToastUtil.show(NOT_AVAILABLE);
        }
    }
}
