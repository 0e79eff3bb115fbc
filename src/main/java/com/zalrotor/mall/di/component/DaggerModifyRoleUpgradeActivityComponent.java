/*
 * Builds ModifyRoleUpgradeActivity's presenter from a view passed to the Builder and values pulled
 * from AppComponent, with no module. initialize wraps each AppComponent accessor in an anonymous
 * Provider. It builds the cached model from the repository manager, Gson and Application, then the
 * cached presenter from that model, the view, error handler, Application, ImageLoader and
 * AppManager. The Builder class is private and is reached only through builder().
 */
package com.zalrotor.mall.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.ModifyRoleUpgradeActivityContract;
import com.zalrotor.mall.mvp.model.ModifyRoleUpgradeActivityModel;
import com.zalrotor.mall.mvp.model.ModifyRoleUpgradeActivityModel_Factory;
import com.zalrotor.mall.mvp.presenter.ModifyRoleUpgradeActivityPresenter;
import com.zalrotor.mall.mvp.presenter.ModifyRoleUpgradeActivityPresenter_Factory;
import com.zalrotor.mall.mvp.ui.activity.ModifyRoleUpgradeActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger implementation of ModifyRoleUpgradeActivityComponent. The view comes from the builder; the
 * model is bound to ModifyRoleUpgradeActivityModel; model and presenter are scoped to the component.
 */
public final class DaggerModifyRoleUpgradeActivityComponent implements ModifyRoleUpgradeActivityComponent {
  /**
   * Only two fields are kept; the AppComponent adapters live as anonymous classes inside
   * initialize.
   */
  private Provider<ModifyRoleUpgradeActivityModel> modifyRoleUpgradeActivityModelProvider;

  private Provider<ModifyRoleUpgradeActivityPresenter> modifyRoleUpgradeActivityPresenterProvider;

  private DaggerModifyRoleUpgradeActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static ModifyRoleUpgradeActivityComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured as a final local so the anonymous providers below can read it; they keep this
    // reference for the component's lifetime.
    final AppComponent appComponent = builder.appComponent;
    // Held in a local because both the model and the presenter factories take Application, so one
    // adapter serves both.
    Provider<Application> applicationProvider = new Provider<Application>() {
      @Override
      public Application get() {
        return Preconditions.checkNotNull(
            appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
    };
    this.modifyRoleUpgradeActivityModelProvider =
        DoubleCheck.provider(
            ModifyRoleUpgradeActivityModel_Factory.create(
                new Provider<IRepositoryManager>() {
                  @Override
                  public IRepositoryManager get() {
                    // Like every adapter in this method, a null from AppComponent throws
                    // NullPointerException with this message when get() runs, not during build().
                    return Preconditions.checkNotNull(
                        appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
                  }
                },
                new Provider<Gson>() {
                  @Override
                  public Gson get() {
                    return Preconditions.checkNotNull(
                        appComponent.gson(), "Cannot return null from a non-@Nullable component method");
                  }
                },
                applicationProvider));
    // The view is wrapped by InstanceFactory, so every get() returns the exact object given to the
    // Builder. build() has already refused a missing view.
    this.modifyRoleUpgradeActivityPresenterProvider =
        DoubleCheck.provider(
            ModifyRoleUpgradeActivityPresenter_Factory.create(
                (Provider) modifyRoleUpgradeActivityModelProvider,
                InstanceFactory.create(builder.view),
                new Provider<RxErrorHandler>() {
                  @Override
                  public RxErrorHandler get() {
                    return Preconditions.checkNotNull(
                        appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
                  }
                },
                applicationProvider,
                new Provider<ImageLoader>() {
                  @Override
                  public ImageLoader get() {
                    return Preconditions.checkNotNull(
                        appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
                  }
                },
                new Provider<AppManager>() {
                  @Override
                  public AppManager get() {
                    return Preconditions.checkNotNull(
                        appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
                  }
                }));
  }

  @Override
  public void inject(ModifyRoleUpgradeActivity activity) {
    // The first call builds the model and presenter; later calls on this component reuse both.
    BaseActivity_MembersInjector.injectMPresenter(activity, modifyRoleUpgradeActivityPresenterProvider.get());
  }

  /**
   * Private, so callers see only the ModifyRoleUpgradeActivityComponent.Builder interface that
   * builder() returns.
   */
  private static final class Builder implements ModifyRoleUpgradeActivityComponent.Builder {
    private AppComponent appComponent;

    private ModifyRoleUpgradeActivityContract.View view;

    @Override
    public ModifyRoleUpgradeActivityComponent build() {
      // AppComponent is checked before the view. The setters reject null themselves, so these
      // throws only mean a setter was never called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (view == null) {
        throw new IllegalStateException(
            ModifyRoleUpgradeActivityContract.View.class.getCanonicalName() + " must be set");
      }
      return new DaggerModifyRoleUpgradeActivityComponent(this);
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(ModifyRoleUpgradeActivityContract.View view) {
      // A null view fails here with NullPointerException rather than in build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }
  }
}
