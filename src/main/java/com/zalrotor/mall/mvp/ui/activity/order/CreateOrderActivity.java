/*
 * Shows the order-creation screen and sets its toolbar title. Dagger injects the screen through
 * CreateOrderModule, which holds this activity as its CreateOrderContract.View. The class extends
 * BaseSupportActivity without a presenter type argument. The pre-order and order result callbacks
 * have empty bodies, so calls to them leave the screen as it is.
 */
package com.zalrotor.mall.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerCreateOrderComponent;
import com.zalrotor.mall.di.module.CreateOrderModule;
import com.zalrotor.mall.mvp.contract.CreateOrderContract;
import com.zalrotor.mall.mvp.http.entity.order.OrderSettlementsBean;

import tech.gujin.toast.ToastUtil;

/**
 * 创建订单
 */
public class CreateOrderActivity extends BaseSupportActivity implements CreateOrderContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component around CreateOrderModule(this) and injects this activity, so the
        // module's view is this screen.
        DaggerCreateOrderComponent
                .builder()
                .appComponent(appComponent)
                .createOrderModule(new CreateOrderModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toolbar_title)).setText("创建订单");
    }

    @Override
    public void createPreOrderSuccess(OrderSettlementsBean settlements) {

    }

    @Override
    public void createOrderSuccess(OrderSettlementsBean settlements) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Every message the contract delivers appears as a toast.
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
