/*
 * Writes UserModel and RxErrorHandler into an AppSetPresenter's package-private fields.
 * injectMembers sets both at once, and the static methods set one at a time;
 * AppSetPresenter_Factory calls the static methods after construction.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AppSetPresenter_MembersInjector implements MembersInjector<AppSetPresenter> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public AppSetPresenter_MembersInjector(
      Provider<UserModel> userModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.userModelProvider = userModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<AppSetPresenter> create(
      Provider<UserModel> userModelProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new AppSetPresenter_MembersInjector(userModelProvider, rxErrorHandlerProvider);
  }

  @Override
  public void injectMembers(AppSetPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  public static void injectUserModel(AppSetPresenter instance, UserModel userModel) {
    instance.userModel = userModel;
  }

  /**
   * Assigns the field directly. The presenter takes no error handler in its constructor, so its
   * subscribers get one only through this assignment.
   */
  public static void injectRxErrorHandler(
      AppSetPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
