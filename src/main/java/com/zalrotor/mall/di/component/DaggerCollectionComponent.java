/*
 * Wires CollectionActivity. A CollectionModule supplies the view and a concrete CollectionModel,
 * and the AppComponent supplies the repository manager and error handler through adapters. The
 * presenter is built from the view, error handler and model. build requires both the module and
 * the AppComponent, and inject resolves the presenter into the activity's presenter field.
 * DoubleCheck wrapping keeps one view, model and presenter per component instance.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.CollectionModule;
import com.zalrotor.mall.di.module.CollectionModule_ProvideCollectionModelFactory;
import com.zalrotor.mall.di.module.CollectionModule_ProvideBaseViewFactory;
import com.zalrotor.mall.mvp.contract.CollectionContract;
import com.zalrotor.mall.mvp.model.CollectionModel;
import com.zalrotor.mall.mvp.presenter.CollectionPresenter;
import com.zalrotor.mall.mvp.presenter.CollectionPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.CollectionActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of CollectionComponent: view, model and presenter are scoped to the component.
 */
public final class DaggerCollectionComponent implements CollectionComponent {
  private Provider<CollectionContract.View> provideBaseViewProvider;

  /**
   * Stored so the model factory can receive it. It has no caching of its own; each get calls the
   * AppComponent again.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<CollectionModel> provideCollectionModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private Provider<CollectionPresenter> collectionPresenterProvider;

  private DaggerCollectionComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Assigned first because the presenter factory below captures it.
    this.provideBaseViewProvider =
        DoubleCheck.provider(CollectionModule_ProvideBaseViewFactory.create(builder.collectionModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    // The model is typed as the concrete CollectionModel rather than a contract interface.
    // DoubleCheck ensures its factory, and thus the repository-manager lookup, runs once per
    // component.
    this.provideCollectionModelProvider =
        DoubleCheck.provider(
            CollectionModule_ProvideCollectionModelFactory.create(builder.collectionModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // The arguments go in the presenter factory's order (view, error handler, model), which
    // differs from the model-first order used by other presenters. Keep it in step with the
    // factory's parameter list.
    this.collectionPresenterProvider =
        DoubleCheck.provider(
            CollectionPresenter_Factory.create(
                provideBaseViewProvider, rxErrorHandlerProvider, provideCollectionModelProvider));
  }

  @Override
  public void inject(CollectionActivity activity) {
    // The first call resolves the view, model and presenter. Later calls return the cached
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, collectionPresenterProvider.get());
  }

  public static final class Builder {
    private CollectionModule collectionModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException for the first missing input, checking the module before the
     * AppComponent.
     */
    public CollectionComponent build() {
      if (collectionModule == null) {
        throw new IllegalStateException(CollectionModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCollectionComponent(this);
    }

    public Builder collectionModule(CollectionModule collectionModule) {
      // A null argument throws NullPointerException here rather than at build, and the last value
      // set wins.
      this.collectionModule = Preconditions.checkNotNull(collectionModule);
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
      // Throws NullPointerException with this message if the AppComponent hands back null.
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
      // Same null rule for the error handler, evaluated anew on each get.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
