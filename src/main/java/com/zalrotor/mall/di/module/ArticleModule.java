/*
 * Supplies the Article contract's bindings: the view fixed at construction, and an ArticleModel
 * built on the injected repository manager. Both are marked @FragmentScope, not activity scope.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ArticleContract;
import com.zalrotor.mall.mvp.model.ArticleModel;

import dagger.Provides;

/**
 * 社区文章列表页: View 和文章 Model
 */
@dagger.Module
public class ArticleModule {
    /**
     * Set only by the constructor and returned as is by provideView.
     */
    private ArticleContract.View view;

    public ArticleModule(ArticleContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public ArticleContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public ArticleContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new ArticleModel(repositoryManager);
    }
}
