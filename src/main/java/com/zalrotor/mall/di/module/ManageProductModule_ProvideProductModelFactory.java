/*
 * Builds ProductModel for the graph by calling ManageProductModule.provideProductModel with a
 * repository manager taken from its provider. get() resolves the provider at each call, create
 * builds the factory, and the proxy offers a direct call.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManageProductModule_ProvideProductModelFactory implements Factory<ProductModel> {
  private final ManageProductModule module;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ManageProductModule_ProvideProductModelFactory(
      ManageProductModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.module = module;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductModel get() {
    // Each call makes a new ProductModel; a null from the module throws NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideProductModel(repositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ManageProductModule_ProvideProductModelFactory create(
      ManageProductModule module,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ManageProductModule_ProvideProductModelFactory(module, repositoryManagerProvider);
  }

  /** Proxies {@link ManageProductModule#provideProductModel(IRepositoryManager)}. */
  public static ProductModel proxyProvideProductModel(
      ManageProductModule instance, IRepositoryManager iRepositoryManager) {
    // The caller supplies the repository manager here, so no provider is consulted.
    return Preconditions.checkNotNull(
        instance.provideProductModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
