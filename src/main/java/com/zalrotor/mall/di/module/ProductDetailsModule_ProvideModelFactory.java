/*
 * Dagger factory for ProductDetailsContract.Model. Each get() pulls a repository manager from its
 * provider, then hands it to ProductDetailsModule.provideModel and null-checks the result. Nothing
 * is cached here, so two calls give two separate ProductModel objects.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ProductDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via ProductDetailsModule; each get() builds a new ProductModel.
 */
public final class ProductDetailsModule_ProvideModelFactory implements Factory<ProductDetailsContract.Model> {
  private final ProductDetailsModule module;

  /**
   * Stored as a Provider rather than as a manager, so that the lookup happens on every get() call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProductDetailsModule_ProvideModelFactory(
      ProductDetailsModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductDetailsContract.Model get() {
    // A null model throws NullPointerException with the message below rather than being injected.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder used in place of the constructor; it does not check its arguments.
   */
  public static ProductDetailsModule_ProvideModelFactory create(
      ProductDetailsModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProductDetailsModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
