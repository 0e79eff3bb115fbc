/*
 * Injects the presenter into a FansActivity. On each injectMembers call it asks the Provider given
 * to the constructor or to create for a FansPresenter, then sets it through the base activity's
 * injector.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.FansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FansActivity_MembersInjector implements MembersInjector<FansActivity> {
  private final Provider<FansPresenter> mPresenterProvider;

  public FansActivity_MembersInjector(Provider<FansPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FansActivity> create(Provider<FansPresenter> mPresenterProvider) {
    return new FansActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FansActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
