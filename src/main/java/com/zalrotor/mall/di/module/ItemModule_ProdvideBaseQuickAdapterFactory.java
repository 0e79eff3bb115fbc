/*
 * Produces RecommendQuickAdapter instances by calling ItemModule.prodvideBaseQuickAdapter with a
 * list and an Application taken from two providers. get() resolves both providers on every call
 * and rejects null, while the static proxy skips the providers for callers that already hold the
 * arguments.
 */
package com.zalrotor.mall.di.module;

import android.app.Application;

import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class ItemModule_ProdvideBaseQuickAdapterFactory implements Factory<RecommendQuickAdapter> {
  private final ItemModule module;

  /**
   * Supplies the item list handed to the adapter; whether repeated get() calls see the same list
   * depends on how this provider is scoped.
   */
  private final Provider<List<Item>> recommendProductsBeansProvider;

  private final Provider<Application> applicationProvider;

  public ItemModule_ProdvideBaseQuickAdapterFactory(
      ItemModule module,
      Provider<List<Item>> recommendProductsBeansProvider,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.recommendProductsBeansProvider = recommendProductsBeansProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public RecommendQuickAdapter get() {
    // Providers are read in parameter order, list first and then Application, and each call
    // inflates a fresh header and builds a new adapter.
    return Preconditions.checkNotNull(
        module.prodvideBaseQuickAdapter(recommendProductsBeansProvider.get(), applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemModule_ProdvideBaseQuickAdapterFactory create(
      ItemModule module,
      Provider<List<Item>> recommendProductsBeansProvider,
      Provider<Application> applicationProvider) {
    return new ItemModule_ProdvideBaseQuickAdapterFactory(
        module, recommendProductsBeansProvider, applicationProvider);
  }

  /** Proxies {@link ItemModule#prodvideBaseQuickAdapter(List, Application)}. */
  public static RecommendQuickAdapter proxyProdvideBaseQuickAdapter(
      ItemModule instance, List<Item> recommendProductsBeans, Application application) {
    return Preconditions.checkNotNull(
        instance.prodvideBaseQuickAdapter(recommendProductsBeans, application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
