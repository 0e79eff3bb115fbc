/*
 * Drives a role-upgrade screen with three requests: fetch the next role, ask whether an upgrade is
 * allowed, and request the upgrade. Each request goes through the model, RxUtils.applySchedulers
 * bound to the view, and an ErrorHandleSubscriber built on mErrorHandler. The whole response is
 * handed to a view callback, so the view, not this presenter, checks success. onDestroy clears the
 * injected fields after the base cleanup.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.RoleUpgradeContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;
import com.zalrotor.mall.mvp.utils.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class RoleUpgradePresenter extends BasePresenter<RoleUpgradeContract.Model, RoleUpgradeContract.View> {
    /**
     * The four fields below are set after construction; mErrorHandler is read each time a request
     * subscribes.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RoleUpgradePresenter(RoleUpgradeContract.Model model, RoleUpgradeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Super runs first, then the references are dropped; a request started after this would build
     * its subscriber with a null error handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * 获取下一等级的角色信息
     */
    public void getNextRole() {
        // No success check here, so failed responses reach processGetNextRole too.
        this.mModel.getNextRole()
                .compose(RxUtils.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<TbRole, String>>(this.mErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<TbRole, String> response) {
                        mRootView.processGetNextRole(response);
                    }
                });
    }

    /**
     * 询问是否可以升级
     */
    public void CheckCanUpgrade() {
        // The response is passed on unchanged, whether or not it reports success;
        // processCheckCanUpgrade decides what to show.
        this.mModel.CheckCanUpgrade()
                .compose(RxUtils.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(this.mErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        mRootView.processCheckCanUpgrade(response);
                    }
                });
    }

    /**
     * 申请升级角色
     */
    public void requestUpgrade() {
        // As with the other two requests, failures in the response body go to the view, while
        // stream errors go to mErrorHandler.
        this.mModel.requestUpgrade()
                .compose(RxUtils.applySchedulers(this.mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<String, Object>>(this.mErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<String, Object> response) {
                        mRootView.processRequestUpgrade(response);
                    }
                });
    }
}
