/*
 * Activity-scoped presenter for product sharing that only holds its model and view. It declares no
 * requests and takes no error handler.
 */
package com.zalrotor.mall.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.mvp.BasePresenter;
import com.zalrotor.mall.mvp.contract.ProductShareContract;

import javax.inject.Inject;

/**
 * 商品分享: 分享图片在界面上生成, 没有网络请求
 */
@ActivityScope
public class ProductSharePresent extends BasePresenter<ProductShareContract.Model, ProductShareContract.View> {

    @Inject
    public ProductSharePresent(ProductShareContract.Model model, ProductShareContract.View rootView) {
        super(model, rootView);
    }
}
