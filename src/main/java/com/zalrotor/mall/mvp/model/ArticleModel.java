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
     * Same request as loadMore, except the second argument is fixed at 0 instead of a start
     * offset. Both send the current user id read from SpUtils at call time.
     */
    @Override
    public Observable<FadeResponse<List<CommunityArticle>, String>> refresh(int length, int menuId) {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class)
                .getArticles(1, 0, length, "",
                        0, 0, menuId, SpUtils.getUserId());
    }

    /**
     * start goes in the slot refresh fills with 0. The other literals, 1, "", 0 and 0, match
     * refresh exactly, so change them in both methods together.
     */
    @Override
    public Observable<FadeResponse<List<CommunityArticle>, String>> loadMore(int start, int length, int menuId) {
        return mRepositoryManager.obtainRetrofitService(ArticleService.class)
                .getArticles(1, start, length, "",
                        0, 0, menuId, SpUtils.getUserId());
    }
}
