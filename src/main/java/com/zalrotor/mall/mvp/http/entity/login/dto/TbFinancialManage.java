/*
 * Serializable Lombok data holder for a user's financial figures, with amounts, counters, trade
 * numbers, a status byte and a nested order.
 */
package com.zalrotor.mall.mvp.http.entity.login.dto;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class TbFinancialManage implements Serializable{
    private Integer id;
    private Long userId;
    /**
     * BigDecimal keeps these amounts exact, and the generated equals is scale-sensitive, so 1.0
     * and 1.00 are not equal.
     */
    private BigDecimal currentMoney;
    private BigDecimal actMoney;
    private BigDecimal serMoney;
    private Long actTime;
    private String mark;
    private BigDecimal todaySettle;
    private Integer yesterdayOrderCount;
    private BigDecimal curMonthPre;
    private BigDecimal lastMonthSettle;
    private BigDecimal lastMonthPre;
    private String tradeNo;
    private String aliTradeNo;
    private Integer growValue;
    private Byte status;
    private BigDecimal yesterdayOtherEarning;
    private BigDecimal yesterdayPre;
    private Integer todayOrderCount;
    private BigDecimal todayOtherEarning;
    /**
     * The nested order is included in serialization and in the generated equals, hashCode and
     * toString.
     */
    private TbTaobaoOrder order;

}
