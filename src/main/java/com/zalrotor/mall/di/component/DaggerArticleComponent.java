/*
 * Wires RecyclerViewFragment. The builder takes an ArticleModule and the AppComponent, and build
 * refuses to continue without both. initialize chains the module's model and view providers, plus
 * AppComponent-backed adapters, into a presenter provider. inject resolves that presenter and
 * stores it in the fragment's presenter field. DoubleCheck wrapping gives one model, one view and
 * one presenter per component instance, however often inject is called.
 */
package com.zalrotor.mall.di.component;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.di.module.ArticleModule;
import com.zalrotor.mall.di.module.ArticleModule_ProvideModelFactory;
import com.zalrotor.mall.di.module.ArticleModule_ProvideViewFactory;
import com.zalrotor.mall.mvp.contract.ArticleContract;
import com.zalrotor.mall.mvp.presenter.ArticlePresenter;
import com.zalrotor.mall.mvp.presenter.ArticlePresenter_Factory;
import com.zalrotor.mall.mvp.ui.widget.photo.RecyclerViewFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ArticleComponent: each article page gets its own component, so its own presenter.
 */
public final class DaggerArticleComponent implements ArticleComponent {
  private Provider<ArticleContract.Model> provideModelProvider;

  private Provider<ArticleContract.View> provideViewProvider;

  private Provider<ArticlePresenter> articlePresenterProvider;

  private DaggerArticleComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The repository-manager adapter is created inline and held only by the model factory. It
    // fetches from the AppComponent on every get, but DoubleCheck makes that get happen once per
    // component.
    this.provideModelProvider =
        DoubleCheck.provider(
            ArticleModule_ProvideModelFactory.create(
                builder.articleModule,
                new com_jess_arms_di_component_AppComponent_repositoryManager(builder.appComponent)));
    this.provideViewProvider =
        DoubleCheck.provider(ArticleModule_ProvideViewFactory.create(builder.articleModule));
    // Assigned after the model and view fields because the factory captures their values now; an
    // earlier assignment would pass it null providers.
    this.articlePresenterProvider =
        DoubleCheck.provider(
            ArticlePresenter_Factory.create(
                provideModelProvider,
                provideViewProvider,
                new com_jess_arms_di_component_AppComponent_rxErrorHandler(builder.appComponent)));
  }

  @Override
  public void inject(RecyclerViewFragment fragment) {
    // The first call builds the model, view and presenter in one pass. Later calls reuse the
    // cached presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, articlePresenterProvider.get());
  }

  public static final class Builder {
    private ArticleModule articleModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The module is checked first, so a builder with neither input set reports ArticleModule.
     */
    public ArticleComponent build() {
      if (articleModule == null) {
        throw new IllegalStateException(ArticleModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerArticleComponent(this);
    }

    public Builder articleModule(ArticleModule articleModule) {
      // A null argument throws NullPointerException immediately, and a second call overwrites the
      // first.
      this.articleModule = Preconditions.checkNotNull(articleModule);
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
      // Turns a null from the AppComponent into a NullPointerException with this message, so null
      // never reaches the model.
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
      // Has no caching, so each get re-queries the AppComponent, and a null result fails the same
      // way.
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
