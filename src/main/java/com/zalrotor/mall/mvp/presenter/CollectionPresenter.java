/*
 * Loads a page of the user's collected items for one platform and passes them to the view. The
 * presenter has no contract model, and CollectionModel and RxErrorHandler are injected into fields
 * after construction, so getCollection can run only once injection is done.
 */
package com.zalrotor.mall.mvp.presenter;

import android.util.Log;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.CollectionContract;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.TbCollectionItem;
import com.zalrotor.mall.mvp.model.CollectionModel;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class CollectionPresenter extends BasePresenter<IModel, CollectionContract.View> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    CollectionModel collectionModel;

    @Inject
    public CollectionPresenter(CollectionContract.View rootView) {
        super(rootView);
    }

    /**
     * 获取收藏
     *
     * @param pageNo
     * @param pageSize
     * @param platform
     */
    public void getCollection(int pageNo, int pageSize, int platform) {
        // pageNo, pageSize and platform go to the model unchanged; the presenter keeps no paging
        // state, so the caller chooses each page.
        collectionModel.getCollections(pageNo, pageSize, platform)
                .compose(RxUtils.<FadeResponse<List<TbCollectionItem>, Object>>applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<TbCollectionItem>, Object>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<TbCollectionItem>, Object> listFadeResponse) {
                        // The view is called only when the reply succeeded and carries a list.
                        // Otherwise the failure is just logged under TAG and the view receives no
                        // call.
                        if (listFadeResponse.isSuccess() && listFadeResponse.getContent() != null)
                            mRootView.processCollections(listFadeResponse.getContent());
                        else
                            Log.i(TAG, "onNext: 返回失败");
                    }
                });
    }
}
