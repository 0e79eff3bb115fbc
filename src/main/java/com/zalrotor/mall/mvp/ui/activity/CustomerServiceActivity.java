/*
 * Customer service screen that shows a WeChat service account read from stored preferences. A
 * button tap copies that account to the clipboard and tries to open WeChat. No presenter is set
 * up, since setupActivityComponent is empty.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import tech.gujin.toast.ToastUtil;

public class CustomerServiceActivity extends BaseSupportActivity {

    @BindView(R.id.tv_customer_service_wechat_id)
    TextView tvCustomerServiceWechatId;
    @BindView(R.id.ripple_view_btn)
    Button rippleViewBtn;

    @OnClick({R.id.ripple_view_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ripple_view_btn:
                // Copies the text currently shown, so the clipboard gets whatever initData loaded,
                // even an empty value. A toast appears only when openWXApp reports failure.
                CommonUtil.copyContent2ClipBoard(tvCustomerServiceWechatId.getText().toString(), "");
                boolean isWechatOpened = ((BaseApp) this.getApplication()).getWechatAPI().openWXApp();
                if (!isWechatOpened) {
                    ToastUtil.show("打开微信失败，请安装或更新您的微信");
                }
                break;
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(mContext, ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66));
        // Reads the saved account with an empty-string default, and toString is applied to
        // whatever object the store returns.
        tvCustomerServiceWechatId.setText(SpUtils.get(BaseApp.getInstance(), "companyWechatServiceAccount", "").toString());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
