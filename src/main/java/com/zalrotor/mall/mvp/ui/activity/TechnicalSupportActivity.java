/*
 * Technical-support screen on BaseSupportActivity, whose presenter Dagger injects through
 * setupActivityComponent. initView supplies the layout and initData fills it: it sets a red status
 * bar and the title, shows the stored "deployURL" preference, and loads a QR image from the
 * server. Tapping the developer domain row opens WebViewActivity with the tvDomain text as its
 * "url" extra.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.jaychan.view.MultipleTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerTechnicalSupportComponent;
import com.zalrotor.mall.mvp.contract.TechnicalSupportContract;
import com.zalrotor.mall.mvp.presenter.TechnicalSupportPresenter;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

public class TechnicalSupportActivity extends BaseSupportActivity<TechnicalSupportPresenter> implements TechnicalSupportContract.View {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_company_domain)
    MultipleTextView tvCompanyDomain;
    @BindView(R.id.tv_domain)
    TextView tvDomain;
    @BindView(R.id.iv_txkj_wechat_qr)
    ImageView ivTxkjWechatQr;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds a component from the app component and this view, then injects this activity's
        // members, including its presenter.
        DaggerTechnicalSupportComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_technical_support;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Sets a red status bar with alpha 100.
        StatusBarUtil.setColor(this, Color.RED, 100);
        toolbarTitle.setText("技术支持");
        //获取当前url
        Object currentUrl = SpUtils.get(BaseApp.getInstance(), "deployURL", "");
        tvCompanyDomain.setContentText(currentUrl == null ? "" : currentUrl.toString());

        // The image path is appended to the server base from ConstUtil.server.
        Glide.with(TechnicalSupportActivity.this).load(ConstUtil.server("http://shop-server.example/") + "icon/wechat_service_account.jpg").into(ivTxkjWechatQr);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws here before any snackbar is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.ll_developer_company_domain})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_developer_company_domain:
                Intent intent = new Intent(this, WebViewActivity.class);
                // Passes the tvDomain text as a CharSequence, not the tvCompanyDomain content
                // shown above it.
                intent.putExtra("url", tvDomain.getText());
                startActivity(intent);
                break;
        }
    }
}
