/*
 * Dagger factory that builds a new SearchPresent on every get call, taking the model, view and
 * error handler from their providers and passing them straight to the constructor.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchPresent_Factory implements Factory<SearchPresent> {
  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> viewProvider;

  private final Provider<RxErrorHandler> handlerProvider;

  public SearchPresent_Factory(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.handlerProvider = handlerProvider;
  }

  /**
   * No fields are injected afterwards, because SearchPresent takes all its dependencies through
   * the constructor.
   */
  @Override
  public SearchPresent get() {
    return new SearchPresent(modelProvider.get(), viewProvider.get(), handlerProvider.get());
  }

  /**
   * Static entry that wraps the three providers without calling them.
   */
  public static SearchPresent_Factory create(
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> viewProvider,
      Provider<RxErrorHandler> handlerProvider) {
    return new SearchPresent_Factory(modelProvider, viewProvider, handlerProvider);
  }
}
