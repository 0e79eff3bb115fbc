/*
 * Builds a RecommendQuickAdapter in two steps. It asks recommendProductsBeansProvider for a
 * List<Item>, then passes that list to RecommendModule.provideRecommendQuickAdapter. A null
 * adapter throws NullPointerException.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

/**
 * Supplies RecommendQuickAdapter over the list from its provider; each get() builds a new adapter.
 */
public final class RecommendModule_ProvideRecommendQuickAdapterFactory implements Factory<RecommendQuickAdapter> {
  private final RecommendModule module;

  /**
   * Queried once per get(), so each adapter is paired with whatever list this provider returns at
   * that moment.
   */
  private final Provider<List<Item>> recommendProductsBeansProvider;

  public RecommendModule_ProvideRecommendQuickAdapterFactory(
      RecommendModule module, Provider<List<Item>> recommendProductsBeansProvider) {
    this.module = module;
    this.recommendProductsBeansProvider = recommendProductsBeansProvider;
  }

  @Override
  public RecommendQuickAdapter get() {
    // Only the adapter is null-checked here; the list is passed through as the provider returns
    // it.
    return Preconditions.checkNotNull(
        module.provideRecommendQuickAdapter(recommendProductsBeansProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder that forwards both arguments to the constructor unchanged.
   */
  public static RecommendModule_ProvideRecommendQuickAdapterFactory create(
      RecommendModule module, Provider<List<Item>> recommendProductsBeansProvider) {
    return new RecommendModule_ProvideRecommendQuickAdapterFactory(module, recommendProductsBeansProvider);
  }
}
