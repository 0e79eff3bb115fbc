/*
 * Adapts AliPayBindModule.provideUserModel to Dagger's Factory interface. Each get() asks the
 * provider for a repository manager, and the module builds a fresh UserModel from it. Any caching
 * therefore comes from the component's scope, not from this class.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserModel through AliPayBindModule.provideUserModel.
 */
public final class AliPayBindModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final AliPayBindModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AliPayBindModule_ProvideUserModelFactory(
      AliPayBindModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // The null check turns a null UserModel into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideUserModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AliPayBindModule_ProvideUserModelFactory create(
      AliPayBindModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AliPayBindModule_ProvideUserModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Same construction and check, for a caller that supplies the repository manager directly.
   */
  public static UserModel proxyProvideUserModel(
      AliPayBindModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
