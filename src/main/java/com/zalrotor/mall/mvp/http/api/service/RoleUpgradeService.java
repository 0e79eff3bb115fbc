package com.zalrotor.mall.mvp.http.api.service;

import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * <p>描述：商城注册升级相关api</p>
 */

public interface RoleUpgradeService {

    //查询用户可升级条件是否满足
    @GET("check/upgrade/option")
    Observable<FadeResponse<String, Object>> CheckCanUpgrade(@Query("userId") String userId);

    // 查询用户可升级下一角色等级
    @GET("app/get/next/role")
    Observable<FadeResponse<TbRole, String>> getNextRole(@Query("userId") String userId);

    // 请求升级
    @GET("user/request/upgrade")
    Observable<FadeResponse<String, Object>> requestUpgrade(@Query("userId") String userId);
}
