/*
 * Dagger members injector that sets the fragment's presenter from the provider.
 */
package com.zalrotor.mall.mvp.ui.widget.photo;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalrotor.mall.mvp.presenter.ArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecyclerViewFragment_MembersInjector
    implements MembersInjector<RecyclerViewFragment> {
  private final Provider<ArticlePresenter> mPresenterProvider;

  /**
   * Holds the provider rather than a presenter, so no presenter is built until injectMembers runs.
   */
  public RecyclerViewFragment_MembersInjector(Provider<ArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RecyclerViewFragment> create(
      Provider<ArticlePresenter> mPresenterProvider) {
    return new RecyclerViewFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RecyclerViewFragment instance) {
    // Calls get() on each injection, so whether fragments share a presenter depends on the
    // provider's scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
