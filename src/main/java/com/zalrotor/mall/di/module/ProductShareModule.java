/*
 * Dagger module for the product share screen that returns the constructor's view and a
 * ProductShareModel built over the injected repository manager as the contract's Model, both under
 * the activity scope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ProductShareContract;
import com.zalrotor.mall.mvp.model.ProductShareModel;

import dagger.Provides;

/**
 * 商品分享: View 和 Model
 */
@dagger.Module
public class ProductShareModule {
    private ProductShareContract.View view;

    public ProductShareModule(ProductShareContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ProductShareContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ProductShareContract.Model provideModel(IRepositoryManager repositoryManager) {
        // A new ProductShareModel is constructed on each call, and any reuse depends on the scope
        // applied outside this class.
        return new ProductShareModel(repositoryManager);
    }
}
