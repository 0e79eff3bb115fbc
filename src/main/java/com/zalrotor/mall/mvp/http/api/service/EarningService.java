/*
 * Fetches recent monthly income and expense figures as a list of raw maps, paged by start and
 * length.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * monthCount is a boxed Integer, so passing null omits it from the query; the other three are
 * always sent except a null userId.
 */
public interface EarningService {
//    货币，获取最新月收入支出统计
    @GET("app/financial/get/near/month")
    Observable<FadeResponse<List<Map>,Object>> financialGetNearMonth
            (@Query("monthCount") Integer monthCount,
             @Query("start") int start,
             @Query("length") int length,
             @Query("userId") String userId);

}
