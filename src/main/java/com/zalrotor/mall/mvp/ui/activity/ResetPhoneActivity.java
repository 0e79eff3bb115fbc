/*
 * Second step of changing the bound phone number. Sending a code goes to sendNewPhoneCode, and
 * confirming goes to checkPhoneInResetActivity. Next, processCheckPhone calls updateUserPhone, and
 * processUpdateUserPhone writes the new number into the local user cache and closes the screen.
 * The screen reuses LoginPresenter and LoginContract.View, so the login callbacks it must
 * implement are left empty.
 */
package com.zalrotor.mall.mvp.ui.activity;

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
import com.zalrotor.mall.mvp.utils.SpUtils;

import tech.gujin.toast.ToastUtil;

/**
 * 修改手机号第二步: 验证新手机号, 然后更新绑定的手机号
 */
public class ResetPhoneActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View, View.OnClickListener {
    private EditText etPhone;
    private EditText etValidateCode;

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
        return R.layout.activity_reset_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("修改手机号");
        etPhone = findViewById(R.id.et_phone);
        etValidateCode = findViewById(R.id.et_validate_code);
        etPhone.setHint("请输入新手机号");
        etValidateCode.setHint("请输入验证码");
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
                // No check is made here; an empty field is sent as an empty string.
                mPresenter.sendNewPhoneCode(etPhone.getText().toString().trim());
                break;
            case R.id.btn_confirm:
                mPresenter.checkPhoneInResetActivity(etPhone.getText().toString().trim(), etValidateCode.getText().toString().trim());
                break;
        }
    }

    /**
     * 新手机号的验证码已发送
     */
    public void processSendNewPhone() {

    }

    /**
     * 新手机号验证通过, 更新绑定的手机号
     */
    public void processCheckPhone() {
        // The number is read from the field again at this point rather than kept from the check.
        mPresenter.updateUserPhone(etPhone.getText().toString().trim());
    }

    /**
     * 手机号已更新, 同步本地缓存的用户信息
     */
    public void processUpdateUserPhone() {
        // A new UserInfoDto carries only the cached user, with its phone replaced, into
        // saveOrUpdateUserInfo; no other field of the DTO is set here.
        UserInfoDto userInfo = new UserInfoDto();
        userInfo.setUser(SpUtils.getUser());
        userInfo.getUser().setPhone(etPhone.getText().toString().trim());
        SpUtils.saveOrUpdateUserInfo(userInfo);
        // Closing returns to whichever screen started this one.
        finish();
    }

    /**
     * This screen never logs in or registers, so these callbacks have nothing to do.
     */
    @Override
    public void loginResult(FadeResponse<UserInfoDto, String> result) {

    }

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
