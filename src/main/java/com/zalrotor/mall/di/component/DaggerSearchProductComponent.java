/*
 * Assembles the product search results for two activities, SearchProductListActivity and
 * SearchNetProductListActivity, from one graph. The Builder requires a SearchProductModule and
 * AppComponent. initialize creates DoubleCheck-cached providers for the module's view and
 * ProductModel, with the model also drawing on AppComponent's repository manager, and a presenter
 * built from view, error handler and model. Each inject method wraps the shared presenter provider
 * in that activity's own members injector, so within one component both activities receive the
 * same presenter.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.SearchProductModule;
import com.zalrotor.mall.di.module.SearchProductModule_ProvideProductModelFactory;
import com.zalrotor.mall.di.module.SearchProductModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.SearchProductContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.presenter.SearchProductPresenter;
import com.zalrotor.mall.mvp.presenter.SearchProductPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.product.SearchNetProductListActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchNetProductListActivity_MembersInjector;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of SearchProductComponent: view, model and presenter are scoped to the
 * component.
 */
public final class DaggerSearchProductComponent implements SearchProductComponent {
  private Provider<SearchProductContract.View> provideViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * Provides the concrete ProductModel from the module rather than a contract interface; it is
   * built once, when the presenter is first created.
   */
  private Provider<ProductModel> provideProductModelProvider;

  private Provider<SearchProductPresenter> searchProductPresenterProvider;

  private DaggerSearchProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The view, error-handler and model fields must be set before the presenter factory is created,
   * because it captures their values at that point.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(SearchProductModule_ProvideViewFactory.create(builder.searchProductModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The repository-manager bridge is inlined because only the model factory uses it.
    this.provideProductModelProvider =
        DoubleCheck.provider(
            SearchProductModule_ProvideProductModelFactory.create(
                builder.searchProductModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    // The argument order here is view, error handler, model; the arguments are positional and must
    // match SearchProductPresenter_Factory.create.
    this.searchProductPresenterProvider =
        DoubleCheck.provider(
            SearchProductPresenter_Factory.create(
                provideViewProvider, rxErrorHandlerProvider, provideProductModelProvider));
  }

  @Override
  public void inject(SearchProductListActivity activity) {
    SearchProductListActivity_MembersInjector.create(searchProductPresenterProvider).injectMembers(activity);
  }

  /**
   * Shares the presenter provider with the other inject method, so one component gives both
   * activities one presenter.
   */
  @Override
  public void inject(SearchNetProductListActivity activity) {
    SearchNetProductListActivity_MembersInjector.create(searchProductPresenterProvider).injectMembers(activity);
  }

  public static final class Builder {
    private SearchProductModule searchProductModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is reported before a missing AppComponent.
     */
    public SearchProductComponent build() {
      if (searchProductModule == null) {
        throw new IllegalStateException(SearchProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchProductComponent(this);
    }

    public Builder searchProductModule(SearchProductModule searchProductModule) {
      this.searchProductModule = Preconditions.checkNotNull(searchProductModule);
      return this;
    }

    /**
     * A null AppComponent throws NullPointerException here.
     */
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
     * Queries AppComponent on every call; a null result raises NullPointerException with the
     * message.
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

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
