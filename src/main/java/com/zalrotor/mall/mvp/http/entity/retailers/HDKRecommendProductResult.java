/*
 * Serializable result for recommended items: a status code, a message and a list of items, each
 * with Lombok-generated accessors.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 好单库 同类商品推荐
 */
@Data
public class HDKRecommendProductResult implements Serializable {
    private int code;
    private String msg;
    private List<DataBean> data;

    @Data
    public static class DataBean implements Serializable {
        private String itemid;
        private String itempic;
        private String itemshorttitle;
        /**
         * Prices, coupon and sale figures are strings, so callers must parse them before doing
         * arithmetic.
         */
        private String itemendprice;
        private String itemprice;
        private String couponmoney;
        private String tkmoney;
        private String itemsale;
    }
}
