/*
 * Copies Dagger-provided values into RecommendFragment's injected fields. The constructor or
 * create stores three providers; injectMembers then pulls a value from each, passing the presenter
 * to the base fragment's injector and writing the item list and quick adapter through the two
 * static helpers, which assign the fragment's fields directly.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.presenter.RecommendPresenter;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RecommendFragment_MembersInjector implements MembersInjector<RecommendFragment> {
  /**
   * Its value goes through the base fragment's injector because mPresenter is set on the base
   * class, not here.
   */
  private final Provider<RecommendPresenter> mPresenterProvider;

  private final Provider<List<Item>> recommendProductsBeansProvider;

  private final Provider<RecommendQuickAdapter> recommendQuickAdapterProvider;

  public RecommendFragment_MembersInjector(
      Provider<RecommendPresenter> mPresenterProvider,
      Provider<List<Item>> recommendProductsBeansProvider,
      Provider<RecommendQuickAdapter> recommendQuickAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.recommendProductsBeansProvider = recommendProductsBeansProvider;
    this.recommendQuickAdapterProvider = recommendQuickAdapterProvider;
  }

  public static MembersInjector<RecommendFragment> create(
      Provider<RecommendPresenter> mPresenterProvider,
      Provider<List<Item>> recommendProductsBeansProvider,
      Provider<RecommendQuickAdapter> recommendQuickAdapterProvider) {
    return new RecommendFragment_MembersInjector(
        mPresenterProvider, recommendProductsBeansProvider, recommendQuickAdapterProvider);
  }

  @Override
  public void injectMembers(RecommendFragment instance) {
    // Each call asks every provider once: presenter first, then the item list, then the adapter.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRecommendProductsBeans(instance, recommendProductsBeansProvider.get());
    injectRecommendQuickAdapter(instance, recommendQuickAdapterProvider.get());
  }

  public static void injectRecommendProductsBeans(
      RecommendFragment instance, List<Item> recommendProductsBeans) {
    // Direct field writes from this class mean these fragment fields cannot be made private.
    instance.recommendProductsBeans = recommendProductsBeans;
  }

  public static void injectRecommendQuickAdapter(
      RecommendFragment instance, RecommendQuickAdapter recommendQuickAdapter) {
    instance.recommendQuickAdapter = recommendQuickAdapter;
  }
}
