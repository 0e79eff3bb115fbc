/*
 * Creates ForgetPasswordPresenter instances for Dagger from providers of the model, the view and
 * the RxErrorHandler. Each get() draws one value from each provider and calls the presenter's
 * three-argument constructor, so every call yields a new presenter. The provider fields, this
 * constructor and create() must stay in step with that presenter constructor.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ForgetPasswordPresenter_Factory
    implements Factory<ForgetPasswordPresenter> {
  private final Provider<ForgetPasswordContract.Model> modelProvider;

  private final Provider<ForgetPasswordContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public ForgetPasswordPresenter_Factory(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  /**
   * Argument order is model, view, error handler, matching ForgetPasswordPresenter's constructor.
   */
  @Override
  public ForgetPasswordPresenter get() {
    return new ForgetPasswordPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        rxErrorHandlerProvider.get());
  }

  public static ForgetPasswordPresenter_Factory create(
      Provider<ForgetPasswordContract.Model> modelProvider,
      Provider<ForgetPasswordContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new ForgetPasswordPresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider);
  }
}
