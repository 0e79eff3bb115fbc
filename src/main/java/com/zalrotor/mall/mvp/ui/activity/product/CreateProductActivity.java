/*
 * Shows the product-creation screen: a toolbar, a list, and inputs for name, sub-name, price and
 * stock. Dagger injects CreateProductPresenter through CreateProductModule, with this activity as
 * its view. ButterKnife fills the @BindView fields from activity_create_product. initData only
 * sets the toolbar title, and getUploadUrls, the contract callback that receives file names, has
 * an empty body.
 */
package com.zalrotor.mall.mvp.ui.activity.product;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.zalrotor.mall.R;
import com.zalrotor.mall.app.base.BaseSupportActivity;
import com.zalrotor.mall.di.component.DaggerCreateProductComponent;
import com.zalrotor.mall.di.module.CreateProductModule;
import com.zalrotor.mall.mvp.contract.CreateProductContract;
import com.zalrotor.mall.mvp.presenter.CreateProductPresenter;

import java.util.List;

import tech.gujin.toast.ToastUtil;

/**
 * 创建产品
 */
public class CreateProductActivity extends BaseSupportActivity<CreateProductPresenter> implements CreateProductContract.View {
    /**
     * ButterKnife assigns each annotated field from the view with that id in the activity layout;
     * a missing required id makes binding fail with an exception naming the field.
     */
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R.id.recycler_list)
    RecyclerView recyclerList;
    @BindView(R.id.et_product_name)
    EditText etProductName;
    @BindView(R.id.et_product_subname)
    EditText etProductSubname;
    @BindView(R.id.et_product_price)
    EditText etProductPrice;
    @BindView(R.id.et_product_stock)
    EditText etProductStock;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects CreateProductPresenter into this activity through CreateProductModule(this).
        DaggerCreateProductComponent
                .builder()
                .appComponent(appComponent)
                .createProductModule(new CreateProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_create_product;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Dereferences a bound field, so ButterKnife binding must already have run when initData
        // is called.
        toolbarTitle.setText("创建产品");
    }

    @Override
    public void getUploadUrls(List<String> fileNames) {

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
