/*
 * Shows an upgrade prompt whose text, version and force flag come from values already stored in
 * SpUtils, and opens a download web page on request. onCreate reads those values, shows the skip
 * control only when the upgrade is optional, and wires the buttons. setupActivityComponent injects
 * appManager, which the back handler uses to close every activity when the upgrade is forced. The
 * view given to the component ignores every callback, so no presenter result reaches this screen.
 */
package com.zalrotor.mall.mvp.ui.activity.dialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.ali.auth.third.core.util.StringUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerAppSetComponent;
import com.zalrotor.mall.di.module.AppSetModule;
import com.zalrotor.mall.mvp.contract.AppSetContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.presenter.AppSetPresenter;
import com.zalrotor.mall.mvp.utils.SpUtils;

import javax.inject.Inject;

/**
 * APP升级弹窗界面
 */
public class AppUpgradeDialogActivity extends BaseSupportActivity<AppSetPresenter> {

    private static final String TAG = "AppUpgradeDialogActivity";
    /**
     * True only when the stored androidAppForceUpgrade value is exactly "1". A missing or empty
     * value leaves the prompt optional.
     */
    private boolean isForceUpgrade = false;

    @Inject
    AppManager appManager;

    private TextView tvUpgradeDesc;
    private String upgradeDesc;
    /**
     * Read from androidVersion. It is the value the skip control records.
     */
    private String versionName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_app_upgrade_dialog);
        // 检查app是否应该被强制更新
        versionName = (String) SpUtils.get(BaseApp.getInstance(), "androidVersion", "");
        if ("1".equals(SpUtils.get(BaseApp.getInstance(), "androidAppForceUpgrade", ""))) {
            isForceUpgrade = true;
        } else {
            isForceUpgrade = false;
        }
        // 取出升级的描述
        upgradeDesc = (String) SpUtils.get(BaseApp.getInstance(), "androidLastVersionDesc", "");
        // An empty stored description falls back to a fixed prompt text.
        if (StringUtil.isEmpty(upgradeDesc)) {
            upgradeDesc = "请尽快升级的最新版本";
        }
        // 如果不是强制更新app，就展示“跳过本次版本更新”的按钮
        if (!isForceUpgrade) {
            // Only the optional case makes view_fill and the skip control visible and gives the
            // skip control a listener.
            findViewById(R.id.view_fill).setVisibility(View.VISIBLE);
            View skipUpgrade = findViewById(R.id.tv_reject_upgrade);
            skipUpgrade.setVisibility(View.VISIBLE);
            skipUpgrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 保存一个versionName 标识到用户跳过
                    SpUtils.put(BaseApp.getInstance(), "skipVersionName", versionName);
                    myFinish();
                }
            });
        }
        tvUpgradeDesc = (TextView) findViewById(R.id.tv_upgrade_desc);
        // The pattern matches a backslash followed by n. A stored description such as Fix A,
        // backslash, n, Fix B therefore shows as two lines, "Fix A" and "Fix B".
        upgradeDesc = upgradeDesc.replaceAll("\\\\n", "\n");
        tvUpgradeDesc.setText(upgradeDesc);
        findViewById(R.id.tv_upgrade_app_right_now).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                // Opens a fixed web page with ACTION_VIEW and leaves the download to the app that
                // handles it. This prompt does not finish and stays underneath.
                intent.setData(Uri.parse("https://a.app.qq.com/o/simple.jsp?pkgname=com.zalrotor.mall"));
                startActivity(intent);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // inject(this) fills mPresenter and appManager through
        // AppUpgradeDialogActivity_MembersInjector.
        DaggerAppSetComponent
                .builder()
                .appComponent(appComponent)
                .appSetModule(new AppSetModule(new AppSetContract.View() {
                    @Override
                    public void updateUsernameSuccess() {
                    }

                    @Override
                    public void updatePasswordSuccess() {
                    }

                    @Override
                    public void userInfoSuccess(TbUser tbUser) {
                    }

                    @Override
                    public void processRequestUpgrade(FadeResponse<String, Object> res) {
                    }

                    @Override
                    public void processCheckCanUpgrade(FadeResponse<String, Object> res) {
                    }

                    @Override
                    public void showLoading() {
                    }

                    @Override
                    public void hideLoading() {
                    }

                    @Override
                    public void showMessage(@NonNull String message) {
                    }

                    @Override
                    public void launchActivity(@NonNull Intent intent) {
                    }

                    @Override
                    public void killMyself() {
                    }
                }))
                .build()
                .inject(this);
    }


    @Override
    public void onBackPressedSupport() {
        super.onBackPressedSupport();
        // After the normal back handling, a forced upgrade also closes every activity through
        // appManager, so declining exits the app. The null check skips this step when injection
        // has not set appManager.
        if (isForceUpgrade) {
            if (appManager != null) {
                appManager.killAll();
            }
        }
    }

    private void myFinish() {
        finish();
        // The fade pair replaces the default exit animation for the finish just requested.
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }
}
