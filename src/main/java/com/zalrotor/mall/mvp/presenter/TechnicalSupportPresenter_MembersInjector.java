/*
 * Fills the four package-private collaborator fields of a TechnicalSupportPresenter that has
 * already been constructed. injectMembers resolves each stored provider once per call and hands
 * the value to a static setter. TechnicalSupportPresenter_Factory calls the same static setters
 * directly, so both paths write the fields in the same way. The presenter fields must stay visible
 * within this package for these assignments to compile.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 将编译 @inject 注解生成
public final class TechnicalSupportPresenter_MembersInjector implements MembersInjector<TechnicalSupportPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    public TechnicalSupportPresenter_MembersInjector( Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    /**
     * Wraps the providers in a new injector; nothing is resolved until injectMembers runs.
     */
    public static MembersInjector<TechnicalSupportPresenter> create( Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TechnicalSupportPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    @Override
    public void injectMembers(TechnicalSupportPresenter instance) {
        // Calling this again on the same presenter asks the providers again and overwrites the
        // fields with whatever they return at that time.
        injectMErrorHandler(instance, mErrorHandlerProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
        injectMImageLoader(instance, mImageLoaderProvider.get());
        injectMAppManager(instance, mAppManagerProvider.get());
    }

    /**
     * Plain assignment with no null check, so passing null clears the field.
     */
    public static void injectMErrorHandler(TechnicalSupportPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    public static void injectMApplication(TechnicalSupportPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    public static void injectMImageLoader(TechnicalSupportPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    public static void injectMAppManager(TechnicalSupportPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
