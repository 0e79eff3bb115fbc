/*
 * Supplies the WithdrawContract.View stored in a WithdrawModule. Each get() or proxy call reads
 * the module's field again. A null view throws a NullPointerException with the shown message.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.WithdrawContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WithdrawModule_ProvideBaseViewFactory implements Factory<WithdrawContract.View> {
  private final WithdrawModule module;

  public WithdrawModule_ProvideBaseViewFactory(WithdrawModule module) {
    this.module = module;
  }

  @Override
  public WithdrawContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only keeps the module; the view is read lazily in get().
   */
  public static WithdrawModule_ProvideBaseViewFactory create(WithdrawModule module) {
    return new WithdrawModule_ProvideBaseViewFactory(module);
  }

  public static WithdrawContract.View proxyProvideBaseView(WithdrawModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
