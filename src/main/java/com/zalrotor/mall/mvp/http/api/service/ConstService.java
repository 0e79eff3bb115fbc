/*
 * Reads server constants and role data through four calls, which return either lists or single
 * values.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.consts.TbConst;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ConstService {
    /**
     * Returns every client constant in one call, as a TbConst list inside FadeResponse.
     */
    @GET("common/const/get/client")
    Observable<FadeResponse<List<TbConst>,Object>> commonConstGetAll();

    /**
     * Looks up a single constant by key; a null key is dropped from the query.
     */
    @GET("common/const/get")
    Observable<FadeResponse<String,String>> commonConstGet(@Query("key") String key);

    @GET("user/get/commission/rate")
    Observable<FadeResponse<String,Object>> getUserCommissionRate(@Query("userId") String userId);

    /**
     * A POST with no parameters; the roles come back paged inside a DataTableResponse.
     */
    @POST("user/roleList")
    Observable<DataTableResponse<TbRole>> getRoles();
}
