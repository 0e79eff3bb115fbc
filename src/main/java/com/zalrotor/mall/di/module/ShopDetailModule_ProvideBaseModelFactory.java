/*
 * Produces ShopDetailContract.Model values by calling ShopDetailModule.provideBaseModel. On each
 * get(), the repository manager is taken from the held provider. A null from the module becomes a
 * NullPointerException with the shown message; otherwise the concrete ShopDetailModel is returned
 * under its interface type.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ShopDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopDetailModule_ProvideBaseModelFactory
    implements Factory<ShopDetailContract.Model> {
  private final ShopDetailModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopDetailModule_ProvideBaseModelFactory(
      ShopDetailModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShopDetailContract.Model get() {
    // No caching happens here: two get() calls invoke the module twice and fetch the repository
    // manager twice.
    return Preconditions.checkNotNull(
        module.provideBaseModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ShopDetailModule_ProvideBaseModelFactory create(
      ShopDetailModule module, Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShopDetailModule_ProvideBaseModelFactory(module, repositoryManagerProvider);
  }

  /**
   * Static variant that takes the repository manager directly, for callers that already resolved
   * it; the null check is identical.
   */
  public static ShopDetailContract.Model proxyProvideBaseModel(
      ShopDetailModule instance, IRepositoryManager repositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideBaseModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
