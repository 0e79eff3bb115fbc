/*
 * Injects CreateOrderActivity through Dagger from CreateOrderModule and the AppComponent it
 * depends on.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.CreateOrderModule;
import com.zalrotor.mall.mvp.ui.activity.order.CreateOrderActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateOrderModule.class)
public interface CreateOrderComponent {
    /**
     * Fills the activity's injected fields; call this before using them.
     */
    void inject(CreateOrderActivity activity);
}
