/*
 * Contract for the main screen: the Model turns a content string into a TBKConvertTaoSecurity and
 * fetches a conversation TokenBean, and the View receives an item and an unread message count.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.conversation.TokenBean;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKConvertTaoSecurity;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKItemInfoResult;

import io.reactivex.Observable;

public interface MainContract {
    interface View extends IView {
        /**
         * Takes an NTbkItemBean nested in TBKItemInfoResult, not the TBKConvertTaoSecurity that
         * convertTaoSecurity emits, so the converted result cannot be passed here as is.
         */
        void processResultOfTaoSecurity(TBKItemInfoResult.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean nTbkItem);

        void processUnReadMsgCount(int count);
    }

    interface Model extends IModel {
        Observable<FadeResponse<TBKConvertTaoSecurity, String>> convertTaoSecurity(String content);

        Observable<com.zalrotor.mall.mvp.http.entity.BaseResponse<TokenBean>> conversationToken();
    }
}
