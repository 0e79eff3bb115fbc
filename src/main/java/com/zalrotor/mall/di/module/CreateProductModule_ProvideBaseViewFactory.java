/*
 * Adapts CreateProductModule.provideBaseView, the only binding that module offers, to Dagger's
 * Factory interface.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.CreateProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by CreateProductModule.
 */
public final class CreateProductModule_ProvideBaseViewFactory
    implements Factory<CreateProductContract.View> {
  private final CreateProductModule module;

  public CreateProductModule_ProvideBaseViewFactory(CreateProductModule module) {
    this.module = module;
  }

  @Override
  public CreateProductContract.View get() {
    // A null view fails here with NullPointerException and this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CreateProductModule_ProvideBaseViewFactory create(CreateProductModule module) {
    return new CreateProductModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static form for callers that already hold the module; it performs the same check without a
   * factory instance.
   */
  public static CreateProductContract.View proxyProvideBaseView(CreateProductModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
