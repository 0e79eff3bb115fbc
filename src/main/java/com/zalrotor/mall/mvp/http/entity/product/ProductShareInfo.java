/*
 * Holds one product's share data: image links, share text, title, prices, estimated earnings,
 * coupon amount and sales count. All amounts are kept as strings, so nothing here calculates or
 * formats them.
 */
package com.zalrotor.mall.mvp.http.entity.product;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ProductShareInfo implements Serializable {

    /**
     * 图片链接
     */
    private List<String> imageList;

    private String taoSecurity;

    /**
     * 文案
     */
    private String copyWriting;

    /**
     * 标题
     */
    private String title;

    /**
     * 在售价
     */
    private String originPrice;

    /**
     * 券后价
     */
    private String endPrice;

    /**
     * 预估赚
     */
    private String forecastEarning;

    /**
     * 领劵立减
     */
    private String couponMoney;

    /**
     * 已售
     */
    private String sales;
}
