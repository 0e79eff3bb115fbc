/*
 * Binds each recommended-product record into an adapter_item_recommend row: Glide loads the
 * picture with a loading placeholder and a fallback image on failure, and the text views receive
 * the short title, the final price, the original price shown struck through, the coupon amount,
 * the forecast earning and the monthly sales. A null record returns without touching the row, so a
 * recycled row keeps what it last showed.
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
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.utils.CommonUtil;

import java.util.List;

public class HDKRecommendQuickAdapter extends BaseQuickAdapter<HDKRecommendProductResult.DataBean, BaseViewHolder> {

    public HDKRecommendQuickAdapter(@Nullable List<HDKRecommendProductResult.DataBean> data) {
        super(R.layout.adapter_item_recommend, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HDKRecommendProductResult.DataBean item) {
        if (item != null) {
            RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_image_loading_bee)
                    .error(R.drawable.ic_default);
            Glide.with(mContext).load(item.getItempic()).apply(options).into((ImageView) helper.getView(R.id.iv_product));
            helper.setText(R.id.tv_product_name, item.getItemshorttitle());
            helper.setText(R.id.tv_product_price, String.format("%s",item.getItemendprice()));
            helper.setText(R.id.origin_product_price, String.format("%s",item.getItemprice()));
            // A null coupon shows the zero label; otherwise the value's toString follows the yen
            // sign, so a coupon of 5 becomes "￥5".
            helper.setText(R.id.tv_coupon_money, item.getCouponmoney() == null ? "￥0":"￥"+item.getCouponmoney().toString());
            // The commission's string form goes through CommonUtil.forecastEarning before display;
            // a null commission shows the zero label without calling it.
            helper.setText(R.id.tv_commission, item.getTkmoney() == null ? "收益:￥0":"收益：￥"+CommonUtil.forecastEarning(item.getTkmoney().toString()));
            helper.setText(R.id.tv_count_month_sale, item.getItemsale().toString());
            //商品一个中间横线
            TextView textView = helper.getView(R.id.origin_product_price);
            // The strike-through flag is set on every bind because the original-price view is
            // reused across rows; setPaintFlags replaces the view's paint flags with this single
            // flag.
            textView.setPaintFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
