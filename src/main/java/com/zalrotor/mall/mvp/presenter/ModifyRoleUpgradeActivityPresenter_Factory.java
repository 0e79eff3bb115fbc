/*
 * Creates ModifyRoleUpgradeActivityPresenter instances for Dagger from six providers. Two
 * providers feed the constructor and four feed field injection through
 * ModifyRoleUpgradeActivityPresenter_MembersInjector. The factory holds only providers and
 * resolves them each time get() is called, so each call builds a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.mvp.contract.ModifyRoleUpgradeActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ModifyRoleUpgradeActivityPresenter_Factory implements Factory<ModifyRoleUpgradeActivityPresenter> {
  private final Provider<ModifyRoleUpgradeActivityContract.Model> modelProvider;

  private final Provider<ModifyRoleUpgradeActivityContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the providers as given without resolving them; create() passes its arguments in this
   * same order, with the two constructor inputs first.
   */
  public ModifyRoleUpgradeActivityPresenter_Factory(
      Provider<ModifyRoleUpgradeActivityContract.Model> modelProvider,
      Provider<ModifyRoleUpgradeActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public ModifyRoleUpgradeActivityPresenter get() {
    // Construction comes first because the injected fields can only be written on an existing
    // instance. The four writes are independent, so their order, which differs from the field
    // declarations, does not change the result.
    ModifyRoleUpgradeActivityPresenter instance = new ModifyRoleUpgradeActivityPresenter(modelProvider.get(), rootViewProvider.get());
    ModifyRoleUpgradeActivityPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ModifyRoleUpgradeActivityPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ModifyRoleUpgradeActivityPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ModifyRoleUpgradeActivityPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point used to obtain the factory; it calls no provider.
   */
  public static ModifyRoleUpgradeActivityPresenter_Factory create(
      Provider<ModifyRoleUpgradeActivityContract.Model> modelProvider,
      Provider<ModifyRoleUpgradeActivityContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ModifyRoleUpgradeActivityPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Builds the presenter without the four field values, leaving them null until the caller injects
   * them, for example through the members injector.
   */
  public static ModifyRoleUpgradeActivityPresenter newModifyRoleUpgradeActivityPresenter(
      ModifyRoleUpgradeActivityContract.Model model,
      ModifyRoleUpgradeActivityContract.View rootView) {
    return new ModifyRoleUpgradeActivityPresenter(model, rootView);
  }
}
