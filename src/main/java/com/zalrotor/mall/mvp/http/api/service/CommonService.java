/*
 * An empty Retrofit service interface that declares no endpoints.
 */
package com.zalrotor.mall.mvp.http.api.service;

public interface CommonService {
}
