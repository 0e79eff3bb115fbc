/*
 * Declares an activity-scoped Dagger component that injects SearchActivity using SearchModule and
 * the provision methods of AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.SearchModule;
import com.zalrotor.mall.mvp.ui.activity.product.SearchActivity;

import dagger.Component;

/**
 * 搜索界面
 */
@ActivityScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface SearchComponent {
    void inject(SearchActivity activity);
}
