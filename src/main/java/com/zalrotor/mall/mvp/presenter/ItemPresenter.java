/*
 * Fetches product data for an item screen and hands it to the view. Each public method asks the
 * injected model for one request, composes it with RxUtils.applySchedulers using the view, and
 * subscribes with an ErrorHandleSubscriber built on the shared RxErrorHandler. Only onNext is
 * overridden, so a successful emission is unpacked into a view callback while stream errors go to
 * the error handler. A response whose isSuccess is false becomes a failure message on the view
 * instead. No state is kept between calls, so the methods can be called in any order and
 * repeatedly.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.ItemContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.ItemComplexInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKGetRecommendProductResult;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ItemPresenter extends BasePresenter<ItemContract.Model,ItemContract.View> {
    /**
     * Passed into every subscriber so stream errors from all four requests are handled in one
     * place.
     */
    private RxErrorHandler rxErrorHandler;

    @Inject
    public ItemPresenter(ItemContract.Model model, ItemContract.View rootView,RxErrorHandler errorHandler) {
        super(model, rootView);
        this.rxErrorHandler = errorHandler;
    }

    /**
     * Loads the full details for one item id and passes the content object to
     * processItemComplexInfo unchanged.
     */
    public void getItemComplexInfo(String tbkItemId) {
        mModel.getItemComplexInfo(tbkItemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<ItemComplexInfo, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<ItemComplexInfo, String> response) {
                        // A false success flag shows a fixed failure message, and the view's
                        // detail callback is not called.
                        if (response.isSuccess()) {
                            mRootView.processItemComplexInfo(response.getContent());
                        } else {
                            mRootView.showMessage("获取商品详细信息失败");
                        }
                    }
                });
    }

    /**
     * Requests a page of recommended items, forwarding page, limit, cat and thirdCatId to the
     * model as given, and passes the returned list straight to processRecommendItems.
     */
    public void getRecommendItems(int page,int limit,String cat,int thirdCatId) {
        mModel.getRecommendItems(page, limit, cat, thirdCatId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<Item>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<Item>, String> response) {
                        if (response.isSuccess()) {
                            mRootView.processRecommendItems(response.getContent());
                        } else {
                            mRootView.showMessage("获取商品推荐列表失败");
                        }
                    }
                });
    }

    /**
     * Requests recommendations for one item id through the model's TBK call; the list the view
     * needs is nested inside the response content.
     */
    public void getTBKRecommendItems(String itemId) {
        mModel.getTBKRecommendItems(itemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<TBKGetRecommendProductResult, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<TBKGetRecommendProductResult, Object> response) {
                        if (response.isSuccess()) {
                            // The result list sits four getters deep, so a null at any link makes
                            // the chained call throw, and the catch below turns that into an empty
                            // list.
                            try {
                                mRootView.processTBKRecommendItem(response.getContent().getTbk_item_recommend_get_response().getResults().getN_tbk_item());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i(TAG, "onNext: 获取淘宝客推荐商品列表失败，"+e.getLocalizedMessage());
                                // With this fallback a successful response always ends in a
                                // processTBKRecommendItem call, given an empty list when
                                // unwrapping fails, so the view can settle its list either way.
                                mRootView.processTBKRecommendItem(new ArrayList<>());
                            }
                        } else {
                            mRootView.showMessage("获取商品推荐列表失败");
                        }
                    }
                });
    }

    public void getHDKRecommendItems(String itemId) {
        // Uses the model's itemHDKGetRecommendByItemId call; the handling mirrors
        // getTBKRecommendItems but unwraps only one level, through getData.
        mModel.itemHDKGetRecommendByItemId(itemId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<HDKRecommendProductResult, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<HDKRecommendProductResult, String> response) {
                        if (response.isSuccess()) {
                            try {
                                mRootView.processHDKRecommendItem(response.getContent().getData());
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i(TAG, "onNext: 获取淘宝客推荐商品列表失败，"+e.getLocalizedMessage());
                                // Same fallback as the TBK path: a null content throws on getData,
                                // and the view receives an empty list instead.
                                mRootView.processHDKRecommendItem(new ArrayList<>());
                            }
                        } else {
                            mRootView.showMessage("获取商品推荐列表失败");
                        }
                    }
                });
    }

}
