/*
 * Holds the single view the adapter creates for one grid cell, which IKNinePhotoView adds as a
 * child.
 */
package com.zalrotor.mall.mvp.ui.widget.photo;

import android.view.View;

/**
 * 九宫格中一个格子的视图
 */
public class IKNinePhotoViewHolder {

    private View itemView;

    public IKNinePhotoViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
