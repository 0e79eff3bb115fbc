package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>描述：关于消息的</p>
 */

public interface MessageService {
    //获取用户站内信
    @GET("my/site/message")
    Observable<DataTableResponse<Map>> getMessages(
            @Query("draw") int draw,
            @Query("start") int start,
            @Query("length") int length,
            @Query("status") int status,
            @Query("userId") String userId);

    // 已读取站内信
    @GET("read/site/message")
    Observable<FadeResponse<Boolean, Object>> readMessage(
            @Query("id") long id,
            @Query("userId") String userId);
}
