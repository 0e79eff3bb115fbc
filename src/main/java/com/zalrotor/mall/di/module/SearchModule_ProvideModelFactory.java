/*
 * Dagger factory for SearchContract.Model. Each get() obtains a repository manager from its
 * provider, then passes it to SearchModule.provideModel and null-checks the result. No instance is
 * kept, so every call builds a new SearchModel.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via SearchModule; each get() builds a new SearchModel.
 */
public final class SearchModule_ProvideModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;

  /**
   * Held as a Provider so that the manager is looked up on each get().
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SearchModule_ProvideModelFactory(
      SearchModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SearchContract.Model get() {
    // Throws NullPointerException with the message below rather than injecting a null model.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchModule_ProvideModelFactory create(
      SearchModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SearchModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
