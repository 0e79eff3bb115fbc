/*
 * First step of changing the phone number: proves the user controls the stored number by an SMS
 * code before ResetPhoneActivity opens. It reuses LoginPresenter through LoginContract.View, which
 * is why the login callbacks are empty here. The send tap checks the cached phone, asks the
 * presenter for a code and starts a 60-second CountDownTimer; isCooling blocks repeat sends while
 * it runs. Confirm needs canTouch and a 4- or 6-character code before the presenter checks it, and
 * processCheckCodeAndPhone then moves on. onDestroy cancels any running timer.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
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
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.zalrotor.mall.mvp.utils.StringUtils;

import tech.gujin.toast.ToastUtil;

public class CheckPhoneActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.phone)
    TextView tvPhone;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.code)
    EditText code;
    @BindView(R.id.send_sms)
    TextView sendSms;
    private CountDownTimer countDownTimer;
    /**
     * True from a send tap until the timer's onFinish; while true, further send taps are ignored.
     */
    private boolean isCooling=false;
    /**
     * Raised right after a code is requested, without waiting for the server's reply, and also by
     * processCheckPhone.
     */
    private boolean canTouch=false;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Uses the login component and module with this activity as the view, so mPresenter is a
        // LoginPresenter.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build().inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_check_phone;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        toolbarTitle.setText("修改手机号");
        tvPhone.setText(CommonUtil.getCurrentUserEncryptionPhone());
        StatusBarUtil.setColor(CheckPhoneActivity.this, Color.RED,30);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Empty or null messages are dropped instead of showing a blank toast.
        if (!StringUtils.isEmpty(message))
            ToastUtil.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * These login and register callbacks are required by the contract and do nothing on this
     * screen.
     */
    @Override
    public void loginResult(FadeResponse<UserInfoDto, String> response) {

    }


    @Override
    public void registerSuccess(Map map) {

    }

    @OnClick({R.id.btn_confirm, R.id.send_sms})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_sms:
                if(isCooling){
                    break;
                }
                //去服务器获取验证码
                String oldPhone= SpUtils.getUser().getPhone();
                // Only the length is checked; a cached phone of any 11 characters passes.
                if (TextUtils.isEmpty(oldPhone) || oldPhone.length() != 11) {
                    ToastUtil.show("手机号格式不正确");
                    return;
                } else {
                    mPresenter.sendOldePhoneSms(oldPhone);
                }
                canTouch=true;
                // With 60000 ms total and 1000 ms ticks, a tick at 59400 ms left prints "59s"; the
                // int cast applies before the division, and the result is truncated.
                countDownTimer = new CountDownTimer(60000, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        sendSms.setText(((int) millisUntilFinished / 1000) + "s");
                    }

                    @Override
                    public void onFinish() {
                        sendSms.setText("发送验证码");
                        sendSms.setTextColor(Color.BLACK);
                        isCooling=false;
                    }
                }.start();
                isCooling=true;
                sendSms.setTextColor(Color.GRAY);
                break;
            case R.id.btn_confirm:
                if(!canTouch){
                    ToastUtil.show("请先验证手机");
                    return;
                }
                //将验证码提交，等待校验，成功后开始准备跳转
                String smsCode = code.getText().toString().trim();
                if (TextUtils.isEmpty(smsCode)) {
                    ToastUtil.show("请填写完整的信息");
                    return;
                }
                // For example "1234" and "123456" pass, while "12345" is rejected.
                if (smsCode.length() != 4 && smsCode.length() != 6) {
                    ToastUtil.show("验证码格式不正确");
                    return;
                }
                // The code is checked against the cached phone number, not the masked text shown
                // on screen.
                mPresenter.checkCodeInCheckPhone(smsCode, SpUtils.getUser().getPhone());
                break;
        }
    }

    /**
     * Raises the same flag the send tap raises, allowing confirm.
     */
    public void processCheckPhone() {
        canTouch=true;
    }

    /**
     * Cancelling the timer keeps its onTick and onFinish from touching views after the screen
     * finishes.
     */
    public void processCheckCodeAndPhone() {
        //短信验证通过，准备跳转
        countDownTimer.cancel();
        startActivity(new Intent(this, ResetPhoneActivity.class));
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null if no code was ever requested.
        if(countDownTimer!=null){
           countDownTimer.cancel();
        }
    }


}
