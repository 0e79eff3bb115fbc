/*
 * Uses RecommendItemDecoration's spacing as is, passing space through unchanged.
 */
package com.zalrotor.mall.mvp.ui.widget;

/**
 * 店铺商品两列网格的间距, 与首页商品网格相同
 */
public class ShopDetailItemDecoration extends RecommendItemDecoration {

    public ShopDetailItemDecoration(int space) {
        super(space);
    }
}
