/*
 * Logs in with phone and password and links to registration, code login and password reset. The
 * login button passes the inputs to the presenter. Its loginResult callback calls enterApp, which
 * records the relogin flag, runs ConstUtil.init and replaces the whole task with MainActivity.
 * enterApp is static and package-private so other activities in this package can reuse it.
 */
package com.zalrotor.mall.mvp.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerLoginComponent;
import com.zalrotor.mall.di.module.LoginModule;
import com.zalrotor.mall.mvp.contract.LoginContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.Map;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.presenter.LoginPresenter;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import tech.gujin.toast.ToastUtil;

/**
 * 手机号 + 密码登录, 以及注册, 验证码登录和忘记密码的入口
 */
public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    private EditText etPhone;
    private EditText etPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        etPhone = findViewById(R.id.et_phone);
        etPassword = findViewById(R.id.et_password);
        etPhone.setHint("请输入手机号");
        etPassword.setHint("请输入密码");
        ((TextView) findViewById(R.id.btn_login)).setText("登录");
        // Each link's click goes to onClick, which needs a case for its id; the login button is
        // wired separately below.
        setLink(R.id.tv_register, "注册");
        setLink(R.id.tv_login_by_code, "验证码登录");
        setLink(R.id.tv_forget_password, "忘记密码");
        findViewById(R.id.btn_login).setOnClickListener(this);
    }

    private void setLink(int id, String text) {
        TextView link = findViewById(id);
        link.setText(text);
        link.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                // The phone is trimmed and the password is not.
                mPresenter.login(etPhone.getText().toString().trim(), etPassword.getText().toString());
                break;
            case R.id.tv_register:
                // These screens open on top of this one, which stays open beneath them.
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.tv_login_by_code:
                startActivity(new Intent(this, LoginByValidateCodeActivity.class));
                break;
            case R.id.tv_forget_password:
                startActivity(new Intent(this, ForgetPasswordActivity.class));
                break;
        }
    }

    @Override
    public void loginResult(FadeResponse<UserInfoDto, String> result) {
        // The result is not inspected; every call leads into the app.
        enterApp(this);
    }

    /**
     * 登录成功: 标记重新登录 (单设备检测时上报), 生成淘宝授权地址, 进入首页
     */
    static void enterApp(Activity activity) {
        // The flag is written before MainActivity starts.
        SpUtils.put(BaseApp.getInstance(), ConstUtil.IS_RELOGIN, "yes");
        ConstUtil.init();
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK removes every activity in the task, so MainActivity is the only
        // one left and back does not return to login. Its initData then runs with the user logged
        // in and starts CheckSSOService.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * This screen does not register, so nothing happens here.
     */
    @Override
    public void registerSuccess(Map map) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
