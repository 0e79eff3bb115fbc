package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zalrotor.mall.di.module.CategoryModule;
import com.zalrotor.mall.mvp.ui.fragments.CategoryFragment;

import dagger.Component;

/**
 * ================================================
 * 这是 {@link CategoryFragment}(分类管理) 的 "总指挥部"
 * {@link Component} 从不都是单独使用的, 它需要一些 Module 帮助它注入依赖对象
 *
 * ================================================
 */
@FragmentScope // 使用 Fragment 的作用域
@Component(dependencies = AppComponent.class, modules = CategoryModule.class) // 此 Component 依赖 AppComponent 中的所有提供方法, 所以必须声明
public interface CategoryComponent {

    /**
     * Field injection only. Call this before touching injected fields; scoped objects live as long
     * as this component instance.
     */
    void inject(CategoryFragment fragment);
}
