/*
 * Runs the registration screen, which sends a phone number, SMS code, password and invite code.
 * initData looks up the four fields and wires the send-code text and the confirm button to
 * onClick. onClick reads the fields and calls the injected LoginPresenter, either sendSms or
 * register. The presenter's answer arrives through registerSuccess, which closes the screen, or
 * through showMessage, which shows a toast. This activity reuses the login component and
 * presenter, so the login callback is also part of its view contract.
 */
package com.zalrotor.mall.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerLoginComponent;
import com.zalrotor.mall.di.module.LoginModule;
import com.zalrotor.mall.mvp.contract.LoginContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.Map;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.presenter.LoginPresenter;

import tech.gujin.toast.ToastUtil;

/**
 * 注册: 手机号, 短信验证码, 密码和邀请码
 */
public class RegisterActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    private EditText etPhone;
    private EditText etValidateCode;
    private EditText etPassword;
    private EditText etInviteCode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the same LoginComponent and LoginModule as the code-login screen, with this
        // activity as the view; mPresenter must be set here before onClick can work.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("注册");
        // Each id must exist in activity_register, or the hint calls below dereference null.
        etPhone = findViewById(R.id.et_phone);
        etValidateCode = findViewById(R.id.et_validate_code);
        etPassword = findViewById(R.id.et_password);
        etInviteCode = findViewById(R.id.et_invite_code);
        etPhone.setHint("请输入手机号");
        etValidateCode.setHint("请输入验证码");
        etPassword.setHint("请设置密码");
        etInviteCode.setHint("邀请码");
        TextView tvSendValidateCode = findViewById(R.id.tv_send_validate_code);
        tvSendValidateCode.setText("发送验证码");
        tvSendValidateCode.setOnClickListener(this);
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setText("注册");
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The phone number, code and invite code are trimmed; the password is not. For example, "
        // abc " is sent as " abc " with both spaces kept.
        switch (v.getId()) {
            case R.id.tv_send_validate_code:
                mPresenter.sendSms(etPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                // 邀请码作为第一个参数, 经 LoginModel 传给服务端的 inviteCode
                mPresenter.register(etInviteCode.getText().toString().trim(), etPassword.getText().toString(),
                        etPhone.getText().toString().trim(), etValidateCode.getText().toString().trim());
                break;
        }
    }

    @Override
    public void registerSuccess(Map map) {
        // Shows a toast and finishes without logging in, so the user returns to whichever screen
        // opened registration and signs in there.
        ToastUtil.show("注册成功，请登录");
        finish();
    }

    @Override
    public void loginResult(FadeResponse<UserInfoDto, String> result) {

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
