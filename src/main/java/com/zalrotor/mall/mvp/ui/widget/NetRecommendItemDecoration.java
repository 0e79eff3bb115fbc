/*
 * Inherits RecommendItemDecoration's spacing unchanged, passing space straight to the parent.
 */
package com.zalrotor.mall.mvp.ui.widget;

/**
 * 淘宝商品同类推荐网格的间距, 与商城商品的相同
 */
public class NetRecommendItemDecoration extends RecommendItemDecoration {

    public NetRecommendItemDecoration(int space) {
        super(space);
    }
}
