/*
 * Fills a favourites row from a TbCollectionItem that holds either a product or an article. If a
 * product is present it wins: its first picture, short title and final price are shown. Otherwise
 * the article's picture and title are shown with an empty price.
 */
package com.zalrotor.mall.mvp.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.TbCollectionItem;

/**
 * 我的收藏: 商品 (主图、短标题、券后价) 或文章 (配图、标题)
 */
public class CollectionAdapter extends BaseQuickAdapter<TbCollectionItem, BaseViewHolder> {

    public CollectionAdapter() {
        super(R.layout.adapter_item_collection);
    }

    @Override
    protected void convert(BaseViewHolder helper, TbCollectionItem collection) {
        if (collection == null) {
            return;
        }
        Item item = collection.getItem();
        CommunityArticle article = collection.getArticle();
        // The defaults are written to the row even when both item and article are null, which
        // resets text left over from a recycled row.
        String pic = null;
        String title = "";
        String price = "";
        if (item != null) {
            // itempic 是逗号分隔的图片列表, 取第一张
            pic = item.getItempic() == null ? null : item.getItempic().split(",")[0];
            title = item.getItemshorttitle();
            // For example, an end price of 9.9 shows as "￥9.9".
            price = "￥" + item.getItemendprice();
        } else if (article != null) {
            pic = article.getArticalImgUrl();
            title = article.getTitle();
        }
        // When pic stays null, Glide shows the configured error drawable rather than the
        // placeholder.
        Glide.with(mContext).load(pic)
                .apply(new RequestOptions().placeholder(R.drawable.ic_image_loading_bee).error(R.drawable.ic_default))
                .into((ImageView) helper.getView(R.id.iv_collection_pic));
        helper.setText(R.id.tv_collection_title, title);
        helper.setText(R.id.tv_collection_price, price);
    }
}
