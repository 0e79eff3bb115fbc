/*
 * Handles the withdraw screen's requests through WithdrawService and appends the signed-in user id
 * from SpUtils as the last argument of each call. A withdrawal is submitted with the payee
 * account, the payee's real name and a BigDecimal amount. The same service also loads the user's
 * info and saves the payee details.
 */
package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.WithdrawContract;
import com.zalrotor.mall.mvp.http.api.service.WithdrawService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

public class WithdrawModel extends BaseModel implements WithdrawContract.Model {
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<FadeResponse<String, Object>> submitWithdrawApply(String payeeAccount, String payeeRealName, BigDecimal amount) {
        // The amount stays a BigDecimal up to the service call, so no binary floating-point
        // rounding happens in this layer; for example, 0.1 stays exactly 0.1.
        return mRepositoryManager.obtainRetrofitService(WithdrawService.class).submitWithdrawApply(payeeAccount, payeeRealName, amount, SpUtils.getUserId());
    }

    @Override
    public Observable<FadeResponse<UserInfoDto, String>> getUserInfo() {
        // The user id is read at call time, as in the other two methods.
        return mRepositoryManager.obtainRetrofitService(WithdrawService.class).getUserInfo(SpUtils.getUserId());
    }

    @Override
    public Observable<Map> updateUserBasicInfo(String alibabaId,String aliName) {
        // The result is a raw Map rather than a FadeResponse, so fields are read by key. alibabaId
        // and aliName pass through in that order, ahead of the user id.
        return mRepositoryManager.obtainRetrofitService(WithdrawService.class).updateUserBasicInfo(alibabaId,aliName,SpUtils.getUserId());
    }
}
