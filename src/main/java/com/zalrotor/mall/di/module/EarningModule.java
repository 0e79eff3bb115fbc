/*
 * Provides the Earning contract's view and an EarnModel built on the injected repository manager
 * as the contract Model. Both are under @ActivityScope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.EarningContract;
import com.zalrotor.mall.mvp.model.EarnModel;

import dagger.Provides;

/**
 * 收益记录: View 和 Model
 */
@dagger.Module
public class EarningModule {
    /**
     * Set once in the constructor; provideBaseView returns it as is.
     */
    private EarningContract.View view;

    public EarningModule(EarningContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public EarningContract.Model provideBaseModel(IRepositoryManager repositoryManager) {
        return new EarnModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public EarningContract.View provideBaseView() {
        return view;
    }
}
