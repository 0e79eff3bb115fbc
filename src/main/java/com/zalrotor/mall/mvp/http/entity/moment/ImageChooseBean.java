/*
 * Serializable list entry carrying an item type and an image URL. Lombok's getItemType() for the
 * int field fulfils MultiItemEntity.
 */
package com.zalrotor.mall.mvp.http.entity.moment;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * itemType 0: 图片, 1: 添加按钮
 */
@Data
public class ImageChooseBean implements MultiItemEntity, Serializable {
    private int itemType;
    private String imageUrl;
}
