/*
 * Supplies an OperatorFragment's presenter from an OperatorPresenter provider, handing the actual
 * field assignment to the shared base-fragment injector.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalrotor.mall.mvp.presenter.OperatorPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OperatorFragment_MembersInjector implements MembersInjector<OperatorFragment> {
    private final Provider<OperatorPresenter> mPresenterProvider;

    public OperatorFragment_MembersInjector(Provider<OperatorPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Wraps the given provider in a new injector for OperatorFragment instances.
     */
    public static MembersInjector<OperatorFragment> create(Provider<OperatorPresenter> mPresenterProvider) {
        return new OperatorFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(OperatorFragment instance) {
        // get() is called on every injection, so whether fragments share one presenter depends on
        // how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
