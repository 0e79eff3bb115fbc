/*
 * Shows a list of image URL strings, loading each into iv_item with Glide and, on tap, starting
 * PhotoViewActivity with that URL under the IMAGE_URL extra.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.ui.activity.PhotoViewActivity;

import java.util.List;

public class ImageListAdapter extends BaseQuickAdapter<String,BaseViewHolder>{

    public ImageListAdapter(@Nullable List<String> data) {
        super(R.layout.adapter_item_image_list,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView iv_image = helper.getView(R.id.iv_item);
        // The click listener is set again on every bind so that a recycled view opens the URL of
        // its current row, not the one it last showed.
        iv_image.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, PhotoViewActivity.class);
            intent.putExtra("IMAGE_URL", item);
            mContext.startActivity(intent);
        });
        Glide.with(mContext).load(item).into(iv_image);
    }
}
