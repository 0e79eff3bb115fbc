/*
 * Injects an OrderManagePresenter from a Dagger provider into the activity's mPresenter field
 * through the base activity's injector. A new presenter is fetched each time members are injected.
 */
package com.zalrotor.mall.mvp.ui.activity.order;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.OrderManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderManageListActivity_MembersInjector implements MembersInjector<OrderManageListActivity> {
  /**
   * Supplies the presenter; each injectMembers call asks it for an instance.
   */
  private final Provider<OrderManagePresenter> mPresenterProvider;

  public OrderManageListActivity_MembersInjector(Provider<OrderManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderManageListActivity> create(
      Provider<OrderManagePresenter> mPresenterProvider) {
    return new OrderManageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderManageListActivity instance) {
    // Assigns the presenter through the base class's static helper, since the mPresenter field is
    // declared there.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
