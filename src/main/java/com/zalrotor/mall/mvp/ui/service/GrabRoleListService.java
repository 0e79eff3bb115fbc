/*
 * Downloads the role list at most once per calendar day. A start compares today's date in yyyyMMdd
 * form with the date saved after the last successful fetch, and returns early when they match.
 * Otherwise each returned role is saved as a JSON string under role_ plus its name. The date is
 * saved only after all roles are stored, so a failure leaves the day open for another attempt.
 */
package com.zalrotor.mall.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.alibaba.fastjson.JSONObject;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.api.service.ConstService;
import com.zalrotor.mall.mvp.http.entity.DataTableResponse;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.Date;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 获取TbRole 角色列表信息
 */
public class GrabRoleListService extends Service {


    private final String TAG = "GrabRoleListService";

    public GrabRoleListService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "onBind: ");
        return null;
    }

    @Override
    public void onCreate() {
        Log.i(TAG, "onCreate: ");
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "onStartCommand: ");
        String lastDate = (String)SpUtils.get(BaseApp.getInstance(),"last_get_role_list_time","");
        // yyyyMMdd gives a fixed eight-digit string in the device's time zone, so a plain equals
        // check decides whether this is the same day.
        final String currentTime = new SimpleDateFormat("yyyyMMdd").format(new Date());

        // An empty saved value never matches, so the first start always fetches.
        if(currentTime.equals(lastDate)){
            Log.i(TAG, "onStartCommand: 本日已经获取过角色列表，不再重复获取");
            return super.onStartCommand(intent, flags, startId);
        }else{
            Log.i(TAG, "onStartCommand: 本日尚未获取角色列表，开始请求后台获取数据");
        }
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConstUtil.server("http://api.shop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ConstService service = retrofit.create(ConstService.class);
        service.getRoles()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<DataTableResponse<TbRole>>() {
                    @Override
                    public void accept(DataTableResponse<TbRole> response) throws Exception {
                        try {
                            for (TbRole role : response.getData()) {
                                // Roles with the same name overwrite each other, and roles no
                                // longer returned keep their old entries.
                                SpUtils.put(BaseApp.getInstance(), "role_" + role.getName(), JSONObject.toJSONString(role));
                            }
                            // currentTime is taken when the service starts, not when the reply
                            // arrives, so a reply after midnight is recorded under the earlier
                            // day.
                            SpUtils.put(BaseApp.getInstance(),"last_get_role_list_time",currentTime);
                        }catch (Exception e){
                            Log.i(TAG, "accept: 处理角色列表信息失败。" + e.getLocalizedMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves the saved date unchanged, so the next start
                        // tries again.
                        Log.i(TAG, "accept: 获取角色列表失败。" + throwable.getLocalizedMessage());
                    }
                });
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public boolean onUnbind(Intent intent) {
        Log.i(TAG, "onUnbind: ");
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        Log.i(TAG, "onRebind: ");
        super.onRebind(intent);
    }

    @Override
    public void onDestroy() {
        Log.i(TAG, "onDestroy: ");
        super.onDestroy();
    }
}
