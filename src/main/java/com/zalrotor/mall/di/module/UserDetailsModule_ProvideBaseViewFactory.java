/*
 * Returns the UserDetailsContract.View held by a UserDetailsModule, behind a null check. Because
 * the module keeps the view from construction, every get() returns that same reference. A null
 * view makes the call throw a NullPointerException with the shown message.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.UserDetailsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserDetailsModule_ProvideBaseViewFactory
    implements Factory<UserDetailsContract.View> {
  private final UserDetailsModule module;

  public UserDetailsModule_ProvideBaseViewFactory(UserDetailsModule module) {
    this.module = module;
  }

  @Override
  public UserDetailsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserDetailsModule_ProvideBaseViewFactory create(UserDetailsModule module) {
    return new UserDetailsModule_ProvideBaseViewFactory(module);
  }

  /**
   * Static form that takes the module instance directly and applies the same check.
   */
  public static UserDetailsContract.View proxyProvideBaseView(UserDetailsModule instance) {
    return Preconditions.checkNotNull(
        instance.provideBaseView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
