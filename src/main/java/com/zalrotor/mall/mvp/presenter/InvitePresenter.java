/*
 * Presenter for the invite screen. It takes its model, view and RxErrorHandler by constructor
 * injection and keeps the handler, but defines no requests of its own, so its behaviour is what
 * BasePresenter provides.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.InviteContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class InvitePresenter extends BasePresenter<InviteContract.Model, InviteContract.View> {
    private RxErrorHandler rxErrorHandler;

    @Inject
    public InvitePresenter(InviteContract.Model model, InviteContract.View rootView
            ,RxErrorHandler rxErrorHandler) {
        super(model, rootView);
        this.rxErrorHandler=rxErrorHandler;
    }
}
