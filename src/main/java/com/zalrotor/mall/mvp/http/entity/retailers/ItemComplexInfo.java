/*
 * Groups an item's basic data, commission rates and free-form fastjson extra details.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import com.alibaba.fastjson.JSONObject;

import lombok.Data;

@Data
public class ItemComplexInfo {
    private Item itemBasicInfo;
    private RatesItemBean itemCommissionInfo;
    private JSONObject itemComplexInfo;
}
