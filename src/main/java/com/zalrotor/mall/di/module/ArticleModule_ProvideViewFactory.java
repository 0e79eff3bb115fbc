/*
 * Adapts ArticleModule.provideView to Dagger's Factory interface and returns the view the module
 * was built with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.ArticleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by ArticleModule.
 */
public final class ArticleModule_ProvideViewFactory implements Factory<ArticleContract.View> {
  private final ArticleModule module;

  public ArticleModule_ProvideViewFactory(ArticleModule module) {
    this.module = module;
  }

  @Override
  public ArticleContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This class has no static proxy, so callers go through create() and then get().
   */
  public static ArticleModule_ProvideViewFactory create(ArticleModule module) {
    return new ArticleModule_ProvideViewFactory(module);
  }
}
