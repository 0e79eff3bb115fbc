/*
 * Injects ForgetPasswordActivity through Dagger from ForgetPasswordModule and the AppComponent it
 * depends on.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.ForgetPasswordModule;
import com.zalrotor.mall.mvp.ui.activity.login.ForgetPasswordActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ForgetPasswordModule.class)
public interface ForgetPasswordComponent {
    /**
     * Populates the injected fields; call this before the activity uses them.
     */
    void inject(ForgetPasswordActivity activity);
}
