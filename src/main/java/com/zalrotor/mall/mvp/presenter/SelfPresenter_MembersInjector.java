/*
 * Sets the user model, product model and error handler on an existing SelfPresenter by writing its
 * package-visible fields. injectMembers asks each of the three providers for one value and passes
 * it to the matching static setter. SelfPresenter_Factory calls those setters itself, in the same
 * order, right after construction.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelfPresenter_MembersInjector implements MembersInjector<SelfPresenter> {
  private final Provider<UserModel> userModelProvider;

  private final Provider<ProductModel> productModelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public SelfPresenter_MembersInjector(
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.userModelProvider = userModelProvider;
    this.productModelProvider = productModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  public static MembersInjector<SelfPresenter> create(
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new SelfPresenter_MembersInjector(
        userModelProvider, productModelProvider, rxErrorHandlerProvider);
  }

  /**
   * Each call asks the providers again, so injecting the same presenter twice may replace its
   * models with other instances, depending on provider scope.
   */
  @Override
  public void injectMembers(SelfPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
    injectProductModel(instance, productModelProvider.get());
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
  }

  /**
   * A plain field assignment, so a null argument is stored as is.
   */
  public static void injectUserModel(SelfPresenter instance, UserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectProductModel(SelfPresenter instance, ProductModel productModel) {
    instance.productModel = productModel;
  }

  public static void injectRxErrorHandler(SelfPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }
}
