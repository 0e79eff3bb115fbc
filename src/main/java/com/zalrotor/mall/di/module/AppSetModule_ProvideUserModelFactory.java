/*
 * Adapts AppSetModule.provideUserModel to Dagger's Factory interface. get() fetches a repository
 * manager from its provider, and the module wraps it in a new UserModel. Two calls therefore yield
 * two instances unless the component scopes the binding.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies UserModel through AppSetModule.provideUserModel.
 */
public final class AppSetModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final AppSetModule module;

  /**
   * Resolved on every get() and never stored, so the factory uses whatever the provider returns at
   * that moment.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AppSetModule_ProvideUserModelFactory(
      AppSetModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppSetModule_ProvideUserModelFactory create(
      AppSetModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AppSetModule_ProvideUserModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Skips the provider and uses a caller-supplied manager; a null model still throws.
   */
  public static UserModel proxyProvideUserModel(
      AppSetModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
