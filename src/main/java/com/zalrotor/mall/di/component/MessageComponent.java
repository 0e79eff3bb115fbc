/*
 * Injects MessageActivity through Dagger using MessageModule and AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.MessageModule;
import com.zalrotor.mall.mvp.ui.activity.MessageActivity;

import dagger.Component;

/**
 * AppComponent must be supplied before build is called.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);
}
