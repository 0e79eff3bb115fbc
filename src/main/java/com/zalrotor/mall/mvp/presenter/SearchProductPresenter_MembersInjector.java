/*
 * Writes the error handler and product model into a SearchProductPresenter's package-visible
 * fields. injectMembers takes one value from each provider per call.
 * SearchProductPresenter_Factory also calls the static setters directly after constructing the
 * presenter, instead of going through injectMembers.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchProductPresenter_MembersInjector
    implements MembersInjector<SearchProductPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ProductModel> productModelProvider;

  public SearchProductPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.productModelProvider = productModelProvider;
  }

  public static MembersInjector<SearchProductPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    return new SearchProductPresenter_MembersInjector(rxErrorHandlerProvider, productModelProvider);
  }

  /**
   * Order does not matter here, since each setter writes a separate field and neither reads the
   * other.
   */
  @Override
  public void injectMembers(SearchProductPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectProductModel(instance, productModelProvider.get());
  }

  /**
   * Overwrites any value already in the field, and nothing checks the argument for null.
   */
  public static void injectRxErrorHandler(
      SearchProductPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectProductModel(
      SearchProductPresenter instance, ProductModel productModel) {
    instance.productModel = productModel;
  }
}
