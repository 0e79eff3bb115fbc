/*
 * Serializable Lombok bean tying an item id to a plate id, optionally holding the item.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

@Data
public class PlateItem implements Serializable {

    private Integer id;
    private String itemId;
    private Integer plateId;
    private Item item;//基本信息
}
