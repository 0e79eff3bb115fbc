/*
 * Serializable delivery-address record with Lombok accessors. All fields are boxed or strings, so
 * any of them may be null.
 */
package com.zalrotor.mall.mvp.http.entity.ship;

import java.io.Serializable;

import lombok.Data;

@Data
public class ShippingBean implements Serializable {
    private Integer id;
    private Integer type;
    private String receiverName;
    private String receiverPhone;
    private String receiverMobile;
    private String receiverProvince;
    private String receiverCity;
    private String receiverDistrict;
    private String receiverAddress;
}
