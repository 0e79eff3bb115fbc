/*
 * Contract for recommended products and item details. The Model offers four lookups: paged
 * recommendations by category, a complex info record by item id, and two recommendation lists by
 * item id wrapped in the TBK and HDK result types. Each View callback takes only the inner data,
 * so nested types such as NTbkItemBean and DataBean must be taken out of their result objects
 * first.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.ItemComplexInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKGetRecommendProductResult;

import io.reactivex.Observable;

import java.util.List;

/**
 * <p>描述：推荐商品</p>
 */
public interface ItemContract {

    interface View extends IView {

        void processRecommendItems(List<Item> items);

        void processItemComplexInfo(ItemComplexInfo complexInfo);

        /**
         * Takes the NTbkItemBean list nested under TbkItemRecommendGetResponseBean and ResultsBean
         * inside a TBKGetRecommendProductResult.
         */
        void processTBKRecommendItem(List<TBKGetRecommendProductResult.TbkItemRecommendGetResponseBean.ResultsBean.NTbkItemBean> nTbkItem);

        void processHDKRecommendItem(List<HDKRecommendProductResult.DataBean> items);
    }

    interface Model extends IModel {
        /**
         * categoryId is a String, while page, limit and thirdCatId are primitive ints.
         */
        Observable<FadeResponse<List<Item>, String>> getRecommendItems(int page, int limit, String categoryId, int thirdCatId);

        Observable<FadeResponse<ItemComplexInfo, String>> getItemComplexInfo(String itemId);

        Observable<FadeResponse<TBKGetRecommendProductResult, Object>> getTBKRecommendItems(String itemId);

        Observable<FadeResponse<HDKRecommendProductResult, String>> itemHDKGetRecommendByItemId(String itemId);
    }
}
