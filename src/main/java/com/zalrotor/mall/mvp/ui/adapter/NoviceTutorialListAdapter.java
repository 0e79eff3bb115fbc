/*
 * Binds each NoviceTutorial into a novice_tutorial_item row: its image path is appended to the
 * base from ConstUtil.server and loaded into iv_bg, and its title fills the title view. A null
 * entry shows a toast about missing data instead of binding anything.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.NoviceTutorial;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import java.util.List;

import tech.gujin.toast.ToastUtil;

public class NoviceTutorialListAdapter extends BaseQuickAdapter<NoviceTutorial,BaseViewHolder>{

    public NoviceTutorialListAdapter(@Nullable List<NoviceTutorial> data) {
        super(R.layout.novice_tutorial_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoviceTutorial item) {
        if(item!=null){
            // Exceptions from building the URL or starting the Glide load are caught and printed,
            // so the title below is still set for that row.
            try {
                StringBuilder imageUrl = new StringBuilder(ConstUtil.server("http://shop.example/"));//base url
                imageUrl.append(item.getImageUrl());//add item part url
                Glide.with(mContext)
                        .load(imageUrl.toString())
                        .into((ImageView) helper.getView(R.id.iv_bg));
            } catch (Exception e) {
                e.printStackTrace();
            }
            helper.setText(R.id.tv_novice_tutorial_title,item.getTitle());
        }else {
            ToastUtil.show("商品信息为空，数据显示异常");
        }
    }
}
