/*
 * Shared WebView setup and teardown. commonSetting configures the settings and installs a client
 * that keeps navigation inside the view and ends a pull-to-refresh when a page finishes.
 * recyclingWebView detaches and destroys the view once its screen is done with it.
 */
package com.zalrotor.mall.mvp.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * WebView 通用设置
 */
public class WebViewUtil {

    /**
     * 开启 JS, 页面内的链接在当前 WebView 中打开; zoom 为 true 时可缩放; 页面加载完成时结束 refreshLayout 的刷新
     */
    @SuppressLint("SetJavaScriptEnabled")
    public static void commonSetting(WebView webView, Activity activity, boolean zoom, final TwinklingRefreshLayout refreshLayout) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // DOM storage lets pages that rely on localStorage work.
        settings.setDomStorageEnabled(true);
        // Wide viewport together with overview mode lays pages out at their own viewport width,
        // scaled to fit the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setSupportZoom(zoom);
        settings.setBuiltInZoomControls(zoom);
        // Pinch zoom still works when zoom is true; only the on-screen zoom buttons are hidden.
        settings.setDisplayZoomControls(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every followed link inside this
                // WebView instead of handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // refreshLayout may be null for screens without pull-to-refresh.
                if (refreshLayout != null) {
                    refreshLayout.finishRefreshing();
                }
            }
        });
    }

    /**
     * 释放 WebView
     */
    public static void recyclingWebView(WebView webView) {
        if (webView == null) {
            return;
        }
        // The view is taken out of its parent first, so destroy runs on a view no longer attached
        // to the window.
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.stopLoading();
        webView.removeAllViews();
        webView.destroy();
    }
}
