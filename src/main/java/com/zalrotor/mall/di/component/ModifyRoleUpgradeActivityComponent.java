/*
 * Injects ModifyRoleUpgradeActivity through Dagger, with a builder that takes the contract view as
 * a bound instance alongside AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.ModifyRoleUpgradeActivityModule;
import com.zalrotor.mall.mvp.contract.ModifyRoleUpgradeActivityContract;
import com.zalrotor.mall.mvp.ui.activity.ModifyRoleUpgradeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ModifyRoleUpgradeActivityModule.class)
public interface ModifyRoleUpgradeActivityComponent {
    void inject(ModifyRoleUpgradeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The passed view becomes injectable as ModifyRoleUpgradeActivityContract.View; build
         * throws if it was never set.
         */
        @BindsInstance
        Builder view(ModifyRoleUpgradeActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Call only after both view and appComponent are set.
         */
        ModifyRoleUpgradeActivityComponent build();
    }
}
