/*
 * Assembles the product share screen. The Builder requires a ProductShareModule and AppComponent.
 * initialize builds module-backed view and model providers, with the model also taking
 * AppComponent's repository manager, and a presenter built from model and view alone. No
 * RxErrorHandler is fetched, so the repository manager is the only value bridged from
 * AppComponent. The presenter is DoubleCheck-cached, so one component returns the same presenter
 * to every activity it injects.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.ProductShareModule;
import com.zalrotor.mall.di.module.ProductShareModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.ProductShareModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.ProductShareContract;
import com.zalrotor.mall.mvp.presenter.ProductSharePresent;
import com.zalrotor.mall.mvp.presenter.ProductSharePresent_Factory;
import com.zalrotor.mall.mvp.ui.activity.ProductShareActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger implementation of ProductShareComponent: view, model and presenter are scoped to the
 * component.
 */
public final class DaggerProductShareComponent implements ProductShareComponent {
  private Provider<ProductShareContract.View> provideViewProvider;

  /**
   * Reads AppComponent.repositoryManager() on every get(); the cached model provider calls it
   * once, when it builds the model.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<ProductShareContract.Model> provideModelProvider;

  private Provider<ProductSharePresent> productSharePresentProvider;

  private DaggerProductShareComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * View and model providers are set before the presenter's because the presenter factory takes
   * their current field values.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(ProductShareModule_ProvideViewFactory.create(builder.productShareModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ProductShareModule_ProvideModelFactory.create(builder.productShareModule, repositoryManagerProvider));
    // The presenter factory takes only model and view, in that order.
    this.productSharePresentProvider =
        DoubleCheck.provider(
            ProductSharePresent_Factory.create(
                provideModelProvider,
                provideViewProvider));
  }

  @Override
  public void inject(ProductShareActivity activity) {
    // The first call creates model, view and presenter; later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(activity, productSharePresentProvider.get());
  }

  public static final class Builder {
    private ProductShareModule productShareModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent, so with both missing the exception names the
     * module.
     */
    public ProductShareComponent build() {
      if (productShareModule == null) {
        throw new IllegalStateException(ProductShareModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductShareComponent(this);
    }

    public Builder productShareModule(ProductShareModule productShareModule) {
      this.productShareModule = Preconditions.checkNotNull(productShareModule);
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
     * Throws NullPointerException with this message if AppComponent returns null.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
