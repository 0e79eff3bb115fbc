/*
 * Loads three shop lists for a fragment-scoped view: a paged general list, the direct list and a
 * paged secondary list. Each method runs the model call through RxUtils.applySchedulers bound to
 * the view. It then subscribes with an ErrorHandleSubscriber on the shared injected handler, so
 * stream errors go to that handler. On success the content goes to the matching view callback. On
 * failure, all three methods show the same message with the server text appended. No paging state
 * is kept here, so callers track offsets.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.OperatorContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 运营商: 店铺列表, 直属粉丝的店铺和二级粉丝的店铺
 */
@FragmentScope
public class OperatorPresenter extends BasePresenter<OperatorContract.Model, OperatorContract.View> {

    /**
     * Shared by all three subscribers; set once in the constructor.
     */
    private RxErrorHandler rxErrorHandler;

    @Inject
    public OperatorPresenter(OperatorContract.Model model, OperatorContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * 从 start 开始获取一页店铺
     */
    public void list(int start) {
        // The first argument is always 1 and the page size is ConstUtil.PAGE_LENGTH. For example,
        // start 0 asks for the first page, and the caller must pass start plus PAGE_LENGTH for the
        // next.
        mModel.getOperatorList(1, start, ConstUtil.PAGE_LENGTH)
                .compose(RxUtils.<FadeResponse<List<TbOperatorShop>, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<TbOperatorShop>, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<TbOperatorShop>, Object> response) {
                        // Content is not null-checked in any of the three methods, so a success
                        // carrying null content reaches the view callback as null.
                        if (response.isSuccess()) {
                            mRootView.processOperatorList(response.getContent());
                        } else {
                            mRootView.showMessage("获取店铺失败，" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * 直属粉丝的店铺
     */
    public void getDirectShop() {
        // Takes no offset or page size, and whatever list the model returns is passed on whole.
        mModel.getDirectShop()
                .compose(RxUtils.<FadeResponse<List<TbOperatorShop>, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<TbOperatorShop>, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<TbOperatorShop>, Object> response) {
                        if (response.isSuccess()) {
                            mRootView.processDirectShop(response.getContent());
                        } else {
                            mRootView.showMessage("获取店铺失败，" + response.getMsg());
                        }
                    }
                });
    }

    /**
     * 从 start 开始获取一页二级粉丝的店铺
     */
    public void getSecondaryShop(int start) {
        // Only the offset is passed, and any page size is left to the model's getSecondaryShop.
        mModel.getSecondaryShop(start)
                .compose(RxUtils.<FadeResponse<List<TbOperatorShop>, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<TbOperatorShop>, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<TbOperatorShop>, Object> response) {
                        if (response.isSuccess()) {
                            mRootView.processSecondaryShop(response.getContent());
                        } else {
                            mRootView.showMessage("获取店铺失败，" + response.getMsg());
                        }
                    }
                });
    }
}
