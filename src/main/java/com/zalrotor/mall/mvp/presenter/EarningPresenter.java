/*
 * Fetches monthly earnings rows page by page for an activity-scoped view. getEarningNearMonth
 * forwards its three numbers to the model and passes the stream through RxUtils.applySchedulers
 * bound to the view. It subscribes with an ErrorHandleSubscriber on the injected handler.
 * Successful rows go to processFinancial, and any other outcome becomes a message.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.EarningContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * 收益记录: 最近几个月的收益, 每月一行, 分页
 */
@ActivityScope
public class EarningPresenter extends BasePresenter<EarningContract.Model, EarningContract.View> {
    RxErrorHandler rxErrorHandler;

    @Inject
    public EarningPresenter(EarningContract.Model model, EarningContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }

    /**
     * @param monthCount 最近的月数
     * @param start      偏移量
     * @param length     每页条数
     */
    public void getEarningNearMonth(int monthCount, int start, int length) {
        // All three values reach getFinancial unchanged. For example, with length 10, the page
        // after start 0 is requested with start 10.
        mModel.getFinancial(monthCount, start, length)
                .compose(RxUtils.<FadeResponse<List<Map>, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<Map>, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<Map>, Object> response) {
                        // Rows arrive as raw Maps, so processFinancial has to read the keys
                        // itself. A success with null content still shows the failure message.
                        if (response.isSuccess() && response.getContent() != null) {
                            mRootView.processFinancial(response.getContent());
                        } else {
                            mRootView.showMessage("获取收益记录失败，" + response.getMsg());
                        }
                    }
                });
    }
}
