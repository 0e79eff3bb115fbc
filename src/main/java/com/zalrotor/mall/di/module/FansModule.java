/*
 * Provides the Fans contract's view and a FansModel built on the injected repository manager as
 * the contract Model. Both are under @ActivityScope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.FansContract;
import com.zalrotor.mall.mvp.model.FansModel;

import dagger.Provides;

/**
 * 我的粉丝: View 和 Model
 */
@dagger.Module
public class FansModule {
    /**
     * Set once in the constructor; provideBaseView returns it as is.
     */
    private FansContract.View view;

    public FansModule(FansContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public FansContract.Model provideBaseModel(IRepositoryManager repositoryManager) {
        return new FansModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public FansContract.View provideBaseView() {
        return view;
    }
}
