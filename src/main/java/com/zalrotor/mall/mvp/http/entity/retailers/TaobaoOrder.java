package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

/**
 * Lombok generates accessors, equals, hashCode and toString from every field, so equality covers
 * item and attach too, not just id.
 */
@Data
public class TaobaoOrder implements Serializable {
    private Integer id;//主键id
    private Long tradeParentId;//父订单号
    private Long tradeId;//子订单号
    private Long numIid;//商品Id
    private String itemTitle;//商品标题
    private Integer itemNum;//商品数目
    /**
     * Amounts and rates are strings, so sums or comparisons need parsing first; string order
     * differs from numeric order.
     */
    private String price;//商品单价
    private String payPrice;//实际支付金额
    private String sellerNick;//卖家昵称
    private String sellerShopTitle;//卖家店铺名称
    private String commission;//佣金金额
    private String commissionRate;//佣金比率
    private Long createTime;//创建时间
    private Long earningTime;//收入确认时间
    private Byte tkStatus;
    private String tk3rdType; //第三方来源媒体（仅适用于云鼎）
    private Integer tk3rdPubId;//第三方公用推广者（仅适用于云鼎）
    private String orderType;//订单类型 天猫（tmall） 淘宝（taobao）
    private String incomeRate;//收入比（佣金比率+平台补贴比率）
    private String pubSharePreFee;//预估收入
    private String subsidyRate;//补贴比率
    private String subsidyType;//补贴类型
    private String terminalType;//设备来源
    private String auctionCategory;//宝贝所属类目
    private String siteId;
    private String siteName;
    private String adzoneId;//推广位id
    private String adzoneName;//推广位名称
    private String alipayTotalPrice;//付款金额
    private String totalCommissionRate;//总佣金比率
    private String totalCommissionFee;//总计佣金
    private String subsidyFee;//补贴金额
    private Long relationId;//渠道关系id
    private Long specialId;//会员运营ID
    private Long clickTime;//点击时间
    private Long userId;
    /**
     * Serializing this object also writes item and attach, which must hold serializable values.
     */
    private Item item;
    private Map attach;
}
