/*
 * Provides the forgotten-password screen with its presenter. A builder takes a
 * ForgetPasswordModule and an AppComponent. The module supplies the view and, with the
 * AppComponent's repository manager, the model. The presenter factory combines model, view and the
 * AppComponent's error handler. Every provider is wired in initialize, but instances appear only
 * when inject first pulls the presenter, after which the component keeps returning the same ones.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.ForgetPasswordModule;
import com.zalrotor.mall.di.module.ForgetPasswordModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.ForgetPasswordModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.ForgetPasswordContract;
import com.zalrotor.mall.mvp.presenter.ForgetPasswordPresenter;
import com.zalrotor.mall.mvp.presenter.ForgetPasswordPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.login.ForgetPasswordActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ForgetPasswordComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerForgetPasswordComponent implements ForgetPasswordComponent {
  private Provider<ForgetPasswordContract.View> provideViewProvider;

  /**
   * Held as a field so the identical adapter reaches the model factory; it caches nothing itself.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<ForgetPasswordContract.Model> provideModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<ForgetPasswordPresenter> forgetPasswordPresenterProvider;

  private DaggerForgetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * No objects are built in this method. The view and model providers are set before the presenter
   * factory captures them; moving that assignment above them would hand the factory null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(ForgetPasswordModule_ProvideViewFactory.create(builder.forgetPasswordModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            ForgetPasswordModule_ProvideModelFactory.create(builder.forgetPasswordModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.forgetPasswordPresenterProvider =
        DoubleCheck.provider(
            ForgetPasswordPresenter_Factory.create(
                provideModelProvider, provideViewProvider, rxErrorHandlerProvider));
  }

  /**
   * The first call creates the presenter, and through its factory the model and view; later calls
   * return the same presenter, since the provider is wrapped by DoubleCheck.
   */
  @Override
  public void inject(ForgetPasswordActivity activity) {
    BaseActivity_MembersInjector.injectMPresenter(activity, forgetPasswordPresenterProvider.get());
  }

  public static final class Builder {
    private ForgetPasswordModule forgetPasswordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Validates the module first and the AppComponent second, reporting the first gap as an
     * IllegalStateException with the missing class's canonical name.
     */
    public ForgetPasswordComponent build() {
      if (forgetPasswordModule == null) {
        throw new IllegalStateException(ForgetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgetPasswordComponent(this);
    }

    /**
     * Null is rejected immediately with a NullPointerException, separate from the build-time check
     * for an unset module.
     */
    public Builder forgetPasswordModule(ForgetPasswordModule forgetPasswordModule) {
      this.forgetPasswordModule = Preconditions.checkNotNull(forgetPasswordModule);
      return this;
    }

    /**
     * Same fail-fast null check; the setters may be called in either order before build.
     */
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
     * No caching: AppComponent is asked on each call, and a null answer becomes a
     * NullPointerException.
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
     * Supplies the presenter's error handler under the same delegation and null rule as the
     * repository adapter.
     */
    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
