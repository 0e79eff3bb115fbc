/*
 * Declares the Retrofit endpoints for user accounts: profile reads and edits, avatar upload,
 * device check, unread message and fan counts, password change, and conversion of a taoSecurity
 * code. Paths come in two forms: those starting with a slash keep only the host of the base URL,
 * while the rest are appended to the base URL's path. getProductDetailInfo gives a full URL, which
 * replaces the base URL entirely. Several calls pass userId as a query parameter, but
 * updatePassword and updateInfo send no userId at all. Each Observable sends its request only when
 * subscribed.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.http.entity.network.TaoBaoDetailPageResult;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKItemInfoResult;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * updateUserBaseInfo sends each map entry as a form field, and Retrofit rejects a null key or
 * value with IllegalArgumentException, so callers must remove absent entries first.
 * updateUserImage is multipart yet passes userId as a query parameter, so the id goes in the URL,
 * not in a part. userDetails posts an Integer userId as a form field, while the other calls take
 * it as a String. The two FadeResponse type arguments differ from call to call: the unread count
 * uses Integer first, and the fan count uses Long second.
 */
public interface UserService {

    /**
     * 修改用户基础信息
     **/
    @FormUrlEncoded
    @POST("user/updateUser")
    Observable<Map> updateUserBaseInfo(@FieldMap Map<String, String> map);

    /**
     * 十位淘口令转链查询(新)
     * @param taoSecurity
     * @return
     */
    @GET("item/tbk/convert/tkl")
    Observable<FadeResponse<TBKItemInfoResult, String>> convertTaoSecurity(@Query("taoSecurity") String taoSecurity, @Query("userId") String userId);

    /**
     * 获取用户信息
     */
    @GET("app/get/user/info")
    Observable<FadeResponse<UserInfoDto, String>> getUserInfo(@Query("userId") String userId);


    /**
     * 获取商品详情页
     */
    @GET("http://h5api.m.taobao.com/h5/mtop.taobao.detail.getdetail/6.0")
    Observable<TaoBaoDetailPageResult> getProductDetailInfo(@Query("data") String data);

    /**
     * 上传头像
     */
    @Multipart
    @POST("/user/update/image")
    Observable<FadeResponse<String, Object>> updateUserImage(@Part MultipartBody.Part multipartBody, @Query("userId") String userId);

    /**
     * 用戶设备校验
     *
     * @param userId
     * @param deviceMac
     * @param deviceBrand
     * @param token
     * @param remark
     * @return
     */
    @GET("user/check/device")
    Observable<FadeResponse<String, Object>> userCheckDevice(@Query("userId") String userId,
                                                             @Query("deviceMac") String deviceMac,
                                                             @Query("deviceBrand") String deviceBrand,
                                                             @Query("token") String token,
                                                             @Query("remark") String remark);

    /**
     * 未读消息条数
     *
     * @param userId
     * @return
     */
    @GET("count/unread/message")
    Observable<FadeResponse<Integer, Object>> userUnReadMsg(@Query("userId") String userId);
    /**
     * 获取指定userID的粉丝数量
     * @param userId
     * @return
     */
    @GET("get/count/all/fans")
    Observable<FadeResponse<String, Long>> getUserFansCount(@Query("userId")String userId);

    /**
     * 获取指定userId的纯信息
     * @param userId
     * @return
     */
    @GET("get/user/pure/info")
    Observable<FadeResponse<TbUser, Object>> getPureUserInfo(@Query("userId") String userId);

    /**
     * 修改用户的密码
     * @return
     */
    @FormUrlEncoded
    @POST("/user/update/password")
    Observable<BaseResponse> updatePassword(@Field("password") String password);
    /**
     * 修改用户的信息
     * @return
     */
    @FormUrlEncoded
    @POST("/user/update/info")
    Observable<BaseResponse> updateInfo(@Field("username") String username,@Field("sex") Integer sex);
    /**
     * 获取用户内详情
     * @return
     */
    @FormUrlEncoded
    @POST("/user/details")
    Observable<BaseResponse<Map>> userDetails(@Field("userId") Integer userId);
}
