/*
 * Fetches community articles with a POST whose paging, search, ordering, menu and user filters all
 * travel in the query string.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Every parameter except searchKey and userId is a primitive int and is always sent, while a null
 * String is dropped from the URL.
 */
public interface ArticleService {
    //获取社区文章
    @POST("app/get/community/article")
    Observable<FadeResponse<List<CommunityArticle>, String>> getArticles(
            @Query("draw") int draw,
            @Query("start") int start,
            @Query("length") int length,
            @Query("searchKey") String searchKey,
            @Query("orderColumnId") int orderColumnId,
            @Query("orderDir") int orderDir,
            @Query("menuId") int menuId,
            @Query("userId") String userId);

}
