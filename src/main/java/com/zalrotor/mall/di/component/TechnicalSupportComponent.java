/*
 * Declares an activity-scoped Dagger component for TechnicalSupportActivity, fed by
 * TechnicalSupportModule and AppComponent. The view is not provided by a module but handed in
 * through the builder.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.TechnicalSupportModule;
import com.zalrotor.mall.mvp.contract.TechnicalSupportContract;
import com.zalrotor.mall.mvp.ui.activity.TechnicalSupportActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = TechnicalSupportModule.class)
public interface TechnicalSupportComponent {
    void inject(TechnicalSupportActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(TechnicalSupportContract.View view);

        Builder appComponent(AppComponent appComponent);

        TechnicalSupportComponent build();
    }
}
