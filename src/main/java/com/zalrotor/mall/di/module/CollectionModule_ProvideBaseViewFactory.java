/*
 * Adapts CollectionModule.provideBaseView to Dagger's Factory interface and returns the view the
 * module was constructed with.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.CollectionContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by the module.
 */
public final class CollectionModule_ProvideBaseViewFactory implements Factory<CollectionContract.View> {
  private final CollectionModule module;

  public CollectionModule_ProvideBaseViewFactory(CollectionModule module) {
    this.module = module;
  }

  @Override
  public CollectionContract.View get() {
    // Throws NullPointerException with this message if that view is null, so a missing view shows
    // up at injection time.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static CollectionModule_ProvideBaseViewFactory create(CollectionModule module) {
    return new CollectionModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static form for a caller holding the module; it applies the same check without a factory
   * instance.
   */
  public static CollectionContract.View proxyProvideBaseView(CollectionModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
