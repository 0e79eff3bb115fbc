/*
 * Presenter for the novice tutorial screen: it requests one page of tutorials from its model and
 * hands the list to the view. The request runs through RxUtils.applySchedulers bound to the view,
 * with stream errors sent to the field-injected mErrorHandler. Calls must therefore come after
 * field injection and before onDestroy, which clears that field.
 */
package com.zalrotor.mall.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.NoviceTutorialContract;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.NoviceTutorial;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

@ActivityScope
public class NoviceTutorialPresenter extends BasePresenter<NoviceTutorialContract.Model, NoviceTutorialContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public NoviceTutorialPresenter(NoviceTutorialContract.Model model, NoviceTutorialContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取新手引导列表
     */
    public void getNoviceTutorialList(int pageNum, int pageSize) {
        // pageNum and pageSize go to the model unchanged.
        mModel.selectNoviceTutorialList(pageNum, pageSize)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataTableResponse<NoviceTutorial>>(mErrorHandler) {
                    @Override
                    public void onNext(DataTableResponse<NoviceTutorial> noviceTutorialResponse) {
                        // On a false success flag the view is not called at all; only a fixed
                        // toast appears, and the server's message is not used.
                        if (noviceTutorialResponse.getSuccess()){
                            List<NoviceTutorial> noviceTutorialList = noviceTutorialResponse.getData();
                            mRootView.processNoviceTutorialList(noviceTutorialList);
                        } else {
                            ToastUtil.show("获取新手引导列表失败");
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then all four injected references are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
