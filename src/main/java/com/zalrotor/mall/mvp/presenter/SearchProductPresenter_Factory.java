/*
 * Dagger factory that builds a SearchProductPresenter in two steps. The constructor receives only
 * the view, then the error handler and product model are written into its fields through the
 * static setters of SearchProductPresenter_MembersInjector. Each get call creates a new presenter
 * and asks every provider again.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.SearchProductContract;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SearchProductPresenter_Factory implements Factory<SearchProductPresenter> {
  private final Provider<SearchProductContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ProductModel> productModelProvider;

  public SearchProductPresenter_Factory(
      Provider<SearchProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.productModelProvider = productModelProvider;
  }

  @Override
  public SearchProductPresenter get() {
    // Injection must follow construction. The presenter's request methods read these fields, so an
    // instance handed out before both setters ran would leave them null.
    SearchProductPresenter instance = newSearchProductPresenter(rootViewProvider.get());
    SearchProductPresenter_MembersInjector.injectRxErrorHandler(
        instance, rxErrorHandlerProvider.get());
    SearchProductPresenter_MembersInjector.injectProductModel(
        instance, productModelProvider.get());
    return instance;
  }

  public static SearchProductPresenter_Factory create(
      Provider<SearchProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    return new SearchProductPresenter_Factory(
        rootViewProvider, rxErrorHandlerProvider, productModelProvider);
  }

  /**
   * Constructs the presenter from the view alone, so the result still lacks its injected fields.
   */
  public static SearchProductPresenter newSearchProductPresenter(SearchProductContract.View rootView) {
    return new SearchProductPresenter(rootView);
  }
}
