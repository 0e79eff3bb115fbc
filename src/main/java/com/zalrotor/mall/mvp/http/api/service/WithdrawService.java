/*
 * Declares the Retrofit endpoints used for withdrawals: reading user info, posting a withdrawal
 * request with payeeAccount, payeeRealName, amount and userId, and saving alibabaId and aliName
 * against a user id.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;

import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * getUserInfo uses the same path and response type as in UserService, and updateUserBasicInfo
 * posts to the same user/updateUser path as updateUserBaseInfo there, but with three fixed fields.
 */
public interface WithdrawService {


    /**
     * 获取用户信息
     */
    @GET("app/get/user/info")
    Observable<FadeResponse<UserInfoDto, String>> getUserInfo(@Query("userId") String userId);
    /**
     * 提交 申请提现
     * @return
     */
    @FormUrlEncoded
    @POST("financial/apply/withdraw")
    Observable<FadeResponse<String,Object>> submitWithdrawApply(@Field("payeeAccount") String payeeAccount,@Field("payeeRealName") String payeeRealName,
                                 @Field("amount") BigDecimal amount,@Field("userId") String userId);

    /**
     *   修改用户信息(基础)
     * @return
     */
    @FormUrlEncoded
    @POST("user/updateUser")
    Observable<Map> updateUserBasicInfo(@Field("alibabaId") String alibabaId,@Field("aliName") String aliName, @Field("id") String id);
}
