/*
 * Produces WithdrawContract.Model values by calling WithdrawModule.provideBaseModel. On every
 * get(), the repository manager is pulled from the held provider. A null from the module becomes a
 * NullPointerException with the shown message; otherwise the WithdrawModel is returned under its
 * interface type.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WithdrawModule_ProvideBaseModelFactory
    implements Factory<WithdrawContract.Model> {
  private final WithdrawModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public WithdrawModule_ProvideBaseModelFactory(
      WithdrawModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public WithdrawContract.Model get() {
    // No result is cached: each get() re-reads the provider and re-runs the module method.
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static WithdrawModule_ProvideBaseModelFactory create(
      WithdrawModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new WithdrawModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Static variant for a caller that already holds a repository manager; the null check is the
   * same as in get().
   */
  public static WithdrawContract.Model proxyProvideBaseModel(
      WithdrawModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
