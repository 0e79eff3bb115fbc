/*
 * Injects CollectionActivity through Dagger from CollectionModule plus the AppComponent it depends
 * on.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.CollectionModule;
import com.zalrotor.mall.mvp.ui.activity.CollectionActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectionModule.class)
public interface CollectionComponent {
    /**
     * Call before reading the activity's injected fields.
     */
    void inject(CollectionActivity activity);
}
