/*
 * Declares a View callback that receives a list of TaobaoOrder for order management; the Model
 * adds no methods to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.retailers.TaobaoOrder;

import java.util.List;

public interface OrderManageListContract {

    interface View extends IView {
        void orderList(List<TaobaoOrder> data);

    }

    interface Model extends IModel {

    }
}
