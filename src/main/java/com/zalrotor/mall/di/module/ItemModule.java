/*
 * Wires a fragment-scoped product item screen: the view given to the constructor, an ItemModel on
 * the repository manager, and a RecommendQuickAdapter. The adapter is built from the List<Item>
 * that provideRecommendProductsBean returns, so under the fragment scope the adapter and anyone
 * else injecting List<Item> within one component share that same list.
 */
package com.zalrotor.mall.di.module;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.contract.ItemContract;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.model.ItemModel;
import com.zalrotor.mall.mvp.ui.adapter.RecommendQuickAdapter;

import dagger.Module;
import dagger.Provides;

import java.util.ArrayList;
import java.util.List;

@Module
public class ItemModule {
    /**
     * Returned as is by provideView; a null here shows up as NullPointerException at
     * injection.
     */
    private ItemContract.View view;

    public ItemModule(ItemContract.View view) {
        this.view = view;
    }

    /**
     * 构建{@link ItemContract.View}对象
     */
    @FragmentScope
    @Provides
    public ItemContract.View provideView() {
        return this.view;
    }

    /**
     * 构建{@link ItemContract.Model}对象
     */
    @FragmentScope
    @Provides
    public ItemContract.Model provideModel(IRepositoryManager repositoryManager) {
        return new ItemModel(repositoryManager);
    }

    /**
     * 构建{@link RecommendQuickAdapter}对象
     */
    @FragmentScope
    @Provides
    public RecommendQuickAdapter prodvideBaseQuickAdapter(List<Item> mRecommendProductsBeans, Application application) {
        RecommendQuickAdapter adapter = new RecommendQuickAdapter(mRecommendProductsBeans);
        // Inflated with the application as context and a null parent, so the header takes the
        // application theme and gets no layout params from a parent during inflation.
        View headerView = LayoutInflater.from(application).inflate(R.layout.layout_recommend_for_you, null);
        adapter.addHeaderView(headerView);
        return adapter;
    }
    @FragmentScope
    @Provides
    public List<Item> provideRecommendProductsBean() {
        // Starts empty, so the adapter begins with only its header view.
        return new ArrayList<>();
    }
}
