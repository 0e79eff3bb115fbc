/*
 * Serves the main screen with two requests that both go through the injected UserModel rather than
 * the contract model. Both compose the request with RxUtils.applySchedulers on the view, subscribe
 * with an ErrorHandleSubscriber tied to the RxErrorHandler, and read the FadeResponse in onNext.
 * One resolves pasted text into a single item for the view. The other fetches the unread-message
 * count and records in SpUtils whether any exist.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.contract.MainContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKItemInfoResult;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.utils.RxUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    RxErrorHandler rxErrorHandler;
    /**
     * Source of both requests below; the contract model passed to super is not called in this
     * class.
     */
    UserModel userModel;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView, RxErrorHandler rxErrorHandler, UserModel userModel) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
        this.userModel = userModel;
    }

    /**
     * 解析淘口令
     */
    public void convertTaoSecurity(String paste) {
        userModel.convertTaoSecurity(paste)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<TBKItemInfoResult, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<TBKItemInfoResult, String> response) {
                        if (response.isSuccess()) {
                            try {
                                // Takes only the first item of the result list. A null link or an
                                // empty list throws and is caught below, so the view is not
                                // called.
                                TBKItemInfoResult.TbkItemInfoGetResponseBean.ResultsBean.NTbkItemBean bean = response.getContent().getTbk_item_info_get_response().getResults().getN_tbk_item().get(0);
                                if (bean != null) {
                                    mRootView.processResultOfTaoSecurity(bean);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.i(TAG, "onNext: 解析淘口令返回结果失败，"+e.getLocalizedMessage());
                            }
                        } else {
                            // Failures are only logged, with attach as the detail, and nothing
                            // reaches the view.
                            Log.i(TAG, "onNext: 解析淘口令失败了，" + response.getAttach());
                        }
                    }
                });
    }

    /**
     * 获取用户未读消息数量
     */
    public void getUserUnReadMsg() {
        userModel.userUnReadMsg()
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<Integer, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<Integer, Object> response) {
                        if (response.isSuccess()) {

                            // Only a non-null, non-zero count reaches the view. For example, 3
                            // calls processUnReadMsgCount(3) and stores "yes" under "hasMsg",
                            // while null or 0 stores "no" without touching the view. A failed
                            // response changes nothing.
                            if (response.getContent() != null && response.getContent()!= 0){
                                mRootView.processUnReadMsgCount(response.getContent());
                                SpUtils.put(BaseApp.getInstance(),"hasMsg","yes");
                            }else {
                                SpUtils.put(BaseApp.getInstance(),"hasMsg","no");
                            }
                        }
                    }
                });
    }
}
