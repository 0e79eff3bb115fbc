/*
 * Lists operator shops in a RecyclerView inside a pull-to-refresh layout that pages data by item
 * offset. initData builds the adapter with its own paging switched off, and onLazyInitView
 * attaches the adapter and starts the first refresh. Pulls and load-more gestures call the
 * presenter's list with currentIndex; processOperatorList then replaces or appends rows according
 * to isRefresh and moves the offset. processDirectShop replaces the rows and requests secondary
 * shops from offset 0. processSecondaryShop appends those and pages the same way. Tapping a row
 * opens ShopDetailActivity for that shop.
 */
package com.zalrotor.mall.mvp.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportFragment;
import com.zalrotor.mall.di.component.DaggerCartComponent;
import com.zalrotor.mall.di.module.CartModule;
import com.zalrotor.mall.mvp.contract.OperatorContract;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;
import com.zalrotor.mall.mvp.presenter.OperatorPresenter;
import com.zalrotor.mall.mvp.ui.activity.ShopDetailActivity;
import com.zalrotor.mall.mvp.ui.adapter.OperatorShopRecyclerViewAdapter;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.ArrayList;
import java.util.List;

public class OperatorFragment extends BaseSupportFragment<OperatorPresenter> implements OperatorContract.View {

    @BindView(R.id.ll_operator_shop_wrapper)
    LinearLayout llOperatorShopWrapper;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.tr_operator_item_wrapper)
    TwinklingRefreshLayout trOperatorItemWrapper;

    @BindView(R.id.toolbar_back)
    RelativeLayout relativeLayoutToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_red)
    Toolbar toolbar;

    /**
     * Created in initData and used by every later callback, so initData must run before them.
     */
    OperatorShopRecyclerViewAdapter operatorShopRecyclerViewAdapter;

    /**
     * Offset of the next item to request. It grows by PAGE_LENGTH after each full page and is
     * reset to 0 on refresh or after a short page.
     */
    int currentIndex = 0;
    /**
     * True while the pending list request came from a pull refresh, which tells
     * processOperatorList to replace rows rather than append them.
     */
    boolean isRefresh;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter through a component built from the app component and a module that
        // holds this view.
        DaggerCartComponent
                .builder()
                .appComponent(appComponent)
                .cartModule(new CartModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_operator, viewGroup, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The back button is hidden on this screen.
        relativeLayoutToolbarBack.setVisibility(View.GONE);
        StatusBarUtil.setTranslucentForImageViewInFragment(_mActivity, 10, null);
        initToolBar();
        operatorShopRecyclerViewAdapter = new OperatorShopRecyclerViewAdapter();
        // The adapter's own load-more, end click and up-fetch are switched off and its footers
        // removed, so only the refresh layout drives paging.
        operatorShopRecyclerViewAdapter.enableLoadMoreEndClick(false);
        operatorShopRecyclerViewAdapter.setEnableLoadMore(false);
        operatorShopRecyclerViewAdapter.setUpFetchEnable(false);
        operatorShopRecyclerViewAdapter.removeAllFooterView();

    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // The list and the refresh layout are set up on first lazy init. initTwinklingRefreshLayout
        // then starts the first load.
        initRecyclerView();
        initTwinklingRefreshLayout();
    }

    private void initToolBar() {
        toolbarTitle.setText("运营商");
    }

    private void initRecyclerView() {
        // Attaches the adapter built in initData, so initData must have run first.
        recyclerList.setLayoutManager(new LinearLayoutManager(_mActivity));
        recyclerList.setAdapter(operatorShopRecyclerViewAdapter);
        operatorShopRecyclerViewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, ShopDetailActivity.class);
                // Sends the tapped shop under the key "shopInfo".
                intent.putExtra("shopInfo", operatorShopRecyclerViewAdapter.getData().get(position));
                startActivity(intent);
            }
        });
    }

    private void initTwinklingRefreshLayout() {
        trOperatorItemWrapper.setHeaderView(CommonUtil.getRefreshHeaderView());
        trOperatorItemWrapper.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // Sets refresh mode and resets the offset before the request, so the reply
                // replaces the list from the first item.
                isRefresh = true;

                currentIndex = 0;
                mPresenter.list(currentIndex);

            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                Log.i(TAG, "onLoadMore: 触发加载更多事件");
                // Requests from the current offset; processOperatorList will append the reply
                // because isRefresh is false.
                isRefresh = false;
                mPresenter.list(currentIndex);
            }
        });

        // Fires the onRefresh above, so the first page loads as soon as the listener is in place.
        trOperatorItemWrapper.startRefresh();
    }

    @Override
    public void setData(@Nullable Object data) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Ends both animations, so whichever of pull or load-more was running stops.
        trOperatorItemWrapper.finishRefreshing();
        trOperatorItemWrapper.finishLoadmore();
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
    public void processOperatorList(List<TbOperatorShop> data) {
        // A null reply is treated as an empty page. On refresh that shows the empty view, and in
        // either mode it switches load-more off.
        if (data == null) {
            data = new ArrayList<>();
        }
        if (isRefresh) {
            isRefresh = false;
            operatorShopRecyclerViewAdapter.setNewData(data);
            trOperatorItemWrapper.finishRefreshing();
            // Load-more is turned back on for the new list; a short page below turns it off again.
            trOperatorItemWrapper.setEnableLoadmore(true);
            if (data.size() == 0) {

                // The empty view appears only after an empty refresh; an empty load-more just adds
                // nothing.
                operatorShopRecyclerViewAdapter.setEmptyView(LayoutInflater.from(_mActivity).inflate(R.layout.view_empty, null));
            }
        } else {
            trOperatorItemWrapper.finishLoadmore();
            operatorShopRecyclerViewAdapter.addData(data);
        }
        // A short page ends paging. With a page length of 10, a reply of 10 moves the offset from
        // 0 to 10 and keeps load-more on, while a reply of 3 resets it to 0 and switches load-more
        // off.
        if (data.size() < ConstUtil.PAGE_LENGTH) {
            currentIndex = 0;
            trOperatorItemWrapper.setEnableLoadmore(false);
        } else {
            currentIndex += ConstUtil.PAGE_LENGTH;
        }
    }

    @Override
    public void processDirectShop(List<TbOperatorShop> data) {
        if (data == null) {
            data = new ArrayList<>();
        }

        // Replaces the rows and ends the refresh, then asks for secondary shops from offset 0.
        // processSecondaryShop appends that reply and may switch load-more off again.
        operatorShopRecyclerViewAdapter.setNewData(data);
        trOperatorItemWrapper.finishRefreshing();
        currentIndex = 0;

        mPresenter.getSecondaryShop(currentIndex);

        trOperatorItemWrapper.setEnableLoadmore(true);
    }

    @Override
    public void processSecondaryShop(List<TbOperatorShop> data) {
        if (data == null) {
            data = new ArrayList<>();
        }
        // Always appends and does not read or change isRefresh.
        trOperatorItemWrapper.finishLoadmore();
        operatorShopRecyclerViewAdapter.addData(data);
        // Same paging rule as processOperatorList: a full page advances the offset by PAGE_LENGTH,
        // and a shorter one resets it and ends load-more.
        if (data.size() < ConstUtil.PAGE_LENGTH) {
            currentIndex = 0;
            trOperatorItemWrapper.setEnableLoadmore(false);
        } else {
            currentIndex += ConstUtil.PAGE_LENGTH;
        }
    }

}
