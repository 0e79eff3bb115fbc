/*
 * Exposes ProductDetailsModule.provideView() as a Factory, so every get() returns the view the
 * module was built with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ProductDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ProductDetailsModule.
 */
public final class ProductDetailsModule_ProvideViewFactory implements Factory<ProductDetailsContract.View> {
  private final ProductDetailsModule module;

  public ProductDetailsModule_ProvideViewFactory(ProductDetailsModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailsContract.View get() {
    // A module created with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductDetailsModule_ProvideViewFactory create(ProductDetailsModule module) {
    return new ProductDetailsModule_ProvideViewFactory(module);
  }
}
