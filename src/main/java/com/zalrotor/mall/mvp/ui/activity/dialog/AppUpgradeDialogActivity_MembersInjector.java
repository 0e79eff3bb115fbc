/*
 * Fills an AppUpgradeDialogActivity's injected members from two providers. The presenter goes in
 * through the shared BaseActivity_MembersInjector helper, then appManager is assigned directly.
 * Each injectMembers call asks both providers for a value.
 */
package com.zalrotor.mall.mvp.ui.activity.dialog;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.mvp.presenter.AppSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppUpgradeDialogActivity_MembersInjector implements MembersInjector<AppUpgradeDialogActivity> {
  private final Provider<AppSetPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Holds providers, not instances. Values are fetched only when injectMembers runs.
   */
  public AppUpgradeDialogActivity_MembersInjector(Provider<AppSetPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AppUpgradeDialogActivity> create(
      Provider<AppSetPresenter> mPresenterProvider, Provider<AppManager> appManagerProvider) {
    return new AppUpgradeDialogActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AppUpgradeDialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the field directly, so appManager in the activity must stay non-private and in this
   * package.
   */
  public static void injectAppManager(AppUpgradeDialogActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
