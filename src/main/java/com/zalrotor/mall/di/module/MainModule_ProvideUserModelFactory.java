/*
 * Provides UserModel from MainModule.provideUserModel, using the same repository manager input as
 * the contract-model factory for that module. get() reads the provider on each call, and the
 * static proxy takes the manager as an argument.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainModule_ProvideUserModelFactory implements Factory<UserModel> {
  private final MainModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MainModule_ProvideUserModelFactory(
      MainModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public UserModel get() {
    // Resolves the manager, then asks the module; a null UserModel is turned into
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideUserModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideUserModelFactory create(
      MainModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MainModule_ProvideUserModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link MainModule#provideUserModel(IRepositoryManager)}. */
  public static UserModel proxyProvideUserModel(
      MainModule instance, IRepositoryManager repositoryManager) {
    // Direct route that needs no provider, with the same null rule as get().
    return Preconditions.checkNotNull(
        instance.provideUserModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
