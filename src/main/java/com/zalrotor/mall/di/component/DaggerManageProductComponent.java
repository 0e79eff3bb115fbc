/*
 * Supplies ManageProductActivity with a ManageProductPresenter built from the module's view and
 * ProductModel plus AppComponent's error handler. Fields are declared in a different order from
 * the one initialize assigns them; only the assignment order matters, since each provider must be
 * set before a later factory captures it. The presenter takes the concrete ProductModel, not a
 * contract interface.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.ManageProductModule;
import com.zalrotor.mall.di.module.ManageProductModule_ProvideBaseViewFactory;
import com.zalrotor.mall.di.module.ManageProductModule_ProvideProductModelFactory;
import com.zalrotor.mall.mvp.contract.ManageProductContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.presenter.ManageProductPresenter;
import com.zalrotor.mall.mvp.presenter.ManageProductPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.product.ManageProductActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ManageProductComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerManageProductComponent implements ManageProductComponent {
  private Provider<ManageProductContract.View> provideBaseViewProvider;

  private Provider<ProductModel> provideProductModelProvider;

  private Provider<ManageProductPresenter> manageProductPresenterProvider;

  /**
   * Declared after the presenter provider, but assigned in initialize before the model factory
   * that reads it.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private DaggerManageProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The presenter factory's arguments are view, error handler, model, which differs from the
   * model-first order in the Login and Main components. They must match
   * ManageProductPresenter_Factory.create's parameter order.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseViewProvider =
        DoubleCheck.provider(ManageProductModule_ProvideBaseViewFactory.create(builder.manageProductModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The module's product-model method receives the repository adapter; DoubleCheck caches the
    // first ProductModel per component.
    this.provideProductModelProvider =
        DoubleCheck.provider(ManageProductModule_ProvideProductModelFactory.create(builder.manageProductModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.manageProductPresenterProvider =
        DoubleCheck.provider(ManageProductPresenter_Factory.create(provideBaseViewProvider, rxErrorHandlerProvider, provideProductModelProvider));
  }

  @Override
  public void inject(ManageProductActivity activity) {
    // The first call builds the presenter; any later inject through this component reuses it.
    BaseActivity_MembersInjector.injectMPresenter(activity, manageProductPresenterProvider.get());
  }

  public static final class Builder {
    private ManageProductModule manageProductModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, then AppComponent. Setters already reject null, so only a
     * missing setter call reaches these throws.
     */
    public ManageProductComponent build() {
      if (manageProductModule == null) {
        throw new IllegalStateException(ManageProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerManageProductComponent(this);
    }

    public Builder manageProductModule(ManageProductModule manageProductModule) {
      // A null module throws NullPointerException here.
      this.manageProductModule = Preconditions.checkNotNull(manageProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.repositoryManager() into a Provider, calling it anew on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null manager throws NullPointerException with this message when get() runs.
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
      // The error handler is looked up per get(); a null throws here.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
