/*
 * Implements AppSetComponent by wiring Dagger providers. The builder checks that both an
 * AppSetModule and an AppComponent were set. initialize chains the module's view and user-model
 * factories with two adapters that pull the repository manager and the error handler from
 * AppComponent. It wraps the view, model and presenter in DoubleCheck so each is created once per
 * component. Each of the three inject methods then gives its activity that same cached presenter,
 * plus an app manager fetched from AppComponent.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.AppSetModule;
import com.zalrotor.mall.di.module.AppSetModule_ProvideBaseViewFactory;
import com.zalrotor.mall.di.module.AppSetModule_ProvideUserModelFactory;
import com.zalrotor.mall.mvp.contract.AppSetContract;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.presenter.AppSetPresenter;
import com.zalrotor.mall.mvp.presenter.AppSetPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.dialog.AppUpgradeDialogActivity;
import com.zalrotor.mall.mvp.ui.activity.dialog.AppUpgradeDialogActivity_MembersInjector;
import com.zalrotor.mall.mvp.ui.activity.dialog.CheckSSOActivity;
import com.zalrotor.mall.mvp.ui.activity.dialog.CheckSSOActivity_MembersInjector;
import com.zalrotor.mall.mvp.ui.activity.set.AppSetActivity;
import com.zalrotor.mall.mvp.ui.activity.set.AppSetActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAppSetComponent implements AppSetComponent {
  /**
   * Kept so the inject methods can fetch appManager on each call; it is set last in initialize.
   */
  private AppComponent appComponent;

  private Provider<AppSetContract.View> provideBaseViewProvider;

  /**
   * Not wrapped in DoubleCheck, so each get asks AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<UserModel> provideUserModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<AppSetPresenter> appSetPresenterProvider;

  /**
   * Private; instances come only from Builder.build after its null checks.
   */
  private DaggerAppSetComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters. The model provider needs repositoryManagerProvider, and the presenter provider
   * needs the view, model and error-handler providers, so each one is built before it is passed
   * on.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideBaseViewProvider =
        DoubleCheck.provider(AppSetModule_ProvideBaseViewFactory.create(builder.appSetModule));

    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);

    this.provideUserModelProvider =
        DoubleCheck.provider(
            AppSetModule_ProvideUserModelFactory.create(
                builder.appSetModule, repositoryManagerProvider));

    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);

    // Because this is DoubleCheck, the first get builds one AppSetPresenter, and every later get,
    // from any of the three inject methods, returns it.
    this.appSetPresenterProvider =
        DoubleCheck.provider(
            AppSetPresenter_Factory.create(
                provideBaseViewProvider, provideUserModelProvider, rxErrorHandlerProvider));

    this.appComponent = builder.appComponent;
  }

  @Override
  public void inject(AppSetActivity activity) {
    injectAppSetActivity(activity);
  }

  @Override
  public void inject(CheckSSOActivity activity) {
    injectCheckSSOActivity(activity);
  }

  @Override
  public void inject(AppUpgradeDialogActivity activity) {
    injectAppUpgradeDialogActivity(activity);
  }

  private AppSetActivity injectAppSetActivity(AppSetActivity instance) {
    // Sets the base-class presenter field first, then the app manager.
    BaseActivity_MembersInjector.injectMPresenter(instance, appSetPresenterProvider.get());

    // appManager is read from AppComponent on every injection and rejected with a
    // NullPointerException if it is null.
    AppSetActivity_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  private CheckSSOActivity injectCheckSSOActivity(CheckSSOActivity instance) {
    // CheckSSOActivity receives the same presenter instance as AppSetActivity when both are
    // injected by one component.
    BaseActivity_MembersInjector.injectMPresenter(instance, appSetPresenterProvider.get());

    CheckSSOActivity_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  private AppUpgradeDialogActivity injectAppUpgradeDialogActivity(
      AppUpgradeDialogActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, appSetPresenterProvider.get());

    AppUpgradeDialogActivity_MembersInjector.injectAppManager(
        instance,
        Preconditions.checkNotNull(
            appComponent.appManager(), "Cannot return null from a non-@Nullable component method"));

    return instance;
  }

  public static final class Builder {
    private AppSetModule appSetModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates both required inputs; a missing one throws IllegalStateException naming the class,
     * so omitting appComponent reports AppComponent's canonical name.
     */
    public AppSetComponent build() {
      if (appSetModule == null) {
        throw new IllegalStateException(AppSetModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppSetComponent(this);
    }

    public Builder appSetModule(AppSetModule appSetModule) {
      // Null is rejected here immediately rather than at build.
      this.appSetModule = Preconditions.checkNotNull(appSetModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.repositoryManager to a Provider so the user-model factory can depend on it
   * lazily.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null repository manager fails fast with this message instead of reaching the model.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter pattern, for the RxErrorHandler handed to the presenter factory.
   */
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
