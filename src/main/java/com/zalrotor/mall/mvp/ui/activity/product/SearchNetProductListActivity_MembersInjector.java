/*
 * Supplies SearchNetProductListActivity with its presenter. injectMembers takes one
 * SearchProductPresenter from the provider and stores it in the activity's mPresenter field
 * through the base activity's injector.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.SearchProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchNetProductListActivity_MembersInjector implements MembersInjector<SearchNetProductListActivity> {
  private final Provider<SearchProductPresenter> mPresenterProvider;

  public SearchNetProductListActivity_MembersInjector(
      Provider<SearchProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchNetProductListActivity> create(
      Provider<SearchProductPresenter> mPresenterProvider) {
    return new SearchNetProductListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchNetProductListActivity instance) {
    // The provider is asked once per injection. Whether repeated injections share a presenter
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
