/*
 * Injects FansActivity through Dagger using FansModule and AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.FansModule;
import com.zalrotor.mall.mvp.ui.activity.FansActivity;

import dagger.Component;

/**
 * AppComponent must be provided when building this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = FansModule.class)
public interface FansComponent {
    void inject(FansActivity activity);
}
