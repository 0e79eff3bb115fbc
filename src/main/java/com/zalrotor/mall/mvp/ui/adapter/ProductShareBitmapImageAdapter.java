/*
 * Shows ready-made share images, one Bitmap per row, in adapter_item_share_image.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;

import java.util.List;

/**
 * 商品分享图片: 每张生成好的分享卡片一项
 */
public class ProductShareBitmapImageAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {

    public ProductShareBitmapImageAdapter(@Nullable List<Bitmap> data) {
        super(R.layout.adapter_item_share_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Bitmap item) {
        ((ImageView) helper.getView(R.id.iv_share_image)).setImageBitmap(item);
    }
}
