/*
 * Wires the find fragment's presenter from a FindModule and an AppComponent. The model provider
 * combines the module with the repository manager, the view comes from the module, and the
 * presenter factory joins both with the error handler. Unlike the activity components, the two
 * AppComponent adapters are created inline and not kept as fields. Injection goes through
 * BaseFragment_MembersInjector, and all three scoped objects are created on the first inject.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.FindModule;
import com.zalrotor.mall.di.module.FindModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.FindModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.FindContract;
import com.zalrotor.mall.mvp.presenter.FindPresenter;
import com.zalrotor.mall.mvp.presenter.FindPresenter_Factory;
import com.zalrotor.mall.mvp.ui.fragments.FindFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of FindComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerFindComponent implements FindComponent {
  private Provider<FindContract.Model> provideModelProvider;

  private Provider<FindContract.View> provideViewProvider;

  private Provider<FindPresenter> findPresenterProvider;

  private DaggerFindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The model and view providers are assigned before the presenter factory captures them. Each
   * adapter is built once here and lives only inside the factory it was passed to.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideModelProvider =
        DoubleCheck.provider(
            FindModule_ProvideModelFactory.create(
                builder.findModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    this.provideViewProvider =
        DoubleCheck.provider(FindModule_ProvideViewFactory.create(builder.findModule));
    this.findPresenterProvider =
        DoubleCheck.provider(
            FindPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent)));
  }

  /**
   * Returns the cached presenter on repeat calls, so several fragments injected by one component
   * share it.
   */
  @Override
  public void inject(FindFragment fragment) {
    BaseFragment_MembersInjector.injectMPresenter(fragment, findPresenterProvider.get());
  }

  public static final class Builder {
    private FindModule findModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires the module, then the AppComponent; the first missing one ends the build with
     * IllegalStateException.
     */
    public FindComponent build() {
      if (findModule == null) {
        throw new IllegalStateException(FindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFindComponent(this);
    }

    /**
     * Stores the module after a null check; the stored value is read only while the constructor
     * runs initialize.
     */
    public Builder findModule(FindModule findModule) {
      this.findModule = Preconditions.checkNotNull(findModule);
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
     * Each call goes back to AppComponent, so caching happens only in the scoped model that
     * consumes this value.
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
     * A null from AppComponent becomes a NullPointerException with this message instead of
     * reaching the presenter.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
