/*
 * Assembles the product details screen for two activities, ProductDetailsActivity and
 * NetProductDetailsActivity, from one graph. A Builder collects a ProductDetailsModule and
 * AppComponent, and build() will not proceed without both. initialize creates the view and model
 * providers from the module, with the model also drawing the repository manager from AppComponent,
 * and a presenter provider fed by model, view and the app's RxErrorHandler. Both inject methods
 * set the same DoubleCheck-cached presenter, so one component instance gives the same presenter to
 * every activity it injects.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.ProductDetailsModule;
import com.zalrotor.mall.di.module.ProductDetailsModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.ProductDetailsModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.ProductDetailsContract;
import com.zalrotor.mall.mvp.presenter.ProductDetailsPresenter;
import com.zalrotor.mall.mvp.presenter.ProductDetailsPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ProductDetailsComponent: view, model and presenter are scoped to the
 * component.
 */
public final class DaggerProductDetailsComponent implements ProductDetailsComponent {
  private Provider<ProductDetailsContract.View> provideViewProvider;

  /**
   * Uncached adapter over AppComponent; the model factory calls it when the model is first built.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<ProductDetailsContract.Model> provideModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<ProductDetailsPresenter> productDetailsPresenterProvider;

  private DaggerProductDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Model and view providers are assigned before the presenter's because the presenter factory
   * receives the field values at this point; the reverse order would hand it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(ProductDetailsModule_ProvideViewFactory.create(builder.productDetailsModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ProductDetailsModule_ProvideModelFactory.create(builder.productDetailsModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // DoubleCheck makes the presenter a per-component singleton, created lazily on the first
    // inject call.
    this.productDetailsPresenterProvider =
        DoubleCheck.provider(
            ProductDetailsPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider));
  }

  @Override
  public void inject(ProductDetailsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, productDetailsPresenterProvider.get());
  }

  /**
   * Uses the same presenter provider as the other inject method, so within one component both
   * activities receive one presenter instance.
   */
  @Override
  public void inject(NetProductDetailsActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, productDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private ProductDetailsModule productDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming the missing input; the module is checked
     * first, so if both are absent the message names the module.
     */
    public ProductDetailsComponent build() {
      if (productDetailsModule == null) {
        throw new IllegalStateException(ProductDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailsComponent(this);
    }

    /**
     * Rejects null with NullPointerException at once, which leaves build()'s null check only for
     * inputs that were never set.
     */
    public Builder productDetailsModule(ProductDetailsModule productDetailsModule) {
      this.productDetailsModule = Preconditions.checkNotNull(productDetailsModule);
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

    /**
     * Delegates on each call and fails with NullPointerException if AppComponent returns null.
     */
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

    /**
     * Same delegation, for the error handler that the presenter receives.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
