/*
 * Drives the forgot-password flow. sendSms asks the model to send a validation code to a phone
 * number, and updatePassword submits the number, the new password and that code. Both pipe the
 * model's observable through RxUtils.applySchedulers with the view and subscribe with an
 * ErrorHandleSubscriber on the shared RxErrorHandler. Nothing is kept between the two calls, so
 * the view must hold the number and the entered code and pass them back to updatePassword.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.utils.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

@ActivityScope
public class ForgetPasswordPresenter extends BasePresenter<ForgetPasswordContract.Model, ForgetPasswordContract.View> {
    /**
     * Set in the constructor and shared by both subscribers, so stream errors from either request
     * are handled centrally.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public ForgetPasswordPresenter(ForgetPasswordContract.Model model, ForgetPasswordContract.View rootView,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler=rxErrorHandler;

    }

    public void sendSms(String mobile){
        mModel.sendValidateCode(mobile).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, String> response) {
                        // On success the response's attach field is toasted directly, bypassing
                        // the view. On failure the content field is appended to a fixed prefix and
                        // shown through the view.
                        if (response.isSuccess()){
                            ToastUtil.show(response.getAttach());
                        }else {
                            mRootView.showMessage("验证码发送失败，"+response.getContent());
                        }
                    }
                });
    }

    public void updatePassword(String phone,String newPassword,String code){
        mModel.updatePassword(phone,newPassword,code)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        // The view is only told that the update succeeded; it receives no data
                        // from the response.
                        if (response.isSuccess()){
                            mRootView.processUpdatePassword();
                        }else {
                            mRootView.showMessage("密码更新失败，"+response.getContent());
                        }
                    }
                });
    }


}
