/*
 * Model for binding an Alipay account. Each method gets a Retrofit service from the repository
 * manager and hands back its Observable unchanged, leaving subscription to the presenter. The
 * account update goes through AliPayBindService, while SMS codes go through LoginService.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.AliPayBindContract;
import com.zalrotor.mall.mvp.http.api.service.AliPayBindService;
import com.zalrotor.mall.mvp.http.api.service.LoginService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

public class AliPayBindModel extends BaseModel implements AliPayBindContract.Model {


    public AliPayBindModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<String, Object>> userAlipayInfoUpdate(String userId, String aliPayName, String aliPayAccount, String verifyCode) {
        // The phone number sent with the update comes from SpUtils.getUser() at call time rather
        // than from the arguments, so a user must already be stored there.
        return mRepositoryManager.obtainRetrofitService(AliPayBindService.class).userAlipayInfoUpdate(userId,aliPayName,aliPayAccount,verifyCode, SpUtils.getUser().getPhone());
    }

    @Override
    public Observable<FadeResponse<String, String>> sendValidateCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(LoginService.class).sendSms(phone);
    }
}
