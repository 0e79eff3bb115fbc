/*
 * Drives login, registration and phone-number change flows. Each method sends one request through
 * the injected model, composes it with RxUtils.applySchedulers on the view, and subscribes with an
 * ErrorHandleSubscriber, so stream errors reach the shared RxErrorHandler while onNext interprets
 * the FadeResponse. A successful login persists state through CommonUtil and SpUtils before the
 * view is told. The phone-change steps cast the view to call screen-specific callbacks: the
 * old-phone steps need a CheckPhoneActivity view, and the new-phone steps, including
 * updateUserPhone, need a ResetPhoneActivity view.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.contract.LoginContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.ui.activity.CheckPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.ResetPhoneActivity;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.RxUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.zalrotor.mall.mvp.utils.StringUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Shared by every subscriber below so network and parsing errors are handled the same way.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * Password login; a success counts only once the response's attach carries a token.
     */
    public void login(String account, String password) {
        mModel.login(account, password)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<UserInfoDto, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<UserInfoDto, String> response) {
                        if (response.isSuccess()) {
                            // An empty attach means no token came back, so even a success flag is
                            // reported as a failure and nothing is stored.
                            if (StringUtils.isEmpty(response.getAttach())) {
                                mRootView.showMessage("登录失败，请检查您的网络");
                            } else {
                                // Login status, user info and the token are all written before
                                // loginResult, so the view already sees a logged-in state when it
                                // reacts; the token comes from attach and is stored under the
                                // "token" key.
                                CommonUtil.setLoginStatus(true);
                                SpUtils.saveOrUpdateUserInfo(response.getContent());
                                SpUtils.put(BaseApp.getInstance(), "token", response.getAttach());
                                mRootView.loginResult(response);
                            }
                        } else {
                            // The server's msg is appended to the fixed failure text.
                            mRootView.showMessage("登陆失败，" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * Requests a verification code. Success is silent, and only a failure shows a message, with
     * the content carrying the reason.
     */
    public void sendSms(String phone) {
        mModel.sendSms(phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, String> response) {
                        if (!response.isSuccess()) {
                            mRootView.showMessage("短信发送失败，" + response.getContent());
                        }
                    }
                });
    }

    /**
     * Registers with invite code, password, phone and code. On success registerSuccess gets null
     * rather than response data, and on failure the content string itself is the message.
     */
    public void register(String inviteCode, String password, String phone, String vCode) {
        mModel.register(inviteCode, password, phone, vCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Map>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Map> response) {
                        if (response.isSuccess()) {
                            mRootView.registerSuccess(null);
                        } else {
                            mRootView.showMessage(response.getContent());
                        }
                    }
                });
    }

    /**
     * Verifies the code for the new phone; the model takes the code first and the phone second,
     * the reverse of this method's parameters.
     */
    public void checkPhoneInResetActivity(String newPhone, String vCode) {
        mModel.checkPhone(vCode, newPhone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        if (response.isSuccess()) {
                            ((ResetPhoneActivity) mRootView).processCheckPhone();
                        } else {
                            mRootView.showMessage("验证码验证失败，" + response.getContent());
                        }
                    }
                });
    }

    /**
     * Sends a one-entry map keyed "phone" as a base-info update, and the reply arrives as a raw
     * Map rather than a FadeResponse.
     */
    public void updateUserPhone(String phone) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        mModel.updateUserBaseInfo(params)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<Map>(rxErrorHandler) {
                    @Override
                    public void onNext(Map result) {
                        // A null map counts as a failure and ends here; otherwise the "success"
                        // entry decides the outcome.
                        if (result == null){
                            ToastUtil.show("更新手机号失败");
                            return;
                        }
                        // Messages here go through ToastUtil rather than the view's showMessage,
                        // and only on success is ResetPhoneActivity told to refresh its phone
                        // data.
                        if ((Boolean) result.get("success")) {
                            ToastUtil.show("更新手机号成功");
                            //更新手机号信息
                            ((ResetPhoneActivity) mRootView).processUpdateUserPhone();
                        }else {
                            ToastUtil.show("更新手机号失败");
                        }
                    }
                });
    }

    /**
     * Sends a code to the current phone. On success CheckPhoneActivity moves on, and the attach
     * text is shown as the message.
     */
    public void sendOldePhoneSms(String phone) {
        mModel.sendOldPhoneSms(phone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ((CheckPhoneActivity) mRootView).processCheckPhone();
                            mRootView.showMessage(response.getAttach());
                        } else {
                            mRootView.showMessage("短信发送失败，" + response.getContent());
                        }
                    }
                });
    }

    /**
     * Checks the code against the old phone with the same model checkPhone call as the reset flow,
     * code first.
     */
    public void checkCodeInCheckPhone(String code, String oldPhone) {
        mModel.checkPhone(code, oldPhone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        if (response.isSuccess()) {
                            ((CheckPhoneActivity) mRootView).processCheckCodeAndPhone();
                        } else {
                            mRootView.showMessage("验证失败，" + response.getContent());
                        }
                    }
                });
    }

    /**
     * Sends a code to the new phone; on success ResetPhoneActivity advances first, then the attach
     * text is shown.
     */
    public void sendNewPhoneCode(String newPhone) {
        mModel.sendNewPhoneSms(newPhone)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, String> response) {
                        if (response.isSuccess()) {
                            ((ResetPhoneActivity) mRootView).processSendNewPhone();
                            mRootView.showMessage(response.getAttach());
                        } else {
                            mRootView.showMessage("短信发送失败，" + response.getContent());
                        }
                    }
                });
    }

    /**
     * Code-based login with the same token rule and storage order as login.
     */
    public void loginByValidateCode(String phone, String vCode) {
        mModel.loginByValidateCode(phone, vCode)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<UserInfoDto, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<UserInfoDto, String> response) {
                        if (response.isSuccess()) {
                            if (StringUtils.isEmpty(response.getAttach())) {
                                // Unlike login, an empty token here shows the server msg rather
                                // than the network hint.
                                mRootView.showMessage("登录失败，" + response.getMsg());
                            } else {
                                CommonUtil.setLoginStatus(true);
                                SpUtils.saveOrUpdateUserInfo(response.getContent());
                                SpUtils.put(BaseApp.getInstance(), "token", response.getAttach());
                                mRootView.loginResult(response);
                            }
                        } else {
                            mRootView.showMessage("登陆失败，" + response.getMsg());
                        }
                    }
                });
    }
}
