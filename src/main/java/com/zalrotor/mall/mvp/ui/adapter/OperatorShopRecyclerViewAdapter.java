/*
 * Binds a TbOperatorShop into an adapter_item_cart_store row: the shop picture loads with a circle
 * crop, the title and description fill two text views, and a type badge is loaded or cleared
 * according to the shop type. The adapter is built with no data; items are supplied later through
 * the BaseQuickAdapter API.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.StringUtils;

/**
 * 参数为店铺展示所需javabean
 */
public class OperatorShopRecyclerViewAdapter extends BaseQuickAdapter<TbOperatorShop, BaseViewHolder> {


    public OperatorShopRecyclerViewAdapter() {
        super(R.layout.adapter_item_cart_store);
    }

    /**
     * 需要根据规定javabean进行设置数据
     * @param helper viewHolder
     * @param item dataSet
     */
    @Override
    protected void convert(BaseViewHolder helper, TbOperatorShop item) {
        RequestOptions options = new RequestOptions();
        // The loading placeholder shows while the picture is fetched, and fade_shop replaces it if
        // the load fails.
        options.transform(new CircleCrop()).placeholder(R.drawable.ic_image_loading_bee).error(R.drawable.fade_shop);
        String pictUrl = item.getPictUrl();
        // Only non-empty paths lacking the http prefix get the server base prepended; null or
        // empty paths reach Glide unchanged, and https URLs also pass through untouched because
        // they start with http.
        if (!StringUtils.isEmpty(pictUrl) && !pictUrl.startsWith("http")) {
            pictUrl = ConstUtil.server("http://shop.example/") + pictUrl;
        }
        Glide.with(mContext).load(pictUrl).apply(options).into((ImageView) helper.getView(R.id.imageView4));
        //根据参数展示店铺标题
        helper.setText(R.id.textView4,item.getShopTitle());
        // Only shop type "B" loads the ic_tianmao badge. Other types clear that image view, so a
        // recycled row shows no badge of another shop.
        if ("B".equals(item.getShopType())) {
            Glide.with(mContext).load(R.drawable.ic_tianmao).into((ImageView) helper.getView(R.id.iv_operator_shop_type));
        } else {
            Glide.with(mContext).clear((ImageView) helper.getView(R.id.iv_operator_shop_type));
        }
        helper.setText(R.id.textView6,item.getShopDesc());
    }
}
