/*
 * Builds ProductDetailsPresenter instances from model, view and error-handler providers. create
 * only stores the providers. Each get() pulls one value from each and constructs a new presenter,
 * so no instance is reused by this factory.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ProductDetailsContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailsPresenter_Factory implements Factory<ProductDetailsPresenter> {
  private final Provider<ProductDetailsContract.Model> modelProvider;

  private final Provider<ProductDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ProductDetailsPresenter_Factory(
      Provider<ProductDetailsContract.Model> modelProvider,
      Provider<ProductDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ProductDetailsPresenter get() {
    // Arguments follow the presenter's constructor: model, view, error handler.
    return new ProductDetailsPresenter(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  /**
   * Static twin of the constructor. Nothing is built until get().
   */
  public static ProductDetailsPresenter_Factory create(
      Provider<ProductDetailsContract.Model> modelProvider,
      Provider<ProductDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ProductDetailsPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
