/*
 * Supplies Dagger bindings for the AliPayBind contract: the view passed to the constructor, and
 * two models built on the injected repository manager. Each model provider builds a new instance
 * per call. The @ActivityScope marks let a component of that scope keep one of each.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.AliPayBindContract;
import com.zalrotor.mall.mvp.model.AliPayBindModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.Provides;

/**
 * 绑定支付宝: View, 绑定 Model 和用户 Model
 */
@dagger.Module
public class AliPayBindModule {
    /**
     * Set once by the constructor; the module only hands this reference out and never replaces it.
     */
    private AliPayBindContract.View view;

    public AliPayBindModule(AliPayBindContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public AliPayBindContract.View provideBaseView() {
        return view;
    }

    @ActivityScope
    @Provides
    public AliPayBindContract.Model provideBaseModel(IRepositoryManager repositoryManager) {
        return new AliPayBindModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public UserModel provideUserModel(IRepositoryManager repositoryManager) {
        return new UserModel(repositoryManager);
    }
}
