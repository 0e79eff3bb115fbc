/*
 * Supports the password-reset flow with two LoginService calls. sendValidateCode requests an SMS
 * code for the phone, and updatePassword submits the phone, code and new password. Neither reads
 * stored user data, so both can run with no user saved in SpUtils.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;
import com.zalrotor.mall.mvp.http.api.service.LoginService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

public class ForgetPasswordModel extends BaseModel implements ForgetPasswordContract.Model {
    public ForgetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<String, String>> sendValidateCode(String phone) {
        // Same request as AliPayBindModel.sendValidateCode; both hit LoginService.sendSms with the
        // phone passed in.
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(phone);

    }

    /**
     * Argument order is phone, password, code; LoginService.changePassword takes phone, code (yzm)
     * and the new password (newpwd).
     */
    @Override
    public Observable<FadeResponse<String, Object>> updatePassword(String phone, String password, String code) {
        return  mRepositoryManager.obtainRetrofitService(LoginService.class).changePassword(phone,code,password);

    }
}
