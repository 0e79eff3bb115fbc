/*
 * Produces UserModel values for the graph by calling SelfModule.provideBaseModel with a repository
 * manager. That manager is taken fresh from the held provider on each get(). A null return fails
 * with a NullPointerException carrying the shown message.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfModule_ProvideBaseModelFactory implements Factory<UserModel> {
  private final SelfModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SelfModule_ProvideBaseModelFactory(
      SelfModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // The provider is read only here, at call time, so the repository manager binding must be
    // resolvable whenever get() runs, not just at construction.
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SelfModule_ProvideBaseModelFactory create(
      SelfModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SelfModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Same null-checked call as get(), but with a repository manager the caller supplies instead of
   * one from the provider.
   */
  public static UserModel proxyProvideBaseModel(
      SelfModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
