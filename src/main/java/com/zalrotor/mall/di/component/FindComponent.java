package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zalrotor.mall.di.module.FindModule;
import com.zalrotor.mall.mvp.ui.fragments.FindFragment;

import dagger.Component;

/**
 * ================================================
 * 这是 {@link FindFragment} 的 "总指挥部"
 * {@link Component} 从不都是单独使用的, 它需要一些 Module 帮助它注入依赖对象
 *
 * ================================================
 */
@FragmentScope // 使用 Fragment 的作用域
@Component(dependencies = AppComponent.class, modules = FindModule.class) // 此 Component 依赖 AppComponent 中的所有提供方法, 所以必须声明
public interface FindComponent {

    /**
     * Field injection only. The fragment must call this before using injected fields; scoped
     * objects share this component's lifetime.
     */
    void inject(FindFragment fragment);
}
