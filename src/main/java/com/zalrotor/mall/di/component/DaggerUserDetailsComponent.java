/*
 * Wires the graph that hands UserDetailsActivity its presenter. The view comes from
 * UserDetailsModule; the user and product models come from the module too, each given a
 * repository-manager adapter over AppComponent. The presenter factory receives view, error
 * handler, user model and product model. Both UserDetailsModule and AppComponent must be given to
 * the Builder before build, and inject creates the objects only on its first call.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.UserDetailsModule;
import com.zalrotor.mall.di.module.UserDetailsModule_ProvideBaseViewFactory;
import com.zalrotor.mall.di.module.UserDetailsModule_ProvideProductModelFactory;
import com.zalrotor.mall.di.module.UserDetailsModule_ProvideUserModelFactory;
import com.zalrotor.mall.mvp.contract.UserDetailsContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.presenter.UserDetailsPresenter;
import com.zalrotor.mall.mvp.presenter.UserDetailsPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.UserDetailsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of UserDetailsComponent: view, both models and the presenter are scoped to
 * the component.
 */
public final class DaggerUserDetailsComponent implements UserDetailsComponent {
  private Provider<UserDetailsContract.View> provideBaseViewProvider;

  private Provider<UserModel> provideUserModelProvider;

  private Provider<ProductModel> provideProductModelProvider;

  private Provider<UserDetailsPresenter> userDetailsPresenterProvider;

  /**
   * Declared after the fields that use it but assigned before them in initialize; only assignment
   * order matters.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private DaggerUserDetailsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The view provider depends only on the module, so it can be linked first.
    this.provideBaseViewProvider =
        DoubleCheck.provider(UserDetailsModule_ProvideBaseViewFactory.create(builder.userDetailsModule));
    // Must exist before the two model providers, which capture this reference when their factories
    // are created.
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideUserModelProvider =
        DoubleCheck.provider(UserDetailsModule_ProvideUserModelFactory.create(builder.userDetailsModule, repositoryManagerProvider));
    this.provideProductModelProvider =
        DoubleCheck.provider(UserDetailsModule_ProvideProductModelFactory.create(builder.userDetailsModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Argument order here is view, error handler, user model, product model, which differs from
    // the field order above.
    this.userDetailsPresenterProvider =
        DoubleCheck.provider(UserDetailsPresenter_Factory.create(provideBaseViewProvider, rxErrorHandlerProvider, provideUserModelProvider, provideProductModelProvider));
  }

  @Override
  public void inject(UserDetailsActivity activity) {
    // Pulls the cached presenter; the first call builds the view, both models and the presenter,
    // later calls reuse them.
    BaseActivity_MembersInjector.injectMPresenter(activity, userDetailsPresenterProvider.get());
  }

  public static final class Builder {
    private UserDetailsModule userDetailsModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module or AppComponent fails here with an IllegalStateException naming that class.
     */
    public UserDetailsComponent build() {
      if (userDetailsModule == null) {
        throw new IllegalStateException(UserDetailsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserDetailsComponent(this);
    }

    /**
     * Rejects null immediately; a second call overwrites the stored module.
     */
    public Builder userDetailsModule(UserDetailsModule userDetailsModule) {
      this.userDetailsModule = Preconditions.checkNotNull(userDetailsModule);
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
     * Calls AppComponent on every get() and throws a NullPointerException with this message if the
     * result is null.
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
