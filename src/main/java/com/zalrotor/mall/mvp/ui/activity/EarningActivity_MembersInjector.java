/*
 * Member injector that hands an EarningActivity its presenter, fetched from the provider on each
 * injectMembers call.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.EarningPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarningActivity_MembersInjector implements MembersInjector<EarningActivity> {
  private final Provider<EarningPresenter> mPresenterProvider;

  public EarningActivity_MembersInjector(Provider<EarningPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EarningActivity> create(
      Provider<EarningPresenter> mPresenterProvider) {
    return new EarningActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EarningActivity instance) {
    // The presenter is written through the base activity's injector, because mPresenter is
    // inherited rather than declared in EarningActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
