/*
 * Declares View callbacks for product search: one takes NTbkItemBean results nested in a
 * TBKSearchResult, and the other takes a list of Item. The Model adds no methods to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;

import java.util.List;

public interface SearchProductContract {

    interface View extends IView {

        void processGetNetList(List<TBKSearchResult.TbkItemGetResponseBean.ResultsBean.NTbkItemBean> list);

        void productListSuccess(List<Item> list);
    }

    interface Model extends IModel {

    }
}
