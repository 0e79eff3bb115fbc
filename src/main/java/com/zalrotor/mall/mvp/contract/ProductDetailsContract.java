/*
 * Contract for a product detail page. The Model adds, removes and checks a saved item by goodsId,
 * searches items by query and page, adds goods to a cart, and builds a share string from a title,
 * URL and logo. The View receives booleans and a String instead of the full response wrappers.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;

import io.reactivex.Observable;

public interface ProductDetailsContract {

    interface View extends IView {

        void processTaoSecurity(String taoSecurity);

        void processAddCollect(boolean isSuccess);

        void processCancelCollect(boolean isSuccess);

        void processCheckCollected(boolean isCollected);

    }

    interface Model extends IModel {

        Observable<FadeResponse<String, Object>> cancelCollect(String goodsId);

        Observable<FadeResponse<String, Object>> checkCollected(String goodsId);

        Observable<FadeResponse<String, Object>> goodsAddUserCollection(String goodsId);

        /**
         * query is a String here, but addCart takes a boxed Integer goodsId and count.
         */
        Observable<FadeResponse<TBKSearchResult, String>> getTBKItem(String query, int pageNum);

        /**
         * Emits a raw BaseResponse with no type argument, unlike the FadeResponse calls beside it.
         */
        Observable<BaseResponse> addCart(Integer goodsId, Integer count);

        Observable<FadeResponse<String, Object>> getAppTkl(String title, String url, String logo);
    }
}
