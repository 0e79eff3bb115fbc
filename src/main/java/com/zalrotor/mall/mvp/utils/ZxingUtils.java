/*
 * Turns text into a square QR code bitmap, 200 by 200, for share images.
 */
package com.zalrotor.mall.mvp.utils;

import android.graphics.Bitmap;

/**
 * 分享图片右上角的二维码
 */
public class ZxingUtils {
    private static final int SIZE = 200;

    public static Bitmap createFromText(String text) {
        return QrCodeUtil.createQRCodeBitmap(text, SIZE, SIZE);
    }
}
