/*
 * Dagger module for the order list screen that binds OrderModel by its concrete class, built over
 * the injected repository manager. It also returns the constructor's view under the name
 * provideBaseView, and both bindings are activity scoped.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.OrderManageListContract;
import com.zalrotor.mall.mvp.model.OrderModel;

import dagger.Provides;

/**
 * 订单管理: View 和订单 Model
 */
@dagger.Module
public class OrderManagerListModule {
    private OrderManageListContract.View view;

    public OrderManagerListModule(OrderManageListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public OrderModel provideOrderModel(IRepositoryManager repositoryManager) {
        // No contract Model type is bound in this module, so consumers inject OrderModel directly.
        return new OrderModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public OrderManageListContract.View provideBaseView() {
        return view;
    }
}
