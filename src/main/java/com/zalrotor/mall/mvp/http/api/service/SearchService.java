/*
 * Two GETs for search hints: trending topics as a string list, and suggestions for typed keywords
 * as an unparsed fastjson JSONArray.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.alibaba.fastjson.JSONArray;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface SearchService {
    @GET("goods/getTrendingTopic")
    Observable<FadeResponse<List<String>,Object>> getTrendingTop();

    @GET("goods/getSuggestList")
    Observable<FadeResponse<JSONArray,Object>>  getSuggestList(@Query("keywords") String keywords);
}
