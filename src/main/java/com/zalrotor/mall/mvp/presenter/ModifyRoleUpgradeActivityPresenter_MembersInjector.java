/*
 * Sets the four field-injected collaborators of ModifyRoleUpgradeActivityPresenter. injectMembers
 * resolves each provider and delegates to the static per-field helpers, which the factory also
 * calls directly right after construction, so both paths assign the fields the same way. The
 * helpers write the presenter's fields directly, which requires those fields to be non-private and
 * in this package.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyRoleUpgradeActivityPresenter_MembersInjector implements MembersInjector<ModifyRoleUpgradeActivityPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Keeps the providers without resolving them; values are fetched only when injectMembers runs.
   */
  public ModifyRoleUpgradeActivityPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<ModifyRoleUpgradeActivityPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ModifyRoleUpgradeActivityPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ModifyRoleUpgradeActivityPresenter instance) {
    // Every call resolves all four providers again, so injecting twice replaces each field with
    // whatever the providers return at that moment, including after onDestroy has cleared them.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      ModifyRoleUpgradeActivityPresenter instance, RxErrorHandler mErrorHandler) {
    // There is no null check, so passing null simply clears the field, the same state onDestroy
    // leaves.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      ModifyRoleUpgradeActivityPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      ModifyRoleUpgradeActivityPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      ModifyRoleUpgradeActivityPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
