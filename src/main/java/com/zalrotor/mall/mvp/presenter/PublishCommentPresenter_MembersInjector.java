/*
 * Fills the three injected fields of an already constructed PublishCommentPresenter. injectMembers
 * pulls one value from each provider and hands it to the matching static setter, and
 * PublishCommentPresenter_Factory calls those same setters directly after constructing a
 * presenter. The setters assign the fields directly, so the fields must stay visible to this
 * package.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.MomentModel;
import com.zalrotor.mall.mvp.model.ProductModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PublishCommentPresenter_MembersInjector implements MembersInjector<PublishCommentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<ProductModel> productModelProvider;

  private final Provider<MomentModel> momentModelProvider;

  public PublishCommentPresenter_MembersInjector(Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<ProductModel> productModelProvider, Provider<MomentModel> momentModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.productModelProvider = productModelProvider;
    this.momentModelProvider = momentModelProvider;
  }

  public static MembersInjector<PublishCommentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<ProductModel> productModelProvider,
      Provider<MomentModel> momentModelProvider) {
    return new PublishCommentPresenter_MembersInjector(rxErrorHandlerProvider, productModelProvider, momentModelProvider);
  }

  // Sets the error handler, then the product model, then the moment model; each call fetches from
  // the providers again, so injecting twice can replace the fields with other instances, depending
  // on how the providers are scoped.
  @Override
  public void injectMembers(PublishCommentPresenter instance) {
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectProductModel(instance, productModelProvider.get());
    injectMomentModel(instance, momentModelProvider.get());
  }

  // Plain assignment with no null check; passing null clears the field.
  public static void injectRxErrorHandler(PublishCommentPresenter instance,
      RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectProductModel(PublishCommentPresenter instance, ProductModel productModel) {
    instance.productModel = productModel;
  }

  public static void injectMomentModel(PublishCommentPresenter instance, MomentModel momentModel) {
    instance.momentModel = momentModel;
  }
}
