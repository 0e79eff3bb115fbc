/*
 * Builds FansPresenter instances for Dagger. It holds one Provider per constructor argument, and
 * each get() draws one value from each provider and passes them in model, view, error-handler
 * order. Nothing is cached, so every get() call creates a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.FansContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FansPresenter_Factory implements Factory<FansPresenter> {
  private final Provider<FansContract.Model> modelProvider;

  private final Provider<FansContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FansPresenter_Factory(
      Provider<FansContract.Model> modelProvider,
      Provider<FansContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * The argument order must match FansPresenter's constructor; a change there must be mirrored in
   * the fields, this constructor and create().
   */
  @Override
  public FansPresenter get() {
    return new FansPresenter(
        modelProvider.get(),
        rootViewProvider.get(), 
        rxErrorHandlerProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static FansPresenter_Factory create(
      Provider<FansContract.Model> modelProvider,
      Provider<FansContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FansPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
