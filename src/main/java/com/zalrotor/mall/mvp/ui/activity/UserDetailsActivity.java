/*
 * Screen for a user's details, with its views bound by ButterKnife. It only sets the toolbar
 * title: initData makes no presenter call, and the userInfoSuccess and productList callbacks leave
 * the views untouched.
 */
package com.zalrotor.mall.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerUserDetailsComponent;
import com.zalrotor.mall.di.module.UserDetailsModule;
import com.zalrotor.mall.mvp.contract.UserDetailsContract;
import com.zalrotor.mall.mvp.http.entity.login.Map;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.presenter.UserDetailsPresenter;

import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * 用户详情
 */
public class UserDetailsActivity extends BaseSupportActivity<UserDetailsPresenter> implements UserDetailsContract.View {
    /**
     * These fields are package-private because a generated binding assigns them directly, as
     * PhotoViewActivity_ViewBinding does for photoView. A required lookup fails if an id is
     * missing from the layout.
     */
    @BindView(R.id.btn_send_msg)
    Button btnSendMsg;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.ll_header)
    LinearLayout llHeader;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerView;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUserDetailsComponent
                .builder()
                .appComponent(appComponent)
                .userDetailsModule(new UserDetailsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_user_details;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Relies on the bindings having been made before initData; otherwise toolbarTitle is null
        // here.
        toolbarTitle.setText("用户详情");
    }

    /**
     * The result is received but not shown.
     */
    @Override
    public void userInfoSuccess(Map result) {

    }

    /**
     * The items are received but recyclerView is never given an adapter in this class.
     */
    @Override
    public void productList(List<Item> result) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages appear as toasts.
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
