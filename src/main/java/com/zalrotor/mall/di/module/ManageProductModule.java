/*
 * Feeds an activity-scoped product management screen with the view passed to the constructor and a
 * ProductModel on the injected repository manager.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ManageProductContract;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.Module;
import dagger.Provides;

@Module
public class ManageProductModule {

    private ManageProductContract.View view;

    public ManageProductModule(ManageProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public ManageProductContract.View provideBaseView() {
        return this.view;
    }

    /**
     * Binds the concrete ProductModel rather than a contract interface, so injection points must
     * request ProductModel itself.
     */
    @ActivityScope
    @Provides
    public ProductModel provideProductModel(IRepositoryManager iRepositoryManager) {
        return new ProductModel(iRepositoryManager);
    }
}
