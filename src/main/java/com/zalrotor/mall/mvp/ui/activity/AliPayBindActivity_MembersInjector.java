/*
 * Dagger members injector for AliPayBindActivity: it holds a presenter provider and, on
 * injectMembers, takes one presenter and hands it to the base activity's presenter setter.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.AliPayBindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AliPayBindActivity_MembersInjector implements MembersInjector<AliPayBindActivity> {
  private final Provider<AliPayBindPresenter> mPresenterProvider;

  public AliPayBindActivity_MembersInjector(Provider<AliPayBindPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AliPayBindActivity> create(
      Provider<AliPayBindPresenter> mPresenterProvider) {
    return new AliPayBindActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AliPayBindActivity instance) {
    // Fetches a presenter from the provider at injection time, not at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
