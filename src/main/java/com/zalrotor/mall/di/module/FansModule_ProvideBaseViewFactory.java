/*
 * Adapts FansModule.provideBaseView() to Dagger's Factory interface for FansContract.View. The
 * instance get() and the static proxy call the same module method. Each rejects a null result with
 * NullPointerException, so a null view fails at injection time.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.FansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module.
 */
public final class FansModule_ProvideBaseViewFactory implements Factory<FansContract.View> {
  private final FansModule module;

  public FansModule_ProvideBaseViewFactory(FansModule module) {
    this.module = module;
  }

  @Override
  public FansContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FansModule_ProvideBaseViewFactory create(FansModule module) {
    return new FansModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static route for a caller that holds a module but no factory instance; it applies the same
   * null check as get().
   */
  public static FansContract.View proxyProvideBaseView(FansModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
