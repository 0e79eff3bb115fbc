/*
 * Dagger module for an activity that needs both user and product data. It returns the
 * UserDetailsContract.View passed to its constructor and builds a separate UserModel and
 * ProductModel from the same injected repository manager.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.UserDetailsContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;

import dagger.Provides;

@dagger.Module
public class UserDetailsModule {
    private UserDetailsContract.View view;

    public UserDetailsModule(UserDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public UserDetailsContract.View provideBaseView() {
        return view;
    }

    /**
     * Builds a new UserModel on each call.
     */
    @ActivityScope
    @Provides
    public UserModel provideUserModel(IRepositoryManager iRepositoryManager) {
        return new UserModel(iRepositoryManager);
    }

    /**
     * Follows the same pattern as provideUserModel, sharing the repository manager but not the
     * model instance.
     */
    @ActivityScope
    @Provides
    public ProductModel provideProductModel(IRepositoryManager iRepositoryManager) {
        return new ProductModel(iRepositoryManager);
    }


}
