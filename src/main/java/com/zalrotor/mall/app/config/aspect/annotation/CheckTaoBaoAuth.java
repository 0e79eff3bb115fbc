package com.zalrotor.mall.app.config.aspect.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 检查是否淘宝授权
 * 1. 有淘宝授权注解的且当前用户未授权, 弹框
 * 2. 有淘宝授权注解的且当前用户已授权, 执行方法
 * 3. 无淘宝授权注解的, 执行方法
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface CheckTaoBaoAuth {
}
