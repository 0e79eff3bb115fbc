/*
 * One Dagger component serves three activities, the settings screen and two dialog activities, all
 * drawing on AppSetModule and AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.AppSetModule;
import com.zalrotor.mall.mvp.ui.activity.dialog.AppUpgradeDialogActivity;
import com.zalrotor.mall.mvp.ui.activity.dialog.CheckSSOActivity;
import com.zalrotor.mall.mvp.ui.activity.set.AppSetActivity;

import dagger.Component;

/**
 * Scoped bindings live as long as one built component instance.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = AppSetModule.class)
public interface AppSetComponent {
    void inject(AppSetActivity activity);

    void inject(CheckSSOActivity activity);

    void inject(AppUpgradeDialogActivity activity);
}
