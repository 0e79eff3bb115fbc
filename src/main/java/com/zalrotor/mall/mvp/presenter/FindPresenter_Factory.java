/*
 * Supplies FindPresenter instances to Dagger from three providers: model, view and RxErrorHandler.
 * Each get() calls every provider once and passes the results to the FindPresenter constructor in
 * that order. Nothing is cached, so each call yields a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.FindContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FindPresenter_Factory implements Factory<FindPresenter> {
  private final Provider<FindContract.Model> modelProvider;

  private final Provider<FindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public FindPresenter_Factory(
      Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * The argument order must match FindPresenter's constructor, so adding or reordering its
   * parameters means updating the fields, this constructor and create().
   */
  @Override
  public FindPresenter get() {
    return new FindPresenter(
        modelProvider.get(),
        rootViewProvider.get(), 
        rxErrorHandlerProvider.get());
  }

  public static FindPresenter_Factory create(
      Provider<FindContract.Model> modelProvider,
      Provider<FindContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new FindPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
