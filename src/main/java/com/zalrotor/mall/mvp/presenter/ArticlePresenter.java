/*
 * Loads community articles of one type in pages for a fragment. init fetches the first page and
 * hands it to the view's refreshView, while loadMore fetches a page chosen by the caller and hands
 * it to processLoadMore. Both use ConstUtil.PAGE_LENGTH as the page size, so the two calls agree
 * on page boundaries. A reply that is not successful makes the view show the same failure message,
 * and transport errors go to the injected RxErrorHandler.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.ArticleContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ArticlePresenter extends BasePresenter<ArticleContract.Model, ArticleContract.View> {

    private RxErrorHandler rxErrorHandler;

    @Inject
    public ArticlePresenter(ArticleContract.Model model, ArticleContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取新文章
     *
     * @param articleTypeId 文章类型
     */
    public void init(int articleTypeId) {
        // Writes the requested type id and the current time to standard error on every call; this
        // has no effect on the request.
        System.err.println("article type id is " + articleTypeId + "\t and the time is " + new Date());

        mModel.refresh(ConstUtil.PAGE_LENGTH, articleTypeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<CommunityArticle>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<CommunityArticle>, String> fadeResponse) {
                        if (fadeResponse.isSuccess())
                            mRootView.refreshView(fadeResponse.getContent());
                        else
                            mRootView.showMessage("获取社区推荐失败");
                    }
                });
    }

    /**
     * 加载更多
     *
     * @param pageNo
     * @param articleTypeId 文章类型
     */
    public void loadMore(int pageNo, int articleTypeId) {
        // The page number is passed through unchanged, so the caller must track which page comes
        // next; the presenter keeps no paging state of its own.
        mModel.loadMore(pageNo, ConstUtil.PAGE_LENGTH, articleTypeId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<CommunityArticle>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<CommunityArticle>, String> res) {
                        if (res.isSuccess())
                            mRootView.processLoadMore(res.getContent());
                        else
                            mRootView.showMessage("获取社区推荐失败");
                    }
                });
    }
}
