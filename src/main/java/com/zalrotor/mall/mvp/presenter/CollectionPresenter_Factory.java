/*
 * Creates CollectionPresenter instances for injection. Only the view goes to the constructor; the
 * error handler and CollectionModel are then written into the presenter's fields through
 * CollectionPresenter_MembersInjector. Each get() queries all three providers again and returns a
 * new presenter.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.CollectionContract;
import com.zalrotor.mall.mvp.model.CollectionModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CollectionPresenter_Factory implements Factory<CollectionPresenter> {
  private final Provider<CollectionContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<CollectionModel> collectionModelProvider;

  public CollectionPresenter_Factory(
      Provider<CollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CollectionModel> collectionModelProvider) {
    this.rootViewProvider = rootViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.collectionModelProvider = collectionModelProvider;
  }

  @Override
  public CollectionPresenter get() {
    // Until the two inject calls below run, rxErrorHandler and collectionModel are null, so
    // getCollection cannot be called on a presenter that has only been constructed.
    CollectionPresenter instance = newCollectionPresenter(rootViewProvider.get());
    CollectionPresenter_MembersInjector.injectRxErrorHandler(instance, rxErrorHandlerProvider.get());
    CollectionPresenter_MembersInjector.injectCollectionModel(instance, collectionModelProvider.get());
    return instance;
  }

  public static CollectionPresenter_Factory create(
      Provider<CollectionContract.View> rootViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<CollectionModel> collectionModelProvider) {
    return new CollectionPresenter_Factory(
        rootViewProvider, rxErrorHandlerProvider, collectionModelProvider);
  }

  /**
   * Returns a presenter with both injected fields still unset; callers that use it directly must
   * inject them before making any request.
   */
  public static CollectionPresenter newCollectionPresenter(CollectionContract.View rootView) {
    return new CollectionPresenter(rootView);
  }
}
