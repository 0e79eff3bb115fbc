/*
 * Wires CategoryFragment. The builder needs a CategoryModule and the AppComponent, and build
 * throws IllegalStateException if either is absent. initialize creates the module's model and view
 * providers, an error-handler adapter and a presenter provider built from the three. inject
 * resolves the presenter and places it in the fragment's presenter field. Each scoped provider is
 * wrapped in DoubleCheck, so one component instance produces exactly one model, view and
 * presenter.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.CategoryModule;
import com.zalrotor.mall.di.module.CategoryModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.CategoryModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.CategoryContract;
import com.zalrotor.mall.mvp.presenter.CategoryPresenter;
import com.zalrotor.mall.mvp.presenter.CategoryPresenter_Factory;
import com.zalrotor.mall.mvp.ui.fragments.CategoryFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of CategoryComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerCategoryComponent implements CategoryComponent {
  private Provider<CategoryContract.Model> provideModelProvider;

  private Provider<CategoryContract.View> provideViewProvider;

  /**
   * Kept as a field, unlike the inline repository-manager adapter, but it behaves the same way:
   * uncached, re-querying the AppComponent on every get.
   */
  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<CategoryPresenter> categoryPresenterProvider;

  private DaggerCategoryComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository-manager adapter passed here is reachable only through the model factory.
    this.provideModelProvider =
        DoubleCheck.provider(
            CategoryModule_ProvideModelFactory.create(
                builder.categoryModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    this.provideViewProvider =
        DoubleCheck.provider(CategoryModule_ProvideViewFactory.create(builder.categoryModule));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Assigned last because it takes the model, view and error-handler fields. If it moved above
    // them, it would capture nulls.
    this.categoryPresenterProvider =
        DoubleCheck.provider(
            CategoryPresenter_Factory.create(provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(CategoryFragment fragment) {
    // The first injection builds the whole graph. A second inject on the same component gets the
    // same presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, categoryPresenterProvider.get());
  }

  public static final class Builder {
    private CategoryModule categoryModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before the AppComponent, so the exception names whichever is missing
     * first in that order.
     */
    public CategoryComponent build() {
      if (categoryModule == null) {
        throw new IllegalStateException(CategoryModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCategoryComponent(this);
    }

    public Builder categoryModule(CategoryModule categoryModule) {
      // A null argument throws NullPointerException at once, and later calls replace earlier ones.
      this.categoryModule = Preconditions.checkNotNull(categoryModule);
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
      // Converts a null repository manager from the AppComponent into a NullPointerException
      // carrying this message.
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
      // Uses the same null check for the error handler, with no caching between calls.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
