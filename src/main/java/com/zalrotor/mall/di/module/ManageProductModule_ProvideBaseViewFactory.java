/*
 * Hands the view stored in ManageProductModule to the graph through a Factory and needs nothing
 * but the module.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ManageProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManageProductModule_ProvideBaseViewFactory
    implements Factory<ManageProductContract.View> {
  private final ManageProductModule module;

  public ManageProductModule_ProvideBaseViewFactory(ManageProductModule module) {
    this.module = module;
  }

  @Override
  public ManageProductContract.View get() {
    // Returns whatever view the module was built with, so a module constructed with null fails
    // here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create and the constructor are interchangeable; both only keep the module reference.
   */
  public static ManageProductModule_ProvideBaseViewFactory create(ManageProductModule module) {
    return new ManageProductModule_ProvideBaseViewFactory(module);
  }

  /** Proxies {@link ManageProductModule#provideBaseView()}. */
  public static ManageProductContract.View proxyProvideBaseView(ManageProductModule instance) {
    // Same lookup without a factory instance.
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
