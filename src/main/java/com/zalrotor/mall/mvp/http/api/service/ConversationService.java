package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.conversation.TokenBean;

import io.reactivex.Observable;

public interface ConversationService {

    /**
     * Takes no arguments, and the token comes wrapped in BaseResponse.
     */
    Observable<BaseResponse<TokenBean>> conversationToken();

}
