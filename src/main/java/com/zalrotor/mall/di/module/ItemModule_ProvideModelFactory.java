/*
 * Exposes ItemModule.provideModel through the Dagger Factory interface: get() fetches the
 * repository manager from its provider at call time and passes it on, while the static proxy takes
 * one directly.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ItemContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ItemModule_ProvideModelFactory implements Factory<ItemContract.Model> {
  private final ItemModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ItemModule_ProvideModelFactory(
      ItemModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ItemContract.Model get() {
    // Returns a fresh ItemModel on every call; a null from the module triggers
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ItemModule_ProvideModelFactory create(
      ItemModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ItemModule_ProvideModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link ItemModule#provideModel(IRepositoryManager)}. */
  public static ItemContract.Model proxyProvideModel(
      ItemModule instance, IRepositoryManager repositoryManager) {
    // Used when the repository manager is already in hand; the null rule matches get().
    return Preconditions.checkNotNull(
        instance.provideModel(repositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
