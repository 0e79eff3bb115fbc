/*
 * Fills an about screen from values cached in shared preferences (a service account, a mail
 * address, a domain and the latest app version) and compares the running version with the cached
 * one. initView only supplies the layout; initData binds the views, writes the cached strings,
 * links a row to TechnicalSupportActivity and decides whether an update hint appears. When the
 * versions differ, tapping the version row opens a download page through an implicit VIEW intent.
 * Exceptions in the version step are printed and skipped, and the status bar colour is still
 * applied after them.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaeger.library.StatusBarUtil;
import com.jaychan.view.MultipleTextView;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

/**
 * 关于我们界面
 * key: value sp值
 * companyWechatServiceAccount # 企业微信服务号
 * companyMail : # 企业邮箱
 * deployURL # 企业域名
 * androidVersion # 最新版本号
 **/
public class AboutUsActivity extends BaseSupportActivity {

    private TextView tvCurrentVersion;
    private TextView tvLastVersion;
    private TextView tvWechatServiceAccount;
    private TextView tvCompanyMail;
    private MultipleTextView tvCompanyDomain;
    private LinearLayout llTechnicalSupport;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        TextView tvToolbarTitle = findViewById(R.id.toolbar_title);

        tvCurrentVersion = findViewById(R.id.tv_current_version);
        tvLastVersion = findViewById(R.id.tv_last_version);
        tvWechatServiceAccount = findViewById(R.id.tv_wechat_service_account);
        // The null check keeps a null preference value from reaching toString; the same guard
        // repeats for the mail and domain values below.
        Object o = SpUtils.get(BaseApp.getInstance(), "companyWechatServiceAccount", "");
        tvWechatServiceAccount.setText(o == null ? "" : o.toString());

        tvCompanyMail = findViewById(R.id.tv_company_mail);
        o = SpUtils.get(BaseApp.getInstance(), "companyMail", "");
        tvCompanyMail.setText(o == null ? "" : o.toString());

        tvCompanyDomain = findViewById(R.id.tv_company_domain);
        o = SpUtils.get(BaseApp.getInstance(), "deployURL", "");
        // The domain goes to the MultipleTextView through setContentText rather than setText.
        tvCompanyDomain.setContentText(o == null ? "" : o.toString());

        llTechnicalSupport = findViewById(R.id.ll_technical_support);
        llTechnicalSupport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AboutUsActivity.this,TechnicalSupportActivity.class));
            }
        });

        tvToolbarTitle.setText("关于我们");
        // Covers getVersionName and the String cast of the cached value; a stored non-String value
        // would throw ClassCastException here and skip the rest of the version block.
        try {
            //获取当前版本
            String currentVersion = CommonUtil.getVersionName();
            tvCurrentVersion.setText(currentVersion);
            //获取已经缓存在本地的最新版本号
            String lastVersion = (String) SpUtils.get(BaseApp.getInstance(), "androidVersion", "");
            tvLastVersion.setText(lastVersion);
            //版本一致或尚未缓存最新版本时隐藏更新提示，不一致时点击跳转到下载页
            if (TextUtils.isEmpty(lastVersion) || currentVersion.equalsIgnoreCase(lastVersion)) {
                View updateLogo = findViewById(R.id.iv_app_update_hint);
                updateLogo.setVisibility(View.GONE);
            } else {
                // Only a version mismatch gets a click listener. With equal versions, or none
                // cached, the wrapper does nothing when tapped.
                View llWrapper = findViewById(R.id.ll_last_version_wrapper);
                llWrapper.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The implicit VIEW intent lets whatever app handles web links open the
                        // download page.
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalrotor.mall");
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Placed after the try so the status bar is coloured even when the version step fails.
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.red_66), 0);
    }

    /**
     * Nothing is injected; this screen uses no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
