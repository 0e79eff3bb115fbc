/*
 * Injects OperatorFragment through Dagger using CartModule and AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zalrotor.mall.di.module.CartModule;
import com.zalrotor.mall.mvp.ui.fragments.OperatorFragment;

import dagger.Component;

/**
 * FragmentScope bindings are cached for one built component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = CartModule.class)
public interface CartComponent {
    void inject(OperatorFragment fragment);
}
