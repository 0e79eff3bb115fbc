/*
 * Dagger module for the search result list that returns the constructor's view and binds
 * ProductModel by its concrete class, built over the injected repository manager, both activity
 * scoped.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.SearchProductContract;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.Provides;

/**
 * 搜索结果列表 (商城和淘宝): View 和商品 Model
 */
@dagger.Module
public class SearchProductModule {
    private SearchProductContract.View view;

    public SearchProductModule(SearchProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SearchProductContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public ProductModel provideProductModel(IRepositoryManager repositoryManager) {
        // No contract Model interface is bound here, so consumers ask for ProductModel itself.
        return new ProductModel(repositoryManager);
    }
}
