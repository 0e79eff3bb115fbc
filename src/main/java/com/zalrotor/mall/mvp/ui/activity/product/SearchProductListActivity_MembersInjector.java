/*
 * Gives a SearchProductListActivity its presenter: it keeps a presenter provider, and
 * injectMembers takes a presenter from it and stores it in the activity's mPresenter through the
 * base activity injector. create is a static shortcut for the constructor.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.SearchProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchProductListActivity_MembersInjector implements MembersInjector<SearchProductListActivity> {
  private final Provider<SearchProductPresenter> mPresenterProvider;

  public SearchProductListActivity_MembersInjector(
      Provider<SearchProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchProductListActivity> create(
      Provider<SearchProductPresenter> mPresenterProvider) {
    return new SearchProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchProductListActivity instance) {
    // The provider is asked once per injection, so whether two activities share a presenter
    // depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
