/*
 * Injects CreateProductActivity through Dagger using CreateProductModule and AppComponent
 * bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.zalrotor.mall.di.module.CreateProductModule;
import com.zalrotor.mall.mvp.ui.activity.product.CreateProductActivity;

import dagger.Component;

/**
 * ActivityScope bindings are cached once per built instance of this component.
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateProductModule.class)
public interface CreateProductComponent {
    void inject(CreateProductActivity activity);
}
