/*
 * Fills the cells of a nine-photo grid for one community article. When the article carries item
 * ids, getItemCount returns one cell per id, and displayView loads the matching item picture with
 * Glide and makes the cell open the product details screen for that id. Otherwise a single cell
 * shows the article's own image. createView inflates each cell, and MyHolder keeps its ImageView
 * for displayView to fill.
 */
package com.zalrotor.mall.mvp.ui.widget.photo;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ali.auth.third.core.util.StringUtil;
import com.bumptech.glide.Glide;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.utils.StringUtils;

/**
 * 为动态展示商品图片或文章自带的图片
 */
public class FadeIKNinePhotoAdapter extends IKNinePhotoViewAdapter<FadeIKNinePhotoAdapter.MyHolder> {

    private Context mContext;
    /**
     * Read on every count and bind call, so it decides both how many cells exist and what each one
     * shows.
     */
    private CommunityArticle article=null;

    public FadeIKNinePhotoAdapter(Context context, CommunityArticle article) {
        this.mContext = context;
        this.article=article;
    }

    @Override
    public MyHolder createView(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_rv_item, viewGroup, false);
        return new MyHolder(view);
    }

    @Override
    public void displayView(final MyHolder myHolder, final int position) {
        if(!StringUtils.isEmpty(article.getItemIdSet())){
            //显示对应商品的图片
            String imgUrl = null;
            // The picture list is read by the same position as the id list; if it is shorter or
            // the read throws, imgUrl stays null and the error drawable is loaded instead.
            try {
                imgUrl = article.getItemPicSetList().get(position);
            }catch (Exception e){
                e.printStackTrace();
            }
            if(StringUtil.isBlank(imgUrl) ){
                Glide.with(mContext).load(R.drawable.ic_image_loading_error).into(myHolder.mImageView);
            }else {
                Glide.with(mContext).load(imgUrl).into(myHolder.mImageView);
            }
            myHolder.getItemView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(view.getContext(), NetProductDetailsActivity.class);
                    // The id is looked up at click time from the position captured when the cell
                    // was bound, so cell 2 opens the product whose id is third in the list.
                    intent.putExtra("itemId", article.getItemIdSetList().get(position));
                    view.getContext().startActivity(intent);
                    Log.d("click", "" + position);
                }
            });
        }else {
            //展示自定义图片
            if(!StringUtils.isEmpty(article.getArticalImgUrl())){
                Glide.with(mContext).load(article.getArticalImgUrl()).into(myHolder.mImageView);
            }
        }
    }

    class MyHolder extends IKNinePhotoViewHolder {

        ImageView mImageView;
        public MyHolder(View itemView) {
            super(itemView);
            if (mImageView == null) {
                mImageView = itemView.findViewById(R.id.nine_pic_item);
            }
        }
    }

    @Override
    public int getItemCount() {
        if(!StringUtils.isEmpty(article.getItemIdSet())){
            return article.getItemIdSetList().size();
        }
        return 1;
    }
}
