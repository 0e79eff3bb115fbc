/*
 * Creates AppSetPresenter instances for injection. Only the view goes to the constructor;
 * UserModel and RxErrorHandler are then written into the new presenter's fields through
 * AppSetPresenter_MembersInjector. Every get() asks each provider again and returns a new
 * presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.AppSetContract;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppSetPresenter_Factory implements Factory<AppSetPresenter> {
  private final Provider<AppSetContract.View> rootViewProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AppSetPresenter_Factory(
      Provider<AppSetContract.View> rootViewProvider,
      Provider<UserModel> userModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.userModelProvider = userModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public AppSetPresenter get() {
    // Both fields are null when the constructor returns and stay null until the two inject calls
    // below finish, so the presenter cannot start requests from its constructor.
    AppSetPresenter instance = newAppSetPresenter(rootViewProvider.get());
    AppSetPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    AppSetPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }

  public static AppSetPresenter_Factory create(
      Provider<AppSetContract.View> rootViewProvider,
      Provider<UserModel> userModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AppSetPresenter_Factory(rootViewProvider, userModelProvider, rxErrorHandlerProvider);
  }

  public static AppSetPresenter newAppSetPresenter(AppSetContract.View rootView) {
    return new AppSetPresenter(rootView);
  }
}
