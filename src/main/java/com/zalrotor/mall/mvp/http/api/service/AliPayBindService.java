/*
 * Binds a payout account to a user with one form-encoded POST that sends the user id, name,
 * account, a validation code and a phone number together.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AliPayBindService {
    @FormUrlEncoded
    @POST("user/alipay/info/update")
    Observable<FadeResponse<String, Object>> userAlipayInfoUpdate(@Field("userId") String userId,
                                                                   @Field("name") String name,
                                                                   @Field("aliPayAccount") String aliPayAccount,
                                                                   @Field("validateCode") String validateCode,
                                                                   @Field("phoneNum") String phoneNum);
}
