/*
 * Runs four independent requests for a product page: fetching the Tkl string, and checking, adding
 * and cancelling a collection. Each one passes the model call through RxUtils.applySchedulers
 * bound to the view. It then subscribes with an ErrorHandleSubscriber on the injected handler,
 * which takes stream errors, and hands the response to a single view callback. No state is kept
 * between calls, so they may run in any order. Each result is delivered when its own response
 * arrives.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.ProductDetailsContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.utils.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 商品详情: 淘口令, 收藏的查询、添加和取消
 */
@ActivityScope
public class ProductDetailsPresenter extends BasePresenter<ProductDetailsContract.Model, ProductDetailsContract.View> {
    RxErrorHandler rxErrorHandler;

    @Inject
    public ProductDetailsPresenter(ProductDetailsContract.Model model, ProductDetailsContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取商品的淘口令; 淘宝商品页面由 processTkl 接收
     */
    public void getAppTkl(String title, String url, String logo) {
        // title, url and logo are passed to the model unchanged.
        mModel.getAppTkl(title, url, logo)
                .compose(RxUtils.<FadeResponse<String, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        // On failure the method shows a message and calls neither callback. On
                        // success, a view that is a NetProductDetailsActivity gets processTkl, and
                        // any other view gets processTaoSecurity, so a new view type falls into
                        // the second branch.
                        if (!response.isSuccess()) {
                            mRootView.showMessage("获取淘口令失败，" + response.getMsg());
                        } else if (mRootView instanceof NetProductDetailsActivity) {
                            ((NetProductDetailsActivity) mRootView).processTkl(response.getContent());
                        } else {
                            mRootView.processTaoSecurity(response.getContent());
                        }
                    }
                });
    }

    /**
     * 查询当前用户是否收藏了该商品
     */
    public void checkCollected(String itemId) {
        // Only the item id is sent. The answer comes back as string content, not a boolean.
        mModel.checkCollected(itemId)
                .compose(RxUtils.<FadeResponse<String, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        // The item counts as collected only when the call succeeds and the content
                        // is exactly "true". A failure, null content or "TRUE" all give false, and
                        // no message is shown.
                        mRootView.processCheckCollected(response.isSuccess() && "true".equals(response.getContent()));
                    }
                });
    }

    public void collectProduct(String itemId) {
        // Requests that the item be added to the user's collection through goodsAddUserCollection.
        mModel.goodsAddUserCollection(itemId)
                .compose(RxUtils.<FadeResponse<String, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        // The failure text appends getContent() rather than getMsg().
                        // processAddCollect still runs in both cases, after any message, with the
                        // success flag.
                        if (!response.isSuccess()) {
                            mRootView.showMessage("收藏失败，" + response.getContent());
                        }
                        mRootView.processAddCollect(response.isSuccess());
                    }
                });
    }

    public void cancelCollect(String itemId) {
        // Mirrors collectProduct: the model's cancelCollect call with the same handling.
        mModel.cancelCollect(itemId)
                .compose(RxUtils.<FadeResponse<String, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        // As in collectProduct, the failure text appends the content, and
                        // processCancelCollect receives the flag either way.
                        if (!response.isSuccess()) {
                            mRootView.showMessage("取消收藏失败，" + response.getContent());
                        }
                        mRootView.processCancelCollect(response.isSuccess());
                    }
                });
    }
}
