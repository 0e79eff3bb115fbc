/*
 * Produces ProductModel values for the graph by routing calls to SelfModule.productModel. Each
 * get() first pulls an IRepositoryManager from the held provider and then passes it in. A null
 * result is turned into a NullPointerException that carries the shown message.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfModule_ProductModelFactory implements Factory<ProductModel> {
  private final SelfModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelfModule_ProductModelFactory(
      SelfModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Runs the module method again on every call, so this class caches nothing; any single-instance
   * behaviour for the scope has to come from outside it.
   */
  @Override
  public ProductModel get() {
    return Preconditions.checkNotNull(
        module.productModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelfModule_ProductModelFactory create(
      SelfModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelfModule_ProductModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Entry point for a caller that already holds a repository manager: it skips the provider but
   * keeps the same null check.
   */
  public static ProductModel proxyProductModel(
      SelfModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.productModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
