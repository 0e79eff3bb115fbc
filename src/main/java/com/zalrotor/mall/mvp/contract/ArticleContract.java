/*
 * Contract for a paged article list: refresh and loadMore each emit a FadeResponse holding a
 * CommunityArticle list, and the View receives plain lists.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;

import io.reactivex.Observable;

import java.util.List;

public interface ArticleContract {

    interface View extends IView{

        /**
         * Takes the list unwrapped from the FadeResponse that refresh emits; processLoadMore does
         * the same for loadMore.
         */
        void refreshView(List<CommunityArticle> articles);

        void processLoadMore(List<CommunityArticle> articles);
    }

    interface Model extends IModel{

        Observable<FadeResponse<List<CommunityArticle>, String>> refresh(int limit, int articleTypeId);

        /**
         * Adds page to limit and articleTypeId, which refresh does not take.
         */
        Observable<FadeResponse<List<CommunityArticle>, String>> loadMore(int page, int limit, int articleTypeId);
    }
}
