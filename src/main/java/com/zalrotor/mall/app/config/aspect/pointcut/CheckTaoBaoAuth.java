/*
 * Guards methods annotated with the CheckTaoBaoAuth annotation. The around advice reads the stored
 * user from SpUtils and runs the method only when its auth flag equals 1. Otherwise it starts
 * AuthDialogActivity from the method's owning object and returns null without running the method
 * body. The empty pointcut method only names the execution expression that the advice binds to.
 */
package com.zalrotor.mall.app.config.aspect.pointcut;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.ui.activity.dialog.AuthDialogActivity;
import com.zalrotor.mall.mvp.utils.SpUtils;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;

import java.lang.reflect.Method;

@Aspect
public class CheckTaoBaoAuth {
    private static final String TAG = "检测是否淘宝授权切面";

    // 注解切入点
    @Pointcut("execution(@com.zalrotor.mall.app.config.aspect.annotation.CheckTaoBaoAuth * *(..))")
    //切入在注解上
    public void executionCheckAuth() {
    }

    // 环绕通知
    @Around("executionCheckAuth()")
    public Object checkAuth(ProceedingJoinPoint joinPoint) throws Throwable {
        Log.i(TAG, "checkAuth: 进入切面Around方法");
        MethodSignature signature = (MethodSignature) joinPoint.getSignature();//1、获取方法声明的注解
        Method method = signature.getMethod();
        // Fully qualified because this aspect class shares the annotation's simple name.
        com.zalrotor.mall.app.config.aspect.annotation.CheckTaoBaoAuth annotation = method.getAnnotation(com.zalrotor.mall.app.config.aspect.annotation.CheckTaoBaoAuth.class);   //获得方法上的@CheckTaoBaoAuth注解

        if (annotation != null) {
            // Requires the annotated method to be an instance method of a Context, such as an
            // Activity; otherwise this cast fails.
            Context context = (Context) joinPoint.getThis(); //获取该注解方法所在类的上下文
            TbUser user = SpUtils.getUser();
            // The null checks come first so the comparison never unboxes a null flag; a flag of 0
            // shows the dialog, and 1 proceeds.
            if (user == null || user.getIsAuth() == null || 1 != user.getIsAuth()) {
                context.startActivity(new Intent(context, AuthDialogActivity.class));
                Log.i(TAG, "checkAuth: 当前用户尚未授权");
                return null;
            } else {
                Log.i(TAG, "checkAuth: 当前用户已授权");
                return joinPoint.proceed();
            }
        } else {
            return joinPoint.proceed();
        }
    }
}
