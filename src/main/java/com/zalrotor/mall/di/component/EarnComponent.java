/*
 * Injects EarningActivity through Dagger from EarningModule and AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.EarningModule;
import com.zalrotor.mall.mvp.ui.activity.EarningActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EarningModule.class)
public interface EarnComponent {
    /**
     * Call before the activity reads its injected fields.
     */
    void inject(EarningActivity activity);
}
