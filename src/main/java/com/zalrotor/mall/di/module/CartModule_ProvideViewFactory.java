/*
 * Adapts CartModule.provideView to Dagger's Factory interface and hands out the OperatorContract
 * view held by the module.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.OperatorContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by CartModule.
 */
public final class CartModule_ProvideViewFactory implements Factory<OperatorContract.View> {
  private final CartModule module;

  public CartModule_ProvideViewFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public OperatorContract.View get() {
    // A module built with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static wrapper around the constructor; there is no proxy method.
   */
  public static CartModule_ProvideViewFactory create(CartModule module) {
    return new CartModule_ProvideViewFactory(module);
  }
}
