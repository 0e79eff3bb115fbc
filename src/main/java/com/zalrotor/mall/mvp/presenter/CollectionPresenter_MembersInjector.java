/*
 * Writes two fields straight into an existing CollectionPresenter, taking each value from a
 * Provider. create only stores the providers. Each injectMembers call asks each provider once and
 * passes the results to the static setters, which can also be called on their own. Because the
 * setters assign the fields directly, those fields must stay non-private within this package.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.model.CollectionModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the error handler and the collection model of an already constructed CollectionPresenter.
 */
public final class CollectionPresenter_MembersInjector implements MembersInjector<CollectionPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<CollectionModel> collectionModelProvider;

  public CollectionPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CollectionModel> collectionModelProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.collectionModelProvider = collectionModelProvider;
  }

  public static MembersInjector<CollectionPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CollectionModel> collectionModelProvider) {
    return new CollectionPresenter_MembersInjector(rxErrorHandlerProvider, collectionModelProvider);
  }

  @Override
  public void injectMembers(CollectionPresenter instance) {
    // The error handler is written before the model, and both providers are queried again on every
    // call.
    injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    injectCollectionModel(instance, collectionModelProvider.get());
  }

  /**
   * Assigns whatever is passed, null included, without any check.
   */
  public static void injectRxErrorHandler(CollectionPresenter instance, RxErrorHandler rxErrorHandler) {
    instance.rxErrorHandler = rxErrorHandler;
  }

  public static void injectCollectionModel(CollectionPresenter instance, CollectionModel collectionModel) {
    instance.collectionModel = collectionModel;
  }
}
