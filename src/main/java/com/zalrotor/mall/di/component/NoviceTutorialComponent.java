/*
 * Injects NoviceTutorialActivity through Dagger, with a custom builder that binds the contract
 * view instance and takes AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.NoviceTutorialModule;
import com.zalrotor.mall.mvp.contract.NoviceTutorialContract;
import com.zalrotor.mall.mvp.ui.activity.NoviceTutorialActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NoviceTutorialModule.class)
public interface NoviceTutorialComponent {
    void inject(NoviceTutorialActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the given view injectable as NoviceTutorialContract.View; skipping this call makes
         * build fail.
         */
        @BindsInstance
        Builder view(NoviceTutorialContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Requires both setters to have been called.
         */
        NoviceTutorialComponent build();
    }
}
