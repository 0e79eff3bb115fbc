/*
 * Produces OrderModel by passing a repository manager, fetched from a provider, into
 * OrderManagerListModule.provideOrderModel. get() performs that lookup on each call, create
 * constructs the factory, and the static proxy takes the manager as an argument.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderManagerListModule_ProvideOrderModelFactory implements Factory<OrderModel> {
  private final OrderManagerListModule module;

  /**
   * Held as a provider, so the manager is resolved only when get() runs.
   */
  private final Provider<IRepositoryManager> iRepositoryManagerProvider;

  public OrderManagerListModule_ProvideOrderModelFactory(
      OrderManagerListModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    this.module = module;
    this.iRepositoryManagerProvider = iRepositoryManagerProvider;
  }

  @Override
  public OrderModel get() {
    // A null OrderModel from the module raises NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderModel(iRepositoryManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderManagerListModule_ProvideOrderModelFactory create(
      OrderManagerListModule module, Provider<IRepositoryManager> iRepositoryManagerProvider) {
    return new OrderManagerListModule_ProvideOrderModelFactory(module, iRepositoryManagerProvider);
  }

  /** Proxies {@link OrderManagerListModule#provideOrderModel(IRepositoryManager)}. */
  public static OrderModel proxyProvideOrderModel(
      OrderManagerListModule instance, IRepositoryManager iRepositoryManager) {
    // Same null check as get(), with no provider involved.
    return Preconditions.checkNotNull(
        instance.provideOrderModel(iRepositoryManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
