/*
 * Builds ProductSharePresent instances from a model provider and a view provider. create only
 * stores them. Each get() pulls one value from each provider and calls the two-argument
 * constructor, so every call returns a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.ProductShareContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductSharePresent_Factory implements Factory<ProductSharePresent> {
  private final Provider<ProductShareContract.Model> modelProvider;

  private final Provider<ProductShareContract.View> rootViewProvider;

  public ProductSharePresent_Factory(
      Provider<ProductShareContract.Model> modelProvider,
      Provider<ProductShareContract.View> rootViewProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ProductSharePresent get() {
    // No error handler is supplied, because the presenter's constructor takes only the model and
    // the view.
    return new ProductSharePresent(modelProvider.get(), rootViewProvider.get());
  }

  public static ProductSharePresent_Factory create(
      Provider<ProductShareContract.Model> modelProvider,
      Provider<ProductShareContract.View> rootViewProvider) {
    return new ProductSharePresent_Factory(modelProvider, rootViewProvider);
  }
}
