/*
 * Loads a user's fans and their total count for a fans screen. Each public method asks the model
 * for an observable, runs it through RxUtils.applySchedulers bound to the view, and subscribes
 * with an ErrorHandleSubscriber built on the injected RxErrorHandler. When the response's success
 * flag is set, the data goes to a matching view callback; otherwise the view shows a fixed failure
 * message. Errors raised by the stream itself go to the error handler, not to onNext. The methods
 * share only the model, view and handler, so they can be called in any order.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.FansContract;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Relation;
import com.zalrotor.mall.mvp.utils.RxUtils;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class FansPresenter extends BasePresenter<FansContract.Model, FansContract.View> {
    /**
     * Set once in the constructor and handed to every subscriber, so stream errors from all three
     * requests are routed to one place.
     */
    private RxErrorHandler rxErrorHandler;



    @Inject
    public FansPresenter(FansContract.Model model, FansContract.View rootView
            ,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler=rxErrorHandler;
    }

    /**
     * The page number goes to the model unchanged, so the caller tracks which page comes next.
     */
    public void getDirectFans(int page){
        mModel.getDirectFans(page).compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<DataTableResponse<Relation>>(rxErrorHandler){
                    @Override
                    public void onNext(DataTableResponse<Relation> response) {
                        // Only the success flag is checked; the data is passed on even if it is
                        // empty.
                        if (response.getSuccess()){
                            mRootView.processDirectFansResponse(response.getData());
                        }else {
                            mRootView.showMessage("请求失败");
                        }
                    }
                });
    }


    /**
     * Same flow as getDirectFans, but for all fans, reported through processAllFansResponse.
     */
    public void getAllFans(int page){
        mModel.getAllFans(page).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<DataTableResponse<Relation>>(rxErrorHandler) {
            @Override
            public void onNext(DataTableResponse<Relation> response) {
                if (response.getSuccess()){
                    mRootView.processAllFansResponse(response.getData());
                }else {
                    mRootView.showMessage("请求失败");
                }
            }
        });
    }

    public void getCountOfAllFans(){
        mModel.getCountAllFans().compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<FadeResponse<Long, Object>>(rxErrorHandler) {
            @Override
            public void onNext(FadeResponse<Long, Object> response) {
                // Unlike the page requests, this also requires non-null content, so a success that
                // carries no count is shown as a failure.
                if (response.isSuccess()&&response.getContent()!=null){
                    mRootView.processCountAllFans(response.getContent());
                }else {
                    mRootView.showMessage("请求失败");
                }
            }
        });
    }


}
