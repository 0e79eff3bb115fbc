/*
 * Factory for the List<Item> bound in RecommendModule, whose get() delegates to
 * provideRecommendProductsBean and rejects null.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.http.entity.retailers.Item;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Supplies List<Item>; each get() yields a new empty list.
 */
public final class RecommendModule_ProvideRecommendProductsBeanFactory implements Factory<List<Item>> {
  private final RecommendModule module;

  public RecommendModule_ProvideRecommendProductsBeanFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public List<Item> get() {
    // The module method builds a fresh ArrayList, so two get() calls on this factory return two
    // distinct empty lists.
    return Preconditions.checkNotNull(
        module.provideRecommendProductsBean(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendModule_ProvideRecommendProductsBeanFactory create(RecommendModule module) {
    return new RecommendModule_ProvideRecommendProductsBeanFactory(module);
  }
}
