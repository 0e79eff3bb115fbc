/*
 * Wires the AliPay binding screen. The builder collects an AliPayBindModule and the AppComponent,
 * and build rejects either one if it is missing. initialize then chains providers: the module
 * supplies the view and two models, the AppComponent supplies the repository manager and error
 * handler, and the presenter is made from all four. inject asks that chain for the presenter and
 * stores it in the activity's presenter field. DoubleCheck wrapping makes every inject through one
 * component instance hand out the same presenter, view and models.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.AliPayBindModule;
import com.zalrotor.mall.di.module.AliPayBindModule_ProvideBaseModelFactory;
import com.zalrotor.mall.di.module.AliPayBindModule_ProvideBaseViewFactory;
import com.zalrotor.mall.di.module.AliPayBindModule_ProvideUserModelFactory;
import com.zalrotor.mall.mvp.contract.AliPayBindContract;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.presenter.AliPayBindPresenter;
import com.zalrotor.mall.mvp.presenter.AliPayBindPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.AliPayBindActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of AliPayBindComponent: view, both models and the presenter are scoped to the
 * component.
 */
public final class DaggerAliPayBindComponent implements AliPayBindComponent {
  private Provider<AliPayBindContract.View> provideBaseViewProvider;

  /**
   * A plain adapter with no caching: each get asks the AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<AliPayBindContract.Model> provideBaseModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<UserModel> provideUserModelProvider;

  private Provider<AliPayBindPresenter> aliPayBindPresenterProvider;

  private DaggerAliPayBindComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. Each provider must be assigned before a later factory captures it, or that
   * factory would hold null and fail on its first get.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseViewProvider =
        DoubleCheck.provider(AliPayBindModule_ProvideBaseViewFactory.create(builder.aliPayBindModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Built from the shared repository-manager adapter. DoubleCheck means the adapter is consulted
    // only the first time the model is requested.
    this.provideBaseModelProvider =
        DoubleCheck.provider(
            AliPayBindModule_ProvideBaseModelFactory.create(builder.aliPayBindModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Uses the same adapter as the base model, so both models draw their repository manager from
    // the same AppComponent.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            AliPayBindModule_ProvideUserModelFactory.create(builder.aliPayBindModule, repositoryManagerProvider));
    // Assigned last because it reads all four fields above.
    this.aliPayBindPresenterProvider =
        DoubleCheck.provider(
            AliPayBindPresenter_Factory.create(
                provideBaseModelProvider,
                provideBaseViewProvider,
                rxErrorHandlerProvider,
                provideUserModelProvider));
  }

  @Override
  public void inject(AliPayBindActivity activity) {
    // The first call builds the presenter, and through it the view and both models. Later calls
    // return the cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, aliPayBindPresenterProvider.get());
  }

  public static final class Builder {
    private AliPayBindModule aliPayBindModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming the first missing input, checking the module before the
     * AppComponent. For example, setting only appComponent reports AliPayBindModule.
     */
    public AliPayBindComponent build() {
      if (aliPayBindModule == null) {
        throw new IllegalStateException(AliPayBindModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAliPayBindComponent(this);
    }

    public Builder aliPayBindModule(AliPayBindModule aliPayBindModule) {
      // A null argument throws NullPointerException here, not at build. Calling the setter again
      // replaces the earlier module.
      this.aliPayBindModule = Preconditions.checkNotNull(aliPayBindModule);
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
      // If the AppComponent returns null, this throws NullPointerException with the given message
      // instead of passing null into a model.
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
      // Follows the same null rule as the repository-manager adapter and likewise re-queries the
      // AppComponent on each get.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
