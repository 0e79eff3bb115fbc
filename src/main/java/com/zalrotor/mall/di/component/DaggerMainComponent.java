/*
 * Wires MainActivity's presenter. The Builder takes a MainModule and AppComponent. initialize
 * chains the module-provided view, MainContract.Model and UserModel, plus two AppComponent
 * adapters, into a cached MainPresenter, which inject() sets on the activity. Both models come
 * from the module and read through the same repositoryManagerProvider instance.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.MainModule;
import com.zalrotor.mall.di.module.MainModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.MainModule_ProvideUserModelFactory;
import com.zalrotor.mall.di.module.MainModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.MainContract;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.presenter.MainPresenter;
import com.zalrotor.mall.mvp.presenter.MainPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of MainComponent: view, both models and the presenter are scoped to the
 * component.
 */
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainContract.View> provideViewProvider;

  private com_jess_arms_di_component_AppComponent_repositoryManager repositoryManagerProvider;

  private Provider<MainContract.Model> provideModelProvider;

  private com_jess_arms_di_component_AppComponent_rxErrorHandler rxErrorHandlerProvider;

  /**
   * UserModel comes from a module method rather than its constructor, and it is cached per
   * component just like the main model.
   */
  private Provider<UserModel> provideUserModelProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private DaggerMainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * repositoryManagerProvider is assigned before both model factories read it, and all four
   * presenter inputs exist before MainPresenter_Factory.create runs. Arguments there follow the
   * factory's parameter order: model, view, error handler, user model.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(MainModule_ProvideViewFactory.create(builder.mainModule));
    this.repositoryManagerProvider =
        new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent);
    this.provideModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideModelFactory.create(builder.mainModule, repositoryManagerProvider));
    this.rxErrorHandlerProvider =
        new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent);
    // Shares repositoryManagerProvider with the main model. Because that adapter asks AppComponent
    // on every get(), whether the two models see one manager is up to AppComponent.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MainModule_ProvideUserModelFactory.create(builder.mainModule, repositoryManagerProvider));
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                rxErrorHandlerProvider,
                provideUserModelProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    // The first call builds and caches the MainPresenter. Injecting a second MainActivity through
    // the same component gives it that same presenter, and with it the same module-provided view.
    BaseActivity_MembersInjector.injectMPresenter(activity, mainPresenterProvider.get());
  }

  public static final class Builder {
    private MainModule mainModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked before AppComponent. Because the setters reject null themselves, these
     * exceptions only report a setter that was never called.
     */
    public MainComponent build() {
      if (mainModule == null) {
        throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainComponent(this);
    }

    public Builder mainModule(MainModule mainModule) {
      // Fails fast with NullPointerException on a null module.
      this.mainModule = Preconditions.checkNotNull(mainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() on each get(); nothing is cached here.
   */
  private static class com_jess_arms_di_component_AppComponent_repositoryManager
      implements Provider<IRepositoryManager> {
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

  private static class com_jess_arms_di_component_AppComponent_rxErrorHandler
      implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    com_jess_arms_di_component_AppComponent_rxErrorHandler(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Fetched fresh on each get(); a null from AppComponent throws here.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
