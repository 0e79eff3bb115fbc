/*
 * Supplies only the CreateOrder contract's view under @ActivityScope; this module builds no model.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.mvp.contract.CreateOrderContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CreateOrderModule {
    /**
     * Set once by the constructor and returned by provideBaseView.
     */
    private CreateOrderContract.View view;

    public CreateOrderModule(CreateOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    public CreateOrderContract.View provideBaseView() {
        return view;
    }
}
