/*
 * Creates CategoryPresenter instances for injection by passing the model, view and error handler
 * to the constructor, with no fields injected afterwards.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.CategoryContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CategoryPresenter_Factory implements Factory<CategoryPresenter> {
  private final Provider<CategoryContract.Model> modelProvider;

  private final Provider<CategoryContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public CategoryPresenter_Factory(
      Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public CategoryPresenter get() {
    // Every get() queries the three providers again and returns a new presenter; sharing depends
    // on how the providers scope their values.
    return new CategoryPresenter(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static CategoryPresenter_Factory create(
      Provider<CategoryContract.Model> modelProvider,
      Provider<CategoryContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new CategoryPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
