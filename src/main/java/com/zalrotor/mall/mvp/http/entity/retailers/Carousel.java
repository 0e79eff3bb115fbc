/*
 * Holds one carousel item: picture link, content type and content, position, status, creation and
 * expiry times, and a remark, with Lombok-generated accessors.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

@Data
public class Carousel implements Serializable {

    private Integer id;
    private String picUrl;
    private Integer contentType;
    private Integer position;
    private Integer status;
    private Long createTime;
    private Long expireTime;
    private String remark;
    private String content;
}
