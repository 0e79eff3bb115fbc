/*
 * Dagger members injector that gives a NetProductInfoFragment its ItemPresenter. The provider is
 * stored by the constructor or by create. Each injectMembers call takes a presenter from it and
 * passes it to BaseFragment_MembersInjector.injectMPresenter, which initData and initText rely on.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalrotor.mall.mvp.presenter.ItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetProductInfoFragment_MembersInjector implements MembersInjector<NetProductInfoFragment> {
  private final Provider<ItemPresenter> mPresenterProvider;

  public NetProductInfoFragment_MembersInjector(Provider<ItemPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NetProductInfoFragment> create(
      Provider<ItemPresenter> mPresenterProvider) {
    return new NetProductInfoFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NetProductInfoFragment instance) {
    // Calls get() once per injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
