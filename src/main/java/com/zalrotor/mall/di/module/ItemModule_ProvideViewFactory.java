/*
 * Hands a Dagger component the ItemContract.View that ItemModule.provideView returns, with no
 * inputs other than the module itself.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ItemModule_ProvideViewFactory implements Factory<ItemContract.View> {
  private final ItemModule module;

  public ItemModule_ProvideViewFactory(ItemModule module) {
    this.module = module;
  }

  @Override
  public ItemContract.View get() {
    // Each call asks the module again, so whether callers share one view is decided by
    // provideView; null throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemModule_ProvideViewFactory create(ItemModule module) {
    return new ItemModule_ProvideViewFactory(module);
  }

  /** Proxies {@link ItemModule#provideView()}. */
  public static ItemContract.View proxyProvideView(ItemModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
