/*
 * Shows a paged list of orders for the status chosen in a tab bar, loading each page through the
 * presenter and rendering the results in a pull-to-refresh list. A refresh, or a tab change that
 * starts one, asks for offset 0 and replaces the list. A load-more request asks for the current
 * startIndex and appends. The fields option, startIndex and currentTagIndex are shared between the
 * listeners and the orderList callback. The listeners set them before calling the presenter, and
 * orderList reads option and advances or resets startIndex when the answer arrives.
 */
package com.zalrotor.mall.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerOrderManagerListComponent;
import com.zalrotor.mall.di.module.OrderManagerListModule;
import com.zalrotor.mall.mvp.contract.OrderManageListContract;
import com.zalrotor.mall.mvp.http.entity.retailers.TaobaoOrder;
import com.zalrotor.mall.mvp.presenter.OrderManagePresenter;
import com.zalrotor.mall.mvp.ui.adapter.OrderManageListAdapter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.List;

public class OrderManageListActivity extends BaseSupportActivity<OrderManagePresenter> implements OrderManageListContract.View {

    /**
     * The view fields below are assigned by OrderManageListActivity_ViewBinding from these ids, so
     * they are null before binding and after unbind.
     */
    @BindView(R.id.toolbar_red)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tcl_refresh)
    TwinklingRefreshLayout tclRefresh;
    private OrderManageListAdapter orderManageListAdapter;


    /**
     * Offset of the next page to request. It advances by PAGE_LENGTH after each result and is
     * reset to 0 on a refresh, a tab change and once the last page is reached.
     */
    private Integer startIndex = 0;
    /**
     * Tag of the selected tab, sent to the presenter as a string status filter with every page
     * request.
     */
    private Integer currentTagIndex = 0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module holding this activity as the contract view,
        // then injects mPresenter. That presenter is used by both listeners.
        DaggerOrderManagerListComponent
                .builder()
                .appComponent(appComponent)
                .orderManagerListModule(new OrderManagerListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Resets the filter to the first tab's tag before the views are built, then hands the
        // layout id to the base class for inflation.
        currentTagIndex = 0;
        return R.layout.activity_order_manage_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66), 0);
        toolbar.setBackgroundColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66));
        toolbarTitle.setText("订    单");
        toolbarBack.setVisibility(View.VISIBLE);
        // Tabs are set up before the list because initSwipeAndRecycler ends by triggering the
        // first refresh, which reads currentTagIndex.
        initTabLayout();
        initSwipeAndRecycler();
    }

    private void initTabLayout() {
        tabLayout.addTab(tabLayout.newTab().setText("全  部").setTag(0));
        tabLayout.addTab(tabLayout.newTab().setText("付  款").setTag(12));
        tabLayout.addTab(tabLayout.newTab().setText("结  算").setTag(3));
        tabLayout.addTab(tabLayout.newTab().setText("失  效").setTag(13));
        tabLayout.addTab(tabLayout.newTab().setText("成  功").setTag(14));
        // The listener is registered after the tabs are added, so adding them fires no refresh,
        // and the first load comes from initSwipeAndRecycler.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Each tab's tag is the Integer set above and becomes the status string for the
                // request.
                Integer tagIndex = (Integer) tab.getTag();
                startIndex = 0;
                if (null != tagIndex) {
                    currentTagIndex = tagIndex;
                    // Starting the refresh animation runs onRefresh, which issues the request for
                    // the new tab from offset 0. A tab with no tag only resets the filter and
                    // loads nothing.
                    tclRefresh.startRefresh();
                } else {
                    currentTagIndex = 0;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void initSwipeAndRecycler() {
        tclRefresh.setHeaderView(CommonUtil.getRefreshHeaderView());
        // The refresh layout never loads more by itself; paging past the first page is driven by
        // the adapter's load-more listener instead.
        tclRefresh.setEnableLoadmore(false);
        tclRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Tells orderList to replace the list rather than append. A refresh starts again
                // from the first page.
                option = 0;
                startIndex = 0;
                mPresenter.orderList(startIndex, String.valueOf(currentTagIndex));
            }
        });
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        orderManageListAdapter = new OrderManageListAdapter();
        recyclerList.setAdapter(orderManageListAdapter);
        orderManageListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                option = 1;
                // startIndex is 0 until a first page has arrived and again after the last page, so
                // this guard blocks appending in both cases.
                if (startIndex <= 1) return;
                mPresenter.orderList(startIndex, String.valueOf(currentTagIndex));
            }
        });
        // Loads the first page as soon as the list is set up.
        tclRefresh.startRefresh();
    }

    /**
     * Chooses how orderList applies a result: 0 replaces the list, as set by onRefresh, and 1
     * appends, as set by onLoadMoreRequested.
     */
    int option = 0;

    @Override
    public void orderList(List<TaobaoOrder> taobaoOrderList) {
        // Worked paging sequence: a refresh requests offset 0 and leaves startIndex at
        // PAGE_LENGTH, then each load-more requests PAGE_LENGTH, then 2×PAGE_LENGTH, and so on.
        switch (option) {
            case 0:
                if (taobaoOrderList.size() == 0) {
                    // Only a replacing result can leave the list empty, so the empty placeholder
                    // is attached here before the empty data is set.
                    orderManageListAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, null));
                }
                orderManageListAdapter.setNewData(taobaoOrderList);
                break;
            case 1:
                orderManageListAdapter.addData(taobaoOrderList);
                break;
        }
        startIndex += ConstUtil.PAGE_LENGTH;
        // Both the pull-down and load-more indicators are stopped whichever path produced the
        // result, since either could be running.
        tclRefresh.finishRefreshing();
        orderManageListAdapter.loadMoreComplete();
        // The list ends when a page comes back shorter than PAGE_LENGTH or the adapter holds more
        // than MAX_DISPLAY_ITEM_COUNT items. Resetting startIndex to 0 makes the load-more guard
        // refuse further requests until the next refresh.
        if (taobaoOrderList.size() < ConstUtil.PAGE_LENGTH || orderManageListAdapter.getData().size() > ConstUtil.MAX_DISPLAY_ITEM_COUNT) {
            startIndex = 0;
            orderManageListAdapter.loadMoreEnd();
            tclRefresh.setEnableLoadmore(false);
        }
    }








    /**
     * These contract callbacks are left empty, so the only progress shown is the refresh header
     * and the adapter's load-more footer.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
