/*
 * Dagger module for the find screen that returns the view passed to its constructor and builds a
 * MomentModel over the injected repository manager as the contract's Model, both under the
 * fragment scope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.FindContract;
import com.zalrotor.mall.mvp.model.MomentModel;

import dagger.Provides;

/**
 * 发现: View 和 Model
 */
@dagger.Module
public class FindModule {
    /**
     * Set once in the constructor and returned unchanged by provideView().
     */
    private FindContract.View view;

    public FindModule(FindContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public FindContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public FindContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new MomentModel(repositoryManager);
    }
}
