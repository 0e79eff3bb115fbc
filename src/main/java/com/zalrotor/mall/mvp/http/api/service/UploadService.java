/*
 * Declares multipart image upload endpoints: uploadImages sends every part in the list in one
 * request and gets back a list of strings, while uploadImage sends one part and gets one string.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UploadService {

    /**
     * 上传图片
     * @param images
     * @return
     */
    @Multipart
    @POST("/user/upload/images")
    Observable<BaseResponse<List<String>>> uploadImages(@Part List<MultipartBody.Part> images);

    /**
     * 上传图片
     * @param image
     * @return
     */
    @Multipart
    @POST("/user/upload/image")
    Observable<BaseResponse<String>> uploadImage(@Part MultipartBody.Part image);
}
