/*
 * Exposes the view held by MessageModule as a Factory; only the module is needed to serve it.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.MessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageModule_ProvideBaseViewFactory implements Factory<MessageContract.View> {
  private final MessageModule module;

  public MessageModule_ProvideBaseViewFactory(MessageModule module) {
    this.module = module;
  }

  @Override
  public MessageContract.View get() {
    // Reads the view from the module at call time, so a null view surfaces here as
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MessageModule_ProvideBaseViewFactory create(MessageModule module) {
    return new MessageModule_ProvideBaseViewFactory(module);
  }

  /** Proxies {@link MessageModule#provideBaseView()}. */
  public static MessageContract.View proxyProvideBaseView(MessageModule instance) {
    // Same null rule, without a factory instance.
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
