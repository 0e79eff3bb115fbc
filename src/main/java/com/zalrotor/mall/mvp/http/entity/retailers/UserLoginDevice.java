/*
 * Serializable record of a user's login device: MAC and brand, creation and last-seen times, a
 * token string, a remark and an isUsed flag.
 */
package com.zalrotor.mall.mvp.http.entity.retailers;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 登录设备表
 */
@Data
public class UserLoginDevice implements Serializable
{
    private Integer id;
    private Long userId;
    private String deviceMac;
    private String deviceBrand;
    private Date createTime;
    private Date lastTime;
    private String token;
    private String remark;
    private Boolean isUsed;
}
