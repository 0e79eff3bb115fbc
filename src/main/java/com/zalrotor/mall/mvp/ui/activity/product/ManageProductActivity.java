/*
 * Shows the product-management screen: a toolbar, a list inside a SwipeRefreshLayout, and
 * callbacks for the product list and for status updates. Dagger injects ManageProductPresenter
 * through ManageProductModule, with this activity as its view. ButterKnife fills the four
 * @BindView fields from activity_manage_product. initData only sets the title, and
 * productListsuccess and updateStatusSuccess have empty bodies.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerManageProductComponent;
import com.zalrotor.mall.di.module.ManageProductModule;
import com.zalrotor.mall.mvp.contract.ManageProductContract;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.presenter.ManageProductPresenter;

import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * 管理产品
 */
public class ManageProductActivity extends BaseSupportActivity<ManageProductPresenter> implements ManageProductContract.View {
    /**
     * Filled by ButterKnife from activity_manage_product; every id here must exist in that layout,
     * or binding throws.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects ManageProductPresenter through ManageProductModule(this).
        DaggerManageProductComponent
                .builder()
                .appComponent(appComponent)
                .manageProductModule(new ManageProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_manage_product;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs toolbarTitle to be bound already, or this call throws a NullPointerException.
        toolbarTitle.setText("管理产品");
    }

    @Override
    public void productListsuccess(List<Item> data) {

    }

    @Override
    public void updateStatusSuccess() {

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
        startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
