/*
 * Adapts ArticleModule.provideModel to Dagger's Factory interface. It looks up a repository
 * manager from the provider on each get() and passes it to the module.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via ArticleModule; each get() builds a new ArticleModel.
 */
public final class ArticleModule_ProvideModelFactory implements Factory<ArticleContract.Model> {
  private final ArticleModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ArticleModule_ProvideModelFactory(
      ArticleModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ArticleContract.Model get() {
    // The module returns a new ArticleModel per call. A null would throw NullPointerException with
    // the message below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Apart from the constructor, this is the only way to build the factory; there is no static
   * proxy that takes a manager directly.
   */
  public static ArticleModule_ProvideModelFactory create(
      ArticleModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ArticleModule_ProvideModelFactory(module, repositoryManagerProvider);
  }
}
