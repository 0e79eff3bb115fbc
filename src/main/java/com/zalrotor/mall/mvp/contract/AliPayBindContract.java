/*
 * Pairs a View with a Model for binding a payout account. userAlipayInfoUpdate takes a
 * validateCode, which is the kind of code sendValidateCode requests for a phone.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

/**
 * <p>描述：绑定支付宝</p>
 */
public interface AliPayBindContract {

    interface View extends IView {
        /**
         * Takes the same FadeResponse<String, Object> that userAlipayInfoUpdate emits, so the
         * wrapper can be passed on unchanged; processSendValidate matches sendValidateCode in the
         * same way.
         */
        void processUserAlipayInfoUpdate(FadeResponse<String, Object> response);

        void processSendValidate(FadeResponse<String, String> response);
    }

    interface Model extends IModel {
        Observable<FadeResponse<String, Object>> userAlipayInfoUpdate(String userId, String realName, String alipayAccount, String validateCode);

        Observable<FadeResponse<String, String>> sendValidateCode(String phone);
    }
}
