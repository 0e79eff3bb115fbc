package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Part;

public interface UploadService {

    /**
     * 上传图片
     * @param images
     * @return
     */
    Observable<BaseResponse<List<String>>> uploadImages(@Part List<MultipartBody.Part> images);

    /**
     * 上传图片
     * @param image
     * @return
     */
    Observable<BaseResponse<String>> uploadImage(@Part MultipartBody.Part image);
}
