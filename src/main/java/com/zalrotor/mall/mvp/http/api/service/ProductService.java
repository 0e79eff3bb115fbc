/*
 * Gathers product-facing endpoints for listing, searching, creating and updating products, plus
 * home-page content such as carousels, announcements, plates and a share link. Responses come in
 * three envelopes, FadeResponse, BaseResponse and DataTableResponse, so each caller unwraps the
 * one its method declares. Most paging uses start and length, but getRecommendedProducts uses
 * pageNum and pageSize. Paths with a leading slash resolve from the host root, and the rest
 * resolve against the base URL.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.product.Product;
import com.zalrotor.mall.mvp.http.entity.product.RecommendBean;
import com.zalrotor.mall.mvp.http.entity.retailers.AdverCarousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Announcement;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.Plate;
import com.zalrotor.mall.mvp.http.entity.retailers.PlateItem;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * <p>描述：商品相关api</p>
 */

public interface ProductService {

    //平台后台拉取的商品数据
    @FormUrlEncoded
    @POST("/user/product/list")
    Observable<FadeResponse<List<Item>, String>> list(
            @Field("userId") Integer userId);

    //按条件搜索商品
    @GET("/goods/getItemsBySearch")
    Observable<FadeResponse<List<Item>, String>> searchProductByKeyWordOrCategoryId(
            @Query("start") int start,
            @Query("length") int length,
            @Query("orderColumn") int orderColumn,
            @Query("orderDir") int orderDir,
            @Query("searchKey") String searchKey,
            @Query("thirdCatId") int thirdCatId
    );

    /**
     * Sends text, url and logo as GET query parameters, each URL-encoded; any null one is dropped,
     * and long text makes the request line longer.
     */
    @GET("/app/get/tkl")
    Observable<FadeResponse<String,Object>> appGetTkl(
            @Query("text") String text,
            @Query("url") String url,
            @Query("logo")String logo
    );

    /**
     * Unlike most paging calls here, all four parameters are boxed Integer, so a null one is left
     * out of the query instead of failing.
     */
    @GET("/goods/getAllItemByPlateIdPaging")
    Observable<FadeResponse<List<PlateItem>, String>> selectPlateItemByPlateId(
            @Query("draw") Integer draw,
            @Query("start") Integer start,
            @Query("length") Integer length,
            @Query("plateId") Integer plateId);


    /**
     * Form POST for a product: the boxed fields are omitted when null, while price is a primitive
     * double and always sent, for example 19.9 as price=19.9.
     */
    @FormUrlEncoded
    @POST("/user/product/create")
    Observable<BaseResponse<Product>> createProduct(
            @Field("id") Integer id,
            @Field("categoryId") Integer categoryId,
            @Field("name") String name,
            @Field("subtitle") String subtitle,
            @Field("mainImage") String mainImage,
            @Field("subImages") String subImages,
            @Field("detail") String detail,
            @Field("price") double price,
            @Field("stock") Integer stock,
            @Field("status") Integer status);

    /**
     * Returns a raw BaseResponse with no type argument, so the payload is untyped; both Integer
     * fields are dropped from the form when null.
     */
    @FormUrlEncoded
    @POST("/user/product/update/status")
    Observable<BaseResponse> updateStatus(
            @Field("productId") Integer productId,
            @Field("status") Integer status);

    //获取推荐的商品
    @GET("/user/product/recommend")
    Observable<BaseResponse<RecommendBean>> getRecommendedProducts(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("orderBy") String orderBy
    );

    /**
     * The keyword goes into the path, where Retrofit URL-encodes it; a null keyword makes Retrofit
     * throw IllegalArgumentException before any request is sent.
     */
    @GET("/item/tb/get/{q}")
    Observable<FadeResponse<TBKSearchResult,String>> getTBKItem(
            @Path("q") String searchKeyword,
            @Query("start") int start,
            @Query("length") int length);

    //好店通栏
    @GET("/app/adverCarousel/getMobileData")
    Observable<FadeResponse<List<AdverCarousel>, Object>> selectAdverCarousel();

    //轮播图
    @GET("app/get/carousel/position")
    Observable<FadeResponse<List<Carousel>, String>> selectCarousel(@Query("position") int position,
                                                                    @Query("start") int start,
                                                                    @Query("length") int length);

    //通告
    @GET("/announcement/list")
    Observable<DataTableResponse<Announcement>> getAnnouncements(@Query("draw") int draw,
                                                                                       @Query("start") int start,
                                                                                       @Query("length") int length);

    //货架
    @GET("plate/get/paging")
    Observable<FadeResponse<List<Plate>, Object>> getPlatPaging(
            @Query("start") int start,
            @Query("length") int length);

    //获取分享链接
    @GET("app/get/share/url")
    Observable<FadeResponse<String,String>> getShareUrl();



}
