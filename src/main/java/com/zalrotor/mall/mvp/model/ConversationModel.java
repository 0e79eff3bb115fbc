/*
 * Model for MainContract. Its network call fetches a conversation token from ConversationService
 * and returns it as an Observable for the presenter to subscribe to. The token comes wrapped in
 * BaseResponse rather than the FadeResponse used by most sibling models, so callers unwrap it
 * differently.
 */
package com.zalrotor.mall.mvp.model;

import android.util.Log;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.MainContract;
import com.zalrotor.mall.mvp.http.api.service.ConversationService;
import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.conversation.TokenBean;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKConvertTaoSecurity;

import io.reactivex.Observable;

/**
 * ================================================
 * Model 层
 * <p>
 * ================================================
 */
public class ConversationModel extends BaseModel implements MainContract.Model {
    /**
     * The repository manager passed to BaseModel supplies the Retrofit services used below.
     */
    public ConversationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<TokenBean>> conversationToken() {
        // The call takes no arguments, so the token request carries no user id from this side.
        return mRepositoryManager.obtainRetrofitService(ConversationService.class).conversationToken();
    }

    @Override
    public Observable<FadeResponse<TBKConvertTaoSecurity,String>> convertTaoSecurity(String text) {
        Log.e("AppMonitorDelegate","convertTaoSecurity: What it is ??");
        return null;
    }

}
