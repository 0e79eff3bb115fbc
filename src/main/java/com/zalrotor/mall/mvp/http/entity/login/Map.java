package com.zalrotor.mall.mvp.http.entity.login;

import java.io.Serializable;

/**
 * 注册结果
 */
public class Map implements Serializable {
}
