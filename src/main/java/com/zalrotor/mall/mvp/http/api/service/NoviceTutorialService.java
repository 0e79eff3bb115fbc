/*
 * Pages tutorial entries into a DataTableResponse.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.NoviceTutorial;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NoviceTutorialService {
    /**
     * All three arguments are primitive ints and are always sent; the leading slash resolves the
     * path from the host root.
     */
    @GET("/novice/tutorial/list")
    Observable<DataTableResponse<NoviceTutorial>> list(@Query("draw") int draw,
                                                       @Query("start") int start,
                                                       @Query("length") int length);
}
