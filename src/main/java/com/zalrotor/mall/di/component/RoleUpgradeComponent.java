/*
 * Declares an activity-scoped Dagger component for RoleUpgradeActivity, built from
 * RoleUpgradeModule and AppComponent, with the view passed in through a custom builder.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.RoleUpgradeModule;
import com.zalrotor.mall.mvp.contract.RoleUpgradeContract;
import com.zalrotor.mall.mvp.ui.activity.RoleUpgradeActivity;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 角色升级
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RoleUpgradeModule.class)
public interface RoleUpgradeComponent {
    void inject(RoleUpgradeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(RoleUpgradeContract.View view);

        Builder appComponent(AppComponent appComponent);

        RoleUpgradeComponent build();
    }
}
