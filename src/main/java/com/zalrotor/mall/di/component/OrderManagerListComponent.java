/*
 * Injects OrderManageListActivity through Dagger using OrderManagerListModule and the AppComponent
 * it depends on.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.OrderManagerListModule;
import com.zalrotor.mall.mvp.ui.activity.order.OrderManageListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrderManagerListModule.class)
public interface OrderManagerListComponent {
    /**
     * Call before the activity reads its injected fields.
     */
    void inject(OrderManageListActivity activity);
}
