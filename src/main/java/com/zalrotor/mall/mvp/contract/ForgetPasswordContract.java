/*
 * Contract for resetting a forgotten password: the Model sends a validation code to a phone, then
 * updates the password using the phone, the new password and that code.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

/**
 * <p>描述：忘记密码</p>
 */
public interface ForgetPasswordContract {
    interface View extends IView {

        /**
         * Both View callbacks take no arguments, so they report completion without passing on any
         * response data.
         */
        void processSendValidateCode();

        void processUpdatePassword();

    }

    interface Model extends IModel {
        Observable<FadeResponse<String, Object>> updatePassword(String phone, String password, String validateCode);

        Observable<FadeResponse<String, String>> sendValidateCode(String phone);
    }
}
