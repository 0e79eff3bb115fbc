/*
 * Creates RoleUpgradePresenter instances for dependency injection from six providers. get() passes
 * the model and view to the constructor, then sets the error handler, application, image loader
 * and app manager fields one by one through static setters of
 * RoleUpgradePresenter_MembersInjector. The presenter is fully populated before it is returned,
 * and every call asks each provider again and yields a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.mvp.contract.RoleUpgradeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class RoleUpgradePresenter_Factory implements Factory<RoleUpgradePresenter> {
  private final Provider<RoleUpgradeContract.Model> modelProvider;

  private final Provider<RoleUpgradeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  // Stores the providers without calling them; they are resolved only inside get().
  public RoleUpgradePresenter_Factory(Provider<RoleUpgradeContract.Model> modelProvider,
      Provider<RoleUpgradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public RoleUpgradePresenter get() {
    // The model and view are constructor arguments, while the other four dependencies are written
    // afterwards, so the injections below have not happened yet while the constructor body runs.
    RoleUpgradePresenter instance = new RoleUpgradePresenter(modelProvider.get(), rootViewProvider.get());
    RoleUpgradePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    RoleUpgradePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    RoleUpgradePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    RoleUpgradePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  // Static counterpart of the constructor with the same six providers in the same order.
  public static RoleUpgradePresenter_Factory create(
      Provider<RoleUpgradeContract.Model> modelProvider,
      Provider<RoleUpgradeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
    return new RoleUpgradePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  // Returns a presenter with only model and view set; the four injected fields stay unset, so the
  // caller must fill them, at least mErrorHandler, before starting a request.
  public static RoleUpgradePresenter newRoleUpgradePresenter(RoleUpgradeContract.Model model,
      RoleUpgradeContract.View rootView) {
    return new RoleUpgradePresenter(model, rootView);
  }
}
