/*
 * Wraps AliPayBindModule.provideBaseModel as a Dagger Factory. get() pulls a repository manager
 * from the provider and passes it to the module. The static proxy method does the same with a
 * manager the caller already holds. Both paths reject a null result.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.AliPayBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the contract Model through AliPayBindModule.provideBaseModel.
 */
public final class AliPayBindModule_ProvideBaseModelFactory implements Factory<AliPayBindContract.Model> {
  private final AliPayBindModule module;

  /**
   * Queried on each get(), so the manager is resolved only when a model is requested, not when the
   * factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AliPayBindModule_ProvideBaseModelFactory(
      AliPayBindModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AliPayBindContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AliPayBindModule_ProvideBaseModelFactory create(
      AliPayBindModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AliPayBindModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Lets callers that already hold an IRepositoryManager skip the Provider step. A null model
   * still throws NullPointerException carrying the message below.
   */
  public static AliPayBindContract.Model proxyProvideBaseModel(
      AliPayBindModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
