/*
 * Pages through a user's collected items with one GET, filtered by an int type.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TbCollectionItem;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CollectionService {
    /**
     * Only userId can be null, and Retrofit then omits it from the query.
     */
    @GET("app/get/collection/paging")
    Observable<FadeResponse<List<TbCollectionItem>,Object>> getCollections
            (@Query("start") int start,
             @Query("length") int length,
             @Query("type")int type,
             @Query("userId") String userId);
}
