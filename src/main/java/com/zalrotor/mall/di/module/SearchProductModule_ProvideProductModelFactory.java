/*
 * Dagger factory for ProductModel through SearchProductModule. Each get() fetches a repository
 * manager from its provider, then passes it to provideProductModel and throws NullPointerException
 * on a null result. Nothing is cached, so two calls yield two separate models.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the ProductModel via SearchProductModule; each get() builds a new one.
 */
public final class SearchProductModule_ProvideProductModelFactory implements Factory<ProductModel> {
  private final SearchProductModule module;

  /**
   * Kept as a Provider, so the lookup is deferred until get() runs.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchProductModule_ProvideProductModelFactory(
      SearchProductModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductModel get() {
    // The manager is obtained before provideProductModel is called, so a lookup failure stops the
    // call before any model is built.
    return Preconditions.checkNotNull(
        module.provideProductModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchProductModule_ProvideProductModelFactory create(
      SearchProductModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchProductModule_ProvideProductModelFactory(module, repositoryManagerProvider);
  }
}
