/*
 * Creates InvitePosterPresenter instances for Dagger in two steps. It calls the two-argument
 * constructor with the model and view from their providers, then sets the four injected fields
 * through the static helpers of InvitePosterPresenter_MembersInjector. The field step has to
 * follow construction because the fields exist only on the instance. Each get() makes a new
 * presenter and draws a fresh value from every provider.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.mvp.contract.InvitePosterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InvitePosterPresenter_Factory implements Factory<InvitePosterPresenter> {
  private final Provider<InvitePosterContract.Model> modelProvider;

  private final Provider<InvitePosterContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public InvitePosterPresenter_Factory(
      Provider<InvitePosterContract.Model> modelProvider,
      Provider<InvitePosterContract.View> rootViewProvider,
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
  public InvitePosterPresenter get() {
    // Construction comes first because the member setters need an existing instance to write into.
    InvitePosterPresenter instance =
        new InvitePosterPresenter(modelProvider.get(), rootViewProvider.get());
    // The four field assignments are independent of each other, but all must be done before the
    // presenter's requests run, since the subscribers use mErrorHandler.
    InvitePosterPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    InvitePosterPresenter_MembersInjector.injectMApplication(
        instance, mApplicationProvider.get());
    InvitePosterPresenter_MembersInjector.injectMImageLoader(
        instance, mImageLoaderProvider.get());
    InvitePosterPresenter_MembersInjector.injectMAppManager(
        instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Static entry point that does the same as the constructor, taking the providers in the same
   * order.
   */
  public static InvitePosterPresenter_Factory create(
      Provider<InvitePosterContract.Model> modelProvider,
      Provider<InvitePosterContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new InvitePosterPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds a presenter with no field injection, so its error handler, application, image loader
   * and app manager stay null until they are set separately.
   */
  public static InvitePosterPresenter newInvitePosterPresenter(
      InvitePosterContract.Model model, InvitePosterContract.View rootView) {
    return new InvitePosterPresenter(model, rootView);
  }
}
