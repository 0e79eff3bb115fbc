/*
 * Builds ManageProductPresenter instances for Dagger in two steps: construct with the view, then
 * set the two injected fields through ManageProductPresenter_MembersInjector.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ManageProductContract;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ManageProductPresenter_Factory implements Factory<ManageProductPresenter> {
  private final Provider<ManageProductContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ProductModel> productModelProvider;

  public ManageProductPresenter_Factory(
      Provider<ManageProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.productModelProvider = productModelProvider;
  }

  @Override
  public ManageProductPresenter get() {
    // Each get() asks every provider again and returns a new presenter. The field writes follow
    // construction because the constructor takes only the view.
    ManageProductPresenter instance = new ManageProductPresenter(rootViewProvider.get());
    ManageProductPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    ManageProductPresenter_MembersInjector.injectProductModel(instance, productModelProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; it only stores the providers and calls none of them
   * until get().
   */
  public static ManageProductPresenter_Factory create(
      Provider<ManageProductContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider) {
    return new ManageProductPresenter_Factory(rootViewProvider, rxErrorHandlerProvider, productModelProvider);
  }

  /**
   * Constructs without field injection, so rxErrorHandler and productModel stay null until the
   * caller injects them.
   */
  public static ManageProductPresenter newManageProductPresenter(
      ManageProductContract.View rootView) {
    return new ManageProductPresenter(rootView);
  }
}
