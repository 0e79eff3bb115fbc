/*
 * Supplies two product-info fragments from one ItemModule and AppComponent. A scoped model, view
 * and presenter form one chain. A scoped recommendation list and an adapter built from that list
 * plus the application form a second one. ProductInfoFragment receives presenter, list and
 * adapter. NetProductInfoFragment receives only the presenter. Both setters are required before
 * build, and each scoped object is created on first request.
 */
package com.zalrotor.mall.di.component;

import android.app.Application;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.ItemModule;
import com.zalrotor.mall.di.module.ItemModule_ProdvideBaseQuickAdapterFactory;
import com.zalrotor.mall.di.module.ItemModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.ItemModule_ProvideViewFactory;
import com.zalrotor.mall.di.module.ItemModule_ProvideRecommendProductsBeanFactory;
import com.zalrotor.mall.mvp.contract.ItemContract;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.presenter.ItemPresenter;
import com.zalrotor.mall.mvp.presenter.ItemPresenter_Factory;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;
import com.zalrotor.mall.mvp.ui.fragments.product.NetProductInfoFragment;
import com.zalrotor.mall.mvp.ui.fragments.product.ProductInfoFragment;
import com.zalrotor.mall.mvp.ui.fragments.product.ProductInfoFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ItemComponent. Everything is fragment-scoped, so the fragment and the
 * recommendation adapter share one item list.
 */
public final class DaggerItemComponent implements ItemComponent {
  /**
   * Shared by every inject call on this component: both fragment types receive the presenter built
   * over these model and view providers.
   */
  private Provider<ItemContract.Model> provideModelProvider;

  private Provider<ItemContract.View> provideViewProvider;

  private Provider<ItemPresenter> itemPresenterProvider;

  /**
   * Scoped, so the adapter factory and ProductInfoFragment both read one cached list.
   */
  private Provider<List<Item>> provideRecommendProductsBeanProvider;

  private Provider<RecommendQuickAdapter> prodvideBaseQuickAdapterProvider;

  private DaggerItemComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The list provider is assigned before the adapter factory captures it, and model and view
   * before the presenter factory. The three AppComponent adapters are created inline and not
   * stored.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideModelProvider =
        DoubleCheck.provider(
            ItemModule_ProvideModelFactory.create(
                builder.itemModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    this.provideViewProvider =
        DoubleCheck.provider(ItemModule_ProvideViewFactory.create(builder.itemModule));
    this.itemPresenterProvider =
        DoubleCheck.provider(
            ItemPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent)));
    // Assigned before the adapter factory below, because that factory captures the field's current
    // value.
    this.provideRecommendProductsBeanProvider =
        DoubleCheck.provider(ItemModule_ProvideRecommendProductsBeanFactory.create(builder.itemModule));
    // Built from the scoped list, so items the adapter displays and the fragment's injected list
    // are the same object.
    this.prodvideBaseQuickAdapterProvider =
        DoubleCheck.provider(
            ItemModule_ProdvideBaseQuickAdapterFactory.create(
                builder.itemModule,
                provideRecommendProductsBeanProvider,
                new com_jess_arms_di_component_AppComponent_application(builder.appComponent)));
  }

  /**
   * Injection order does not change identity: whether the list is created here or during the
   * adapter's creation, DoubleCheck returns the one cached list to both.
   */
  @Override
  public void inject(ProductInfoFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, itemPresenterProvider.get());
    ProductInfoFragment_MembersInjector.injectRecommendProductsBeans(
        fragment, provideRecommendProductsBeanProvider.get());
    ProductInfoFragment_MembersInjector.injectRecommendQuickAdapter(
        fragment, prodvideBaseQuickAdapterProvider.get());
  }

  /**
   * Gets only the presenter, and it is the same instance a ProductInfoFragment injected by this
   * component receives.
   */
  @Override
  public void inject(NetProductInfoFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, itemPresenterProvider.get());
  }

  public static final class Builder {
    private ItemModule itemModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent; either missing ends the build with
     * IllegalStateException.
     */
    public ItemComponent build() {
      if (itemModule == null) {
        throw new IllegalStateException(ItemModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerItemComponent(this);
    }

    /**
     * Null fails immediately with a NullPointerException; the module is read only during
     * construction.
     */
    public Builder itemModule(ItemModule itemModule) {
      this.itemModule = Preconditions.checkNotNull(itemModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application
      implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Queried on each get by the adapter factory's provider, with a null result turned into a
     * NullPointerException.
     */
    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
