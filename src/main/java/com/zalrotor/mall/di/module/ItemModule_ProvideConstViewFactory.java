package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the view held by ItemModule; every get() returns that same object.
 */
public final class ItemModule_ProvideConstViewFactory implements Factory<ItemContract.View> {
  private final ItemModule module;

  public ItemModule_ProvideConstViewFactory(ItemModule module) {
    this.module = module;
  }

  @Override
  public ItemContract.View get() {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideConstView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemModule_ProvideConstViewFactory create(ItemModule module) {
    return new ItemModule_ProvideConstViewFactory(module);
  }

  /** Proxies {@link ItemModule#provideConstView()}. */
  public static ItemContract.View proxyProvideConstView(ItemModule instance) {
    return Preconditions.checkNotNull(
        instance.provideConstView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
