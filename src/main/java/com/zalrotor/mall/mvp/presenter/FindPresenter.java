/*
 * Fragment-scoped presenter for the find screen. It stores the injected error handler but issues
 * no requests itself, and its constructor only hands the model and view to BasePresenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.FindContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 发现: 各标签页的文章由 ArticlePresenter 加载
 */
@FragmentScope
public class FindPresenter extends BasePresenter<FindContract.Model, FindContract.View> {

    private RxErrorHandler rxErrorHandler;

    @Inject
    public FindPresenter(FindContract.Model model, FindContract.View rootView, RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler = rxErrorHandler;
    }
}
