/*
 * Creates a new CreateProductPresenter on each get(), using only the view provider.
 */
package com.zalrotor.mall.mvp.presenter;

import com.zalrotor.mall.mvp.contract.CreateProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateProductPresenter_Factory implements Factory<CreateProductPresenter> {
  private final Provider<CreateProductContract.View> rootViewProvider;

  public CreateProductPresenter_Factory(Provider<CreateProductContract.View> rootViewProvider) {
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateProductPresenter get() {
    // No model or error handler is supplied, matching the presenter's single-argument constructor.
    return new CreateProductPresenter(rootViewProvider.get());
  }

  public static CreateProductPresenter_Factory create(
      Provider<CreateProductContract.View> rootViewProvider) {
    return new CreateProductPresenter_Factory(rootViewProvider);
  }
}
