/*
 * Builds ConstPresenter instances from three providers. create only stores them. Each get() pulls
 * a model, view and error handler and calls the constructor, so every call returns a new
 * presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ConstContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ConstPresenter_Factory implements Factory<ConstPresenter> {
  private final Provider<ConstContract.Model> modelProvider;

  private final Provider<ConstContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ConstPresenter_Factory(
      Provider<ConstContract.Model> modelProvider,
      Provider<ConstContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ConstPresenter get() {
    // Arguments follow the constructor's order: model, view, then error handler.
    return new ConstPresenter(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  /**
   * Static equivalent of the public constructor. No presenter exists until get() is called.
   */
  public static ConstPresenter_Factory create(
      Provider<ConstContract.Model> modelProvider,
      Provider<ConstContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ConstPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
