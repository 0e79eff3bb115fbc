/*
 * Lists the shops tied to a user in three ways, each paged by start and length and returning a
 * TbOperatorShop list in FadeResponse.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>描述：操作员相关api</p>
 */

public interface  OperatorService {

    /**
     * Only this call carries draw and a leading-slash path, which resolves from the host root
     * rather than the base URL.
     */
    @GET("/operator/shop/list")
    Observable<FadeResponse<List<TbOperatorShop>,Object>> list(
            @Query("draw") int draw,
            @Query("start") int start,
            @Query("length") int length,
            @Query("userId") String userId);

    /**
     * Takes the same parameters as getSecondaryShop; the two differ only in path.
     */
    @GET("get/direct/shop")
    Observable<FadeResponse<List<TbOperatorShop>, Object>>
    getDirectShop(@Query("start") int start,
                  @Query("length") int length,
                  @Query("userId") String userId);

    /**
     * A null userId is omitted from the query, while start and length are always sent.
     */
    @GET("get/secondary/shop")
    Observable<FadeResponse<List<TbOperatorShop>, Object>>
    getSecondaryShop(@Query("start") int start,
                     @Query("length") int length,
                     @Query("userId") String userId);

}
