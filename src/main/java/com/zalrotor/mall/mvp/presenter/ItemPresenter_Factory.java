/*
 * Dagger Factory that builds ItemPresenter instances from three providers, one for each
 * constructor argument. create only wraps the providers. Each get call reads the model, view and
 * RxErrorHandler from them and constructs a fresh presenter, so nothing is cached here.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ItemContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ItemPresenter_Factory implements Factory<ItemPresenter> {
  private final Provider<ItemContract.Model> modelProvider;

  private final Provider<ItemContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ItemPresenter_Factory(
      Provider<ItemContract.Model> modelProvider,
      Provider<ItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ItemPresenter get() {
    // Argument order must match the ItemPresenter constructor: model, view, then error handler.
    return new ItemPresenter(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static ItemPresenter_Factory create(
      Provider<ItemContract.Model> modelProvider,
      Provider<ItemContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ItemPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
