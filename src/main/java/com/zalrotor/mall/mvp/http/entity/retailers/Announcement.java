/*
 * Holds one announcement's id, title, user id, creation time, type, remark, priority, status and
 * content, with accessors generated by Lombok's @Data.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

@Data
public class Announcement implements Serializable {

    private Integer id;
    private String title;
    private Long userId;
    private Long createTime;
    private Integer type;
    private String remark;
    private Integer priority;
    private Integer status;
    private String content;
}
