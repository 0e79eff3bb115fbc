/*
 * Fetches invitation poster images and the share link for an invite screen. Unlike the
 * constructor-injected presenters, its error handler, app manager, image loader and application
 * arrive by field injection after construction. Those fields are therefore null until the injector
 * has run and cannot be used from the constructor. getInvitePosterSet turns the returned carousels
 * into a list of picture URLs for the view, while getShareUrl stores the returned link under the
 * "qrCode" key through SpUtils. onDestroy drops the injected references after the base teardown.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.contract.InvitePosterContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Carousel;
import com.zalrotor.mall.mvp.utils.RxUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

@ActivityScope
public class InvitePosterPresenter extends BasePresenter<InvitePosterContract.Model, InvitePosterContract.View> {
    /**
     * Filled after construction, so both requests must only be made once injection is complete,
     * because each subscriber is built from this handler.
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
    public InvitePosterPresenter(InvitePosterContract.Model model, InvitePosterContract.View rootView) {
        super(model, rootView);
    }

    public void getInvitePosterSet(){
        // The value 4 is passed to the model as is; its meaning is defined by the model.
        mModel.getInvitePosters(4).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<FadeResponse<List<Carousel>, String>>(mErrorHandler) {
            @Override
            public void onNext(FadeResponse<List<Carousel>, String> response) {
                if(response.isSuccess()) {
                    // The list starts empty, so the view is called even when there are no
                    // carousels. For example, two carousels give two URLs in the same order.
                    List<String> list = new ArrayList<>();
                    if (response.getContent().size() != 0) {
                        // If reading any item throws, a toast shows the error, and the URLs
                        // collected before the failure are still passed to the view.
                        try {
                            for (int i = 0; i < response.getContent().size(); i++) {
                                list.add(response.getContent().get(i).getPicUrl());
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            ToastUtil.show("图片获取失败，"+e.getLocalizedMessage());
                        }
                    }
                    mRootView.processInvitePoster(list);
                }else {
                    ToastUtil.show("获取海报失败，"+response.getMsg());
                }

            }
        });
    }

    public void getShareUrl(){
        mModel.getShareUrl().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<FadeResponse<String, String>>(mErrorHandler) {
            @Override
            public void onNext(FadeResponse<String, String> response) {
                if (response.isSuccess()){
                    // The view is notified whether or not the request succeeded. On failure, this
                    // call leaves the stored value untouched.
                    SpUtils.put(BaseApp.getInstance(),"qrCode",response.getContent());
                }
                mRootView.processGetShareUrl();
            }
        });
    }

    /**
     * Runs the base teardown first, then clears the four injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
