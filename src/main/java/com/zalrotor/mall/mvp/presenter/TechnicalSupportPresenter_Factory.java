/*
 * Creates TechnicalSupportPresenter objects in two stages: the model and view go through the
 * constructor, then four collaborators are written into fields by the static helpers of
 * TechnicalSupportPresenter_MembersInjector. The six providers are captured at creation and only
 * queried inside get(), so every call yields a fresh presenter with all fields populated.
 * newTechnicalSupportPresenter offers the constructor step alone and leaves the injected fields
 * null.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.zalrotor.mall.mvp.contract.TechnicalSupportContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 将编译 @inject 注解生成
public final class TechnicalSupportPresenter_Factory implements Factory<TechnicalSupportPresenter> {
    private final Provider<TechnicalSupportContract.Model> modelProvider;
    private final Provider<TechnicalSupportContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;

    /**
     * Only stores the providers; because all six have different type arguments, passing them in
     * the wrong order fails to compile instead of miswiring the presenter.
     */
    public TechnicalSupportPresenter_Factory( Provider<TechnicalSupportContract.Model> modelProvider,
                                            Provider<TechnicalSupportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
    }

    @Override
    public TechnicalSupportPresenter get() {
        // Construction has to come first because the field helpers need an existing instance; the
        // four fields are null until the calls below finish.
        TechnicalSupportPresenter instance = new TechnicalSupportPresenter(modelProvider.get(), rootViewProvider.get());
        // Each helper assigns one field directly; their order has no effect because none of them
        // reads another field.
        TechnicalSupportPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
        TechnicalSupportPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        TechnicalSupportPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
        TechnicalSupportPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
        return instance;
    }

    public static TechnicalSupportPresenter_Factory create( Provider<TechnicalSupportContract.Model> modelProvider,
                                                           Provider<TechnicalSupportContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider) {
        return new TechnicalSupportPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
    }

    /**
     * Builds a presenter without field injection; its error handler, application, image loader and
     * app manager stay null unless a members injector is applied afterwards.
     */
    public static TechnicalSupportPresenter newTechnicalSupportPresenter(TechnicalSupportContract.Model model, TechnicalSupportContract.View rootView) {
        return new TechnicalSupportPresenter(model, rootView);
    }
}
