/*
 * Creates RecommendPresenter instances for dependency injection. get() passes the model and view
 * from their providers to the constructor, then sets the rxErrorHandler field through
 * RecommendPresenter_MembersInjector, so the handler is in place before any request method can
 * build a subscriber. Each get() returns a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.RecommendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final Provider<RecommendContract.Model> modelProvider;

  private final Provider<RecommendContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RecommendPresenter_Factory(Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public RecommendPresenter get() {
    // Constructor arguments come first; the field injection follows because the presenter receives
    // its error handler only after construction.
    RecommendPresenter instance = new RecommendPresenter(modelProvider.get(), rootViewProvider.get());
    RecommendPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static RecommendPresenter_Factory create(Provider<RecommendContract.Model> modelProvider,
      Provider<RecommendContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RecommendPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }

  // Builds a presenter without its error handler; the caller must inject rxErrorHandler before
  // starting any request.
  public static RecommendPresenter newRecommendPresenter(RecommendContract.Model model,
      RecommendContract.View rootView) {
    return new RecommendPresenter(model, rootView);
  }
}
