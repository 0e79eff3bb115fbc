/*
 * Provides the Const contract's view, which is fixed at construction, and a ConstModel built on
 * the injected repository manager as the contract Model. Both carry @ActivityScope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ConstContract;
import com.zalrotor.mall.mvp.model.ConstModel;

import dagger.Provides;

/**
 * 启动页: 系统常数的 View 和 Model
 */
@dagger.Module
public class ConstModule {
    /**
     * Handed out unchanged by provideBaseView; set only in the constructor.
     */
    private ConstContract.View view;

    public ConstModule(ConstContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ConstContract.View provideBaseView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ConstContract.Model provideBaseModel(IRepositoryManager repositoryManager) {
        return new ConstModel(repositoryManager);
    }
}
