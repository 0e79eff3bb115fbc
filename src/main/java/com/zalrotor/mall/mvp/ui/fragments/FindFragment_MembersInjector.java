/*
 * Supplies a FindFragment's presenter from a FindPresenter provider, handing the actual field
 * assignment to the shared base-fragment injector.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalrotor.mall.mvp.presenter.FindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindFragment_MembersInjector implements MembersInjector<FindFragment> {
    private final Provider<FindPresenter> mPresenterProvider;

    public FindFragment_MembersInjector(Provider<FindPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Wraps the given provider in a new injector for FindFragment instances.
     */
    public static MembersInjector<FindFragment> create(Provider<FindPresenter> mPresenterProvider) {
        return new FindFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FindFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // how the provider is scoped.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
