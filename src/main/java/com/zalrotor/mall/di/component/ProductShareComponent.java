/*
 * Declares an activity-scoped Dagger component that injects ProductShareActivity using
 * ProductShareModule and the provision methods of AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.ProductShareModule;
import com.zalrotor.mall.mvp.ui.activity.ProductShareActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ProductShareModule.class, dependencies = AppComponent.class)
public interface ProductShareComponent {
    void inject(ProductShareActivity activity);
}
