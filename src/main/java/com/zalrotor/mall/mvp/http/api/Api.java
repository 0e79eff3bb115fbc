package com.zalrotor.mall.mvp.http.api;

/**
 * ================================================
 * 存放一些与 Api 相关的东西
 * <p/>
 *
 */
public interface Api {

  /**
   * Result code that marks a successful request.
   */
  int RequestSuccess = 0;
}
