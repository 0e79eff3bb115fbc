/*
 * Searches orders by status and date range, with paging and sorting, into a DataTableResponse.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TaobaoOrder;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>描述：订单api</p>
 */

public interface OrderService {
    /**
     * status, minDate, maxDate and orderDir are Strings, so any left null is omitted from the
     * query, while orderCol is an int and always sent.
     */
    @GET("taobao/order/search")
    Observable<DataTableResponse<TaobaoOrder>> getOrderByStatus
            (@Query("draw") int draw,
             @Query("start") int start,
             @Query("length") int length,
             @Query("status") String status,
             @Query("minDate") String minDate,
             @Query("maxDate") String maxDate,
             @Query("orderCol") int orderCol,
             @Query("orderDir") String orderDir,
             @Query("userId") String userId);

}
