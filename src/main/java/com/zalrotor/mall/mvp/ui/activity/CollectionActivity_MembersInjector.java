/*
 * Member injector that sets the presenter on a CollectionActivity, taking it from the given
 * provider each time injectMembers runs.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.CollectionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    // The presenter is written through the base activity's injector, because mPresenter is
    // inherited rather than declared in CollectionActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
