/*
 * Presenter that loads user info and a product list through two field-injected models instead of a
 * BasePresenter model, since only the view is passed to the superclass constructor. Each request
 * is composed with RxUtils.applySchedulers bound to the root view and subscribed with an
 * ErrorHandleSubscriber. Stream errors therefore go to the injected RxErrorHandler, and only
 * onNext is handled here.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.UserDetailsContract;
import com.zalrotor.mall.mvp.http.entity.BaseResponse;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.utils.RxUtils;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class UserDetailsPresenter extends BasePresenter<IModel, UserDetailsContract.View> {
    /**
     * These fields are set after construction by the members injector, so calling the load methods
     * from the constructor would dereference null models.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    UserModel userModel;
    @Inject
    ProductModel productModel;


    @Inject
    public UserDetailsPresenter(UserDetailsContract.View rootView) {
        super(rootView);
    }

    public void getUserInfo(Integer userId){
        userModel.getUserInfo(userId).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<BaseResponse<Map>>(rxErrorHandler) {
            @Override
            public void onNext(BaseResponse<Map> response) {

            }
        });
    }

    //查询商品列表
    public void getProductList(Integer id){
        // When the success flag is set, the content list goes to the view; otherwise the response
        // message is shown. The view receives exactly one of the two calls per response.
        productModel.list(id).compose(RxUtils.applySchedulers(mRootView)).subscribe(new ErrorHandleSubscriber<FadeResponse<List<Item>, String>>(rxErrorHandler) {
            @Override
            public void onNext(FadeResponse<List<Item>, String> listStringFadeResponse) {
                if (listStringFadeResponse.isSuccess()){
                    mRootView.productList(listStringFadeResponse.getContent());
                }else {
                    mRootView.showMessage(listStringFadeResponse.getMsg());
                }
            }
        });
    }
}
