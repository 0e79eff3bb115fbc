/*
 * Shows the user's saved collection items in a paged list with two tabs, and the selected tab
 * decides which kind of item the presenter loads. A pull-to-refresh or a tab switch reloads from
 * offset zero, and the adapter's load-more callback asks for the next page. Both go through the
 * presenter's getCollection, and its answer comes back in processCollections. The fields
 * startIndex, currentTagIndex and isRefresh are shared by these callbacks: they carry the next
 * offset, the selected tab's tag, and whether the answer replaces the list or extends it.
 */
package com.zalrotor.mall.mvp.ui.activity;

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
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerCollectionComponent;
import com.zalrotor.mall.di.module.CollectionModule;
import com.zalrotor.mall.mvp.contract.CollectionContract;
import com.zalrotor.mall.mvp.http.entity.retailers.TbCollectionItem;
import com.zalrotor.mall.mvp.presenter.CollectionPresenter;
import com.zalrotor.mall.mvp.ui.adapter.CollectionAdapter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.ArrayList;
import java.util.List;

public class CollectionActivity extends BaseSupportActivity<CollectionPresenter> implements CollectionContract.View {

    @BindView(R.id.toolbar_red)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tcl_refresh)
    TwinklingRefreshLayout tclRefresh;
    private CollectionAdapter collectionAdapter;

    /**
     * Offset of the next page to request. It is reset to 0 on refresh, on a tab change and when
     * paging ends, and it advances by one page length after each answer.
     */
    private Integer startIndex = 0;
    /**
     * Tag of the selected tab, passed as the last argument to getCollection. It starts at 1 to
     * match the tag of the first tab added in initTabLayout.
     */
    private Integer currentTagIndex = 1;
    /**
     * True while the pending request is a refresh, so processCollections replaces the list instead
     * of appending to it. It is cleared once that answer is handled.
     */
    private boolean isRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view given to CollectionModule and
        // injects it, which supplies mPresenter before the refresh callbacks use it.
        DaggerCollectionComponent
                .builder()
                .appComponent(appComponent)
                .collectionModule(new CollectionModule(this))
                .build()
                .inject(this);
    }

    /**
     * Resets the paging state each time the view is created, then returns the layout to inflate.
     */
    @Override public int initView(@Nullable Bundle savedInstanceState) {
        this.currentTagIndex = 1;
        this.startIndex = 0;
        return R.layout.activity_order_manage_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66), 0);
        toolbar.setBackgroundColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66));
        toolbarTitle.setText("收    藏");
        this.initTabLayout();
        this.initSwipeAndRecycler();
    }

    private void initTabLayout() {
        // Each tab carries its request tag. The listener is attached only after both tabs are
        // added, so the automatic selection of the first tab does not fire onTabSelected and start
        // a second load.
        this.tabLayout.addTab(tabLayout.newTab().setText("商  品").setTag(1));
        this.tabLayout.addTab(tabLayout.newTab().setText("文  章").setTag(0));
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A missing tag falls back to 0. Selecting a tab resets the offset and starts the
                // refresh header, whose onRefresh sends the actual request with the new tag.
                Integer tag = (Integer) tab.getTag();
                startIndex = 0;
                currentTagIndex = tag != null ? tag : 0;
                tclRefresh.startRefresh();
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
        this.tclRefresh.setHeaderView(CommonUtil.getRefreshHeaderView());
        // The layout's own load-more stays off, because paging is driven by the adapter's
        // load-more listener below.
        this.tclRefresh.setEnableLoadmore(false);
        this.tclRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                startIndex = 0;
                isRefresh = true;
                mPresenter.getCollection(startIndex, ConstUtil.PAGE_LENGTH, currentTagIndex);
            }
        });
        // Starts the first load through the same onRefresh path as a user pull.
        this.tclRefresh.startRefresh();

        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        collectionAdapter = new CollectionAdapter();
        recyclerList.setAdapter(collectionAdapter);
        collectionAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Asks for the page at the current startIndex and marks the answer as an append.
                isRefresh = false;
                mPresenter.getCollection(startIndex, ConstUtil.PAGE_LENGTH, currentTagIndex);
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void processCollections(List<TbCollectionItem> collectionItems) {
        // Both loading indicators are stopped first, whichever request produced this answer.
        this.collectionAdapter.loadMoreComplete();
        this.tclRefresh.finishRefreshing();
        // The offset advances by one page before the end check below. For example, with a page
        // length of 10, a full first page moves it from 0 to 10, and the next load-more asks from
        // 10.
        startIndex += ConstUtil.PAGE_LENGTH;
        if (isRefresh) {
            isRefresh = false;

            // An empty or missing first page clears the list and shows the empty view, so old
            // items are not left on screen.
            if ((collectionItems == null) || (collectionItems.size() == 0)) {
                this.collectionAdapter.setNewData(new ArrayList<TbCollectionItem>());
                this.collectionAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, null));
            } else {
                this.collectionAdapter.setNewData(collectionItems);
            }
        } else {
            this.collectionAdapter.addData(collectionItems);
        }

        // A short page means there is no more data, and more than 1000 loaded items also stops
        // paging. Either way the offset goes back to 0 and the adapter shows its end state; for
        // example, 7 items against a page length of 10 ends paging.
        if ((ConstUtil.PAGE_LENGTH > collectionItems.size()) || (this.collectionAdapter.getData().size() > 1000)) {
            startIndex = 0;
            this.collectionAdapter.loadMoreEnd();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }
}
