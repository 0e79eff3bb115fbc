/*
 * Serializable holder for one token string, whose getters and setters come from Lombok's @Data.
 */
package com.zalrotor.mall.mvp.http.entity.login;

import java.io.Serializable;

import lombok.Data;

@Data
public class JWTBean implements Serializable {
    private String token;
}
