/*
 * Declares the Retrofit endpoints for a user's shipping addresses: add, delete, update, fetch one,
 * list all, and a region lookup keyed by shengCode, diCode and level. Each method returns a cold
 * RxJava Observable, so no request is sent until it is subscribed, and each new subscription sends
 * the request again. Every path starts with a slash, so Retrofit keeps only the host of the base
 * URL and drops any path the base URL has. Only list uses GET and gets a typed payload of
 * ShippingBean entries; the others post form fields and return a BaseResponse with no payload
 * type.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.ship.ShippingBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface ShippingService {
    /**
     * 添加收货地址
     * @param type
     * @param receiverName
     * @param receiverPhone
     * @param receiverMobile
     * @param receiverProvince
     * @param receiverCity
     * @param receiverDistrict
     * @param receiverAddress
     * @return
     */
    @FormUrlEncoded
    @POST("/user/shipping/add")
    Observable<BaseResponse> add(@Field("type") Integer type,
                                 @Field("receiverName") String receiverName,
                                 @Field("receiverPhone") String receiverPhone,
                                 @Field("receiverMobile") String receiverMobile,
                                 @Field("receiverProvince") String receiverProvince,
                                 @Field("receiverCity") String receiverCity,
                                 @Field("receiverDistrict") String receiverDistrict,
                                 @Field("receiverAddress") String receiverAddress);

    /**
     * 删除收货地址
     * @param shippingId
     * @return
     */
    @FormUrlEncoded
    @POST("/user/shipping/del")
    Observable<BaseResponse> del(@Field("shippingId") Integer shippingId);

    /**
     * 更新收货地址
     * @param shippingId
     * @param type
     * @param receiverName
     * @param receiverPhone
     * @param receiverMobile
     * @param receiverProvince
     * @param receiverCity
     * @param receiverDistrict
     * @param receiverAddress
     * @return
     */
    @FormUrlEncoded
    @POST("/user/shipping/update")
    Observable<BaseResponse> update(@Field("shippingId") Integer shippingId,
                                    @Field("type") Integer type,
                                    @Field("receiverName") String receiverName,
                                    @Field("receiverPhone") String receiverPhone,
                                    @Field("receiverMobile") String receiverMobile,
                                    @Field("receiverProvince") String receiverProvince,
                                    @Field("receiverCity") String receiverCity,
                                    @Field("receiverDistrict") String receiverDistrict,
                                    @Field("receiverAddress") String receiverAddress);

    /**
     * 查询收货地址
     * @param shippingId
     * @return
     */
    @FormUrlEncoded
    @POST("/user/shipping/select")
    Observable<BaseResponse> select(@Field("shippingId") Integer shippingId);

    /**
     * 地址管理列表
     * @return
     */
    @GET("/user/shipping/list")
    Observable<BaseResponse<List<ShippingBean>>> list();

    /**
     *  地址联动
     * @param shengCode
     * @param diCode
     * @param level
     * @return
     */
    @FormUrlEncoded
    @POST("/user/shipping/address")
    Observable<BaseResponse> address(@Field("shengCode") String shengCode,
                                     @Field("diCode") String diCode,
                                     @Field("level") Integer level);

}
