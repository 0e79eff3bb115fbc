/*
 * Binds one Taobao search result per grid cell: loads the main picture with Glide and fills in the
 * title, the discounted price and the original price. The coupon and commission text slots are
 * reused for the shop name and the location.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;

/**
 * 淘宝商品的搜索结果列表: 主图、标题、折扣价、原价、店铺、所在地和销量
 */
public class SearchNetProductListAdapter extends BaseQuickAdapter<TBKSearchResult.TbkItemGetResponseBean.ResultsBean.NTbkItemBean, BaseViewHolder> {

    public SearchNetProductListAdapter() {
        super(R.layout.adapter_item_recommend);
    }

    @Override
    protected void convert(BaseViewHolder helper, TBKSearchResult.TbkItemGetResponseBean.ResultsBean.NTbkItemBean item) {
        // Shows the loading placeholder while the picture downloads and the default image if
        // loading fails.
        Glide.with(mContext).load(item.getPict_url())
                .apply(new RequestOptions().placeholder(R.drawable.ic_image_loading_bee).error(R.drawable.ic_default))
                .into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getTitle());
        helper.setText(R.id.tv_product_price, "￥" + item.getZk_final_price());
        helper.setText(R.id.origin_product_price, "￥" + item.getReserve_price());
        // 淘宝搜索结果没有券和佣金, 这两处显示店铺和所在地
        helper.setText(R.id.tv_coupon_money, item.getNick());
        helper.setText(R.id.tv_commission, item.getProvcity());
        // A null volume is shown as 0, so the cell reads "月销 0" instead of "月销 null".
        helper.setText(R.id.tv_count_month_sale, "月销 " + (item.getVolume() == null ? 0 : item.getVolume()));
        TextView originPrice = helper.getView(R.id.origin_product_price);
        // Strikes through the original price; this runs on every bind, so recycled holders keep
        // the strike.
        originPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
