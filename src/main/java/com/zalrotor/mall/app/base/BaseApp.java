/*
 * Makes the application a static singleton, sets up the toast helper, builds the framework
 * AppComponent pointed at the server base URL, and creates and registers the WeChat API client.
 * The accessors return these objects only after onCreate has run.
 */
package com.zalrotor.mall.app.base;

import android.app.Application;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.DaggerAppComponent;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zalrotor.mall.mvp.utils.ConstUtil;

import tech.gujin.toast.ToastUtil;

/**
 * 应用入口: 全局的 AppComponent (网络请求指向 ConstUtil.SERVER_IP) 和微信 API
 */
public class BaseApp extends Application implements App {
    /**
     * Assigned in onCreate, so getInstance returns null until the application has been created.
     */
    private static BaseApp instance;

    private AppComponent appComponent;
    private IWXAPI wechatAPI;

    public static BaseApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ToastUtil.initialize(this);
        // Built before anything asks for it, because getAppComponent simply returns this field and
        // would give null earlier.
        appComponent = DaggerAppComponent.builder()
                .application(this)
                .baseUrl(ConstUtil.SERVER_IP)
                .build();
        wechatAPI = WXAPIFactory.createWXAPI(this, ConstUtil.WECHAT_APP_ID, true);
        wechatAPI.registerApp(ConstUtil.WECHAT_APP_ID);
        // 已登录时生成淘宝授权地址
        ConstUtil.init();
    }

    @Override
    public AppComponent getAppComponent() {
        return appComponent;
    }

    public IWXAPI getWechatAPI() {
        return wechatAPI;
    }
}
