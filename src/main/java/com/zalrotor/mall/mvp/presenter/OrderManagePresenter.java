/*
 * Queries orders by status page by page for an activity-scoped view. Unlike the contract-typed
 * presenters, it depends on the concrete OrderModel. orderList forwards the offset and status,
 * applies RxUtils.applySchedulers bound to the view and subscribes with an ErrorHandleSubscriber
 * on the injected handler. Rows go to the view's orderList only on success with non-null data.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.OrderManageListContract;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TaobaoOrder;
import com.zalrotor.mall.mvp.model.OrderModel;
import com.zalrotor.mall.mvp.utils.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 订单管理: 按状态分页查询淘宝订单
 */
@ActivityScope
public class OrderManagePresenter extends BasePresenter<OrderModel, OrderManageListContract.View> {
    RxErrorHandler rxErrorHandler;

    @Inject
    public OrderManagePresenter(OrderModel model, OrderManageListContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * @param start  偏移量
     * @param status 订单状态: 0 全部, 12 付款, 3 结算, 13 失效, 14 成功
     */
    public void orderList(int start, String status) {
        // status is forwarded as a raw string, so the codes listed above must be passed in text
        // form, such as "0" for all orders.
        mModel.orderList(start, status)
                .compose(RxUtils.<DataTableResponse<TaobaoOrder>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataTableResponse<TaobaoOrder>>(rxErrorHandler) {
                    @Override
                    public void onNext(DataTableResponse<TaobaoOrder> response) {
                        // This response type uses getSuccess() and getData() rather than
                        // isSuccess() and getContent(). Its failure message carries no server
                        // text.
                        if (response.getSuccess() && response.getData() != null) {
                            mRootView.orderList(response.getData());
                        } else {
                            mRootView.showMessage("获取订单失败");
                        }
                    }
                });
    }
}
