/*
 * Wraps ForgetPasswordModule.provideView() for Dagger. The view is offered through the Factory
 * get() method and through the static proxyProvideView. Both call the module method and apply the
 * same null check.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ForgetPasswordModule.
 */
public final class ForgetPasswordModule_ProvideViewFactory
    implements Factory<ForgetPasswordContract.View> {
  private final ForgetPasswordModule module;

  public ForgetPasswordModule_ProvideViewFactory(ForgetPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgetPasswordContract.View get() {
    // Throws NullPointerException carrying the message below if the module yields null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ForgetPasswordModule_ProvideViewFactory create(ForgetPasswordModule module) {
    return new ForgetPasswordModule_ProvideViewFactory(module);
  }

  /**
   * Usable without a factory instance, since the module is passed in directly.
   */
  public static ForgetPasswordContract.View proxyProvideView(ForgetPasswordModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
