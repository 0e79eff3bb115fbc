/*
 * Lists network search results for the keyword passed under searchKey, one page at a time, through
 * the presenter. Both pull-to-refresh and the adapter's load-more call getNetItemBySearch with
 * searchKey and currentIndex. Each response reaches processGetNetList. On the first response, that
 * method ends the refresh and turns pull-to-refresh off. On every response it appends the items
 * and moves currentIndex on by one page, and it stops paging when a page is short or the index
 * passes the display cap. Tapping a result opens the detail screen, and tapping the search text
 * goes back to SearchActivity.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerSearchProductComponent;
import com.zalrotor.mall.di.module.SearchProductModule;
import com.zalrotor.mall.mvp.contract.SearchProductContract;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;
import com.zalrotor.mall.mvp.presenter.SearchProductPresenter;
import com.zalrotor.mall.mvp.ui.adapter.SearchNetProductListAdapter;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.StringUtils;

import java.util.List;

/**
 * 搜索结果列表
 */

public class SearchNetProductListActivity extends BaseSupportActivity<SearchProductPresenter> implements SearchProductContract.View {

    @BindView(R.id.tcl_item_rv_wrapper)
    TwinklingRefreshLayout tclItemRvWrapper;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    private String searchKey = "";//搜索关键词

    /**
     * True until the first response arrives. processGetNetList uses it to end the opening refresh
     * only once.
     */
    private boolean isRefresh = true;
    /**
     * The offset for the next request. It grows by PAGE_LENGTH per response and returns to 0 when
     * paging ends.
     */
    private int currentIndex = 0;
    private SearchNetProductListAdapter searchProductListAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchProductComponent
                .builder()
                .appComponent(appComponent)
                .searchProductModule(new SearchProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_product_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTwinkling();
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.red_66), 0);

        try {
            // An extra that StringUtils.isEmpty rejects is replaced by "", and that value is both
            // shown and sent with every request.
            searchKey = getIntent().getStringExtra("searchKey");
            if (StringUtils.isEmpty(searchKey)) {
                searchKey = "";
            }
            tvSearch.setText(searchKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        initRecyclerList();
    }

    private void initTwinkling() {
        tclItemRvWrapper.setEnableRefresh(true);
        // The layout's own load-more is off, because paging is done by the adapter's load-more
        // listener set in initRecyclerList.
        tclItemRvWrapper.setEnableLoadmore(false);
        tclItemRvWrapper.startRefresh();
        tclItemRvWrapper.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                mPresenter.getNetItemBySearch(searchKey, currentIndex);
            }
        });
    }


    private void initRecyclerList() {
        recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        searchProductListAdapter = new SearchNetProductListAdapter();
        recyclerList.setAdapter(searchProductListAdapter);
        //view_empty
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.view_empty, null);
        searchProductListAdapter.setEmptyView(emptyView);
        searchProductListAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, NetProductDetailsActivity.class);
            Bundle bundle = new Bundle();
            // The item's num_iid is turned into a String and sent as a Serializable under itemId.
            bundle.putSerializable("itemId", String.valueOf(((TBKSearchResult.TbkItemGetResponseBean.ResultsBean.NTbkItemBean) adapter.getData().get(position)).getNum_iid()));
            intent.putExtras(bundle);
            startActivity(intent);
        });

        // Load-more repeats the same request at the current offset, which processGetNetList has
        // already advanced.
        searchProductListAdapter.setOnLoadMoreListener(() -> mPresenter.getNetItemBySearch(searchKey, currentIndex));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.makeText(mContext, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void productListSuccess(List<Item> itemList) {

    }

    @Override
    public void processGetNetList(List<TBKSearchResult.TbkItemGetResponseBean.ResultsBean.NTbkItemBean> itemList) {
        Log.i(TAG, "processGetNetList: daa size is " + itemList.size());
        // The first response closes the refresh started in initTwinkling and switches
        // pull-to-refresh off for the rest of this screen's life.
        if (isRefresh) {
            isRefresh = false;
            tclItemRvWrapper.finishRefreshing();
            tclItemRvWrapper.setEnableRefresh(false);
            tclItemRvWrapper.setPureScrollModeOn();
        }
        searchProductListAdapter.addData(itemList);
        searchProductListAdapter.loadMoreComplete();
        // For example, with a page length of P, a full page of P items moves the index from 0 to P
        // and paging continues. A page of fewer than P items, or an index past
        // MAX_DISPLAY_ITEM_COUNT, ends load-more and resets the index to 0.
        currentIndex += ConstUtil.PAGE_LENGTH;
        if (currentIndex > ConstUtil.MAX_DISPLAY_ITEM_COUNT || itemList.size() < ConstUtil.PAGE_LENGTH) {
            searchProductListAdapter.loadMoreEnd();
            currentIndex = 0;
        }
    }

    @OnClick({R.id.toolbar_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.tv_search:
                // Opens a new search screen and closes this one. Since SearchActivity also
                // finishes after starting a result screen, the two screens replace each other
                // instead of stacking.
                startActivity(new Intent(mContext, SearchActivity.class));
                finish();
                break;
        }
    }
}
