/*
 * Adapts EarningModule.provideBaseView to Dagger's Factory interface and hands out the view the
 * module was constructed with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.EarningContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module.
 */
public final class EarningModule_ProvideBaseViewFactory implements Factory<EarningContract.View> {
  private final EarningModule module;

  public EarningModule_ProvideBaseViewFactory(EarningModule module) {
    this.module = module;
  }

  @Override
  public EarningContract.View get() {
    // A null view in the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static EarningModule_ProvideBaseViewFactory create(EarningModule module) {
    return new EarningModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static variant for a caller that holds the module; it applies the same null check.
   */
  public static EarningContract.View proxyProvideBaseView(EarningModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
