/*
 * Declares the component interface whose inject method fills UserDetailsActivity's injected
 * members.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.UserDetailsModule;
import com.zalrotor.mall.mvp.ui.activity.UserDetailsActivity;

import dagger.Component;

/**
 * Activity-scoped graph for UserDetailsActivity, built from UserDetailsModule and AppComponent
 * provisions.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UserDetailsModule.class)
public interface UserDetailsComponent {
    void inject(UserDetailsActivity activity);
}
