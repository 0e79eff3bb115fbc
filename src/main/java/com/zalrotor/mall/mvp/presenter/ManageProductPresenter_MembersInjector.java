/*
 * Fills ManageProductPresenter's two injected fields, either on an existing instance through
 * injectMembers or one field at a time through the static helpers that the factory calls.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageProductPresenter_MembersInjector implements MembersInjector<ManageProductPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ProductModel> productModelProvider;

  public ManageProductPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.productModelProvider = productModelProvider;
  }

  public static MembersInjector<ManageProductPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    return new ManageProductPresenter_MembersInjector(rxErrorHandlerProvider, productModelProvider);
  }

  @Override
  public void injectMembers(ManageProductPresenter instance) {
    // Both fields are read from their providers at call time, error handler first, then the model.
    // The two writes are independent, so their order has no effect on the result.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectProductModel(instance, productModelProvider.get());
  }

  public static void injectRxErrorHandler(
      ManageProductPresenter instance, RxErrorHandler rxErrorHandler) {
    // Writes the field directly, which requires it to be visible from this package rather than
    // private.
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectProductModel(
      ManageProductPresenter instance, ProductModel productModel) {
    instance.productModel = productModel;
  }
}
