/*
 * Creates NoviceTutorialPresenter instances for Dagger. The model and view providers feed the
 * constructor, and NoviceTutorialPresenter_MembersInjector applies the other four right after
 * construction. Each get() resolves all six providers again and returns a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.mvp.contract.NoviceTutorialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NoviceTutorialPresenter_Factory implements Factory<NoviceTutorialPresenter> {
  /**
   * Supplies the constructor's first argument, the model passed on to the base presenter.
   */
  private final Provider<NoviceTutorialContract.Model> modelProvider;

  private final Provider<NoviceTutorialContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Stores the six providers as given without resolving them; create() passes its arguments in
   * this same order.
   */
  public NoviceTutorialPresenter_Factory(
      Provider<NoviceTutorialContract.Model> modelProvider,
      Provider<NoviceTutorialContract.View> rootViewProvider,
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
  public NoviceTutorialPresenter get() {
    // The presenter must exist before its fields can be written. Injection finishes before the
    // instance is returned, so callers of get() never see mErrorHandler unset unless its provider
    // yields null.
    NoviceTutorialPresenter instance = new NoviceTutorialPresenter(modelProvider.get(), rootViewProvider.get());
    NoviceTutorialPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    NoviceTutorialPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    NoviceTutorialPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    NoviceTutorialPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point for the component; calling it resolves no provider.
   */
  public static NoviceTutorialPresenter_Factory create(
      Provider<NoviceTutorialContract.Model> modelProvider,
      Provider<NoviceTutorialContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new NoviceTutorialPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Constructs without field injection, so getNoviceTutorialList would run with a null
   * mErrorHandler until the caller injects the four fields.
   */
  public static NoviceTutorialPresenter newNoviceTutorialPresenter(
      NoviceTutorialContract.Model model, NoviceTutorialContract.View rootView) {
    return new NoviceTutorialPresenter(model, rootView);
  }
}
