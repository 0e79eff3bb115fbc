/*
 * Assembles the dependencies for the fans activity. The builder supplies a FansModule and an
 * AppComponent. initialize chains module-made view and model providers with an AppComponent-backed
 * error handler into a scoped presenter provider, and inject gives the presenter to the activity.
 * Both setters must run before build, and objects are created lazily on the first inject rather
 * than during construction.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.FansModule;
import com.zalrotor.mall.di.module.FansModule_ProvideBaseModelFactory;
import com.zalrotor.mall.di.module.FansModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.FansContract;
import com.zalrotor.mall.mvp.presenter.FansPresenter;
import com.zalrotor.mall.mvp.presenter.FansPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.FansActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of FansComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerFansComponent implements FansComponent {
  private Provider<FansContract.View> provideBaseViewProvider;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<FansContract.Model> provideBaseModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<FansPresenter> fansPresenterProvider;

  private DaggerFansComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters only in that the model and view providers must exist before the presenter
   * factory captures them; the repository adapter likewise precedes the model factory that
   * receives it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideBaseViewProvider =
        DoubleCheck.provider(FansModule_ProvideBaseViewFactory.create(builder.fansModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideBaseModelProvider =
        DoubleCheck.provider(
            FansModule_ProvideBaseModelFactory.create(builder.fansModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.fansPresenterProvider =
        DoubleCheck.provider(
            FansPresenter_Factory.create(
                provideBaseModelProvider, provideBaseViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The presenter is created once per component: the first call builds it along with its model and
   * view, and every later call returns that same instance.
   */
  @Override
  public void inject(FansActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, fansPresenterProvider.get());
  }

  public static final class Builder {
    private FansModule fansModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is validated first, then the AppComponent; either missing raises
     * IllegalStateException naming the canonical class name of the absent piece.
     */
    public FansComponent build() {
      if (fansModule == null) {
        throw new IllegalStateException(FansModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFansComponent(this);
    }

    /**
     * Fails fast on null via Preconditions, returning the builder for chaining in any order with
     * appComponent.
     */
    public Builder fansModule(FansModule fansModule) {
      this.fansModule = Preconditions.checkNotNull(fansModule);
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
     * Delegates to AppComponent each time it is asked, and turns a null result into a
     * NullPointerException rather than handing null to the model factory.
     */
    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same delegation pattern as the repository adapter, here for the error handler the presenter
   * factory receives.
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
