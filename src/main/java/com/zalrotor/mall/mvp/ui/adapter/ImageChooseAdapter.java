/*
 * Multi-type adapter over ImageChooseBean: each bean's getItemType picks the layout, with type 0
 * inflating adapter_item_image_choose and type 1 inflating adapter_item_image_choose_res.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.moment.ImageChooseBean;

import java.util.List;

public class ImageChooseAdapter extends BaseMultiItemQuickAdapter<ImageChooseBean, BaseViewHolder> {

    public ImageChooseAdapter(List<ImageChooseBean> data) {
        super(data);
        addItemType(0, R.layout.adapter_item_image_choose);
        addItemType(1, R.layout.adapter_item_image_choose_res);
    }

    @Override
    protected void convert(BaseViewHolder helper, ImageChooseBean item) {

        // Only type 0 binds data, loading the bean's image URL into iv_item; type 1 rows keep
        // their layout as inflated.
        switch (item.getItemType()) {
            case 0:
                Glide.with(mContext).load(item.getImageUrl()).into((ImageView) helper.getView(R.id.iv_item));
                break;
        }
    }
}
