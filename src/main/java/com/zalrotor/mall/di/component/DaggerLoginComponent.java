/*
 * Builds the object graph for the login-related screens. A Builder collects a LoginModule and the
 * app-wide AppComponent, and build() checks both before constructing the component. initialize
 * then chains providers from the view and model up to LoginPresenter. Each inject method sets that
 * presenter on one of five activities through BaseActivity_MembersInjector. IRepositoryManager and
 * RxErrorHandler reach the factories through two small adapter classes that call AppComponent only
 * when their get() runs.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.LoginModule;
import com.zalrotor.mall.di.module.LoginModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.LoginModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.LoginContract;
import com.zalrotor.mall.mvp.presenter.LoginPresenter;
import com.zalrotor.mall.mvp.presenter.LoginPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.CheckPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.ResetPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginByValidateCodeActivity;
import com.zalrotor.mall.mvp.ui.activity.login.RegisterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of LoginComponent: view, model and presenter are scoped to the component,
 * so the screens it injects through one instance share them.
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Wrapped in DoubleCheck, so the module's view method runs at most once per component instance
   * and every later get() returns the cached view.
   */
  private Provider<LoginContract.View> provideViewProvider;

  /**
   * Not cached: every get() asks AppComponent again, and AppComponent decides whether that yields
   * the same manager each time.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<LoginContract.Model> provideModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed that both
   * dependencies are set.
   */
  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each provider field is read when the next factory is created.
   * repositoryManagerProvider must be assigned before the model factory, and the model, view and
   * error-handler providers before the presenter factory; reordering these lines would pass null
   * into a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.loginModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model factory takes the module plus the repository-manager adapter; DoubleCheck keeps
    // the first model it builds.
    this.provideModelProvider =
        DoubleCheck.provider(
            LoginModule_ProvideModelFactory.create(builder.loginModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.loginPresenterProvider =
        DoubleCheck.provider(
            LoginPresenter_Factory.create(
                provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    // The first inject call on this component builds the presenter. Later calls, on any of the
    // five screens, receive that same cached LoginPresenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(RegisterActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(ResetPhoneActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(CheckPhoneActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  @Override
  public void inject(LoginByValidateCodeActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, loginPresenterProvider.get());
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so with both missing the message names LoginModule. The setters
     * already reject null, so these checks fire only when a setter was never called.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // A null module fails here at once with NullPointerException, not later in build().
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() to a Provider so the factories can take it; it keeps
   * no cache of its own.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from AppComponent becomes a NullPointerException carrying this message at the
      // moment of get(), not at build time.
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
      // Same rule as the repository adapter: the error handler is fetched per get() and a null
      // throws here.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
