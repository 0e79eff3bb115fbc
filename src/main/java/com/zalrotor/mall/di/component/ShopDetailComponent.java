/*
 * Declares the Dagger component interface for ShopDetailActivity; the single inject method fills
 * that activity's injected members.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.ShopDetailModule;
import com.zalrotor.mall.mvp.ui.activity.ShopDetailActivity;

import dagger.Component;

/**
 * Activity-scoped graph for ShopDetailActivity from ShopDetailModule and AppComponent bindings.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopDetailModule.class)
public interface ShopDetailComponent {
    void inject(ShopDetailActivity activity);
}
