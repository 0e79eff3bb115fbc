/*
 * Started service that refetches the current user's profile and rewrites the locally cached copy
 * through SpUtils. Each start command subscribes a new request on the io thread and handles its
 * result on the main thread. Both the success path and the error path call stopSelf(), so the
 * service ends once either a reply or a failure arrives.
 */
package com.zalrotor.mall.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.login.UserInfoDto;
import com.zalrotor.mall.mvp.model.UserModel;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 从后台重新获取当前用户的信息, 更新本地缓存 (如绑定支付宝后)
 */
public class UpdateUserLocalCacheService extends Service {

    private final String TAG = "UpdateUserCacheService";

    /**
     * Start-only service: returning null means clients cannot bind to it.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        new UserModel(BaseApp.getInstance().getAppComponent().repositoryManager())
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FadeResponse<UserInfoDto, String>>() {
                    @Override
                    public void accept(FadeResponse<UserInfoDto, String> response) throws Exception {
                        // Only a successful response with content overwrites the cache; otherwise
                        // the previously cached user is kept and the server message is logged.
                        if (response.isSuccess() && response.getContent() != null) {
                            SpUtils.saveOrUpdateUserInfo(response.getContent());
                        } else {
                            Log.i(TAG, "accept: 更新本地用户信息失败，" + response.getMsg());
                        }
                        stopSelf();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Log.i(TAG, "accept: 更新本地用户信息异常，" + throwable.getLocalizedMessage());
                        stopSelf();
                    }
                });
        return super.onStartCommand(intent, flags, startId);
    }
}
