/*
 * Same grouping as ItemComplexInfo, but extra details use typed ProductComplexInfoBean.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import lombok.Data;

@Data
public class NetItemComplexInfo {
    private Item itemBasicInfo;
    private RatesItemBean itemCommissionInfo;
    private ProductComplexInfoBean itemComplexInfo;
}
