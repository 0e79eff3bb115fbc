/*
 * Supplies EarningContract.Model to a Dagger component through EarningModule.provideBaseModel,
 * feeding it the IRepositoryManager from its provider and rejecting null. The component calls
 * get() on a factory built by create, or uses the static proxy when it already has the module and
 * manager; both paths run the same check.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.EarningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Produces the contract Model via EarningModule. Nothing is cached here, because each get()
 * builds a new EarnModel. Reuse within an activity depends on the component's scope.
 */
public final class EarningModule_ProvideBaseModelFactory
    implements Factory<EarningContract.Model> {
  private final EarningModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EarningModule_ProvideBaseModelFactory(
      EarningModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EarningContract.Model get() {
    // The manager is fetched here on every call, not in the constructor, so its lifetime follows
    // its own provider; a null return throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarningModule_ProvideBaseModelFactory create(
      EarningModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EarningModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /**
   * The same as get(), with the manager given directly instead of through a Provider.
   */
  public static EarningContract.Model proxyProvideBaseModel(
      EarningModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
