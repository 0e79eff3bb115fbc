/*
 * Declares View callbacks for creating an order in a pre-order step and a final step, each handing
 * back an OrderSettlementsBean. The Model adds no methods to IModel.
 */
package com.zalrotor.mall.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.zalrotor.mall.mvp.http.entity.order.OrderSettlementsBean;

public interface CreateOrderContract {

    interface View extends IView {

        void createPreOrderSuccess(OrderSettlementsBean settlements);

        void createOrderSuccess(OrderSettlementsBean settlements);

    }

    interface Model extends IModel {
    }

}
