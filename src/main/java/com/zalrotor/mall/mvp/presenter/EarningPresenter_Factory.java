/*
 * Builds EarningPresenter instances from a model, view and error-handler provider. create only
 * stores the providers. Each get() pulls fresh values and constructs a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.EarningContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarningPresenter_Factory implements Factory<EarningPresenter> {
  private final Provider<EarningContract.Model> modelProvider;

  private final Provider<EarningContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public EarningPresenter_Factory(
      Provider<EarningContract.Model> modelProvider,
      Provider<EarningContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public EarningPresenter get() {
    // Argument order must match EarningPresenter's constructor: model, view, error handler.
    return new EarningPresenter(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  /**
   * Static twin of the constructor. Nothing is built until get().
   */
  public static EarningPresenter_Factory create(
      Provider<EarningContract.Model> modelProvider,
      Provider<EarningContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new EarningPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
