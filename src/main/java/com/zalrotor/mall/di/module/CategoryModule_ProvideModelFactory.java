/*
 * Adapts CategoryModule.provideModel to Dagger's Factory interface. It looks up a repository
 * manager from the provider on each get() and passes it to the module.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.CategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via CategoryModule; each get() builds a new CategoryModel.
 */
public final class CategoryModule_ProvideModelFactory implements Factory<CategoryContract.Model> {
  private final CategoryModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CategoryModule_ProvideModelFactory(
      CategoryModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CategoryContract.Model get() {
    // The module returns a new CategoryModel per call. A null would throw NullPointerException
    // with the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Apart from the constructor, this is the only way to build the factory; there is no static
   * proxy that takes a manager directly.
   */
  public static CategoryModule_ProvideModelFactory create(
      CategoryModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CategoryModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
