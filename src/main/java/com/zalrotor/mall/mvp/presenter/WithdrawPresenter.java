/*
 * Drives withdrawal: it loads the current user record and passes it to the view, submits a
 * withdrawal request, and updates the user's alibabaId and aliName. Each call goes through the
 * model, is composed with RxUtils.applySchedulers bound to the view, and is subscribed with an
 * ErrorHandleSubscriber. That subscriber passes stream errors to the RxErrorHandler supplied in
 * the constructor, so only the onNext branches are handled here.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.WithdrawContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.utils.RxUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.math.BigDecimal;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class WithdrawPresenter extends BasePresenter<WithdrawContract.Model, WithdrawContract.View> {
    /**
     * Received through the constructor rather than as an injected field, so it is set before any
     * request method can run.
     */
    private RxErrorHandler rxErrorHandler;//错误处理

    //presenter和rxErrorHandler，页面、逻辑的处理
    @Inject
    public WithdrawPresenter(WithdrawContract.Model model, WithdrawContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler=rxErrorHandler;
    }

    public void getUserInfo(){
        mModel.getUserInfo().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<FadeResponse<UserInfoDto, String>>(rxErrorHandler) {
            @Override
            public void onNext(FadeResponse<UserInfoDto, String> response) {
                // The success branch needs a non-null response, a success flag and non-null
                // content; any other outcome is only logged.
                if (response!=null&&response.isSuccess() && response.getContent() != null) {
                    UserInfoDto userInfo = response.getContent();
                    //存储用户信息
                    SpUtils.saveOrUpdateUserInfo(userInfo);
                    //获取到可提现金额
                    mRootView.processGetNowMoney(userInfo);
                    Log.i(TAG, "onNext: 获取用户信息成功");
                }else {
                    Log.i(TAG, "onNext: 获取用户信息失败");
                }
                // Runs on success and failure alike, but only when onNext is delivered, not when
                // the stream ends in an error.
                mRootView.hideLoading();
            }
        });
    }

    public void submitWithdrawApply(String alibabaId, String aliName, BigDecimal price){
        // The id, name and BigDecimal amount go to the model unchanged; this presenter does no
        // validation on them.
        mModel.submitWithdrawApply(alibabaId,aliName,price).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
            @Override
            public void onNext(FadeResponse<String, Object> stringObjectFadeResponse) {
                // On failure the view is shown the String content of the response rather than a
                // message field, because content is the String half of FadeResponse<String,
                // Object>.
                if (stringObjectFadeResponse.isSuccess()) {
                    Log.i(TAG, "onNext: 用户提现申请提交成功");
                    mRootView.processSubmitWithdrawApply();
                }else {
                    Log.i(TAG, "onNext: 用户提现申请提交失败");
                    mRootView.showMessage(stringObjectFadeResponse.getContent());
                }
            }
        });
    }

    /**
     * 更新当前用户信息
     *
     * @param alibabaId
     * @param aliName
     */
    public void updateUserBasicInfo(String alibabaId, String aliName) {
        mModel.updateUserBasicInfo(alibabaId,aliName).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<Map>(rxErrorHandler) {
            @Override
            public void onNext(Map map) {
                // The result is only logged; the view is not told whether the update succeeded.
                Log.i(TAG, "onNext: 更新用户信息结果：" + map);
            }

        });
    }

}
