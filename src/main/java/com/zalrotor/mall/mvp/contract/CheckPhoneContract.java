/*
 * Contract for a phone check step: the Model requests an SMS code for a phone, and the View adds
 * no callbacks to IView.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

/**
 * <p>描述：手机号检查</p>
 */
public interface CheckPhoneContract {

    interface View extends IView {


    }

    interface Model extends IModel {
        Observable<FadeResponse<String, Object>> getSmsCode(String phone);

    }

}
