/*
 * Binds the Operator contract for a fragment: the view given at construction, and a CartModel as
 * the contract Model. Both are @FragmentScope, so anything injecting OperatorContract types
 * receives these.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.OperatorContract;
import com.zalrotor.mall.mvp.model.CartModel;

import dagger.Provides;

/**
 * 运营商: View 和店铺 Model
 */
@dagger.Module
public class CartModule {
    /**
     * Returned as is by provideView; the module never changes it.
     */
    private OperatorContract.View view;

    public CartModule(OperatorContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public OperatorContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public OperatorContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new CartModel(repositoryManager);
    }
}
