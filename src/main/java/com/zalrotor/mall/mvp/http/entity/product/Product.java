/*
 * Serializable product record whose getters, setters, equals, hashCode and toString come from
 * Lombok's @Data. Its boxed fields may be null.
 */
package com.zalrotor.mall.mvp.http.entity.product;

import java.io.Serializable;
import java.math.BigDecimal;

import lombok.Data;

@Data
public class Product implements Serializable {
    private Integer id;
    private Integer categoryId;
    private String name;
    private String subtitle;
    private String mainImage;
    private String subImages;
    private String detail;
    private BigDecimal price;
    private Integer stock;
    private Integer status;
}
