/*
 * Bridges LoginModule.provideView() to Dagger's Factory contract. Both get() and the static
 * proxyProvideView call that method and check its result for null.
 */
package com.zalrotor.mall.di.module;

import com.zalrotor.mall.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the view held by LoginModule.
 */
public final class LoginModule_ProvideViewFactory
    implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // A null view, for example from new LoginModule(null), ends here with NullPointerException.
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LoginModule_ProvideViewFactory create(LoginModule module) {
    return new LoginModule_ProvideViewFactory(module);
  }

  /**
   * Static variant that takes the module as an argument, for code with no factory instance.
   */
  public static LoginContract.View proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
