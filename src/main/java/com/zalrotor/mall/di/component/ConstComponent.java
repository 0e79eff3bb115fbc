/*
 * Injects SplashActivity through Dagger using ConstModule and AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.ConstModule;
import com.zalrotor.mall.mvp.ui.activity.login.SplashActivity;

import dagger.Component;

/**
 * AppComponent must be supplied when this component is built.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ConstModule.class)
public interface ConstComponent {
    void inject(SplashActivity activity);
}
