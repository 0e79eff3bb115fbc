/*
 * Carries one retail item record as a plain serializable data holder: product and seller
 * identifiers, titles, prices, sales counts, category levels, coupon terms, shop data and flags.
 * Lombok generates the accessors, toString, equals and hashCode, and the class has no logic of its
 * own.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@EqualsAndHashCode
public class Item implements Serializable{
    private Long id;

    private Integer productId;

    private String itemid;

    private String sellerId;

    private String itemtitle;

    private String itemshorttitle;

    private String itemdesc;

    /**
     * This price is a BigDecimal while itemendprice is a Float, so comparing the two needs a
     * conversion first.
     */
    private BigDecimal itemprice;

    private Integer itemsale;

    private Integer itemsale2;

    private Integer todaysale;

    private String itempic;

    private String itempicCopy;

    private String fqcat;

    private Integer secCat;

    private Integer thrCat;

    private String secName;

    private String thrName;

    private Integer cuntao;

    private Float tkmoney;

    private String couponurl;

    private Float couponmoney;

    private Integer couponsurplus;

    private Integer couponreceive;

    private Integer couponreceive2;

    private Integer todaycouponreceive;

    private Integer couponnum;

    private String couponexplain;

    private Integer couponstarttime;

    private Integer couponendtime;

    private Integer startTime;

    private Integer endTime;

    /**
     * This is a separate property from startTime because field names are case-sensitive, so Lombok
     * generates getStarttime next to getStartTime.
     */
    private Integer starttime;

    private Float itemendprice;

    private String shoptype;

    private String tktype;

    private Float tkrates;

    private String guideArticle;

    private String videoid;

    private String activityType;

    private Integer generalIndex;

    private String planlink;

    private String sellerName;

    private String userid;

    private String sellernick;

    private Integer onlineUsers;

    private String originalImg;

    private String originalArticle;

    private Float discount;

    private Integer isExplosion;

    private Integer me;

    private String activityid;

    private String couponCondition;

    private String shopid;

    private String shopname;

    private Integer isLive;

    private Integer isquality;

    private String reportStatus;

    private Integer isBrand;

    /**
     * Being a boxed Byte, this field holds -128 to 127 or null.
     */
    private Byte status;

    private String taobaoImage;

}
