/*
 * Serializable Lombok bean holding a coupon's link, amount, dates, counts, explanation and item
 * address, plus a maximum commission rate.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

/**
 * 功能： 优惠券链接 实体类
 */
@Data
public class RatesItemBean implements Serializable {

    private String couponClickUrl;
    /**
     * Every field is a String, so rates, amounts, counts and times must be parsed before any
     * arithmetic or comparison.
     */
    private String maxCommissionRate;
    private String couponmoney;
    private String couponstarttime;
    private String couponendtime;
    private String couponexplain;
    private String couponnum;
    private String couponsurplus;
    private String couponreceive;
    private String item_url;
}
