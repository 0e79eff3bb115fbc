/*
 * Activity-scoped presenter for publishing a comment. The view comes through the constructor,
 * while the error handler and two concrete models are field-injected, and the class is typed on
 * plain IModel.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.mvp.IModel;
import com.zalrotor.mall.mvp.contract.PublishCommentContract;
import com.zalrotor.mall.mvp.model.MomentModel;
import com.zalrotor.mall.mvp.model.ProductModel;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 发表评论
 */
@ActivityScope
public class PublishCommentPresenter extends BasePresenter<IModel, PublishCommentContract.View> {
    /**
     * Field injection runs after construction, so these three fields are still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    ProductModel productModel;
    @Inject
    MomentModel momentModel;

    @Inject
    public PublishCommentPresenter(PublishCommentContract.View rootView) {
        super(rootView);
    }
}
