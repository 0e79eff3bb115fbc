/*
 * Dagger module for the search screen that returns its constructor's view and a SearchModel built
 * over the injected repository manager as the contract's Model, both under the activity scope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.SearchContract;
import com.zalrotor.mall.mvp.model.SearchModel;

import dagger.Provides;

/**
 * 搜索界面: View 和搜索 Model (热搜词、搜索建议)
 */
@dagger.Module
public class SearchModule {
    /**
     * Set once in the constructor and returned as is by provideView().
     */
    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public SearchContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    public SearchContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new SearchModel(repositoryManager);
    }
}
