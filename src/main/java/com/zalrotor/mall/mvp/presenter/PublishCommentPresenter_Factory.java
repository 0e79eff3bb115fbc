/*
 * Builds PublishCommentPresenter instances for dependency injection from four providers. get()
 * passes the view from rootViewProvider to the constructor, then sets the error handler, product
 * model and moment model fields through the static setters of
 * PublishCommentPresenter_MembersInjector, so the presenter is fully populated before it is
 * returned. Every get() call asks each provider again and returns a new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.PublishCommentContract;
import com.zalrotor.mall.mvp.model.MomentModel;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PublishCommentPresenter_Factory implements Factory<PublishCommentPresenter> {
  private final Provider<PublishCommentContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ProductModel> productModelProvider;

  private final Provider<MomentModel> momentModelProvider;

  // Only stores the providers; none of them is called until get() runs.
  public PublishCommentPresenter_Factory(Provider<PublishCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<ProductModel> productModelProvider,
      Provider<MomentModel> momentModelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.productModelProvider = productModelProvider;
    this.momentModelProvider = momentModelProvider;
  }

  @Override
  public PublishCommentPresenter get() {
    // The view is the only constructor argument, so the three field injections below have not
    // happened yet while the constructor body runs.
    PublishCommentPresenter instance = new PublishCommentPresenter(rootViewProvider.get());
    PublishCommentPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    PublishCommentPresenter_MembersInjector.injectProductModel(instance, productModelProvider.get());
    PublishCommentPresenter_MembersInjector.injectMomentModel(instance, momentModelProvider.get());
    return instance;
  }

  // Static entry point equivalent to the constructor; it also resolves nothing until get() is
  // called.
  public static PublishCommentPresenter_Factory create(Provider<PublishCommentContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<ProductModel> productModelProvider,
      Provider<MomentModel> momentModelProvider) {
    return new PublishCommentPresenter_Factory(rootViewProvider, rxErrorHandlerProvider, productModelProvider, momentModelProvider);
  }

  // Builds a presenter with the view only and leaves the three injected fields unset; a caller
  // must fill them, for example through PublishCommentPresenter_MembersInjector.
  public static PublishCommentPresenter newPublishCommentPresenter(PublishCommentContract.View rootView) {
    return new PublishCommentPresenter(rootView);
  }
}
