/*
 * Pairs a view that receives a plain Item list with a model that fetches one user's shop products
 * as an Observable of a DataTableResponse, paged by start and length.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;

import io.reactivex.Observable;

import java.util.List;

public interface ShopDetailContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        /**
         * Takes the bare list rather than the DataTableResponse the model emits, so whatever calls
         * it must unwrap the response first.
         */
        void processProductSet(List<Item> response);
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * Pages by start and length, and draw travels with the request.
         */
        Observable<DataTableResponse<Item>> getShopProductSet(int draw, int start, int length, long userId);
    }
}
