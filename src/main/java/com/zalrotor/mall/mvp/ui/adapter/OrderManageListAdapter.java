/*
 * Binds each TaobaoOrder into an adapter_item_order_manager_list row. Shop name, picture and title
 * come from the order's attach map under the nick, pict_url and title keys, while the create and
 * earning times, trade id, paid total and estimated commission come from the order itself. A
 * missing value blanks or clears its view so a recycled row shows nothing of the previous order. A
 * listener for choosing an order can be stored through setOnClickChooseListener.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.order.OrderBean;
import com.zalrotor.mall.mvp.http.entity.retailers.TaobaoOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * 订单管理的Adapter
 */
public class OrderManageListAdapter extends BaseQuickAdapter<TaobaoOrder,BaseViewHolder> {

    /**
     * Holds the listener passed to setOnClickChooseListener; it stays null until one is set.
     */
    private OrderManageListAdapter.OnClickChooseListener onClickChooseListener;

    public OrderManageListAdapter() {
        super(R.layout.adapter_item_order_manager_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaobaoOrder item) {
        if (item == null) {
            return;
        }
        // Shop name, picture and title come from the attach data; the order's own times, trade id
        // and amounts are shown with or without it.
        Map itemAttach = item.getAttach();
        if (itemAttach!=null){
            // Attach values are cast straight to String, so a non-string value under nick,
            // pict_url or title throws ClassCastException out of convert.
            String shopName = (String) itemAttach.get("nick");
            // Each field is set when present. An empty value blanks its view, so a recycled row
            // shows nothing of the previous order.
            if (!TextUtils.isEmpty(shopName)) {
                helper.setText(R.id.tv_shop_name,shopName);
            } else {
                helper.setText(R.id.tv_shop_name, "");
            }

            String productImageUrl = (String) itemAttach.get("pict_url");
            if (!TextUtils.isEmpty(productImageUrl)) {
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.ic_image_loading_bee)
                        .error(R.drawable.ic_image_loading_error);
                Glide.with(mContext).load(productImageUrl).apply(options)
                        .into((ImageView) helper.getView(R.id.iv_product));
            } else {
                Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_product));
            }

            String productTitle = (String) itemAttach.get("title");
            if (!TextUtils.isEmpty(productTitle)) {
                helper.setText(R.id.tv_product_title,productTitle);
            } else {
                helper.setText(R.id.tv_product_title, "");
            }
        } else {
            // Without attach data, all three attach-driven views are reset together, the two texts
            // to empty and the picture cleared from Glide.
            helper.setText(R.id.tv_shop_name, "").setText(R.id.tv_product_title, "");
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_product));
        }

        //用户下单的时间
        Long createTimeMiliseconds = item.getCreateTime();
        // Times are epoch milliseconds formatted in the device's default time zone; a value of 0
        // gives 1970-01-01 00:00:00 on a UTC device and 1970-01-01 08:00:00 at UTC+8.
        if (createTimeMiliseconds != null) {
            String createTime = null;
            try {
                Date date = new Date(createTimeMiliseconds);
                createTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The view is written only when formatting produced text; a non-null time whose
            // formatting throws leaves the view as it was.
            if (!TextUtils.isEmpty(createTime)) {
                helper.setText(R.id.tv_order_create_time,createTime);
            }
        } else {
            helper.setText(R.id.tv_order_create_time, "");
        }

        //用户结算时间
        Long earningTimeMiliseconds = item.getEarningTime();
        // The earning time follows the same null check, formatting and write rule as the create
        // time above.
        if (earningTimeMiliseconds != null) {
            String earningTime = null;
            try {
                Date date = new Date(earningTimeMiliseconds);
                earningTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        .format(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!TextUtils.isEmpty(earningTime)) {
                helper.setText(R.id.tv_order_earning_time,earningTime);
            }
        } else {
            helper.setText(R.id.tv_order_earning_time, "");
        }

        //订单编号
        Long tradeId = item.getTradeId();
        if (tradeId != null) {
            // String.valueOf turns the Long id into its decimal digits, so 123 shows as "123".
            helper.setText(R.id.tv_order_trade_id, String.valueOf(tradeId));
        } else {
            helper.setText(R.id.tv_order_trade_id, "");
        }

        String payTotalPrice = item.getAlipayTotalPrice();
        // The paid total and the commission are displayed exactly as the strings received, with no
        // currency sign, rounding or parsing added.
        if (!TextUtils.isEmpty(payTotalPrice)) {
            helper.setText(R.id.tv_pay_price, payTotalPrice);
        } else {
            helper.setText(R.id.tv_pay_price, "");
        }
        String commission = item.getPubSharePreFee();
        if (!TextUtils.isEmpty(commission)) {
            helper.setText(R.id.tv_pre_commission,commission);
        } else {
            helper.setText(R.id.tv_pre_commission, "");
        }
    }

    /**
     * 选择当前的订单的设置监听器
     */
    public interface OnClickChooseListener {
        void onClick(OrderBean selectProduct);
    }

    /**
     * 设置选择订单的事件监听器
     *
     * @param onClickChooseListener 订单管理的页面接口
     */
    public void setOnClickChooseListener(OrderManageListAdapter.OnClickChooseListener onClickChooseListener) {
        this.onClickChooseListener = onClickChooseListener;
    }
}
