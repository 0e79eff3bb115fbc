/*
 * Shows a paged product list for one search, either by keyword plus category or by plate id,
 * chosen from the serialized CategoryBean passed under "SEARCH_CONTENT". initData reads that extra
 * into searchType and the query fields, then sets up the refresh layout and the list adapter. Both
 * the refresh callback and the adapter's load-more callback ask the presenter for a page at offset
 * currentIndex with the same fields. The presenter answers through productListSuccess, which fills
 * or appends the list and moves the offset on; showMessage ends load-more after a message. Tapping
 * an item opens ProductDetailsActivity with that Item.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerSearchProductComponent;
import com.zalrotor.mall.di.module.SearchProductModule;
import com.zalrotor.mall.mvp.contract.SearchProductContract;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;
import com.zalrotor.mall.mvp.presenter.SearchProductPresenter;
import com.zalrotor.mall.mvp.ui.adapter.SearchProductListAdapter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 搜索商品列表页
 */
public class SearchProductListActivity extends BaseSupportActivity<SearchProductPresenter> implements SearchProductContract.View {
    /**
     * Search descriptor from the intent: a flag of 1 means plate search with the plate id in
     * remark, otherwise remark is the keyword and id the category.
     */
    private CategoryBean categoryBean;

    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tcl_item_rv_wrapper)
    TwinklingRefreshLayout tclItemRvWrapper;

    private SearchProductListAdapter searchProductListAdapter;

    /**
     * 搜索类型：
     * 0:按关键字和类目搜索
     * 1:按板块ID查询
     */
    private int searchType = 0;

    /**
     * Read only when searchType is 1.
     */
    private int plateId;

    // 分页加载时，记录当前的偏移量
    private int currentIndex;

    // 查询关键字
    private String searchKey = "";
    // 当前正在搜索的类目ID
    private int currentCategoryId;

    /**
     * Builds the Dagger component from the app component and a module wrapping this view, then
     * injects the presenter into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchProductComponent
                .builder()
                .appComponent(appComponent)
                .searchProductModule(new SearchProductModule(this))
                .build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_product_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.red_66), 0);
        try {
            categoryBean = (CategoryBean) getIntent().getSerializableExtra("SEARCH_CONTENT");
            // Only a flag equal to 1 selects plate search; a null flag or any other value takes
            // the keyword branch.
            if (null != categoryBean && null != categoryBean.getFlag() && 1L == categoryBean.getFlag().longValue()) {
                searchType = 1;
                // Default kept when remark is not an integer: remark "12" gives plateId 12, remark
                // "abc" throws NumberFormatException and plateId stays 1.
                plateId = 1;
                try {
                    plateId = Integer.valueOf(categoryBean.getRemark());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                searchType = 0;
                // A null categoryBean reaches this branch and throws here; the outer catch then
                // leaves searchType 0, searchKey "" and currentCategoryId 0, and setup below still
                // runs.
                searchKey = null == categoryBean.getRemark() ? "" : categoryBean.getRemark();
                currentCategoryId = categoryBean.getId().intValue();
                tvSearch.setText(searchKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when reading the extra failed, so the screen always gets its list and refresh
        // handling.
        initTwinkling();
        initRecyclerList();
    }


    private void initTwinkling() {
        // Paging is done by the adapter's load-more, so the layout only handles the first
        // pull-to-refresh load.
        tclItemRvWrapper.setEnableLoadmore(false);
        tclItemRvWrapper.setEnableRefresh(true);
        tclItemRvWrapper.startRefresh();
        tclItemRvWrapper.setHeaderView(CommonUtil.getRefreshHeaderView());
        tclItemRvWrapper.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Uses currentIndex as the offset, so the request continues from wherever the last
                // successful page left it.
                if (searchType == 0) {
                    mPresenter.searchProduct(currentIndex, searchKey, currentCategoryId);
                } else {
                    mPresenter.getItemByPlateId(currentIndex, plateId);
                }
            }
        });
    }


    private void initRecyclerList() {
        recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        searchProductListAdapter = new SearchProductListAdapter();

        // Starts the adapter with no items; productListSuccess uses an item count of 0 to
        // recognise the first page.
        searchProductListAdapter.addData(new ArrayList<Item>());
        recyclerList.setAdapter(searchProductListAdapter);

        // Passes the tapped Item under "BEAN" for the details screen.
        searchProductListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, ProductDetailsActivity.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("BEAN", (Item) adapter.getData().get(position));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        /**
         * 加载更多
         */
        searchProductListAdapter.setOnLoadMoreListener(() -> {
            // Same request as the refresh callback; currentIndex has already been advanced by the
            // previous productListSuccess.
            if (searchType == 0) {
                mPresenter.searchProduct(currentIndex, searchKey, currentCategoryId);
            } else {
                mPresenter.getItemByPlateId(currentIndex, plateId);
            }

        });
    }

    /**
     * The first page replaces the data and turns the refresh layout into pure scroll mode with no
     * header and a 200dp head height, so it only overscrolls from then on; later pages are
     * appended.
     */
    @Override
    public void productListSuccess(List<Item> items) {
        if (searchProductListAdapter.getItemCount() == 0) {
            searchProductListAdapter.setNewData(items);
            // 停止刷新,并关闭下拉刷新和上拉加载操作
            tclItemRvWrapper.finishRefreshing();
            tclItemRvWrapper.setEnableRefresh(false);
            tclItemRvWrapper.setHeaderView(null);
            tclItemRvWrapper.setMaxHeadHeight(DisplayUtil.dip2px(BaseApp.getInstance(), 200));
            tclItemRvWrapper.setPureScrollModeOn();

            if (null == items || items.size() == 0) {
                // Null or empty first page shows the empty view instead of a blank list.
                searchProductListAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, null));
            }
        } else {
            searchProductListAdapter.addData(items);
        }

        searchProductListAdapter.loadMoreComplete();

        // Offset moves by one page after every response; for example a full first page moves it
        // from 0 to PAGE_LENGTH, ready for the next load-more.
        currentIndex += ConstUtil.PAGE_LENGTH;
        // Paging stops when the offset passes MAX_DISPLAY_ITEM_COUNT or the page came back null or
        // shorter than PAGE_LENGTH; the offset is reset to 0 at that point.
        if (currentIndex > ConstUtil.MAX_DISPLAY_ITEM_COUNT || null == items || items.size() < ConstUtil.PAGE_LENGTH) {
            searchProductListAdapter.loadMoreEnd();
            currentIndex = 0;
        }
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Ending load-more here stops the footer from waiting after a failed request.
     */
    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
        searchProductListAdapter.loadMoreEnd();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void processGetNetList(List<TBKSearchResult.TbkItemGetResponseBean.ResultsBean.NTbkItemBean> items) {

    }

    /**
     * A tap on the search text reopens SearchActivity and finishes this list, so a new search
     * replaces it instead of stacking on top.
     */
    @OnClick({R.id.toolbar_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_search:
                startActivity(new Intent(mContext, SearchActivity.class));
                finish();
                break;
        }
    }

}
