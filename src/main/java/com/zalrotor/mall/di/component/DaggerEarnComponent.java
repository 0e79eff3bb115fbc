/*
 * Builds the object graph for the earnings activity. A builder collects an EarningModule and an
 * AppComponent, initialize wires lazy providers, and inject hands the activity its presenter. The
 * view and model come from the module's factories. The repository manager and error handler are
 * fetched from AppComponent through small adapter classes. Both builder setters must be called
 * before build, and nothing is constructed until inject first asks for the presenter.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.EarningModule;
import com.zalrotor.mall.di.module.EarningModule_ProvideBaseModelFactory;
import com.zalrotor.mall.di.module.EarningModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.EarningContract;
import com.zalrotor.mall.mvp.presenter.EarningPresenter;
import com.zalrotor.mall.mvp.presenter.EarningPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.EarningActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of EarnComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerEarnComponent implements EarnComponent {
  private Provider<EarningContract.View> provideBaseViewProvider;

  /**
   * Kept in a field so that this one adapter instance can be passed to the model factory.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<EarningContract.Model> provideBaseModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<EarningPresenter> earningPresenterProvider;

  private DaggerEarnComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Only wires providers; no view, model or presenter is created here. The view and model fields
   * are assigned before the presenter factory reads them, since it takes the field values as they
   * stand now, and an unset field would be passed as null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseViewProvider =
        DoubleCheck.provider(EarningModule_ProvideBaseViewFactory.create(builder.earningModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideBaseModelProvider =
        DoubleCheck.provider(
            EarningModule_ProvideBaseModelFactory.create(builder.earningModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.earningPresenterProvider =
        DoubleCheck.provider(
            EarningPresenter_Factory.create(
                provideBaseModelProvider, provideBaseViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first call creates the presenter and, through its factory, the model and view. Later calls
   * on the same component reuse those cached instances, so two activities injected by one
   * component would share a presenter.
   */
  @Override
  public void inject(EarningActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, earningPresenterProvider.get());
  }

  public static final class Builder {
    private EarningModule earningModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Checks the module before the AppComponent, so when neither is set the message names the
     * module. The builder is read only by the constructor, so calling build twice yields two
     * components with separate cached instances.
     */
    public EarnComponent build() {
      if (earningModule == null) {
        throw new IllegalStateException(EarningModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEarnComponent(this);
    }

    /**
     * A null argument fails here with a NullPointerException, so build's IllegalStateException
     * only reports a setter that was never called.
     */
    public Builder earningModule(EarningModule earningModule) {
      this.earningModule = Preconditions.checkNotNull(earningModule);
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
     * Queries AppComponent on every call with no caching of its own; a null result becomes a
     * NullPointerException carrying this message.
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
