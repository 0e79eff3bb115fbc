/*
 * Dagger module for one activity's graph. It returns the ShopDetailContract.View given to its
 * constructor and builds a ShopDetailModel, exposed as ShopDetailContract.Model, from the
 * repository manager.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ShopDetailContract;
import com.zalrotor.mall.mvp.model.ShopDetailModel;

import dagger.Provides;

@dagger.Module
public class ShopDetailModule {
    private ShopDetailContract.View view;

    /**
     * 构建ShopDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ShopDetailModule(ShopDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ShopDetailContract.View provideBaseView() {
        return view;
    }



    /**
     * Callers see only the contract interface; each call constructs a new ShopDetailModel.
     */
    @ActivityScope
    @Provides
    public ShopDetailContract.Model provideBaseModel(IRepositoryManager repositoryManager) {
        return new ShopDetailModel(repositoryManager);
    }
}
