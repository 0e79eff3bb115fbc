/*
 * Produces UserDetailsPresenter instances by calling the single-argument constructor with the root
 * view. It then sets the error handler, user model and product model fields through
 * UserDetailsPresenter_MembersInjector. Providers are held from construction and resolved only in
 * get(), each once per call, so every call returns a new presenter with all three fields set.
 * newUserDetailsPresenter skips the field step.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.UserDetailsContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserDetailsPresenter_Factory implements Factory<UserDetailsPresenter> {
  private final Provider<UserDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<ProductModel> productModelProvider;

  public UserDetailsPresenter_Factory(Provider<UserDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.userModelProvider = userModelProvider;
    this.productModelProvider = productModelProvider;
  }

  @Override
  public UserDetailsPresenter get() {
    // The instance must exist before its fields can be written, so construction comes before the
    // three injections.
    UserDetailsPresenter instance = new UserDetailsPresenter(rootViewProvider.get());
    UserDetailsPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    UserDetailsPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    UserDetailsPresenter_MembersInjector.injectProductModel(instance, productModelProvider.get());
    return instance;
  }

  public static UserDetailsPresenter_Factory create(
      Provider<UserDetailsContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider) {
    return new UserDetailsPresenter_Factory(rootViewProvider, rxErrorHandlerProvider, userModelProvider, productModelProvider);
  }

  /**
   * The returned presenter has null rxErrorHandler, userModel and productModel until a members
   * injector runs, so calling its load methods first would throw a NullPointerException.
   */
  public static UserDetailsPresenter newUserDetailsPresenter(
      UserDetailsContract.View rootView) {
    return new UserDetailsPresenter(rootView);
  }
}
