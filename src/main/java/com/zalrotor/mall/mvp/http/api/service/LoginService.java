/*
 * Covers account entry: password change, SMS code sending and checking, several login routes,
 * registration and a bulk profile update. The goods and app endpoints answer in FadeResponse,
 * while the user/login endpoints wrap a JWTBean in BaseResponse, so callers must handle both
 * envelopes. Paths that start with a slash resolve from the host root, and the others resolve
 * against the base URL. In loginBySMS and loginByOpenId, code and providerUserId are primitive
 * ints and so are always sent.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.JWTBean;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * ================================================
 * 用户登录、注册相关api
 * <p>
 * <p>
 * ================================================
 */
public interface LoginService {

    /**
     * Form POST that sends phone, yzm and newpwd together; any null value is left out of the body
     * instead of sent empty.
     */
    @FormUrlEncoded
    @POST("/goods/changePass")
    Observable<FadeResponse<String, Object>> changePassword(
            @Field("phone") String phone,
            @Field("yzm") String yzm,
            @Field("newpwd") String newpwd);

    //获取短信验证码
    @GET("/goods/sendValidateCode")
    Observable<FadeResponse<String, String>> sendSms(
            @Query("phoneNum") String phone);

    //校验短信验证码
    @GET("goods/check/sms/code")
    Observable<FadeResponse<String, Object>> checkSmsCode(@Query("code") String smsCode,
                                                          @Query("phone") String phone);


    //获取修改手机号码短信验证码 old phone
    @GET("/goods/send/old/phone/code")
    Observable<FadeResponse<String, String>> sendOldPhoneSms(@Query("phone") String phone, @Query("userId") String userId);

    //获取修改手机号码短信验证码 new phone
    @GET("/goods/send/new/phone/code")
    Observable<FadeResponse<String, String>> sendNewPhoneSms(@Query("phone") String phone);

    /**
     * 用户登录
     */
    //用户名密码登录
    @FormUrlEncoded
    @POST("app/loginByPwd")
    Observable<FadeResponse<UserInfoDto, String>> loginByUsernamePassword(@Field("userPhone") String userName,
                                                                      @Field("pwd") String pwd);

    //短信验证码登录
    @FormUrlEncoded
    @POST("goods/loginByYzm")
    Observable<FadeResponse<UserInfoDto,String>> loginByValidateCode(@Field("yzm") String yzm,
                                                                      @Field("phone") String phone);

    //短信登录
    @FormUrlEncoded
    @POST("/user/login/sms")
    Observable<BaseResponse<JWTBean>> loginBySMS(
            @Field("username") String userName,
            @Field("code") int code);

    //集成第三方登录
    @FormUrlEncoded
    @POST("/user/login/openid")
    Observable<BaseResponse<JWTBean>> loginByOpenId(@Field("providerId") String providerId,
                                                    @Field("providerUserId") int providerUserId,
                                                    @Field("displayName") String displayName,
                                                    @Field("profileUrl") String profileUrl,
                                                    @Field("imageUrl") String imageUrl,
                                                    @Field("accessToken") String accessToken,
                                                    @Field("secret") String secret,
                                                    @Field("refreshToken") String refreshToken);

    /**
     * 用户注册
     */
    @FormUrlEncoded
    @POST("/goods/registerUser")
    Observable<FadeResponse<String, Map>> register(
            @Field("inviteCode") String inviteCode,
            @Field("password") String password,
            @Field("email") String email,
            @Field("phone") String phone,
            @Field("yzm") String yzm,
            @Field("providerId") String providerId,
            @Field("openId") String openId);


    @FormUrlEncoded
    @POST("user/updateUser")
    Observable<Map> updateUserBaseInfo(@FieldMap Map<String,String> map);
}
