/*
 * Serializable Lombok bean for a plate's name, link, image, Byte status flags and sort order;
 * @Data generates its accessors, equals, hashCode and toString.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

@Data
public class Plate implements Serializable {

    private Integer id;
    private String name;
    private String url;
    private String image;
    private String remark;//备注
    private Byte showCommission;//是否展示佣金
    private Long createTime;
    private Integer sortOrder;
    private Byte status;//0.软删除 1.展示 2.不展示
}
