/*
 * Fills the rows of a two-column product list from Item. convert loads the first picture with
 * Glide and writes short title, final price, original price, coupon, estimated earning and monthly
 * sales. It then strikes through the original price.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.utils.CommonUtil;

import java.util.List;

/**
 * 商城商品的两列列表 (首页、同类推荐、店铺): 主图、短标题、券后价、原价、券额、预估收益和销量
 */
public class RecommendQuickAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    public RecommendQuickAdapter(@Nullable List<Item> data) {
        super(R.layout.adapter_item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        // A null item leaves the row as bound before, including any text from a recycled row.
        if (item == null) {
            return;
        }
        // itempic 是逗号分隔的图片列表, 取第一张
        String pic = item.getItempic() == null ? null : item.getItempic().split(",")[0];
        Glide.with(mContext).load(pic)
                .apply(new RequestOptions().placeholder(R.drawable.ic_image_loading_bee).error(R.drawable.ic_default))
                .into((ImageView) helper.getView(R.id.iv_product));
        helper.setText(R.id.tv_product_name, item.getItemshorttitle());
        helper.setText(R.id.tv_product_price, "￥" + item.getItemendprice());
        helper.setText(R.id.origin_product_price, "￥" + item.getItemprice());
        // A missing coupon shows "￥0" rather than the word "null".
        helper.setText(R.id.tv_coupon_money, item.getCouponmoney() == null ? "￥0" : "￥" + item.getCouponmoney());
        // A missing tkmoney is passed as "0"; otherwise its toString() value is passed, for
        // example "3.5", and the returned value is shown after "收益：￥".
        helper.setText(R.id.tv_commission, "收益：￥" + CommonUtil.forecastEarning(item.getTkmoney() == null ? "0" : item.getTkmoney().toString()));
        helper.setText(R.id.tv_count_month_sale, "月销 " + item.getItemsale());
        TextView originPrice = helper.getView(R.id.origin_product_price);
        // Set on each bind, so the original price is struck through on every row, recycled or new.
        originPrice.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
