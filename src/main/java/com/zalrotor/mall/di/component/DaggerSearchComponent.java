/*
 * Assembles the search screen. The Builder requires a SearchModule and AppComponent. initialize
 * builds DoubleCheck-cached providers for the module's model and view and for a presenter that
 * also takes AppComponent's RxErrorHandler. The repository-manager bridge is created inline for
 * the model factory, while the error-handler bridge is kept in a field. inject uses the activity's
 * own members injector instead of the base activity injector, passing it the presenter provider,
 * so the presenter is created on first injection and reused by the component afterwards.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.SearchModule;
import com.zalrotor.mall.di.module.SearchModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.SearchModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.SearchContract;
import com.zalrotor.mall.mvp.presenter.SearchPresent;
import com.zalrotor.mall.mvp.presenter.SearchPresent_Factory;
import com.zalrotor.mall.mvp.ui.activity.product.SearchActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of SearchComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerSearchComponent implements SearchComponent {
  /**
   * Built once, on the first get(), from the module and AppComponent's repository manager.
   */
  private Provider<SearchContract.Model> provideModelProvider;

  private Provider<SearchContract.View> provideViewProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<SearchPresent> searchPresentProvider;

  private DaggerSearchComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model and view fields are assigned before the presenter factory reads them; swapping the
   * order would give it null providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideModelProvider =
        DoubleCheck.provider(
            SearchModule_ProvideModelFactory.create(
                builder.searchModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    this.provideViewProvider =
        DoubleCheck.provider(SearchModule_ProvideViewFactory.create(builder.searchModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.searchPresentProvider =
        DoubleCheck.provider(
            SearchPresent_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SearchActivity activity) {
    // A new members injector is created on each call, but it reads the shared cached presenter
    // provider, so repeated injections within one component receive one presenter.
    SearchActivity_MembersInjector.create(searchPresentProvider).injectMembers(activity);
  }

  public static final class Builder {
    private SearchModule searchModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * When both inputs are absent, the IllegalStateException names SearchModule, since it is
     * checked first.
     */
    public SearchComponent build() {
      if (searchModule == null) {
        throw new IllegalStateException(SearchModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSearchComponent(this);
    }

    /**
     * A null argument throws NullPointerException at this call rather than at build().
     */
    public Builder searchModule(SearchModule searchModule) {
      this.searchModule = Preconditions.checkNotNull(searchModule);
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

    /**
     * Delegates on every call; a null from AppComponent raises NullPointerException with this
     * message.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
