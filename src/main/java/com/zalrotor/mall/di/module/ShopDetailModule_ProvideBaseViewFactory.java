/*
 * Supplies the ShopDetailContract.View kept in a ShopDetailModule. The module's field is read on
 * every get() or proxy call. A null view becomes a NullPointerException with the shown message.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ShopDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopDetailModule_ProvideBaseViewFactory
    implements Factory<ShopDetailContract.View> {
  private final ShopDetailModule module;

  public ShopDetailModule_ProvideBaseViewFactory(ShopDetailModule module) {
    this.module = module;
  }

  @Override
  public ShopDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only wraps the module; nothing is read or checked until get() is called.
   */
  public static ShopDetailModule_ProvideBaseViewFactory create(ShopDetailModule module) {
    return new ShopDetailModule_ProvideBaseViewFactory(module);
  }

  public static ShopDetailContract.View proxyProvideBaseView(ShopDetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
