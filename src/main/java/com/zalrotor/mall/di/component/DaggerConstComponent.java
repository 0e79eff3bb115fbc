/*
 * Wires SplashActivity. The builder takes a ConstModule and the AppComponent, and build throws
 * IllegalStateException if either is missing. initialize creates the module's view and model
 * providers, the latter fed by an AppComponent repository-manager adapter, plus an error-handler
 * adapter. It then combines model, view and handler into the presenter provider. inject resolves
 * the presenter and stores it in the activity's presenter field. DoubleCheck wrapping means one
 * component instance yields a single view, model and presenter.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.ConstModule;
import com.zalrotor.mall.di.module.ConstModule_ProvideBaseModelFactory;
import com.zalrotor.mall.di.module.ConstModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.ConstContract;
import com.zalrotor.mall.mvp.presenter.ConstPresenter;
import com.zalrotor.mall.mvp.presenter.ConstPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.login.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ConstComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerConstComponent implements ConstComponent {
  private Provider<ConstContract.View> provideBaseViewProvider;

  /**
   * Kept as a field so it can be passed to the model factory. It does not cache; every get asks
   * the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<ConstContract.Model> provideBaseModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<ConstPresenter> constPresenterProvider;

  private DaggerConstComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned before the presenter provider, which captures it.
    this.provideBaseViewProvider =
        DoubleCheck.provider(ConstModule_ProvideBaseViewFactory.create(builder.constModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Combines the module with the repository-manager adapter. DoubleCheck limits the adapter
    // lookup to the first model request.
    this.provideBaseModelProvider =
        DoubleCheck.provider(
            ConstModule_ProvideBaseModelFactory.create(builder.constModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Assigned last because it reads the model, view and error-handler fields, which must already
    // be non-null.
    this.constPresenterProvider =
        DoubleCheck.provider(
            ConstPresenter_Factory.create(
                provideBaseModelProvider, provideBaseViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(SplashActivity activity) {
    // Triggers creation of the whole graph on first use. Repeated calls on one component return
    // the same presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, constPresenterProvider.get());
  }

  public static final class Builder {
    private ConstModule constModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * With neither input set, the exception names ConstModule, because the module is checked
     * first.
     */
    public ConstComponent build() {
      if (constModule == null) {
        throw new IllegalStateException(ConstModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerConstComponent(this);
    }

    public Builder constModule(ConstModule constModule) {
      // A null argument throws NullPointerException immediately, and a repeated call keeps the
      // newest module.
      this.constModule = Preconditions.checkNotNull(constModule);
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
      // Turns a null result from the AppComponent into a NullPointerException with this message.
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
      // Applies the same null rule to the error handler, with no caching between calls.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
