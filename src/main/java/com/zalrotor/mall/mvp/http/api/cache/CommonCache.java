package com.zalrotor.mall.mvp.http.api.cache;

/**
 * <p>描述：缓存通用的一些数据</p>
 */
public interface CommonCache {

}
