/*
 * Declares an activity-scoped Dagger component that draws on SearchProductModule and the provision
 * methods of AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.SearchProductModule;
import com.zalrotor.mall.mvp.ui.activity.product.SearchNetProductListActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;

import dagger.Component;

/**
 * 商城商品和淘宝商品的搜索结果列表共用
 */
@ActivityScope
@Component(modules = SearchProductModule.class, dependencies = AppComponent.class)
public interface SearchProductComponent {
    /**
     * Each activity gets its own overload; Dagger selects one by the argument's declared type.
     */
    void inject(SearchProductListActivity activity);

    void inject(SearchNetProductListActivity activity);
}
