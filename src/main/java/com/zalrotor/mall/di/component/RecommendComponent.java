package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zalrotor.mall.di.module.RecommendModule;
import com.zalrotor.mall.mvp.ui.fragments.RecommendFragment;

import dagger.Component;

/**
 * ================================================
 * 这是 {@link RecommendFragment}(首页) 的 "总指挥部"
 * {@link Component} 从不都是单独使用的, 它需要一些 Module 帮助它注入依赖对象
 *
 * ================================================
 */
@FragmentScope // 使用 Fragment 的作用域
@Component(dependencies = AppComponent.class, modules = RecommendModule.class) // 此 Component 依赖 AppComponent 中的所有提供方法, 所以必须声明
public interface RecommendComponent {

    void inject(RecommendFragment fragment);
}
