package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zalrotor.mall.di.module.SelfModule;
import com.zalrotor.mall.mvp.ui.fragments.SelfFragment;

import dagger.Component;

/**
 * {@link SelfFragment}(我的) 的 Component, 依赖 AppComponent 提供的 IRepositoryManager 与 RxErrorHandler
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = SelfModule.class)
public interface SelfComponent {

    void inject(SelfFragment fragment);
}
