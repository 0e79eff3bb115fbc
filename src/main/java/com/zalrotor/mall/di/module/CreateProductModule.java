/*
 * Supplies only the CreateProduct contract's view, fixed at construction, under @ActivityScope; no
 * model is built here.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.mvp.contract.CreateProductContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateProductModule {
    /**
     * Returned unchanged by provideBaseView.
     */
    private CreateProductContract.View view;

    public CreateProductModule(CreateProductContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CreateProductContract.View provideBaseView() {
        return view;
    }
}
