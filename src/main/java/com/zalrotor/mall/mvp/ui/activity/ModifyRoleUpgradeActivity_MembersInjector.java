/*
 * Supplies ModifyRoleUpgradeActivity with its presenter. injectMembers asks the provider for a
 * ModifyRoleUpgradeActivityPresenter on each call and stores it on the activity through
 * BaseActivity_MembersInjector. Whether the activity gets a shared or a new instance therefore
 * depends on how the provider is bound. create is a static factory for the same constructor.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.ModifyRoleUpgradeActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyRoleUpgradeActivity_MembersInjector implements MembersInjector<ModifyRoleUpgradeActivity> {
  private final Provider<ModifyRoleUpgradeActivityPresenter> mPresenterProvider;

  public ModifyRoleUpgradeActivity_MembersInjector(Provider<ModifyRoleUpgradeActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ModifyRoleUpgradeActivity> create(Provider<ModifyRoleUpgradeActivityPresenter> mPresenterProvider) {
    return new ModifyRoleUpgradeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyRoleUpgradeActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
