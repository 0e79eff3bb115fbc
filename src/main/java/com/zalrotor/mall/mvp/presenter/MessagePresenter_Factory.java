/*
 * Builds MessagePresenter for Dagger entirely through its constructor, so no members injector is
 * involved.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.MessageContract;
import com.zalrotor.mall.mvp.model.MessageModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessagePresenter_Factory implements Factory<MessagePresenter> {
  private final Provider<MessageContract.View> rootViewProvider;

  private final Provider<MessageModel> messageModelProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * The providers are stored as given and are not checked for null here.
   */
  public MessagePresenter_Factory(
      Provider<MessageContract.View> rootViewProvider,
      Provider<MessageModel> messageModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.rootViewProvider = rootViewProvider;
    this.messageModelProvider = messageModelProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public MessagePresenter get() {
    // Arguments follow the constructor's order of view, model, error handler. Each get() pulls
    // fresh values and returns a new presenter.
    return new MessagePresenter(rootViewProvider.get(), messageModelProvider.get(), rxErrorHandlerProvider.get());
  }

  /**
   * Only stores the providers; none is asked for a value until get() runs.
   */
  public static MessagePresenter_Factory create(
      Provider<MessageContract.View> rootViewProvider,
      Provider<MessageModel> messageModelProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new MessagePresenter_Factory(rootViewProvider, messageModelProvider, rxErrorHandlerProvider);
  }
}
