/*
 * Supplies InvitePresenter instances to Dagger from providers of the model, the view and the
 * RxErrorHandler. Each get() draws one value from each provider and passes them to the
 * three-argument constructor, so every call returns a new presenter. The fields, the constructor
 * and create() must change together with InvitePresenter's constructor.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.InviteContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePresenter_Factory implements Factory<InvitePresenter> {
  private final Provider<InviteContract.Model> modelProvider;

  private final Provider<InviteContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public InvitePresenter_Factory(
      Provider<InviteContract.Model> modelProvider,
      Provider<InviteContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Argument order must match InvitePresenter's constructor: model, view, then error handler.
   */
  @Override
  public InvitePresenter get() {
    return new InvitePresenter(
        modelProvider.get(),
        rootViewProvider.get(), 
        rxErrorHandlerProvider.get());
  }

  public static InvitePresenter_Factory create(
      Provider<InviteContract.Model> modelProvider,
      Provider<InviteContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new InvitePresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
