/*
 * Carries one category node in a tree linked by parentId, and implements MultiItemEntity so a
 * multi-type list adapter can show top-level nodes as headers and children as items.
 */
package com.zalrotor.mall.mvp.http.entity.category;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

import lombok.Data;

/**
 * 后台首页类目树
 */
@Data
public class CategoryBean implements Serializable,MultiItemEntity {
    /**主键*/
    private Long id;
    /**父级id*/
    private Long parentId;
    /**类目名*/
    private String name;
    /**状态 0不可用 1可用*/
    private Integer status;
    /**排列序号*/
    private Integer sortOrder;
    /**是否父级节点*/
    private Boolean isParent;
    /**广告位图片*/
    private String icon;
    /**说明和备注文字*/
    private String remark;
    /**创建时间*/
    private Long created;
    /**更新时间*/
    private Long updated;
    /**供货商主键*/
    private Long sellerId;
    /**运营标记位 1表示有产品 **/
    private Long flag;

    private int itemType;

    public static final int HEADER = 0;
    public static final int ITEM = 1;

    // 顶级类目(parentId 为 0)作为分组头
    @Override
    public int getItemType() {
        // This comparison unboxes parentId, so a null parentId throws NullPointerException.
        // parentId 0 gives HEADER; any other value, such as 7, gives ITEM.
        if (parentId==0) {
            return HEADER;
        } else {
            return ITEM;
        }
    }
}
