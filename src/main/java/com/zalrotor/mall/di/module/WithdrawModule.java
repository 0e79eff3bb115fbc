/*
 * Dagger module for one activity's graph. It returns the WithdrawContract.View it was built with
 * and creates a WithdrawModel, exposed as WithdrawContract.Model, from the repository manager.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.WithdrawContract;
import com.zalrotor.mall.mvp.model.WithdrawModel;

import dagger.Provides;

@dagger.Module
public class WithdrawModule {

    WithdrawContract.View view;

    public WithdrawModule(WithdrawContract.View view) {
        this.view = view;
    }


    /**
     * Each call makes a new WithdrawModel, which callers see only through the contract type.
     */
    @ActivityScope
    @Provides
    public WithdrawContract.Model provideBaseModel(IRepositoryManager repositoryManager) {
        return new WithdrawModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public WithdrawContract.View provideBaseView() {
        return view;
    }
}
