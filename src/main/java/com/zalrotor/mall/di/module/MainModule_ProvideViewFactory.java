/*
 * Hands MainModule.provideView() to Dagger through get() and through the static proxyProvideView.
 * Both paths call the module and fail fast on a null view.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by MainModule.
 */
public final class MainModule_ProvideViewFactory
    implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    // Throws NullPointerException with the message below when the module returns null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainModule_ProvideViewFactory create(MainModule module) {
    return new MainModule_ProvideViewFactory(module);
  }

  /**
   * Static path taking the module directly; it behaves the same as get().
   */
  public static MainContract.View proxyProvideView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
