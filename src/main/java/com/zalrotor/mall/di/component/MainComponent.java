/*
 * Injects MainActivity through Dagger using MainModule and AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.MainModule;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    /**
     * Call before MainActivity uses its injected fields.
     */
    void inject(MainActivity activity);
}
