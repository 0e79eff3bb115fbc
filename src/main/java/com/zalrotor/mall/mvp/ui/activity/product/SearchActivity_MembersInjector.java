/*
 * Supplies SearchActivity with its presenter. injectMembers takes one SearchPresent from the
 * provider and stores it in the activity's mPresenter field through the base activity's injector.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.SearchPresent;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresent> mPresenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchActivity> create(Provider<SearchPresent> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    // get() is called once per injection. Whether the same presenter comes back each time depends
    // on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
