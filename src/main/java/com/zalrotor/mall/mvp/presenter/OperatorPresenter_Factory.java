package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.OperatorContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new OperatorPresenter on every get(), pulling the model, view and error handler from their
 * providers each time.
 */
public final class OperatorPresenter_Factory implements Factory<OperatorPresenter> {
  private final Provider<OperatorContract.Model> modelProvider;

  private final Provider<OperatorContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public OperatorPresenter_Factory(
      Provider<OperatorContract.Model> modelProvider,
      Provider<OperatorContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Argument order must match OperatorPresenter's constructor: model, view, error handler.
   */
  @Override
  public OperatorPresenter get() {
    return new OperatorPresenter(
        modelProvider.get(),
        rootViewProvider.get(), 
        rxErrorHandlerProvider.get());
  }

  /**
   * Only wraps the providers; no presenter is built until get().
   */
  public static OperatorPresenter_Factory create(
      Provider<OperatorContract.Model> modelProvider,
      Provider<OperatorContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new OperatorPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
