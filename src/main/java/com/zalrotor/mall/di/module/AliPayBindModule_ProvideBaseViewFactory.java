/*
 * Adapts AliPayBindModule.provideBaseView to Dagger's Factory interface, so the view given to the
 * module's constructor reaches whatever injects the contract View.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.AliPayBindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view stored in AliPayBindModule.
 */
public final class AliPayBindModule_ProvideBaseViewFactory implements Factory<AliPayBindContract.View> {
  private final AliPayBindModule module;

  public AliPayBindModule_ProvideBaseViewFactory(AliPayBindModule module) {
    this.module = module;
  }

  @Override
  public AliPayBindContract.View get() {
    // If the module was built with a null view, this throws NullPointerException instead of
    // injecting null.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AliPayBindModule_ProvideBaseViewFactory create(AliPayBindModule module) {
    return new AliPayBindModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static path for a caller that holds the module instance; it applies the same null check.
   */
  public static AliPayBindContract.View proxyProvideBaseView(AliPayBindModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
