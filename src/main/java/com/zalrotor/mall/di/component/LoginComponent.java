/*
 * One Dagger component serves five login and phone-related activities, each drawing on LoginModule
 * and AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.LoginModule;
import com.zalrotor.mall.mvp.ui.activity.CheckPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.ResetPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginByValidateCodeActivity;
import com.zalrotor.mall.mvp.ui.activity.login.RegisterActivity;

import dagger.Component;

/**
 * Scoped bindings are cached per built component, so activities injected by the same instance
 * share them.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    /**
     * Each overload fills the injected fields of one activity type.
     */
    void inject(LoginActivity activity);

    void inject(RegisterActivity activity);

    void inject(ResetPhoneActivity activity);
    void inject(CheckPhoneActivity activity);
    void inject(LoginByValidateCodeActivity activity);
}
