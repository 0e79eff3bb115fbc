/*
 * Exposes ProductShareModule.provideView() as a Factory, so get() returns the view the module was
 * created with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ProductShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ProductShareModule.
 */
public final class ProductShareModule_ProvideViewFactory implements Factory<ProductShareContract.View> {
  private final ProductShareModule module;

  public ProductShareModule_ProvideViewFactory(ProductShareModule module) {
    this.module = module;
  }

  @Override
  public ProductShareContract.View get() {
    // A null view from the module fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductShareModule_ProvideViewFactory create(ProductShareModule module) {
    return new ProductShareModule_ProvideViewFactory(module);
  }
}
