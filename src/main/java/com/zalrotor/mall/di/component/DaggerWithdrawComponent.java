/*
 * Wires the graph that hands WithdrawActivity its presenter. WithdrawModule supplies the view and,
 * through a repository-manager adapter over AppComponent, the model; an error-handler adapter
 * supplies the third input. The presenter factory takes model, view and error handler, and the
 * first inject call builds the whole chain. Both WithdrawModule and AppComponent must reach the
 * Builder before build.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.WithdrawModule;
import com.zalrotor.mall.di.module.WithdrawModule_ProvideBaseModelFactory;
import com.zalrotor.mall.di.module.WithdrawModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.WithdrawContract;
import com.zalrotor.mall.mvp.presenter.WithdrawPresenter;
import com.zalrotor.mall.mvp.presenter.WithdrawPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.WithdrawActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of WithdrawComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerWithdrawComponent implements WithdrawComponent {
  private Provider<WithdrawContract.View> provideBaseViewProvider;

  /**
   * Unscoped adapter: each get() asks AppComponent again, though the cached model only calls it
   * once.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<WithdrawContract.Model> provideBaseModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<WithdrawPresenter> withdrawPresenterProvider;

  private DaggerWithdrawComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // View first, then the repository adapter and model, then the error handler, because every
    // factory captures the providers passed to it when it is created.
    this.provideBaseViewProvider =
        DoubleCheck.provider(WithdrawModule_ProvideBaseViewFactory.create(builder.withdrawModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideBaseModelProvider =
        DoubleCheck.provider(
            WithdrawModule_ProvideBaseModelFactory.create(builder.withdrawModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Arguments are model, view, error handler, in that order; swapping the first two would not
    // match the factory's parameter types.
    this.withdrawPresenterProvider =
        DoubleCheck.provider(
            WithdrawPresenter_Factory.create(
                provideBaseModelProvider, provideBaseViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(WithdrawActivity activity) {
    // Later calls on the same component inject the presenter built by the first call.
    BaseActivity_MembersInjector.injectMPresenter(activity, withdrawPresenterProvider.get());
  }

  public static final class Builder {
    private WithdrawModule withdrawModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with an IllegalStateException naming it.
     */
    public WithdrawComponent build() {
      if (withdrawModule == null) {
        throw new IllegalStateException(WithdrawModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWithdrawComponent(this);
    }

    /**
     * Null is rejected immediately; repeating the call replaces the module.
     */
    public Builder withdrawModule(WithdrawModule withdrawModule) {
      this.withdrawModule = Preconditions.checkNotNull(withdrawModule);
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
     * Throws a NullPointerException with this message if AppComponent returns null.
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
