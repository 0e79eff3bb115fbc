/*
 * Exposes SearchProductModule.provideView() as a Factory, so every get() returns the same view the
 * module holds.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.SearchProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by SearchProductModule.
 */
public final class SearchProductModule_ProvideViewFactory implements Factory<SearchProductContract.View> {
  private final SearchProductModule module;

  public SearchProductModule_ProvideViewFactory(SearchProductModule module) {
    this.module = module;
  }

  @Override
  public SearchProductContract.View get() {
    // A module constructed with a null view fails here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchProductModule_ProvideViewFactory create(SearchProductModule module) {
    return new SearchProductModule_ProvideViewFactory(module);
  }
}
