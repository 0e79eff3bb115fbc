/*
 * Dagger Factory that builds MainPresenter from four providers, including the UserModel the
 * presenter uses for its requests. create only wraps the providers. Each get call reads all four
 * and constructs a new presenter, keeping no instance of its own.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.MainContract;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_Factory implements Factory<MainPresenter> {
  private final Provider<MainContract.Model> modelProvider;

  private final Provider<MainContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<UserModel> userModelProvider;

  public MainPresenter_Factory(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public MainPresenter get() {
    // Order must follow the MainPresenter constructor: contract model, view, RxErrorHandler, then
    // UserModel.
    return new MainPresenter(
        modelProvider.get(),
        rootViewProvider.get(),
        rxErrorHandlerProvider.get(),
        userModelProvider.get());
  }

  public static MainPresenter_Factory create(
      Provider<MainContract.Model> modelProvider,
      Provider<MainContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider) {
    return new MainPresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider, userModelProvider);
  }
}
