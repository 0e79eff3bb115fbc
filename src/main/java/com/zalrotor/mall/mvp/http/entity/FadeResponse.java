package com.zalrotor.mall.mvp.http.entity;

import java.io.Serializable;

import lombok.Data;

/**
 * 服务端统一返回: content 为数据, attach 为附加信息 (如登录 token)
 */
@Data
public class FadeResponse<T, E> implements Serializable {
    private boolean success;
    // "200" 成功
    private String code;
    private String msg;
    private T content;
    private E attach;
}
