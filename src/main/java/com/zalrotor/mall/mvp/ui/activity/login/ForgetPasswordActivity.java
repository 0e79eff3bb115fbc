/*
 * Resets a forgotten password through an SMS code. The send button asks the presenter to text a
 * code to the entered phone. The confirm button submits phone, new password and code together.
 * When the presenter reports success, the screen shows a toast and closes.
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
import com.zalrotor.mall.di.component.DaggerForgetPasswordComponent;
import com.zalrotor.mall.di.module.ForgetPasswordModule;
import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;
import com.zalrotor.mall.mvp.presenter.ForgetPasswordPresenter;

import tech.gujin.toast.ToastUtil;

/**
 * 忘记密码: 短信验证码验证手机后设置新密码
 */
public class ForgetPasswordActivity extends BaseSupportActivity<ForgetPasswordPresenter> implements ForgetPasswordContract.View, View.OnClickListener {
    /**
     * Read afresh on each click, so the latest input is always used.
     */
    private EditText etPhone;
    private EditText etValidateCode;
    private EditText etPassword;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerForgetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .forgetPasswordModule(new ForgetPasswordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_forget_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("忘记密码");
        etPhone = findViewById(R.id.et_phone);
        etValidateCode = findViewById(R.id.et_validate_code);
        etPassword = findViewById(R.id.et_password);
        etPhone.setHint("请输入手机号");
        etValidateCode.setHint("请输入验证码");
        etPassword.setHint("请输入新密码");
        TextView tvSendValidateCode = findViewById(R.id.tv_send_validate_code);
        tvSendValidateCode.setText("发送验证码");
        tvSendValidateCode.setOnClickListener(this);
        TextView btnConfirm = findViewById(R.id.btn_confirm);
        btnConfirm.setText("确认修改");
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_send_validate_code:
                // Sending the code needs only the phone, trimmed.
                mPresenter.sendSms(etPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                // The argument order is phone, password, code. Phone and code are trimmed, but the
                // password is not, so spaces in it are kept.
                mPresenter.updatePassword(etPhone.getText().toString().trim(), etPassword.getText().toString(),
                        etValidateCode.getText().toString().trim());
                break;
        }
    }

    /**
     * Nothing changes on screen when the code is sent.
     */
    @Override
    public void processSendValidateCode() {

    }

    @Override
    public void processUpdatePassword() {
        ToastUtil.show("密码修改成功，请重新登录");
        // LoginActivity stays open when it starts this screen, so in that case closing lands back
        // on it.
        finish();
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
