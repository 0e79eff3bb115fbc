/*
 * Builds ShopDetailPresenter instances by pulling a model, a root view and an RxErrorHandler from
 * three providers and passing them straight to the presenter's constructor. No fields are set
 * afterwards, so these three constructor arguments are all the wiring the presenter gets.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ShopDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 将编译 @inject 注解生成
public final class ShopDetailPresenter_Factory implements Factory<ShopDetailPresenter> {
    private final Provider<ShopDetailContract.Model> modelProvider;
    private final Provider<ShopDetailContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    /**
     * Only stores the providers; no dependency is requested until get() runs.
     */
    public ShopDetailPresenter_Factory(Provider<ShopDetailContract.Model> modelProvider, Provider<ShopDetailContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
      this.modelProvider = modelProvider;
      this.rootViewProvider = rootViewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public ShopDetailPresenter get() {
      // Each call asks every provider once and returns a new presenter; whether the model or view
      // objects are shared between calls depends on the providers themselves.
      return new ShopDetailPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
    }

    public static ShopDetailPresenter_Factory create(Provider<ShopDetailContract.Model> modelProvider, Provider<ShopDetailContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
      return new ShopDetailPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
    }
}
