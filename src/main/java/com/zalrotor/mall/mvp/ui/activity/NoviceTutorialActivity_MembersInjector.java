/*
 * Dagger members injector for NoviceTutorialActivity: create wraps a presenter provider, and each
 * injectMembers call fetches an instance from that provider and passes it, with the activity, to
 * the base activity's presenter injection.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.NoviceTutorialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class NoviceTutorialActivity_MembersInjector implements MembersInjector<NoviceTutorialActivity> {
  private final Provider<NoviceTutorialPresenter> mPresenterProvider;

  public NoviceTutorialActivity_MembersInjector(Provider<NoviceTutorialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NoviceTutorialActivity> create(Provider<NoviceTutorialPresenter> mPresenterProvider) {
    return new NoviceTutorialActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NoviceTutorialActivity instance) {
    // get() runs once per injection, so the provider's scoping decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
