/*
 * Fills the presenter's UserModel field from a provider. It can do this for an existing instance
 * through injectMembers, or directly through the static injectUserModel, which
 * AliPayBindPresenter_Factory calls after construction.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.UserModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayBindPresenter_MembersInjector
    implements MembersInjector<AliPayBindPresenter> {
  private final Provider<UserModel> userModelProvider;

  public AliPayBindPresenter_MembersInjector(Provider<UserModel> userModelProvider) {
    this.userModelProvider = userModelProvider;
  }

  public static MembersInjector<AliPayBindPresenter> create(Provider<UserModel> userModelProvider) {
    return new AliPayBindPresenter_MembersInjector(userModelProvider);
  }

  @Override
  public void injectMembers(AliPayBindPresenter instance) {
    injectUserModel(instance, userModelProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field cannot become private while this class
   * relies on same-package access.
   */
  public static void injectUserModel(AliPayBindPresenter instance, UserModel userModel) {
    instance.userModel = userModel;
  }
}
