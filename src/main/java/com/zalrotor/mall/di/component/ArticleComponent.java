/*
 * Injects RecyclerViewFragment through Dagger from ArticleModule and AppComponent bindings, under
 * FragmentScope.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.zalrotor.mall.di.module.ArticleModule;
import com.zalrotor.mall.mvp.ui.widget.photo.RecyclerViewFragment;

import dagger.Component;

/**
 * Scoped bindings are cached per built component instance.
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ArticleModule.class)
public interface ArticleComponent {

    void inject(RecyclerViewFragment recyclerViewFragment);
}
