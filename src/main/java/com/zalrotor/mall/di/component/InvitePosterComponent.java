/*
 * Injects InvitePosterActivity through Dagger with a declared builder that takes the contract view
 * as a bound instance alongside AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.InvitePosterModule;
import com.zalrotor.mall.mvp.contract.InvitePosterContract;
import com.zalrotor.mall.mvp.ui.activity.InvitePosterActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = InvitePosterModule.class)
public interface InvitePosterComponent {
    void inject(InvitePosterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed here becomes injectable as InvitePosterContract.View; build fails if it
         * was never set.
         */
        @BindsInstance
        Builder view(InvitePosterContract.View view);

        Builder appComponent(AppComponent appComponent);

        InvitePosterComponent build();
    }
}
