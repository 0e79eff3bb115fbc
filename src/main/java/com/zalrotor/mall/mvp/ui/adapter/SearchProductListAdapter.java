/*
 * Shows mall search results with the same item binding as RecommendQuickAdapter, passing null to
 * its constructor.
 */
package com.zalrotor.mall.mvp.ui.adapter;

/**
 * 商城商品的搜索结果列表: 与首页商品列表显示相同 (主图、短标题、券后价、原价、券额、预估收益和销量)
 */
public class SearchProductListAdapter extends RecommendQuickAdapter {

    public SearchProductListAdapter() {
        super(null);
    }
}
