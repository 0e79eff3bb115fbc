/*
 * Presenter for the role-upgrade modification screen. It holds four framework collaborators set by
 * field injection after construction and adds no request methods of its own.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.ModifyRoleUpgradeActivityContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class ModifyRoleUpgradeActivityPresenter extends BasePresenter<ModifyRoleUpgradeActivityContract.Model, ModifyRoleUpgradeActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    /**
     * Model and view go to the base class; the four fields are still null when this returns.
     */
    @Inject
    public ModifyRoleUpgradeActivityPresenter(ModifyRoleUpgradeActivityContract.Model model, ModifyRoleUpgradeActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Base cleanup runs first, then the injected references are dropped, so any later use of them
     * meets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
