/*
 * Serializable holder for a single token string, with accessors from Lombok's @Data.
 */
package com.zalrotor.mall.mvp.http.entity.conversation;

import java.io.Serializable;

import lombok.Data;

@Data
public class TokenBean implements Serializable {
    private String token;
}
