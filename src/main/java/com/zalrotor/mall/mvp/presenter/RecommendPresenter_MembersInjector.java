/*
 * Sets the single injected field of an existing RecommendPresenter. injectMembers takes the
 * handler from its provider and writes it through the static setter, which
 * RecommendPresenter_Factory also calls after construction.
 */
package com.zalrotor.mall.mvp.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RecommendPresenter_MembersInjector implements MembersInjector<RecommendPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public RecommendPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<RecommendPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new RecommendPresenter_MembersInjector(rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(RecommendPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  // Plain assignment; passing null clears the handler.
  public static void injectRxErrorHandler(RecommendPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
