/*
 * Hands out the SelfContract.View stored in a SelfModule, with a null check. Both get() and the
 * static proxy read the module's field on each call and throw a NullPointerException if it is
 * null.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.SelfContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfModule_ProvideBaseViewFactory implements Factory<SelfContract.View> {
  private final SelfModule module;

  public SelfModule_ProvideBaseViewFactory(SelfModule module) {
    this.module = module;
  }

  @Override
  public SelfContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Only stores the module; the view is not read until get() runs.
   */
  public static SelfModule_ProvideBaseViewFactory create(SelfModule module) {
    return new SelfModule_ProvideBaseViewFactory(module);
  }

  public static SelfContract.View proxyProvideBaseView(SelfModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
