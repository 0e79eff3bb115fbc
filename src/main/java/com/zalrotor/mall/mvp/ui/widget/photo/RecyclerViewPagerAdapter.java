/*
 * Adapter that inflates an article card for each entry of contents, giving each new card's
 * nine-photo view its own FadeIKNinePhotoAdapter.
 */
package com.zalrotor.mall.mvp.ui.widget.photo;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zalrotor.mall.R;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;

import java.util.List;

public class RecyclerViewPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /*
    * 备选文章List
    * */
    List<CommunityArticle> contents;
    /**
     * 用于展示商品图片
     */
    IKNinePhotoView ikNinePhotoView;

    public void setContents(List<CommunityArticle> contents) {
        this.contents = contents;
    }

    public RecyclerViewPagerAdapter(List<CommunityArticle> contents) {
        this.contents = contents;
    }

    @Override
    public int getItemCount() {
        // contents must be non-null here; setContents swaps the list but does not notify the view.
        return contents.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.content_cardview, parent, false);
        // The field is overwritten on every view creation, so it refers only to the most recently
        // inflated card.
        ikNinePhotoView=view.findViewById(R.id.nine_photo);
        FadeIKNinePhotoAdapter photoAdapter=new FadeIKNinePhotoAdapter(parent.getContext(),null);
        ikNinePhotoView.setAdapter(photoAdapter);
        return new RecyclerView.ViewHolder(view){};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }
}
