/*
 * Loads every system constant for an activity-scoped view. getAllConst asks the model for the list
 * and passes the stream through RxUtils.applySchedulers bound to the view. It then subscribes with
 * an ErrorHandleSubscriber built on the injected RxErrorHandler, so stream errors go to that
 * handler. Business failures become a text message on the view.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.ConstContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.consts.TbConst;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 系统常数
 */
@ActivityScope
public class ConstPresenter extends BasePresenter<ConstContract.Model, ConstContract.View> {
    /**
     * Set once in the constructor and handed to each new subscriber.
     */
    RxErrorHandler rxErrorHandler;

    @Inject
    public ConstPresenter(ConstContract.Model model, ConstContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 获取全部系统常数
     */
    public void getAllConst() {
        mModel.commonConstGetAll()
                .compose(RxUtils.<FadeResponse<List<TbConst>, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<TbConst>, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<TbConst>, Object> response) {
                        // The view receives the list only when the call succeeds and the content
                        // is non-null. A success with null content shows the failure text with the
                        // server message appended.
                        if (response.isSuccess() && response.getContent() != null) {
                            mRootView.getAllConst(response.getContent());
                        } else {
                            mRootView.showMessage("获取系统常数失败，" + response.getMsg());
                        }
                    }
                });
    }
}
