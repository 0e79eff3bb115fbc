/*
 * Injects both ProductInfoFragment and NetProductInfoFragment through Dagger from ItemModule and
 * AppComponent bindings.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zalrotor.mall.di.module.ItemModule;
import com.zalrotor.mall.mvp.ui.fragments.product.NetProductInfoFragment;
import com.zalrotor.mall.mvp.ui.fragments.product.ProductInfoFragment;

import dagger.Component;

/**
 * FragmentScope bindings are shared by every fragment injected through one component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ItemModule.class)
public interface ItemComponent {

    void inject(ProductInfoFragment fragment);
    void inject(NetProductInfoFragment fragment);
}
