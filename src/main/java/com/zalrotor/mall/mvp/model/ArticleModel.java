package com.zalrotor.mall.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.zalrotor.mall.mvp.contract.ArticleContract;
import com.zalrotor.mall.mvp.http.api.service.ArticleService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.Observable;

import java.util.List;

public class ArticleModel extends BaseModel implements ArticleContract.Model {
    public ArticleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Same request as loadMore, except the second argument is fixed at 0 instead of a last-article
     * id. Both send the current user id read from SpUtils at call time.
     */
    @Override
    public Observable<FadeResponse<List<CommunityArticle>, String>> refresh(int maxTopArticleID, int maxArticleID) {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class)
                .getArticles(1, 0, maxTopArticleID, "",
                        0, 0, maxArticleID, SpUtils.getUserId());
    }

    /**
     * lastArticle goes in the slot refresh fills with 0. The other literals, 1, "", 0 and 0, match
     * refresh exactly, so change them in both methods together.
     */
    @Override
    public Observable<FadeResponse<List<CommunityArticle>, String>> loadMore(int lastArticle, int maxTopArticleID, int maxArticleID) {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class)
                .getArticles(1, lastArticle, maxTopArticleID, "",
                        0, 0, maxArticleID, SpUtils.getUserId());
    }
}
