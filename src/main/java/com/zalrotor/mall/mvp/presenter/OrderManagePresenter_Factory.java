/*
 * Builds OrderManagePresenter instances from model, view and error-handler providers. create only
 * stores the providers. Each get() pulls one value from each and constructs a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.OrderManageListContract;
import com.zalrotor.mall.mvp.model.OrderModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderManagePresenter_Factory implements Factory<OrderManagePresenter> {
  /**
   * Typed on the concrete OrderModel to match the presenter's constructor, so the model provider
   * must supply that class.
   */
  private final Provider<OrderModel> modelProvider;

  private final Provider<OrderManageListContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OrderManagePresenter_Factory(
      Provider<OrderModel> modelProvider,
      Provider<OrderManageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public OrderManagePresenter get() {
    // Constructor order is model, view, error handler, and a new presenter is created every time.
    return new OrderManagePresenter(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static OrderManagePresenter_Factory create(
      Provider<OrderModel> modelProvider,
      Provider<OrderManageListContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OrderManagePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
