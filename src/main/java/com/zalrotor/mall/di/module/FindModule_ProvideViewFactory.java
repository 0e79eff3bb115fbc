/*
 * Exposes FindModule.provideView() as a Factory, so get() returns whatever view the module was
 * constructed with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.FindContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by FindModule.
 */
public final class FindModule_ProvideViewFactory implements Factory<FindContract.View> {
  private final FindModule module;

  public FindModule_ProvideViewFactory(FindModule module) {
    this.module = module;
  }

  @Override
  public FindContract.View get() {
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static FindModule_ProvideViewFactory create(FindModule module) {
    return new FindModule_ProvideViewFactory(module);
  }
}
