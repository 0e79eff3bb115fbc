/*
 * Wires the object graph that hands SelfFragment its presenter. initialize only links providers
 * and creates nothing. The view and both models come from the SelfModule factories, the models
 * also take a repository-manager adapter over AppComponent, and the presenter factory combines
 * view, user model, product model and an error-handler adapter. The first inject call pulls the
 * presenter, which pulls its dependencies in turn. Builder must receive both SelfModule and
 * AppComponent before build.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.SelfModule;
import com.zalrotor.mall.di.module.SelfModule_ProductModelFactory;
import com.zalrotor.mall.di.module.SelfModule_ProvideBaseModelFactory;
import com.zalrotor.mall.di.module.SelfModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.SelfContract;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.presenter.SelfPresenter;
import com.zalrotor.mall.mvp.presenter.SelfPresenter_Factory;
import com.zalrotor.mall.mvp.ui.fragments.SelfFragment;
import com.zalrotor.mall.mvp.ui.fragments.SelfFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of SelfComponent. The view, both models and the presenter are fragment-scoped:
 * each is built once per component instance.
 */
public final class DaggerSelfComponent implements SelfComponent {
  /**
   * Fields hold providers, not objects; initialize assigns them once and inject reads the
   * presenter one.
   */
  private Provider<SelfContract.View> provideBaseViewProvider;

  private Provider<UserModel> provideBaseModelProvider;

  private Provider<ProductModel> productModelProvider;

  private Provider<SelfPresenter> selfPresenterProvider;

  private DaggerSelfComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Kept local because it is only fed to the two model factories; it is unscoped, so each get()
    // calls AppComponent.repositoryManager() again.
    com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // Assignment order matters: each provider is passed by reference into the factories that
    // follow, so building the presenter first would hand it null providers.
    this.provideBaseViewProvider =
        DoubleCheck.provider(SelfModule_ProvideBaseViewFactory.create(builder.selfModule));
    this.provideBaseModelProvider =
        DoubleCheck.provider(
            SelfModule_ProvideBaseModelFactory.create(builder.selfModule, repositoryManagerProvider));
    this.productModelProvider =
        DoubleCheck.provider(
            SelfModule_ProductModelFactory.create(builder.selfModule, repositoryManagerProvider));
    this.selfPresenterProvider =
        DoubleCheck.provider(
            SelfPresenter_Factory.create(
                provideBaseViewProvider,
                provideBaseModelProvider,
                productModelProvider,
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent)));
  }

  /**
   * Creates a new members injector per call, but the presenter comes from the scoped provider, so
   * two fragments injected by one component share one presenter.
   */
  @Override
  public void inject(SelfFragment fragment) {
    SelfFragment_MembersInjector.create(selfPresenterProvider).injectMembers(fragment);
  }

  public static final class Builder {
    private SelfModule selfModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing input fails here with an IllegalStateException naming its class, rather than later
     * when a provider first runs.
     */
    public SelfComponent build() {
      if (selfModule == null) {
        throw new IllegalStateException(SelfModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelfComponent(this);
    }

    /**
     * Null is rejected at once by checkNotNull; calling this again replaces the earlier module.
     */
    public Builder selfModule(SelfModule selfModule) {
      this.selfModule = Preconditions.checkNotNull(selfModule);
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
     * Reads AppComponent on every call and throws a NullPointerException with the message below if
     * it gets null, since the binding is declared non-nullable.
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
