/*
 * Gives an AppSetActivity its dependencies: it keeps providers for the presenter and for
 * AppManager, and injectMembers takes one of each and stores them in the activity's mPresenter,
 * through the base activity injector, and in its appManager field. create is a static shortcut for
 * the constructor.
 */
package com.zalrotor.mall.mvp.ui.activity.set;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.mvp.presenter.AppSetPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSetActivity_MembersInjector implements MembersInjector<AppSetActivity> {
  private final Provider<AppSetPresenter> mPresenterProvider;

  private final Provider<AppManager> appManagerProvider;

  public AppSetActivity_MembersInjector(
      Provider<AppSetPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AppSetActivity> create(
      Provider<AppSetPresenter> mPresenterProvider,
      Provider<AppManager> appManagerProvider) {
    return new AppSetActivity_MembersInjector(mPresenterProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AppSetActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    // Presenter is stored first, then the AppManager, each taken fresh from its provider on this
    // call.
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so the AppManager can be set on an activity without a full injector instance.
   */
  public static void injectAppManager(AppSetActivity instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
