/*
 * Changes the linked Alipay account and real name, gated by an SMS code. Dagger injects the
 * presenter, and initData pre-fills the fields from the cached user. The send-code tap asks the
 * presenter for a code and starts a 60-second countdown on the label. The presenter answers
 * through processSendValidate, whose success sets canClick and unlocks the submit button. Submit
 * sends name, account and code once; on success processUserAlipayInfoUpdate starts
 * UpdateUserLocalCacheService and finishes the screen. The countdown subscription doubles as the
 * "already sending" flag.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ali.auth.third.core.util.StringUtil;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerAliPayBindComponent;
import com.zalrotor.mall.di.module.AliPayBindModule;
import com.zalrotor.mall.mvp.contract.AliPayBindContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.presenter.AliPayBindPresenter;
import com.zalrotor.mall.mvp.ui.service.UpdateUserLocalCacheService;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import tech.gujin.toast.ToastUtil;

public class AliPayBindActivity extends BaseSupportActivity<AliPayBindPresenter>
        implements AliPayBindContract.View {

    @BindView(R.id.et_real_name)
    EditText etRealName;
    @BindView(R.id.et_ali_pay_account)
    EditText etAliPayAccount;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.et_validate_code)
    TextView etValidateCode;
    @BindView(R.id.tv_send_validate_code)
    TextView tvSendValidateCode;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.btn_modify_right_now)
    Button btnModifyRightNow;
    /**
     * Raised only by a successful send response in processSendValidate; until then submit shows a
     * toast and does nothing.
     */
    private boolean canClick = false;
    /**
     * Countdown length in seconds, used both as the emission count and to compute the remaining
     * time shown.
     */
    private int countDownPeriod = 60;
    /**
     * Non-null and not disposed while a countdown runs; the send branch uses that state to block
     * repeat requests.
     */
    private Disposable disposable;
    /**
     * Set on the first accepted submit; a failed update leaves it true, so later taps only get the
     * repeat-click toast.
     */
    private boolean isClickedBtn = false;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module carries this activity as the contract view, and inject fills mPresenter
        // through AliPayBindActivity_MembersInjector.
        DaggerAliPayBindComponent
                .builder()
                .appComponent(appComponent)
                .aliPayBindModule(new AliPayBindModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_alipay_bind;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(AliPayBindActivity.this, Color.RED, 100);
        toolbarTitle.setText("更改关联支付宝信息");
        // Shows the masked phone number the SMS code goes to.
        tvUserPhone.setText(CommonUtil.getCurrentUserEncryptionPhone());
        // Pre-fills both fields from the cached user so an unchanged value need not be retyped.
        etAliPayAccount.setText(SpUtils.getUser().getAlibabaId());
        etRealName.setText(SpUtils.getUser().getAliName());
    }

    /**
     * Only stops the countdown subscription; the activity itself is not finished here.
     */
    @Override
    public void killMyself() {
        if (disposable != null)
            disposable.dispose();
    }


    @OnClick({R.id.tv_send_validate_code, R.id.btn_modify_right_now})
    public void onTriggerClick(View view) {
        // Read once before the switch so the send check and the submit call see the same text.
        String realName = etRealName.getText().toString();
        String aliPayAccount = etAliPayAccount.getText().toString();
        switch (view.getId()) {
            case R.id.tv_send_validate_code:
                // A tap while the countdown runs does nothing: no second SMS, no second countdown.
                if (disposable != null && !disposable.isDisposed()) {
                    return;
                }
                if (StringUtil.isBlank(realName) || StringUtil.isBlank(aliPayAccount)) {
                    ToastUtil.show("请先填写真实姓名与支付宝账号");
                    return;
                }
                // The request goes out before the countdown starts, and the countdown runs whether
                // or not the send later succeeds.
                mPresenter.sendValidateCode();
                // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first at once and then one
                // per second, so the label reads 59s down to 0s before completion. observeOn puts
                // the label updates on the main thread.
                disposable = Observable.intervalRange(1, countDownPeriod, 0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Long>() {
                                       @Override
                                       public void accept(Long aLong) throws Exception {
                                           tvSendValidateCode.setText((countDownPeriod - aLong) + "s");
                                           tvSendValidateCode.setTextColor(Color.GRAY);
                                       }
                                   }, new Consumer<Throwable>() {
                                       @Override
                                       public void accept(Throwable throwable) throws Exception {
                                           // After an error the label keeps its grey last count;
                                           // only completion restores it.
                                           Log.i(TAG, "accept: 倒计时异常，" + throwable.getLocalizedMessage());
                                           if (disposable != null)
                                               disposable.dispose();
                                       }
                                   }, new Action() {
                                       @Override
                                       public void run() throws Exception {
                                           Log.i(TAG, "run: 倒计时完成");
                                           tvSendValidateCode.setTextColor(Color.BLACK);
                                           tvSendValidateCode.setText("发送验证码");
                                       }
                                   }
                        );
                break;
            case R.id.btn_modify_right_now:
                // Requires a successful code send; the code itself is checked by the server on
                // submit.
                if (!canClick) {
                    ToastUtil.show("请先验证短信校验码");
                    return;
                }
                if (isClickedBtn) {
                    ToastUtil.show("请勿重复点击");
                    return;
                }
                isClickedBtn = true;
                //检测成功后开始等待更新成功的响应，然后退出
                final String validateCode = etValidateCode.getText().toString();
                // The outcome comes back through processUserAlipayInfoUpdate.
                mPresenter.updateUserAliPayInfo(realName, aliPayAccount, validateCode);
                break;
        }

    }

    /**
     * These view callbacks are empty; this screen reports to the user through toasts instead.
     */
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
    public void processSendValidate(FadeResponse<String, String> response) {
        // On failure canClick stays false, and a new code can only be requested once the running
        // countdown ends.
        if (response.isSuccess()) {
            canClick = true;
        } else {
            ToastUtil.show("短信验证码发送失败，" + (response == null || response.getContent() == null ? "服务器错误" : response.getContent()));
        }
    }

    @Override
    public void processUserAlipayInfoUpdate(FadeResponse<String, Object> response) {
        // On failure isClickedBtn stays set, so submit stays blocked for the rest of this screen's
        // life.
        if (response.isSuccess()) {
            btnModifyRightNow.setText("更新成功，刷新本地缓存中...");
            startService(new Intent(AliPayBindActivity.this, UpdateUserLocalCacheService.class));
            finish();
        } else {
            ToastUtil.show("更改绑定的支付宝用户信息失败，" + (response == null || response.getContent() == null ? "服务器错误" : response.getContent()));
        }
    }

}
