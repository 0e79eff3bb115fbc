/*
 * Injects a CreateProductPresenter from a Dagger provider into CreateProductActivity's mPresenter
 * field through the base activity's injector. Each injection asks the provider for its presenter.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.zalrotor.mall.mvp.presenter.CreateProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateProductActivity_MembersInjector implements MembersInjector<CreateProductActivity> {
  /**
   * Provider asked once per injectMembers call for the presenter to store.
   */
  private final Provider<CreateProductPresenter> mPresenterProvider;

  public CreateProductActivity_MembersInjector(
      Provider<CreateProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CreateProductActivity> create(
      Provider<CreateProductPresenter> mPresenterProvider) {
    return new CreateProductActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CreateProductActivity instance) {
    // Uses the base class's static helper because mPresenter is declared in the base activity, not
    // in CreateProductActivity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
