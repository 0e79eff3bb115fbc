/*
 * Builds NoviceTutorialActivity's presenter from a Builder-supplied view and six AppComponent
 * values, with no module. Each AppComponent accessor gets its own named adapter class held in a
 * field, so a single applicationProvider is shared by the model and presenter factories.
 * initialize assigns all six adapters first, then the cached model, then the view's instance
 * provider, and finally the cached presenter that inject() hands to the activity.
 */
package com.zalrotor.mall.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.NoviceTutorialContract;
import com.zalrotor.mall.mvp.model.NoviceTutorialModel_Factory;
import com.zalrotor.mall.mvp.presenter.NoviceTutorialPresenter;
import com.zalrotor.mall.mvp.presenter.NoviceTutorialPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.NoviceTutorialActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of NoviceTutorialComponent: the view is bound by the
 * builder; model and presenter are scoped to the component.
 */
public final class DaggerNoviceTutorialComponent implements NoviceTutorialComponent {
  /**
   * Each adapter field calls its AppComponent accessor on every get() and caches nothing.
   */
  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private com_jess_arms_di_component_AppComponent_gson gsonProvider;

  /**
   * Read twice: once by the model factory and once by the presenter factory.
   */
  private com_jess_arms_di_component_AppComponent_application applicationProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  private com_jess_arms_di_component_AppComponent_imageLoader imageLoaderProvider;

  private com_jess_arms_di_component_AppComponent_appManager appManagerProvider;

  /**
   * Typed as the contract's Model; the raw Provider cast in initialize lets the factory's provider
   * be stored under this type.
   */
  private Provider<NoviceTutorialContract.Model> noviceTutorialModelProvider;

  /**
   * Returns the exact view given to the Builder on every get(), so no DoubleCheck is needed.
   */
  private Provider<NoviceTutorialContract.View> viewProvider;

  private Provider<NoviceTutorialPresenter> noviceTutorialPresenterProvider;

  private DaggerNoviceTutorialComponent(Builder builder) {
    initialize(builder);
  }

  public static NoviceTutorialComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The adapters are assigned first because the model and presenter factories capture these fields
   * when they are created; assigning them later would hand null to those factories.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.gsonProvider =
        new com_jess_arms_di_component_AppComponent_gson(builder.appComponent);
    this.applicationProvider =
        new com_jess_arms_di_component_AppComponent_application(builder.appComponent);
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    this.imageLoaderProvider =
        new com_jess_arms_di_component_AppComponent_imageLoader(builder.appComponent);
    this.appManagerProvider =
        new com_jess_arms_di_component_AppComponent_appManager(builder.appComponent);
    // The model is built from the repository manager, Gson and Application, and DoubleCheck keeps
    // the first instance.
    this.noviceTutorialModelProvider =
        DoubleCheck.provider(
            (Provider) NoviceTutorialModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    // build() has already rejected a missing view, so the value wrapped here is set.
    this.viewProvider = InstanceFactory.create(builder.view);
    // Arguments follow the presenter factory's parameter order: model, view, error handler,
    // Application, ImageLoader, AppManager. All six providers are assigned above.
    this.noviceTutorialPresenterProvider =
        DoubleCheck.provider(
            NoviceTutorialPresenter_Factory.create(
                noviceTutorialModelProvider,
                viewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(NoviceTutorialActivity activity) {
    // The first call builds model and presenter; injecting again through this component reuses the
    // cached presenter.
    BaseActivity_MembersInjector.injectMPresenter(activity, noviceTutorialPresenterProvider.get());
  }

  /**
   * Private implementation of the component's Builder interface, reached only through builder().
   */
  private static final class Builder implements NoviceTutorialComponent.Builder {
    private AppComponent appComponent;

    private NoviceTutorialContract.View view;

    @Override
    public NoviceTutorialComponent build() {
      // AppComponent is checked before the view. Since the setters reject null, these throws only
      // report a setter that was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(NoviceTutorialContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoviceTutorialComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      // A null AppComponent throws NullPointerException immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(NoviceTutorialContract.View view) {
      // Same fast failure for a null view.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get().
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_repositoryManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null result throws NullPointerException with this message at get() time.
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_gson implements Provider<Gson> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_gson(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      // Gson is fetched per get(); a null throws here.
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_application implements Provider<Application> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_application(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Application is looked up anew each time, even though both factories share this adapter.
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // The error handler is fetched on each get(); a null throws.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_imageLoader implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_imageLoader(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      // ImageLoader is read from AppComponent per call; a null throws NullPointerException.
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class com_jess_arms_di_component_AppComponent_appManager implements Provider<AppManager> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_appManager(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // AppManager is fetched per get(); a null result throws here.
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
