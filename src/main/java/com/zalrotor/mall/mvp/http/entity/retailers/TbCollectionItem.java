/*
 * Serializable saved-entry record holding user, item and article ids, plus slots for the loaded
 * Item and CommunityArticle.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

/**
 * 自己的收藏夹
 */
@Data
public class TbCollectionItem implements Serializable
{
    private Integer id;
    private Long userId;
    private Long itemId;
    private String articleId;

    private Item item;
    private CommunityArticle article;
}
