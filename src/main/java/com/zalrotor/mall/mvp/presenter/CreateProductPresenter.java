/*
 * Presenter for product creation that holds only its view. It is built through BasePresenter's
 * view-only constructor, is typed on plain IModel and declares no requests.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.CreateProductContract;

import javax.inject.Inject;

/**
 * 创建产品
 */
@ActivityScope
public class CreateProductPresenter extends BasePresenter<IModel, CreateProductContract.View> {

    @Inject
    public CreateProductPresenter(CreateProductContract.View rootView) {
        super(rootView);
    }
}
