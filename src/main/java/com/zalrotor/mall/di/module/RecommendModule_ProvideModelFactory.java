/*
 * Dagger factory for RecommendContract.Model. Each get() fetches a repository manager from its
 * provider, hands it to RecommendModule.provideModel, and throws NullPointerException if the
 * result is null. The factory keeps nothing between calls, so each call yields a new ProductModel.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via RecommendModule; each get() builds a new ProductModel.
 */
public final class RecommendModule_ProvideModelFactory implements Factory<RecommendContract.Model> {
  private final RecommendModule module;

  /**
   * Kept as a Provider, so a manager is resolved per get() rather than once at construction.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public RecommendModule_ProvideModelFactory(
      RecommendModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public RecommendContract.Model get() {
    // The provider is queried before provideModel runs, so a failing lookup stops the call before
    // any model exists.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendModule_ProvideModelFactory create(
      RecommendModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new RecommendModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
