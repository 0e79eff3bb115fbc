/*
 * Declares an activity-scoped Dagger component that injects WithdrawActivity using WithdrawModule
 * and the provision methods of AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.WithdrawModule;
import com.zalrotor.mall.mvp.ui.activity.WithdrawActivity;

import dagger.Component;

/**
 * 提现申请
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    void inject(WithdrawActivity activity);
}
