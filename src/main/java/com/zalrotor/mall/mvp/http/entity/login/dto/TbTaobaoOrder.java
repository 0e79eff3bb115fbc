/*
 * A plain data record for one order, with its item, price and commission figures. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString over every field below.
 */
package com.zalrotor.mall.mvp.http.entity.login.dto;

import com.zalrotor.mall.mvp.http.entity.retailers.PlateItem;

import java.io.Serializable;

import lombok.Data;

@Data
public class TbTaobaoOrder implements Serializable {

    private Integer id;
    //关联订单
    private Long tradeParentId;
    //淘宝交易编号
    private Long tradeId;
    //商品ID
    private Long numIid;
    //商品标题
    private String itemTitle;
    //商品数量
    private Integer itemNum;

    /**
     * Amounts and rates in this class are held as text, so callers must parse them before doing
     * arithmetic.
     */
    private String price;

    private String payPrice;

    private String sellerNick;
    //店铺名称
    private String sellerShopTitle;

    private String commission;

    private String commissionRate;
    //订单创建时间
    private Long createTime;
    //订单结算时间
    private Long earningTime;
    //投放状态
    private Byte tkStatus;

    private String tk3rdType;

    private Integer tk3rdPubId;
    //订单类型
    private String orderType;

    private String incomeRate;

    private  String pubSharePreFee;

    private String subsidyRate;

    private String subsidyType;
    //终端类型
    private String terminalType;

    private String auctionCategory;

    private String siteId;

    private String siteName;

    private String adzoneId;

    private String adzoneName;
    //成交总额
    private String alipayTotalPrice;
    //预估总佣金率
    private String totalCommissionRate;
    //预估总佣金
    private String totalCommissionFee;
    //补贴总额
    private String subsidyFee;

    private Long relationId;

    private Long specialId;
    //点击时间
    private Long clickTime;

    private Long userId;

    /**
     * The generated equals and hashCode include this nested item, so two orders compare equal only
     * when their items do too.
     */
    private PlateItem item;

}
