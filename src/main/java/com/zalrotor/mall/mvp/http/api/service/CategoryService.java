/*
 * Loads the product categories under one parent through a form-encoded POST of parentId.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * <p>描述：商城商品类目相关api</p>
 */

public interface CategoryService {

    /**
     * parentId is a primitive int, so the form body always holds that one field.
     */
    @POST("app/get/list/category")
    @FormUrlEncoded
    Observable<FadeResponse<List<CategoryBean>, Object>> getCategorys(
            @Field("parentId") int parentId
    );
}
