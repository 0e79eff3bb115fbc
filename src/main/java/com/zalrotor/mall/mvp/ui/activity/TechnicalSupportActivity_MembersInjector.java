/*
 * Gives a TechnicalSupportActivity its presenter. create wraps a Provider, and injectMembers takes
 * a presenter from that provider and stores it in the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.TechnicalSupportPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TechnicalSupportActivity_MembersInjector implements MembersInjector<TechnicalSupportActivity> {
    private final Provider<TechnicalSupportPresenter> mPresenterProvider;

    public TechnicalSupportActivity_MembersInjector(Provider<TechnicalSupportPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<TechnicalSupportActivity> create(Provider<TechnicalSupportPresenter> mPresenterProvider) {
        return new TechnicalSupportActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(TechnicalSupportActivity instance) {
        // Calls the provider on each injection. Whether that returns a new presenter depends on
        // the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
