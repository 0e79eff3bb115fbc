/*
 * A single GET that returns a TokenBean wrapped in BaseResponse.
 */
package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.conversation.TokenBean;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface ConversationService {

    /**
     * The leading slash makes the path resolve from the host root and drops any path part of the
     * base URL.
     */
    @GET("/user/conversation/token")
    Observable<BaseResponse<TokenBean>> conversationToken();

}
