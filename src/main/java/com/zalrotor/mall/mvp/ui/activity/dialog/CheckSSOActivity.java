/*
 * Holds the user on a sign-in prompt with one way out: the button that clears the stored session
 * and moves to LoginActivity. initView supplies the layout id. initData hides the action bar and
 * wires that button. setupActivityComponent injects appManager, which the button needs to close
 * the other screens. The back key is swallowed, so the screen cannot be dismissed any other way.
 */
package com.zalrotor.mall.mvp.ui.activity.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.View;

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
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.utils.SpUtils;

import javax.inject.Inject;

/**
 * 给予用户登录失效的提示后，提供一个登录/注册按钮，强制用户去登录/注册
 */
public class CheckSSOActivity extends BaseSupportActivity<AppSetPresenter> {

    private static final String TAG = "Check Dialog Activity";

    /**
     * Must be set by setupActivityComponent before the button is tapped, because the click handler
     * calls killAll on it without a null check.
     */
    @Inject
    AppManager appManager;

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void myFinish() {
        finish();
        overridePendingTransition(R.anim.activity_fade_in, R.anim.activity_fade_out);
    }

    /**
     * super is not called, so the back key neither finishes this screen nor reaches earlier ones.
     * It only logs.
     */
    @Override
    public void onBackPressedSupport() {
        // 返回键按下，但是不允许当前页面直接返回，此页面必须要跳转到登录页面才行
        Log.e("Fadeagles", "onBackPressedSupport: 按下了返回键，但该页面禁止返回");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The view handed to AppSetModule ignores every callback. inject(this) then fills
        // mPresenter and appManager.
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
    public void initData(@Nullable Bundle savedInstanceState) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        findViewById(R.id.tv_goto_auth_page).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到登录页面
                // 1、清除所有用户信息
                SpUtils.clearUserInfo();
                // The login screen is started before killAll runs with LoginActivity.class passed
                // as the exception. Every other activity closes while the new login screen stays,
                // and myFinish then closes this one with the fade.
                SpUtils.remove(BaseApp.getInstance(), "token");
                // 2、跳转到登录页面
                startActivity(new Intent(CheckSSOActivity.this, LoginActivity.class));
                // 3、关闭之前的所有activity
                appManager.killAll(LoginActivity.class);
                // 4、关闭当前界面
                myFinish();
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Supplies the layout id. Unlike the upgrade dialog, this screen never calls
        // setContentView itself.
        return R.layout.activity_check_sso;
    }
}
