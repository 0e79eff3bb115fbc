/*
 * Serves the OrderManageListContract.View held by OrderManagerListModule through the Factory
 * interface, with the module as its sole dependency.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.OrderManageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderManagerListModule_ProvideBaseViewFactory
    implements Factory<OrderManageListContract.View> {
  private final OrderManagerListModule module;

  public OrderManagerListModule_ProvideBaseViewFactory(OrderManagerListModule module) {
    this.module = module;
  }

  @Override
  public OrderManageListContract.View get() {
    // Calls the module on each request; a null view throws NullPointerException with the message
    // below instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static OrderManagerListModule_ProvideBaseViewFactory create(OrderManagerListModule module) {
    return new OrderManagerListModule_ProvideBaseViewFactory(module);
  }

  /** Proxies {@link OrderManagerListModule#provideBaseView()}. */
  public static OrderManageListContract.View proxyProvideBaseView(OrderManagerListModule instance) {
    // Static form of get() for code that holds the module instance.
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
