/*
 * Supplies FansContract.Model to a Dagger component through FansModule.provideBaseModel, feeding
 * it the IRepositoryManager from its provider and rejecting null. A component calls get() on a
 * factory built by create, or uses the static proxy when it already holds the module and manager;
 * both paths apply the same check.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.FansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via FansModule. Nothing is cached here, because each get()
 * builds a new FansModel. Reuse within an activity depends on the component's scope.
 */
public final class FansModule_ProvideBaseModelFactory
    implements Factory<FansContract.Model> {
  private final FansModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FansModule_ProvideBaseModelFactory(
      FansModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FansContract.Model get() {
    // The manager comes from its provider on every call, so its sharing follows that provider; a
    // null result throws NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FansModule_ProvideBaseModelFactory create(
      FansModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FansModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /**
   * The same as get(), taking the manager directly rather than through a Provider.
   */
  public static FansContract.Model proxyProvideBaseModel(
      FansModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
