/*
 * Generic serializable response wrapper holding a success flag, code, message and typed data, with
 * accessors from Lombok's @Data.
 */
package com.zalrotor.mall.mvp.http.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseResponse<T> implements Serializable {
    private boolean success;
    private String code;
    private String msg;
    private T data;
}
