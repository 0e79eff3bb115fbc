/*
 * Wraps ForgetPasswordModule.provideModel as a Dagger Factory: each get() takes a repository
 * manager from its provider, passes it to the module and rejects a null result. The static proxy
 * calls the module directly with a repository manager the caller already has.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgetPasswordModule_ProvideModelFactory implements Factory<ForgetPasswordContract.Model> {
  private final ForgetPasswordModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ForgetPasswordModule_ProvideModelFactory(
      ForgetPasswordModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ForgetPasswordContract.Model get() {
    // Every call invokes provideModel again, which returns a new ForgetPasswordModel, so this
    // method itself never reuses an instance.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPasswordModule_ProvideModelFactory create(
      ForgetPasswordModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ForgetPasswordModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link ForgetPasswordModule#provideModel(IRepositoryManager)}. */
  public static ForgetPasswordContract.Model proxyProvideModel(
      ForgetPasswordModule instance, IRepositoryManager repositoryManager) {
    // Uses the same null check as get(), so a null from provideModel raises NullPointerException
    // with the message below instead of being returned.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
