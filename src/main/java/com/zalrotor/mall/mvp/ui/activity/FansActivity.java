/*
 * Shows a two-tab fans screen: a direct-fans list and an all-fans list, each a RecyclerView inside
 * its own TwinklingRefreshLayout, shown as the pages of a ViewPager under a ScrollIndicatorView
 * tab strip. initData builds the views, wires the pull-to-refresh and load-more listeners, then
 * asks the presenter for the total fan count and starts a refresh of the direct tab. A refresh
 * resets its tab's page index to 1 and requests page 1; each page arrives in
 * processDirectFansResponse or processAllFansResponse, which advance the index and replace or
 * append the list according to that tab's refresh flag. The all-fans tab is loaded only when the
 * user first scrolls to it.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.shizhefei.view.indicator.IndicatorViewPager;
import com.shizhefei.view.indicator.ScrollIndicatorView;
import com.shizhefei.view.indicator.slidebar.ColorBar;
import com.shizhefei.view.indicator.transition.OnTransitionTextListener;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerFansComponent;
import com.zalrotor.mall.di.module.FansModule;
import com.zalrotor.mall.mvp.contract.FansContract;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.http.entity.retailers.Relation;
import com.zalrotor.mall.mvp.presenter.FansPresenter;
import com.zalrotor.mall.mvp.ui.widget.navigator.FansInfoRecyclerViewAdapter;
import com.zalrotor.mall.mvp.ui.widget.navigator.TopNavigatorAdapter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.ArrayList;
import java.util.List;

import tech.gujin.toast.ToastUtil;

public class FansActivity extends BaseSupportActivity<FansPresenter> implements FansContract.View {


    /**
     * Tab strip above the pager, looked up by id in initData.
     */
    ScrollIndicatorView scrollIndicatorView;
    @BindView(R.id.toolbar_title)
    TextView toolTitle;
    private ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    /**
     * Index 0 holds the direct-fans list and index 1 the all-fans list; each is found inside its
     * own inflated refresh layout in initData.
     */
    private RecyclerView[] fansRecyclerViews;
    private TwinklingRefreshLayout directTwinklingRefreshLayout; //直属粉丝
    private TwinklingRefreshLayout allTwinklingRefreshLayout; //所有粉丝

    /**
     * Next page to request for each tab: a refresh resets it to 1 and every response adds one, so
     * after the first page arrives it is 2.
     */
    int directFansPageIndex = 1; //直属粉丝页索引
    int allFansPageIndex = 1;  //所有粉丝的页索引

    /**
     * The direct tab's refresh sets this, and its next response clears it (isAllRefresh does the
     * same for the all-fans tab). While true, a response replaces the list; while false, it appends.
     */
    private boolean isDirectRefresh = true;
    private boolean isAllRefresh = true;
    /** Set when the all-fans tab is first scrolled to, so that visit alone refreshes it. */
    private boolean isAllFansRequested = false;

    /**
     * One adapter per tab; both are created in initRecyclerViews.
     */
    FansInfoRecyclerViewAdapter directRecyclerViewAdapter;
    FansInfoRecyclerViewAdapter allRecyclerViewAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.activity_fans;
    }

    /**
     * Load-more on the refresh layouts is turned off because paging is driven by the adapters'
     * load-more listeners; these layouts only do pull-to-refresh.
     */
    private void initSwipeRefresh() {
        directTwinklingRefreshLayout.setEnableLoadmore(false);
        allTwinklingRefreshLayout.setEnableLoadmore(false);
        directTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                Log.i(TAG, "onRefresh: 正在刷新直属粉丝界面");
                // The flag is set before the request so that the answer replaces the list instead
                // of being appended to the old one.
                isDirectRefresh = true;
                directFansPageIndex = 1;
                mPresenter.getDirectFans(directFansPageIndex);
            }
        });
        allTwinklingRefreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                Log.i(TAG, "onRefresh: 正在刷新所有粉丝界面");
                isAllRefresh = true;
                allFansPageIndex = 1;
                mPresenter.getAllFans(allFansPageIndex);
            }
        });
    }

    /**
     * Gives each list its own adapter and a vertical LinearLayoutManager, and registers the
     * load-more callbacks that request the tab's next page.
     */
    private void initRecyclerViews() {

        directRecyclerViewAdapter = new FansInfoRecyclerViewAdapter();
        fansRecyclerViews[0].setAdapter(directRecyclerViewAdapter);
        allRecyclerViewAdapter = new FansInfoRecyclerViewAdapter();
        fansRecyclerViews[1].setAdapter(allRecyclerViewAdapter);

        fansRecyclerViews[0].setLayoutManager(new LinearLayoutManager(this));
        fansRecyclerViews[1].setLayoutManager(new LinearLayoutManager(this));

        directRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.i(TAG, "onLoadMoreRequested: 触发加载更多"+directRecyclerViewAdapter.isLoading());
                Log.i(TAG, "onLoadMoreRequested: 触发加载更多"+directRecyclerViewAdapter.isLoadMoreEnable());
                // An index of 1 means no page has arrived since the last refresh, so the refresh's
                // own request for page 1 is still pending; asking here would fetch page 1 twice.
                // Once page 1 has arrived the index is 2, page 2 is requested, and its response is
                // appended because isDirectRefresh is already false.
                if(1 != directFansPageIndex) {
                    mPresenter.getDirectFans(directFansPageIndex);
                }else{
                    Log.i(TAG, "onLoadMoreRequested: 首次请求，不触发加载事件1");
                }
            }
        });

        allRecyclerViewAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                Log.i(TAG, "onLoadMoreRequested: 触发加载更多");
                // Same guard as the direct tab: with index 1 the refresh request is still in
                // flight.
                if(1 != allFansPageIndex) {
                    mPresenter.getAllFans(allFansPageIndex);
                }else{
                    Log.i(TAG, "onLoadMoreRequested: 首次请求，不触发加载事件2");
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a FansModule bound to this view and injects the
        // activity, which sets mPresenter before initData uses it.
        DaggerFansComponent
                .builder()
                .appComponent(appComponent)
                .fansModule(new FansModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // toolTitle is also bound by @BindView; it is looked up again here by the same id.
        viewPager = findViewById(R.id.moretab_viewPager);
        scrollIndicatorView = findViewById(R.id.moretab_indicator);
        toolTitle = findViewById(R.id.toolbar_title);
        // 两个页签的内容视图：直属粉丝、所有粉丝
        fansRecyclerViews = new RecyclerView[2];
        // Both tabs inflate the same template with no parent, so each refresh layout holds its own
        // rv_template RecyclerView; that is why the lists are found through each layout rather
        // than through the activity.
        directTwinklingRefreshLayout = (TwinklingRefreshLayout) getLayoutInflater()
                .inflate(R.layout.view_recyclerview, null);
        allTwinklingRefreshLayout = (TwinklingRefreshLayout) getLayoutInflater()
                .inflate(R.layout.view_recyclerview, null);

        directTwinklingRefreshLayout.setHeaderView(CommonUtil.getRefreshHeaderView());
        allTwinklingRefreshLayout.setHeaderView(CommonUtil.getRefreshHeaderView());

        fansRecyclerViews[0] = directTwinklingRefreshLayout.findViewById(R.id.rv_template);
        fansRecyclerViews[1] = allTwinklingRefreshLayout.findViewById(R.id.rv_template);

        // Order matters: the refresh layouts and lists must exist before their listeners are
        // wired, and the listeners must be set before initOrRefreshData calls startRefresh.
        initSwipeRefresh();  // 初始化刷新控件
        initRecyclerViews(); //初始化RecyclerView控件
        // Tab titles change color and text size as the pager moves between the tabs.
        scrollIndicatorView.setOnTransitionListener(new OnTransitionTextListener()
                .setColor(Color.parseColor("#ffffff"), Color.BLACK)
                .setSize(14.400001f, 12));

        scrollIndicatorView.setScrollBar(new ColorBar(this,
                Color.parseColor("#ffffff"), 4));
        scrollIndicatorView.setBackgroundColor(ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66));

        // Keeps both pages attached, so neither tab's list is rebuilt when the user switches tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // 切到“所有粉丝”页且尚无数据时，自动刷新
                if(!isAllFansRequested && position == 1 &&( allRecyclerViewAdapter.getData() == null || allRecyclerViewAdapter.getData().size() == 0)){
                    // Only the first scroll callback on the empty all-fans page gets here; later
                    // ones, and a user with no fans, leave further loads to pull-to-refresh.
                    // startRefresh leads to onRefresh, which resets allFansPageIndex to 1.
                    isAllFansRequested = true;
                    allTwinklingRefreshLayout.startRefresh();
                }
            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        indicatorViewPager = new IndicatorViewPager(
                scrollIndicatorView,
                viewPager);
        TwinklingRefreshLayout[] twinklingRefreshLayouts = new TwinklingRefreshLayout[2];
        twinklingRefreshLayouts[0] = directTwinklingRefreshLayout;
        twinklingRefreshLayouts[1] = allTwinklingRefreshLayout;

        // The refresh layouts are the page views, in the same order as fansRecyclerViews: 0 is
        // direct fans, 1 is all fans.
        indicatorViewPager.setAdapter(new TopNavigatorAdapter(this, twinklingRefreshLayouts));
        StatusBarUtil.setColor(this, Color.parseColor("#ec0f38"), 10);
        if (toolTitle != null)
            toolTitle.setText("我的粉丝");

        initOrRefreshData();
    }

    private void initOrRefreshData() {
        // The result comes back through processCountAllFans, which puts the total into both
        // refresh headers.
        mPresenter.getCountOfAllFans(); //获取所有粉丝的数量进行展示
        // startRefresh fires the onRefresh listener set in initSwipeRefresh, which requests
        // direct-fans page 1.
        directTwinklingRefreshLayout.startRefresh();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.show(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }


    @Override
    public void processDirectFansResponse(List<Relation> relations) {
        // Stops the refresh spinner for both cases: a refresh answer and a load-more answer.
        directTwinklingRefreshLayout.finishRefreshing();
        // After page 1 arrives the index becomes 2, which is the page the next load-more request
        // asks for.
        directFansPageIndex++;
        // Relations that are null or have no current user are dropped, so the list added can be
        // shorter than the page received.
        List<TbUser> tbUsers = new ArrayList<>();
        for(int i = 0;i<relations.size(); i++){
            Relation relation = relations.get(i);
            if(relation != null && relation.getCurrentUser()!= null)
                tbUsers.add(relation.getCurrentUser());
        }

        //刷新请求
        if(isDirectRefresh) {
            isDirectRefresh = false;
            directRecyclerViewAdapter.setNewData(tbUsers);
        }else{
            directRecyclerViewAdapter.addData(tbUsers);
        }
        // Clears the adapter's loading state so the next scroll to the bottom can trigger
        // load-more again.
        directRecyclerViewAdapter.loadMoreComplete();
        // The end is judged on the raw page size, not on the filtered list. With a page length of
        // 10, a page of 7 relations ends paging, while 10 relations with some null users still
        // allows another request.
        boolean isLoadEnd = (relations.size() < ConstUtil.PAGE_LENGTH);
        if(isLoadEnd) {
            directRecyclerViewAdapter.loadMoreEnd();
        }
    }

    /**
     * Same steps as processDirectFansResponse, applied to the all-fans tab, its page index and its
     * refresh flag.
     */
    @Override
    public void processAllFansResponse(List<Relation> relations) {
        allTwinklingRefreshLayout.finishRefreshing();
        allFansPageIndex++;

        List<TbUser> tbUsers = new ArrayList<>();
        for(int i = 0;i<relations.size(); i++){
            Relation relation = relations.get(i);
            if(relation != null && relation.getCurrentUser()!= null)
                tbUsers.add(relation.getCurrentUser());
        }

        //刷新请求
        if(isAllRefresh) {
            isAllRefresh = false;
            allRecyclerViewAdapter.setNewData(tbUsers);
        }else{
            allRecyclerViewAdapter.addData(tbUsers);
        }
        allRecyclerViewAdapter.loadMoreComplete();
        boolean isLoadEnd = (relations.size() < ConstUtil.PAGE_LENGTH);
        if(isLoadEnd) {
            allRecyclerViewAdapter.loadMoreEnd();
        }
    }

    /**
     * 对所有粉丝的总数进行界面显示
     * @param count 粉丝总数
     */
    @Override
    public void processCountAllFans(long count) {
        //下拉刷新表示为：共x个粉丝
        SinaRefreshView directHeadView = CommonUtil.getRefreshHeaderView();
        // Each layout gets its own header instance, because an Android View can have only one
        // parent; both headers show the same total, so a count of 25 appears in each.
        directHeadView.setPullDownStr("共"+count+"个粉丝");
        directTwinklingRefreshLayout.setHeaderView(directHeadView);

        SinaRefreshView allHeadView = CommonUtil.getRefreshHeaderView();
        allHeadView.setPullDownStr("共"+count+"个粉丝");
        allTwinklingRefreshLayout.setHeaderView(allHeadView);
    }

}
