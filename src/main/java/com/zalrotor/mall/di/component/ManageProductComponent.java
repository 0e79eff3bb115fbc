/*
 * Injects ManageProductActivity through Dagger from ManageProductModule and the AppComponent it
 * depends on.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.ManageProductModule;
import com.zalrotor.mall.mvp.ui.activity.product.ManageProductActivity;

import dagger.Component;

/**
 * ActivityScope bindings are cached per built component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ManageProductModule.class)
public interface ManageProductComponent {
    void inject(ManageProductActivity activity);
}
