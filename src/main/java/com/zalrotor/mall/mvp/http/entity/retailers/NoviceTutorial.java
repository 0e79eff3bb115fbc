/*
 * Holds one tutorial entry with video and image links, title, body text and remark; @Data supplies
 * accessors.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;

import lombok.Data;

@Data
public class NoviceTutorial implements Serializable {


    private Integer id;

    private Long userId;

    private Long createTime;

    private String videoUrl;

    private String imageUrl;

    private String title;

    private String remark;

    private String content;
}
