/*
 * Dagger members injector that gives a SelfFragment its SelfPresenter. The constructor or create
 * stores the provider. Each injectMembers call then takes a presenter from that provider and
 * passes it to the shared base-fragment helper BaseFragment_MembersInjector.injectMPresenter.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalrotor.mall.mvp.presenter.SelfPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfFragment_MembersInjector implements MembersInjector<SelfFragment> {
  private final Provider<SelfPresenter> mPresenterProvider;

  public SelfFragment_MembersInjector(Provider<SelfPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfFragment> create(Provider<SelfPresenter> mPresenterProvider) {
    return new SelfFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfFragment instance) {
    // Calls get() once per injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
