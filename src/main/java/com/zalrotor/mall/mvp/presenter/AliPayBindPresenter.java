/*
 * Drives the Alipay binding screen in two steps. First it sends a verification code to the phone
 * number of the stored user. Then it submits the real name, Alipay account and code for the stored
 * user id. Both requests go through the contract model and are composed with
 * RxUtils.applySchedulers bound to the view. Errors go to the shared RxErrorHandler. Successful
 * responses reach the view unchanged, so the view decides whether the server accepted the request.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.AliPayBindContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.utils.RxUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

@ActivityScope
public class AliPayBindPresenter extends BasePresenter<AliPayBindContract.Model, AliPayBindContract.View> {
    @Inject
    UserModel userModel;
    /**
     * Passed to each ErrorHandleSubscriber so that a failed request goes to the shared error
     * handler and never reaches onNext.
     */
    private RxErrorHandler rxErrorHandler;

    @Inject
    public AliPayBindPresenter(AliPayBindContract.Model model, AliPayBindContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 发送验证码
     */
    public void sendValidateCode() {
        // The pattern is anchored at both ends, so find() succeeds only when the whole stored
        // phone is 11 digits starting with 1. For example "12345678901" passes, but a number with
        // a country prefix or spaces fails and no request is sent.
        final Pattern phonePattern = Pattern.compile("^1[0-9]{10}$");
        final Matcher matcher = phonePattern.matcher(SpUtils.getUser().getPhone());
        if (matcher.find()) {
            mModel.sendValidateCode(matcher.group())
                    .compose(RxUtils.applySchedulers(mRootView))
                    .subscribe(new ErrorHandleSubscriber<FadeResponse<String, String>>(rxErrorHandler) {
                        @Override
                        public void onNext(FadeResponse<String, String> stringStringFadeResponse) {
                            mRootView.processSendValidate(stringStringFadeResponse);
                        }
                    });
        } else {
            ToastUtil.show("获取当前用户手机号错误，禁止发送验证码");
        }
    }

    /**
     * Binds the account for the user id read from SpUtils, not for an id supplied by the caller;
     * the code sent by sendValidateCode is what validateCode should carry.
     */
    public void updateUserAliPayInfo(String realName, String alipayAccount, String validateCode) {
        mModel.userAlipayInfoUpdate(SpUtils.getUserId(), realName, alipayAccount, validateCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> fadeResponse) {
                        mRootView.processUserAlipayInfoUpdate(fadeResponse);
                    }
                });
    }
}
