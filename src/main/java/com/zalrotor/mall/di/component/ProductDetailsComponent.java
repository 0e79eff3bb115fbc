/*
 * Declares an activity-scoped Dagger component that draws on ProductDetailsModule and the
 * provision methods of AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.ProductDetailsModule;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;

import dagger.Component;

/**
 * 商城商品和淘宝商品的详情页共用
 */
@ActivityScope
@Component(modules = ProductDetailsModule.class, dependencies = AppComponent.class)
public interface ProductDetailsComponent {
    /**
     * One inject overload per activity type; Dagger picks the overload from the argument's
     * declared type.
     */
    void inject(ProductDetailsActivity activity);

    void inject(NetProductDetailsActivity activity);
}
