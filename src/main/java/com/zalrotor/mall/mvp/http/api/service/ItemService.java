/*
 * Wraps item endpoints as GETs, so every argument travels in the URL. They cover lookups by item
 * id, a user's collection entry for an item (adding, removing or checking it), a paged and sorted
 * search, and two recommendation lookups. Most calls send itemId as a query parameter, where null
 * is simply omitted. itemHDKGetRecommendByItemId instead puts it into the path, where Retrofit
 * throws IllegalArgumentException for null before any request is made.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.ItemComplexInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKGetRecommendProductResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ItemService {

    /**
     * Despite the img/url path, this returns a whole Item inside FadeResponse.
     */
    @GET("item/get/img/url")
    Observable<FadeResponse<Item, Object>> getItemByItemId(@Query("itemId") String itemId);

    /**
     * Sends both itemId and userId; either one left null is dropped from the query rather than
     * sent empty.
     */
    @GET("goods/getItemByItemId")
    Observable<FadeResponse<ItemComplexInfo, String>> getItemComplexInfo
            (@Query("itemId") String itemId,
             @Query("userId") String userId);

    //商品收藏
    @GET("goods/addUserCollection")
    Observable<FadeResponse<String,Object>> goodsAddUserCollection(
            @Query("userId") String userId,
            @Query("itemId") String itemId);

    //删除收藏
    @GET("goods/deleteUserCollection")
    Observable<FadeResponse<String, Object>> goodsDeleteUserCollection
            (@Query("userId") String userId,
             @Query("itemId") String itemId);

    //商品列表检查收藏记录
    @GET("goods/selectCollectionRecord")
    Observable<FadeResponse<String,Object>>
    goodsSelectCollectionRecord(@Query("userId") String userId,
                                @Query("itemId") String itemId);

    //商城商品搜索
    @GET("goods/getItemsBySearch")
    Observable<FadeResponse<List<Item>, String>> getRecommendItems(@Query("start") int start,
                                                                   @Query("length") int length,
                                                                   @Query("orderColumn") int orderColumn,
                                                                   @Query("orderDir") int orderDir,
                                                                   @Query("searchKey") String searchKey,
                                                                   @Query("thirdCatId") int thirdCatId);

    /**
     * 淘宝客
     */
    //获取淘宝客推荐商品
    @GET("item/tb/get/recommend")
    Observable<FadeResponse<TBKGetRecommendProductResult, Object>> getTBKRecommendItems(@Query("itemId") String itemId);


    //HDK
    //获取HDK推荐商品
    @GET("item/hdk/get/recommend/{itemId}")
    Observable<FadeResponse<HDKRecommendProductResult,String>> itemHDKGetRecommendByItemId(@Path("itemId") String itemId );

}
