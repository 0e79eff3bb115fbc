/*
 * Adapts LoginModule.provideModel to the Dagger Factory interface, turning a repository manager
 * provider into a LoginContract.Model. get() resolves the provider per call, and the static proxy
 * accepts a repository manager directly.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Model> {
  private final LoginModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModule_ProvideModelFactory(
      LoginModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginContract.Model get() {
    // The repository manager is fetched on each call, not at construction, so this factory can
    // exist before that dependency is ready.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideModelFactory create(
      LoginModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link LoginModule#provideModel(IRepositoryManager)}. */
  public static LoginContract.Model proxyProvideModel(
      LoginModule instance, IRepositoryManager repositoryManager) {
    // A null from provideModel becomes a NullPointerException with this message rather than a null
    // return.
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
