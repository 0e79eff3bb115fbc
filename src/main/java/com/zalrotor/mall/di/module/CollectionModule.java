/*
 * Provides the Collection contract's view and a CollectionModel built on the injected repository
 * manager, both under @ActivityScope. The model is bound as the concrete CollectionModel class,
 * not a contract Model interface, so injection sites must ask for that class.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.CollectionContract;
import com.zalrotor.mall.mvp.model.CollectionModel;

import dagger.Provides;

/**
 * 我的收藏: View 和收藏 Model
 */
@dagger.Module
public class CollectionModule {
    /**
     * Set once by the constructor and returned by provideBaseView.
     */
    private CollectionContract.View view;

    public CollectionModule(CollectionContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CollectionModel provideCollectionModel(IRepositoryManager repositoryManager) {
        return new CollectionModel(repositoryManager);
    }

    @ActivityScope
    @Provides
    public CollectionContract.View provideBaseView() {
        return view;
    }
}
