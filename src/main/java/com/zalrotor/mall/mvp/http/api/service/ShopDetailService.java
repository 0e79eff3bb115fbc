package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * 供货商详情接口
 */
public interface ShopDetailService {

    /**
     * 查询代理商、供货商对应平台产品信息/operator/item/list
     */
    @GET("operator/item/list")
    Observable<DataTableResponse<Item>> getOperatorItemList(@Query("draw") int draw,
                                                            @Query("start") int start,
                                                            @Query("length") int length,
                                                            @Query("userId") long userId);

}
