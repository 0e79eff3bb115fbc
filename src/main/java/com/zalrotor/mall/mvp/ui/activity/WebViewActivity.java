/*
 * Shows a web page in a WebView. initData reads the "url" intent extra, loads it, applies the
 * shared WebViewUtil settings, and sets the title and a red status bar. onDestroy hands the
 * WebView back to WebViewUtil before the activity itself is destroyed.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.mvp.utils.WebViewUtil;

public class WebViewActivity extends BaseSupportActivity {
    private String url;
    private TextView tvTitle;
    private WebView webView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        tvTitle = findViewById(R.id.toolbar_title);
        webView = findViewById(R.id.webview);
        webView.loadUrl(url);
        WebViewUtil.commonSetting(webView, this, true, null);
        tvTitle.setText("返   鲤");
        StatusBarUtil.setColor(this, Color.RED, 10);
    }

    @Override
    protected void onDestroy() {
        // webView is still null if initData never ran, and this check keeps onDestroy from failing
        // in that case.
        if (webView != null) {
            WebViewUtil.recyclingWebView(webView);
        }
        super.onDestroy();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_web_view;
    }

    /**
     * Empty, so this method injects nothing into the activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
