/*
 * Produces ProductModel values for the user-details graph by calling
 * UserDetailsModule.provideProductModel. A repository manager is taken from the provider on each
 * get(). A null return becomes a NullPointerException. This factory targets a different module
 * than the SelfModule one, even though both yield ProductModel.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDetailsModule_ProvideProductModelFactory implements Factory<ProductModel> {
  private final UserDetailsModule module;

  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public UserDetailsModule_ProvideProductModelFactory(
      UserDetailsModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public ProductModel get() {
    // Every call reaches the module again, so each result is a new ProductModel unless the
    // component caches it.
    return Preconditions.checkNotNull(
        module.provideProductModel(iRepositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDetailsModule_ProvideProductModelFactory create(
      UserDetailsModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new UserDetailsModule_ProvideProductModelFactory(module, iRepositoryManagerProvider);
  }

  /**
   * Lets a caller pass an already-resolved repository manager; apart from skipping the provider,
   * it behaves like get().
   */
  public static ProductModel proxyProvideProductModel(
      UserDetailsModule instance, IRepositoryManager iRepositoryManager) {
    return Preconditions.checkNotNull(
        instance.provideProductModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
