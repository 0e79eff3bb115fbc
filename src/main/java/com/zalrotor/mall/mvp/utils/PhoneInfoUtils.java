/*
 * Reads device identifiers: the wlan0 hardware address as colon-separated hex, and the brand
 * followed by the model.
 */
package com.zalrotor.mall.mvp.utils;

import android.os.Build;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * 设备信息, 用于单设备登录检测
 */
public class PhoneInfoUtils {

    /**
     * wlan0 的 MAC 地址, 取不到时为 ""
     */
    public static String getMacAddress() {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder builder = new StringBuilder();
                for (byte b : mac) {
                    // %02X prints each byte as two uppercase hex digits, with negative bytes shown
                    // unsigned, giving for example "0A:FF:" before the trailing colon is removed.
                    builder.append(String.format("%02X:", b));
                }
                if (builder.length() > 0) {
                    builder.deleteCharAt(builder.length() - 1);
                }
                return builder.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 手机品牌和型号
     */
    public static String getPhoneModel() {
        return Build.BRAND + " " + Build.MODEL;
    }
}
