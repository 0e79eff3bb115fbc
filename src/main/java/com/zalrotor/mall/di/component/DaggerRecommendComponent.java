/*
 * Assembles the recommendation feed fragment. The Builder requires a RecommendModule and
 * AppComponent, and initialize builds five DoubleCheck-cached providers from the module: model,
 * view, presenter, item list and adapter. The repository-manager and error-handler bridges to
 * AppComponent are created inline and passed straight to the factories rather than kept in fields.
 * inject fills three fragment members in turn: the presenter through the base fragment injector,
 * then the item list, then the adapter. The adapter factory is given the cached list provider, so
 * the adapter's provider method receives the same list instance the fragment is given.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.RecommendModule;
import com.zalrotor.mall.di.module.RecommendModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.RecommendModule_ProvideRecommendProductsBeanFactory;
import com.zalrotor.mall.di.module.RecommendModule_ProvideRecommendQuickAdapterFactory;
import com.zalrotor.mall.di.module.RecommendModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.RecommendContract;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.presenter.RecommendPresenter;
import com.zalrotor.mall.mvp.presenter.RecommendPresenter_Factory;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;
import com.zalrotor.mall.mvp.ui.fragments.RecommendFragment;
import com.zalrotor.mall.mvp.ui.fragments.RecommendFragment_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of RecommendComponent. Everything is fragment-scoped, so the fragment and the
 * feed adapter share one item list.
 */
public final class DaggerRecommendComponent implements RecommendComponent {
  /**
   * Cached; built on the first presenter request from the module and AppComponent's repository
   * manager.
   */
  private Provider<RecommendContract.Model> provideModelProvider;

  private Provider<RecommendContract.View> provideViewProvider;

  private Provider<RecommendPresenter> recommendPresenterProvider;

  /**
   * One list per component, because DoubleCheck returns the first list it created for every later
   * get().
   */
  private Provider<List<Item>> provideRecommendProductsBeanProvider;

  private Provider<RecommendQuickAdapter> provideRecommendQuickAdapterProvider;

  private DaggerRecommendComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The list provider must be assigned before the adapter's, and the model and view providers
   * before the presenter's, because each factory captures the provider fields as they stand when
   * create is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository-manager bridge is passed in directly; nothing else references it, so no field
    // holds it.
    this.provideModelProvider =
        DoubleCheck.provider(
            RecommendModule_ProvideModelFactory.create(
                builder.recommendModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    this.provideViewProvider =
        DoubleCheck.provider(RecommendModule_ProvideViewFactory.create(builder.recommendModule));
    this.recommendPresenterProvider =
        DoubleCheck.provider(
            RecommendPresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent)));
    this.provideRecommendProductsBeanProvider =
        DoubleCheck.provider(RecommendModule_ProvideRecommendProductsBeanFactory.create(builder.recommendModule));
    // Passing provideRecommendProductsBeanProvider, rather than a fresh list factory, is what ties
    // the adapter to the fragment's list.
    this.provideRecommendQuickAdapterProvider =
        DoubleCheck.provider(
            RecommendModule_ProvideRecommendQuickAdapterFactory.create(
                builder.recommendModule, provideRecommendProductsBeanProvider));
  }

  @Override
  public void inject(RecommendFragment fragment) {
    // Presenter first, then list, then adapter. The adapter provider also draws on the cached list
    // provider when it builds, so the list is created only once, whichever of the two is requested
    // first.
    BaseFragment_MembersInjector.injectMPresenter(fragment, recommendPresenterProvider.get());
    RecommendFragment_MembersInjector.injectRecommendProductsBeans(
        fragment, provideRecommendProductsBeanProvider.get());
    RecommendFragment_MembersInjector.injectRecommendQuickAdapter(
        fragment, provideRecommendQuickAdapterProvider.get());
  }

  public static final class Builder {
    private RecommendModule recommendModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming RecommendModule when both inputs are missing, since
     * the module is checked first.
     */
    public RecommendComponent build() {
      if (recommendModule == null) {
        throw new IllegalStateException(RecommendModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerRecommendComponent(this);
    }

    public Builder recommendModule(RecommendModule recommendModule) {
      this.recommendModule = Preconditions.checkNotNull(recommendModule);
      return this;
    }

    /**
     * A null argument throws NullPointerException immediately.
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
     * Fetches from AppComponent on every call; a null result raises NullPointerException with the
     * message.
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
