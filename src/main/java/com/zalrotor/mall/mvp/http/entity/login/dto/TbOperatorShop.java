/*
 * Serializable data holder for a shop record linked to a user; Lombok's @Data generates its
 * getters, setters, equals, hashCode and toString, so it carries no logic of its own.
 */
package com.zalrotor.mall.mvp.http.entity.login.dto;

import java.io.Serializable;

import lombok.Data;

@Data
public class TbOperatorShop implements Serializable {
    private Integer id;
    private Long userId;
    private Long createTime;
    private Long updateTime;
    private Integer status;
    private String shopTitle;
    private String sellerNick;
    private String shopId;
    private String pictUrl;
    private String shopType;
    private String shopUrl;
    private String tbUserId;
    private String shopHomeBgUrl;
    private String shopDesc;
    private String remark;
}
