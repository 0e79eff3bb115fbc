/*
 * Injects AliPayBindActivity through Dagger, using bindings from AliPayBindModule and the app-wide
 * AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.AliPayBindModule;
import com.zalrotor.mall.mvp.ui.activity.AliPayBindActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AliPayBindModule.class)
public interface AliPayBindComponent {
    /**
     * Call before using the activity's injected fields.
     */
    void inject(AliPayBindActivity activity);
}
