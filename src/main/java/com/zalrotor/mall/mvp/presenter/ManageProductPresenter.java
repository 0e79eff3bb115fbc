/*
 * Presents the product-management screen: list() fetches the product list and updateStatus()
 * changes one product's status. Both calls go through the field-injected ProductModel rather than
 * a model held by the base class. Each request passes through RxUtils.applySchedulers bound to the
 * view, and errors raised by the stream go to the injected RxErrorHandler through
 * ErrorHandleSubscriber. Replies carry a success flag: on success the view gets a dedicated
 * callback, otherwise it is shown the server's message.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.ManageProductContract;
import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class ManageProductPresenter extends BasePresenter<IModel, ManageProductContract.View> {


    @Inject
    RxErrorHandler rxErrorHandler;

    @Inject
    ProductModel productModel;


    /**
     * Only the view goes to the base class; rxErrorHandler and productModel are filled by field
     * injection after construction, so neither method may run before that.
     */
    @Inject
    public ManageProductPresenter(ManageProductContract.View rootView) {
        super(rootView);
    }


    /**
     * 查询商品列表
     */
    public void list() {
        // Passes null as the query argument to ProductModel.list.
        productModel.list(null)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<FadeResponse<List<Item>, String>>(rxErrorHandler) {
                    @Override
                    public void onNext(FadeResponse<List<Item>, String> listStringResponse) {
                        if (listStringResponse.isSuccess()) {
                            mRootView.productListsuccess(listStringResponse.getContent());
                        } else {
                            mRootView.showMessage(listStringResponse.getMsg());
                        }
                    }
                });

    }


    /**
     * 修改商品状态
     */
    public void updateStatus(Integer id, Integer status) {
        productModel.updateStatus(id, status)
                .compose(RxUtils.applySchedulers(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (baseResponse.isSuccess()) {
                            mRootView.updateStatusSuccess();
                        } else {
                            mRootView.showMessage(baseResponse.getMsg());
                        }
                    }
                });
    }

}
