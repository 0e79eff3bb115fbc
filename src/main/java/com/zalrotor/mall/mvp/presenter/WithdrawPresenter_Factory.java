/*
 * Builds WithdrawPresenter instances by resolving a model, a root view and an RxErrorHandler and
 * passing all three to the constructor. There is no field-injection step, which fits the presenter
 * receiving its error handler as a constructor argument.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.WithdrawContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// 将编译 @inject 注解生成
public final class WithdrawPresenter_Factory implements Factory<WithdrawPresenter> {
    private final Provider<WithdrawContract.Model> modelProvider;
    private final Provider<WithdrawContract.View> rootViewProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    public WithdrawPresenter_Factory(Provider<WithdrawContract.Model> modelProvider, Provider<WithdrawContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
      this.modelProvider = modelProvider;
      this.rootViewProvider = rootViewProvider;
      this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    }

    @Override
    public WithdrawPresenter get() {
      // Each get() resolves all three providers again and returns a separate presenter.
      return new WithdrawPresenter(modelProvider.get(), rootViewProvider.get(), rxErrorHandlerProvider.get());
    }

    public static WithdrawPresenter_Factory create(Provider<WithdrawContract.Model> modelProvider, Provider<WithdrawContract.View> rootViewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider) {
      return new WithdrawPresenter_Factory(modelProvider, rootViewProvider, rxErrorHandlerProvider);
    }
}
