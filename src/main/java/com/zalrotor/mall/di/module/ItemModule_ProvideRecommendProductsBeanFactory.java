/*
 * Hands out the item list from ItemModule.provideRecommendProductsBean and needs only the module
 * instance, no other providers.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.http.entity.retailers.Item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

public final class ItemModule_ProvideRecommendProductsBeanFactory implements Factory<List<Item>> {
  private final ItemModule module;

  public ItemModule_ProvideRecommendProductsBeanFactory(ItemModule module) {
    this.module = module;
  }

  @Override
  public List<Item> get() {
    // Each call returns a new empty ArrayList from the module, so any sharing of the list relies
    // on scoping outside this method; null is rejected with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRecommendProductsBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes no providers because the module method has no parameters.
   */
  public static ItemModule_ProvideRecommendProductsBeanFactory create(ItemModule module) {
    return new ItemModule_ProvideRecommendProductsBeanFactory(module);
  }

  /** Proxies {@link ItemModule#provideRecommendProductsBean()}. */
  public static List<Item> proxyProvideRecommendProductsBean(ItemModule instance) {
    return Preconditions.checkNotNull(
        instance.provideRecommendProductsBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
