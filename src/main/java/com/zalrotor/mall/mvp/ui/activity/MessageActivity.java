/*
 * Shows a paged list of messages under two tabs, and opens a dialog with a message's content when
 * a row is tapped. A tab switch and a pull-down both go through the refresh listener. That
 * listener resets the paging state and asks mPresenter.getMessage for the first page. The
 * presenter answers through processMessages, which replaces or appends rows and moves the offset
 * forward. startIndex, currentTagIndex and isRefresh are the state shared by the listeners and
 * that callback, so each request carries the tab and offset current when it is sent.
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
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerMessageComponent;
import com.zalrotor.mall.di.module.MessageModule;
import com.zalrotor.mall.mvp.contract.MessageContract;
import com.zalrotor.mall.mvp.presenter.MessagePresenter;
import com.zalrotor.mall.mvp.ui.adapter.MessageRecyclerAdapter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MessageActivity extends BaseSupportActivity<MessagePresenter> implements MessageContract.View {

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

    /**
     * Offset of the next page to request. It grows by ConstUtil.PAGE_LENGTH with each response and
     * goes back to 0 on a refresh or when paging ends.
     */
    private Integer startIndex = 0;
    /**
     * Tag of the selected tab, 0 for the first tab and 1 for the second. It is passed as the
     * second argument of every getMessage call.
     */
    private Integer currentTagIndex = 0;
    private MessageRecyclerAdapter messageRecyclerAdapter;
    /**
     * True from a refresh until its response arrives, which tells processMessages to replace the
     * list rather than append to it. It starts true so the very first load replaces.
     */
    private boolean isRefresh = true;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .messageModule(new MessageModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Reset here so each creation starts on the first tab at offset 0.
        currentTagIndex = 0;
        startIndex = 0;
        return R.layout.activity_order_manage_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtil.setColor(this, ContextCompat.getColor(BaseApp.getInstance(), R.color.red_66), 0);
        toolbarTitle.setText("消    息");

        initTabLayout();
        initSwipeAndRecycler();
    }

    private void initTabLayout() {
        // These tags are the values later copied into currentTagIndex.
        tabLayout.addTab(tabLayout.newTab().setText("未  读").setTag(0));
        tabLayout.addTab(tabLayout.newTab().setText("已  读").setTag(1));
        // The listener is attached after both tabs are added, so the first tab's automatic
        // selection during adding does not start a refresh; initSwipeAndRecycler starts the first
        // load instead.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs reuses the pull-down path: startRefresh invokes onRefresh, which
                // resets the offset and requests the new tab's first page.
                currentTagIndex = (Integer) tab.getTag();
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
        tclRefresh.setHeaderView(CommonUtil.getRefreshHeaderView());
        tclRefresh.setMaxHeadHeight(200f);
        tclRefresh.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                // Resetting the offset and re-enabling load-more undo an earlier end of paging, so
                // a refresh can page through again.
                isRefresh = true;
                startIndex = 0;
                tclRefresh.setEnableLoadmore(true);
                mPresenter.getMessage(startIndex, currentTagIndex);
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // Uses startIndex as the last response left it. isRefresh is already false by
                // then, so these rows are appended.
                mPresenter.getMessage(startIndex, currentTagIndex);
            }
        });
        tclRefresh.startRefresh();

        messageRecyclerAdapter = new MessageRecyclerAdapter();
        // The adapter's own load-more and up-fetch are switched off because paging is driven by
        // the refresh layout's load-more gesture.
        messageRecyclerAdapter.enableLoadMoreEndClick(false);
        messageRecyclerAdapter.setUpFetchEnable(false);
        messageRecyclerAdapter.setEnableLoadMore(false);
        // The adapter shows this view when its data list is empty, for example after a refresh
        // returns no rows.
        messageRecyclerAdapter.setEmptyView(LayoutInflater.from(mContext).inflate(R.layout.view_empty, null));
        recyclerList.setAdapter(messageRecyclerAdapter);
        recyclerList.setLayoutManager(new LinearLayoutManager(this));
        messageRecyclerAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows are raw maps, and the text comes from a nested map under "message". A
                // missing "content" shows an empty string. If "message" holds something other than
                // a Map, the cast throws, data stays an empty map, and the dialog opens with no
                // text.
                Map item = messageRecyclerAdapter.getItem(position);
                Object messageValue = item.get("message");
                Map data = new LinkedHashMap();
                String errMsg = "获取信息内容失败";
                if (item != null && messageValue != null) {
                    try {
                        data = (Map) messageValue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                String message = data != null ? (data.get("content") == null ? "" : data.get("content").toString()) : errMsg;
                MaterialDialog materialDialog = new MaterialDialog.Builder(MessageActivity.this)
                        .contentColorRes(R.color.black)
                        .content(message)
                        .positiveText("确定")
                        .show();

                // Parsing through Double accepts both "12" and "12.0", and each gives 12. The read
                // is then reported to the presenter.
                Object id = item.get("id");
                if (id != null) {
                    Long messageId = Double.valueOf(id.toString()).longValue();
                    mPresenter.readMessage(messageId);
                }
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Ends the pull-down animation whenever the presenter reports that loading has stopped.
        tclRefresh.finishRefreshing();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void processMessages(List<Map> maps) {
        // Both indicators are closed first, whichever gesture started the request.
        tclRefresh.finishRefreshing();
        tclRefresh.finishLoadmore();
        // With a page length of 10, a refresh leaves startIndex at 10, and the next load-more asks
        // from 10 and moves it to 20.
        startIndex += ConstUtil.PAGE_LENGTH;

        if (isRefresh) {
            isRefresh = false;
            messageRecyclerAdapter.setNewData(maps);
        } else {
            messageRecyclerAdapter.addData(maps);
        }
        // Paging stops when a page comes back short or the list grows past 1000 rows. startIndex
        // returns to 0 and load-more stays off until a refresh turns it on again. With a page
        // length of 10, a reply of 7 rows ends paging.
        if (ConstUtil.PAGE_LENGTH > maps.size() || messageRecyclerAdapter.getData().size() > 1000) {
            startIndex = 0;
            tclRefresh.setEnableLoadmore(false);
        }
    }
}
