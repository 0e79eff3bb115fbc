/*
 * Fills each community-article row with its title, text and a nine-picture grid. BaseQuickAdapter
 * calls convert once for each row it binds and supplies mContext.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;
import com.zalrotor.mall.mvp.ui.widget.photo.FadeIKNinePhotoAdapter;
import com.zalrotor.mall.mvp.ui.widget.photo.IKNinePhotoView;

import java.util.List;

/**
 * 社区文章列表: 标题、正文和商品图片九宫格 (点击图片打开对应商品)
 */
public class ArticleQuickAdapter extends BaseQuickAdapter<CommunityArticle, BaseViewHolder> {

    public ArticleQuickAdapter(@Nullable List<CommunityArticle> data) {
        // Every row uses the content_cardview layout; data can be null, and BaseQuickAdapter
        // handles that value.
        super(R.layout.content_cardview, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityArticle item) {
        helper.setText(R.id.tv_article_title, item.getTitle());
        helper.setText(R.id.tv_article_content, item.getArticalContent());
        IKNinePhotoView ninePhotoView = helper.getView(R.id.nine_photo);
        // A new photo adapter is built on every bind, so a recycled row never keeps the previous
        // article's pictures.
        ninePhotoView.setAdapter(new FadeIKNinePhotoAdapter(mContext, item));
    }
}
