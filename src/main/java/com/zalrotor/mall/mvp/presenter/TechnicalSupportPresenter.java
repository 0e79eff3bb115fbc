/*
 * Activity-scoped presenter that holds a model and a view through BasePresenter plus four
 * field-injected collaborators. It adds no logic beyond dropping those collaborators when it is
 * destroyed.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.TechnicalSupportContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Presenter 可以调用 Model 层并操作 View 视图进行 UI 更新
@ActivityScope
public class TechnicalSupportPresenter extends BasePresenter<TechnicalSupportContract.Model, TechnicalSupportContract.View> {
    /**
     * The four fields are package-private so the members injector in this package can assign them;
     * they stay null between construction and injection.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public TechnicalSupportPresenter(TechnicalSupportContract.Model model, TechnicalSupportContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the references are cleared so a destroyed presenter no
        // longer keeps the Application, AppManager, image loader or error handler reachable.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
