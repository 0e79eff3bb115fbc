/*
 * Adapts ConstModule.provideBaseView to Dagger's Factory interface and hands out the view the
 * module was constructed with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ConstContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ConstModule.
 */
public final class ConstModule_ProvideBaseViewFactory
    implements Factory<ConstContract.View> {
  private final ConstModule module;

  public ConstModule_ProvideBaseViewFactory(ConstModule module) {
    this.module = module;
  }

  @Override
  public ConstContract.View get() {
    // A null view in the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConstModule_ProvideBaseViewFactory create(ConstModule module) {
    return new ConstModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static variant for a caller that holds the module; it applies the same null check.
   */
  public static ConstContract.View proxyProvideBaseView(ConstModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
