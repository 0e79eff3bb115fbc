/*
 * Supplies the Category contract's bindings: the view fixed at construction, and a CategoryModel
 * built on the injected repository manager. Both are marked @FragmentScope, so a fragment-scoped
 * component can keep one of each.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.CategoryContract;
import com.zalrotor.mall.mvp.model.CategoryModel;

import dagger.Provides;

/**
 * 分类: View 和类目 Model
 */
@dagger.Module
public class CategoryModule {
    /**
     * Set once in the constructor and returned by provideView.
     */
    private CategoryContract.View view;

    public CategoryModule(CategoryContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public CategoryContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public CategoryContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new CategoryModel(repositoryManager);
    }
}
