/*
 * Two-pane category browser: a vertical list of top-level categories beside a three-column grid of
 * subcategories. The first request, getCategorys(0), is made when the fragment is first lazily
 * shown. The list delivered to getCategoryBeanList fills the left pane and at once triggers a
 * request for its first entry's id. Tapping a top-level entry requests with its id, and lists
 * delivered to getItemCategoryBeanList replace the grid. Tapping a grid entry opens
 * SearchProductListActivity with a category that carries only that id.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.di.component.DaggerCategoryComponent;
import com.zalrotor.mall.di.module.CategoryModule;
import com.zalrotor.mall.mvp.contract.CategoryContract;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.presenter.CategoryPresenter;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;

import java.util.List;

/**
 * 分类: 左侧一级类目, 右侧所选一级类目的子类目, 点子类目进入该类目的商品列表
 */
public class CategoryFragment extends BaseSupportFragment<CategoryPresenter> implements CategoryContract.View {

    /**
     * Both panes use the same name-only adapter; the left one holds top-level categories, the
     * right one the current subcategories.
     */
    private CategoryNameAdapter parentAdapter;
    private CategoryNameAdapter childAdapter;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCategoryComponent
                .builder()
                .appComponent(appComponent)
                .categoryModule(new CategoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_category, container, false);
    }

    /**
     * getView() is dereferenced without a null check, so this must run only after initView's
     * layout has been attached.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        View view = getView();
        ((TextView) view.findViewById(R.id.toolbar_title)).setText("分类");
        RecyclerView rvParent = view.findViewById(R.id.rv_category_parent);
        RecyclerView rvChild = view.findViewById(R.id.rv_category_child);
        rvParent.setLayoutManager(new LinearLayoutManager(_mActivity));
        rvChild.setLayoutManager(new GridLayoutManager(_mActivity, 3));
        parentAdapter = new CategoryNameAdapter();
        childAdapter = new CategoryNameAdapter();
        rvParent.setAdapter(parentAdapter);
        rvChild.setAdapter(childAdapter);

        // The tapped entry's id is turned into an int and sent to the presenter; the grid changes
        // only when its reply arrives.
        parentAdapter.setOnItemClickListener((adapter, v, position) ->
                mPresenter.getCategorys(parentAdapter.getData().get(position).getId().intValue()));
        childAdapter.setOnItemClickListener((adapter, v, position) -> {
            // 与首页轮播的"分类"一样只带类目 id, 列表页按类目搜索
            CategoryBean category = new CategoryBean();
            category.setId(childAdapter.getData().get(position).getId());
            Intent intent = new Intent(_mActivity, SearchProductListActivity.class);
            intent.putExtra("SEARCH_CONTENT", category);
            startActivity(intent);
        });
    }

    /**
     * The top-level request waits for the first lazy init rather than initData, so it is made only
     * once the fragment is first shown.
     */
    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mPresenter.getCategorys(0);
    }

    /**
     * A null or empty list clears the left pane and skips the follow-up request, so the grid keeps
     * whatever it showed.
     */
    @Override
    public void getCategoryBeanList(List<CategoryBean> list) {
        parentAdapter.setNewData(list);
        // 先显示第一个一级类目的子类目
        if (list != null && !list.isEmpty()) {
            mPresenter.getCategorys(list.get(0).getId().intValue());
        }
    }

    /**
     * Replaces the whole grid; the left list keeps no selection state, so the chosen parent is not
     * highlighted.
     */
    @Override
    public void getItemCategoryBeanList(List<CategoryBean> list) {
        childAdapter.setNewData(list);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The loading callbacks are left empty, so category requests show no progress indicator.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(_mActivity, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        startActivity(intent);
    }

    /**
     * Empty, so a presenter request to close this view has no effect.
     */
    @Override
    public void killMyself() {

    }

    /**
     * 类目名列表
     */
    private static class CategoryNameAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {

        /**
         * convert casts itemView to TextView and sets the category name on it, so the layout root
         * must be a TextView.
         */
        CategoryNameAdapter() {
            super(R.layout.adapter_item_string_simple);
        }

        @Override
        protected void convert(BaseViewHolder helper, CategoryBean item) {
            ((TextView) helper.itemView).setText(item.getName());
        }
    }
}
