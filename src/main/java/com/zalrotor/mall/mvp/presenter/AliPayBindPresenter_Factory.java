/*
 * Builds AliPayBindPresenter instances for dependency injection. The constructor receives the
 * model, view and error handler, and the UserModel field is filled afterwards through
 * AliPayBindPresenter_MembersInjector. All four providers are held and queried again on every
 * get(), so each call yields a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.AliPayBindContract;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AliPayBindPresenter_Factory implements Factory<AliPayBindPresenter> {
  private final Provider<AliPayBindContract.Model> modelProvider;

  private final Provider<AliPayBindContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<UserModel> userModelProvider;

  public AliPayBindPresenter_Factory(
      Provider<AliPayBindContract.Model> modelProvider,
      Provider<AliPayBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.userModelProvider = userModelProvider;
  }

  @Override
  public AliPayBindPresenter get() {
    // The presenter is constructed first and its field is injected second, so userModel is still
    // null while the presenter's constructor runs.
    AliPayBindPresenter instance =
        newAliPayBindPresenter(
            modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
    AliPayBindPresenter_MembersInjector.injectUserModel(instance, userModelProvider.get());
    return instance;
  }

  public static AliPayBindPresenter_Factory create(
      Provider<AliPayBindContract.Model> modelProvider,
      Provider<AliPayBindContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider) {
    return new AliPayBindPresenter_Factory(
        modelProvider, rootViewProvider, rxErrorHandlerProvider, userModelProvider);
  }

  /**
   * Builds the presenter without filling userModel; callers that need that field must inject it
   * themselves, as get() does.
   */
  public static AliPayBindPresenter newAliPayBindPresenter(
      AliPayBindContract.Model model,
      AliPayBindContract.View rootView,
      RxErrorHandler rxErrorHandler) {
    return new AliPayBindPresenter(model, rootView, rxErrorHandler);
  }
}
