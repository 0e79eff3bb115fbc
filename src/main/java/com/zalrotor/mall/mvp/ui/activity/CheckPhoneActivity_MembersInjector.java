/*
 * Dagger members injector for CheckPhoneActivity: it keeps a LoginPresenter provider and, when
 * injectMembers runs, passes one presenter to the base activity's presenter setter.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckPhoneActivity_MembersInjector implements MembersInjector<CheckPhoneActivity> {
  private final Provider<LoginPresenter> mPresenterProvider;

  public CheckPhoneActivity_MembersInjector(Provider<LoginPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CheckPhoneActivity> create(
      Provider<LoginPresenter> mPresenterProvider) {
    return new CheckPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CheckPhoneActivity instance) {
    // The presenter is taken from the provider at injection time.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
