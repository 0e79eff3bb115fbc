/*
 * Dagger module for the recommend fragment, with every binding under the fragment scope. Besides
 * the view and a ProductModel as the contract's Model, it creates an empty List<Item>. It then
 * builds a RecommendQuickAdapter over whatever list provideRecommendProductsBean supplies.
 */
package com.zalrotor.mall.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.mvp.contract.RecommendContract;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.model.ProductModel;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;

import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: View, 商品 Model, 推荐商品列表和它的两列适配器
 */
@dagger.Module
public class RecommendModule {
    /**
     * Set once in the constructor and returned unchanged by provideView().
     */
    private RecommendContract.View view;

    public RecommendModule(RecommendContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    public RecommendContract.View provideView() {
        return view;
    }

    @FragmentScope
    @Provides
    public RecommendContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new ProductModel(repositoryManager);
    }

    @FragmentScope
    @Provides
    public RecommendQuickAdapter provideRecommendQuickAdapter(List<Item> recommendProductsBeans) {
        // The list reaches this method through Dagger from provideRecommendProductsBean, not from
        // a direct call in this class.
        return new RecommendQuickAdapter(recommendProductsBeans);
    }

    @FragmentScope
    @Provides
    public List<Item> provideRecommendProductsBean() {
        // Returns a new empty ArrayList on every call.
        return new ArrayList<>();
    }
}
