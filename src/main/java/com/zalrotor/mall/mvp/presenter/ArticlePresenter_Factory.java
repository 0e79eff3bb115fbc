/*
 * Creates ArticlePresenter instances for injection by handing the model, view and error handler
 * straight to the constructor. No field injection follows, because the presenter receives all its
 * dependencies there.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ArticleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final Provider<ArticleContract.Model> modelProvider;

  private final Provider<ArticleContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ArticlePresenter_Factory(
      Provider<ArticleContract.Model> modelProvider,
      Provider<ArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public ArticlePresenter get() {
    // Each call asks all three providers again and builds a new presenter, so whether values are
    // shared between presenters depends on how the providers scope them.
    return new ArticlePresenter(
        modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
  }

  public static ArticlePresenter_Factory create(
      Provider<ArticleContract.Model> modelProvider,
      Provider<ArticleContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ArticlePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
