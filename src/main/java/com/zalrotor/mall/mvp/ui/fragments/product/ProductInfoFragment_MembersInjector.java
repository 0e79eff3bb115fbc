/*
 * Fills a ProductInfoFragment's injected fields from three providers. The presenter is set through
 * the base fragment's injector, and the recommended item list and its adapter are assigned
 * straight to fields the fragment declares. Each injectMembers call asks every provider for one
 * value, so the providers' scope decides whether fragments share the list and the adapter.
 */
package com.zalrotor.mall.mvp.ui.fragments.product;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.presenter.ItemPresenter;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class ProductInfoFragment_MembersInjector implements MembersInjector<ProductInfoFragment> {
  private final Provider<ItemPresenter> mPresenterProvider;

  private final Provider<List<Item>> recommendProductsBeansProvider;

  private final Provider<RecommendQuickAdapter> recommendQuickAdapterProvider;

  public ProductInfoFragment_MembersInjector(
      Provider<ItemPresenter> mPresenterProvider,
      Provider<List<Item>> recommendProductsBeansProvider,
      Provider<RecommendQuickAdapter> recommendQuickAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.recommendProductsBeansProvider = recommendProductsBeansProvider;
    this.recommendQuickAdapterProvider = recommendQuickAdapterProvider;
  }

  /**
   * Only wraps the three providers; no value is fetched until injectMembers runs.
   */
  public static MembersInjector<ProductInfoFragment> create(
      Provider<ItemPresenter> mPresenterProvider,
      Provider<List<Item>> recommendProductsBeansProvider,
      Provider<RecommendQuickAdapter> recommendQuickAdapterProvider) {
    return new ProductInfoFragment_MembersInjector(
        mPresenterProvider, recommendProductsBeansProvider, recommendQuickAdapterProvider);
  }

  @Override
  public void injectMembers(ProductInfoFragment instance) {
    // The base class field is filled first, then the two fields that belong to this fragment.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectRecommendProductsBeans(instance, recommendProductsBeansProvider.get());
    injectRecommendQuickAdapter(instance, recommendQuickAdapterProvider.get());
  }

  /**
   * Static, so the field can be set without an injector instance; it assigns whatever it is given.
   */
  public static void injectRecommendProductsBeans(
      ProductInfoFragment instance, List<Item> recommendProductsBeans) {
    instance.recommendProductsBeans = recommendProductsBeans;
  }

  public static void injectRecommendQuickAdapter(
      ProductInfoFragment instance, RecommendQuickAdapter recommendQuickAdapter) {
    instance.recommendQuickAdapter = recommendQuickAdapter;
  }
}
