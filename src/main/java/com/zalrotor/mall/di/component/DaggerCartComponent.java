/*
 * Wires OperatorFragment from a CartModule and the AppComponent. The module provides an
 * OperatorContract model and view, and the AppComponent provides the repository manager and error
 * handler through small adapters. These feed the OperatorPresenter factory. build throws
 * IllegalStateException unless both inputs were set, and inject resolves the presenter and assigns
 * it to the fragment's presenter field. DoubleCheck wrapping makes the model, view and presenter
 * single instances within one component.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.CartModule;
import com.zalrotor.mall.di.module.CartModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.CartModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.OperatorContract;
import com.zalrotor.mall.mvp.presenter.OperatorPresenter;
import com.zalrotor.mall.mvp.presenter.OperatorPresenter_Factory;
import com.zalrotor.mall.mvp.ui.fragments.OperatorFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of CartComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerCartComponent implements CartComponent {
  private Provider<OperatorContract.Model> provideModelProvider;

  private Provider<OperatorContract.View> provideViewProvider;

  private Provider<OperatorPresenter> operatorPresenterProvider;

  private DaggerCartComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The model comes from the module plus a fresh repository-manager adapter. Because of
    // DoubleCheck, the adapter is consulted only on the first model request.
    this.provideModelProvider =
        DoubleCheck.provider(
            CartModule_ProvideModelFactory.create(
                builder.cartModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    this.provideViewProvider =
        DoubleCheck.provider(CartModule_ProvideViewFactory.create(builder.cartModule));
    // Must follow the model and view assignments, since the factory captures those field values at
    // this point.
    this.operatorPresenterProvider =
        DoubleCheck.provider(
            OperatorPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent)));
  }

  @Override
  public void inject(OperatorFragment fragment) {
    // Resolving the presenter is what actually creates the model and view. The constructor builds
    // only provider objects.
    BaseFragment_MembersInjector.injectMPresenter(fragment, operatorPresenterProvider.get());
  }

  public static final class Builder {
    private CartModule cartModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, setting only appComponent still fails, naming CartModule.
     */
    public CartComponent build() {
      if (cartModule == null) {
        throw new IllegalStateException(CartModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCartComponent(this);
    }

    public Builder cartModule(CartModule cartModule) {
      // A null argument fails fast with NullPointerException, and repeated calls keep the last
      // module.
      this.cartModule = Preconditions.checkNotNull(cartModule);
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
      // Re-queries the AppComponent on each call and throws NullPointerException with this message
      // if it returns null.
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
      // The error handler follows the same rule: it is fetched fresh per get and must not be null.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
