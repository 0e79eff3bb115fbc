/*
 * Exposes RecommendModule.provideView() as a Factory, so get() returns the view the module holds.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.RecommendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by RecommendModule.
 */
public final class RecommendModule_ProvideViewFactory implements Factory<RecommendContract.View> {
  private final RecommendModule module;

  public RecommendModule_ProvideViewFactory(RecommendModule module) {
    this.module = module;
  }

  @Override
  public RecommendContract.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RecommendModule_ProvideViewFactory create(RecommendModule module) {
    return new RecommendModule_ProvideViewFactory(module);
  }
}
