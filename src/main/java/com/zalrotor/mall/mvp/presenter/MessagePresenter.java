/*
 * Loads messages and marks them read through MessageModel, which arrives with the view and error
 * handler in the constructor rather than by field injection. Both requests pass through
 * RxUtils.applySchedulers bound to the view, and stream errors go to the stored RxErrorHandler.
 * Only getMessage reports data back to the view; readMessage shows a toast on failure and does
 * nothing on success.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.MessageContract;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.model.MessageModel;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import tech.gujin.toast.ToastUtil;

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {

    RxErrorHandler rxErrorHandler;

    @Inject
    public MessagePresenter(MessageContract.View rootView, MessageModel model, RxErrorHandler errorHandler) {
        super(model, rootView);
        rxErrorHandler = errorHandler;
    }

    /**
     * start and status are passed to the model unchanged.
     */
    public void getMessage(int start, int status) {
        mModel.getMessages(start, status)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataTableResponse<Map>>(rxErrorHandler) {
                    @Override
                    public void onNext(DataTableResponse<Map> response) {
                        // A null response is treated like a failure; both cases only log, and the
                        // view receives nothing.
                        if (response != null && response.getSuccess()) {
                            Log.i(TAG, "onNext: 成功");
                            mRootView.processMessages(response.getData());
                        } else {
                            Log.i(TAG, "onNext: 失败");
                        }
                    }
                });
    }

    public void readMessage(long messageId) {
        mModel.readMessage(messageId)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<Boolean, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<Boolean, Object> booleanObjectFadeResponse) {
                        // Null and unsuccessful responses produce the same toast; a successful
                        // reply needs no view update.
                        if (booleanObjectFadeResponse == null || !booleanObjectFadeResponse.isSuccess()) {
                            ToastUtil.show("更新已读状态失败");
                        }
                    }
                });
    }

}
