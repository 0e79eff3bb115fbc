/*
 * Supplies a NetProductDetailsActivity with its presenter. Each injectMembers call pulls one
 * ProductDetailsPresenter from the held provider and passes it to the base activity's
 * presenter-setting helper, which fills the mPresenter field the activity later uses.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.ProductDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetProductDetailsActivity_MembersInjector
    implements MembersInjector<NetProductDetailsActivity> {
  private final Provider<ProductDetailsPresenter> mPresenterProvider;

  public NetProductDetailsActivity_MembersInjector(
      Provider<ProductDetailsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetProductDetailsActivity> create(
      Provider<ProductDetailsPresenter> mPresenterProvider) {
    return new NetProductDetailsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetProductDetailsActivity instance) {
    // One provider call per injection, so presenter sharing follows the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
