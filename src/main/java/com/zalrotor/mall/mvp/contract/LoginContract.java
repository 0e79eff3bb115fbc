/*
 * Contract for login and account setup. It covers login by password or by validation code,
 * registration with an invite code, SMS codes for a phone and for changing phones, a phone check,
 * and base info updates.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.FieldMap;

/**
 * <p>描述：登录协议</p>
 */
public interface LoginContract {

    interface View extends IView {
        void loginResult(FadeResponse<UserInfoDto, String> result);

        /**
         * Uses the fully qualified entity login Map because java.util.Map is imported in this
         * file; the two are different types.
         */
        void registerSuccess(com.zalrotor.mall.mvp.http.entity.login.Map map);
    }

    interface Model extends IModel {
        Observable<FadeResponse<UserInfoDto, String>> login(String phone, String password);

        Observable<FadeResponse<String, String>> sendSms(String phone);

        Observable<FadeResponse<UserInfoDto, String>> loginByValidateCode(String phone, String validateCode);

        /**
         * The Map in this FadeResponse is java.util.Map, not the entity Map that registerSuccess
         * takes.
         */
        Observable<FadeResponse<String, Map>> register(String inviteCode, String password, String phone, String validateCode);

        /**
         * Emits a raw java.util.Map, unlike the other calls here, which wrap their results in a
         * FadeResponse.
         */
        Observable<Map> updateUserBaseInfo(@FieldMap Map<String, String> fields);

        Observable<FadeResponse<String, Object>> checkPhone(String code, String phone);

        Observable<FadeResponse<String, String>> sendOldPhoneSms(String phone);

        Observable<FadeResponse<String, String>> sendNewPhoneSms(String phone);
    }

}
