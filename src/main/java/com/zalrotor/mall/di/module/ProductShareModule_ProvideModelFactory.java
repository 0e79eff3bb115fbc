/*
 * Dagger factory for ProductShareContract.Model. Each get() asks repositoryManagerProvider for a
 * manager, passes it to ProductShareModule.provideModel, and null-checks what comes back. Nothing
 * is stored between calls, so each call yields a new ProductShareModel.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ProductShareContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via ProductShareModule; each get() builds a new ProductShareModel.
 */
public final class ProductShareModule_ProvideModelFactory implements Factory<ProductShareContract.Model> {
  private final ProductShareModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Takes the manager as a Provider, so the lookup is deferred until a model is requested.
   */
  public ProductShareModule_ProvideModelFactory(
      ProductShareModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductShareContract.Model get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static builder that simply calls the constructor, with no argument checks.
   */
  public static ProductShareModule_ProvideModelFactory create(
      ProductShareModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProductShareModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
