/*
 * Dagger factory that creates a new SelfPresenter on every get call. The view goes to the
 * constructor, then the user model, product model and error handler are written into fields
 * through SelfPresenter_MembersInjector's static setters. Each provider is asked once per get
 * call.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.SelfContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelfPresenter_Factory implements Factory<SelfPresenter> {
  private final Provider<SelfContract.View> rootViewProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<ProductModel> productModelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelfPresenter_Factory(
      Provider<SelfContract.View> rootViewProvider,
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.userModelProvider = userModelProvider;
    this.productModelProvider = productModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public SelfPresenter get() {
    // All three fields must be set before the instance is returned, because every request method
    // of the presenter reads them.
    SelfPresenter instance = newSelfPresenter(rootViewProvider.get());
    SelfPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    SelfPresenter_MembersInjector.injectProductModel(instance, productModelProvider.get());
    SelfPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the four providers without calling them.
   */
  public static SelfPresenter_Factory create(
      Provider<SelfContract.View> rootViewProvider,
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelfPresenter_Factory(
        rootViewProvider, userModelProvider, productModelProvider, rxErrorHandlerProvider);
  }

  /**
   * Returns a presenter whose injected fields are still null.
   */
  public static SelfPresenter newSelfPresenter(SelfContract.View rootView) {
    return new SelfPresenter(rootView);
  }
}
