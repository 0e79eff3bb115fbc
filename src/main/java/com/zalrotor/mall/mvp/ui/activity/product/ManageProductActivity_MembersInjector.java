/*
 * Supplies a ManageProductActivity with its presenter. Each injectMembers call pulls one
 * ManageProductPresenter from the held provider and passes it to the base activity's
 * presenter-setting helper.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.ManageProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManageProductActivity_MembersInjector implements MembersInjector<ManageProductActivity> {
  private final Provider<ManageProductPresenter> mPresenterProvider;

  public ManageProductActivity_MembersInjector(Provider<ManageProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ManageProductActivity> create(
      Provider<ManageProductPresenter> mPresenterProvider) {
    return new ManageProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ManageProductActivity instance) {
    // The provider is asked once for each injection, so whether activities share a presenter
    // depends on how that provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
