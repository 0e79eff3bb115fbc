/*
 * Adapts CategoryModule.provideView to Dagger's Factory interface and returns the view the module
 * was built with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.CategoryContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by CategoryModule.
 */
public final class CategoryModule_ProvideViewFactory implements Factory<CategoryContract.View> {
  private final CategoryModule module;

  public CategoryModule_ProvideViewFactory(CategoryModule module) {
    this.module = module;
  }

  @Override
  public CategoryContract.View get() {
    // Throws NullPointerException with this message when the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * This class has no static proxy, so callers go through create() and then get().
   */
  public static CategoryModule_ProvideViewFactory create(CategoryModule module) {
    return new CategoryModule_ProvideViewFactory(module);
  }
}
