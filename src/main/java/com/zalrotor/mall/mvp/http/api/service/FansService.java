package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Relation;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>描述：粉丝相关api</p>
 */

public interface FansService {
    //查询所有粉丝
    @GET("goods/selectAllFans")
    Observable<DataTableResponse<Relation>> getAllFans(@Query("currPage") int currPage,
                                                       @Query("displayItemSizePerPage") int displayItemSizePerPage,
                                                       @Query("draw") int draw,
                                                       @Query("userId") String userId);

    //查询直属粉丝
    @GET("goods/selectDirectFans")
    Observable<DataTableResponse<Relation>> getDirectFans(@Query("currPage") int currPage,
                                                             @Query("displayItemSizePerPage") int displayItemSizePerPage,
                                                             @Query("draw") int draw,
                                                             @Query("userId") String userId);

    //获取用户所有粉丝数量
    @GET("get/count/all/fans")
    Observable<FadeResponse<Long, Object>> getCountOfAllFans(@Query("userId") String userId);
}
