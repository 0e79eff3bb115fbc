/*
 * Dagger module for the product details screen that returns its constructor's view and builds a
 * ProductModel over the injected repository manager as the contract's Model, both under the
 * activity scope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ProductDetailsContract;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.Provides;

/**
 * 商品详情 (商城和淘宝): View 和商品 Model
 */
@dagger.Module
public class ProductDetailsModule {
    private ProductDetailsContract.View view;

    public ProductDetailsModule(ProductDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ProductDetailsContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ProductDetailsContract.Model provideModel(IRepositoryManager repositoryManager) {
        // The same ProductModel class also backs RecommendContract.Model and the binding in
        // SearchProductModule.
        return new ProductModel(repositoryManager);
    }
}
