/*
 * Dagger members injector for ProductShareActivity: create wraps the presenter provider, and each
 * injectMembers call takes a ProductSharePresent from it and hands it to the base activity's
 * presenter injection.
 */
package com.zalrotor.mall.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.ProductSharePresent;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ProductShareActivity_MembersInjector implements MembersInjector<ProductShareActivity> {
  private final Provider<ProductSharePresent> mPresenterProvider;

  public ProductShareActivity_MembersInjector(Provider<ProductSharePresent> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductShareActivity> create(Provider<ProductSharePresent> mPresenterProvider) {
    return new ProductShareActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductShareActivity instance) {
    // The activity receives the presenter through the base class, so ProductShareActivity declares
    // no field for it.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
