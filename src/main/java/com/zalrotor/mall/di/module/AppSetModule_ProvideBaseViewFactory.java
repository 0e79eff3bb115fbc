/*
 * Adapts AppSetModule.provideBaseView to Dagger's Factory interface and hands out the view the
 * module was constructed with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.AppSetContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view stored in AppSetModule.
 */
public final class AppSetModule_ProvideBaseViewFactory implements Factory<AppSetContract.View> {
  private final AppSetModule module;

  public AppSetModule_ProvideBaseViewFactory(AppSetModule module) {
    this.module = module;
  }

  @Override
  public AppSetContract.View get() {
    // A null view in the module fails here with NullPointerException instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppSetModule_ProvideBaseViewFactory create(AppSetModule module) {
    return new AppSetModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static variant for a caller that holds the module; it applies the same null check.
   */
  public static AppSetContract.View proxyProvideBaseView(AppSetModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
