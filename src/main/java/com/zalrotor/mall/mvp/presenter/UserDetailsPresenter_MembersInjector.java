/*
 * Sets the three package-private collaborator fields of an existing UserDetailsPresenter.
 * injectMembers resolves each provider once and passes the result to a static setter.
 * UserDetailsPresenter_Factory calls those same setters directly, so injection at construction
 * time and injection later assign the fields in the same way.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class UserDetailsPresenter_MembersInjector implements MembersInjector<UserDetailsPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<UserModel> userModelProvider;

  private final Provider<ProductModel> productModelProvider;

  public UserDetailsPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.userModelProvider = userModelProvider;
    this.productModelProvider = productModelProvider;
  }

  /**
   * Only captures the providers; resolving them is deferred to injectMembers.
   */
  public static MembersInjector<UserDetailsPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<UserModel> userModelProvider,
      Provider<ProductModel> productModelProvider) {
    return new UserDetailsPresenter_MembersInjector(rxErrorHandlerProvider, userModelProvider, productModelProvider);
  }

  @Override
  public void injectMembers(UserDetailsPresenter instance) {
    // Repeated calls resolve every provider again and overwrite the earlier values.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectUserModel(instance, userModelProvider.get());
    injectProductModel(instance, productModelProvider.get());
  }

  /**
   * Writes the field directly, which depends on the presenter fields staying package-private; no
   * null check is made.
   */
  public static void injectRxErrorHandler(UserDetailsPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectUserModel(UserDetailsPresenter instance, UserModel userModel) {
    instance.userModel = userModel;
  }

  public static void injectProductModel(UserDetailsPresenter instance, ProductModel productModel) {
    instance.productModel = productModel;
  }
}
