/*
 * Fetches all system constants from the server on each start and copies each key and value into
 * shared preferences on the main thread. Two keys get extra handling before they are stored. A new
 * splash image URL starts a background download into the app's private splash directory when its
 * file name differs from the last one saved. The Android version is compared with the installed
 * version name to set a hasNewVersion flag. Request failures are only logged, and earlier
 * preference values stay in place.
 */
package com.zalrotor.mall.mvp.ui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.FutureTarget;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.api.service.ConstService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.http.entity.consts.TbConst;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.FileUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.zalrotor.mall.mvp.utils.StringUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.ExecutionException;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 获取系统常量信息，包括动态的启动界面URL和安卓版本信息
 */
public class GrabConstInfoService extends Service {


    private final String TAG = "GrabConstInfoService";

    public GrabConstInfoService() {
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
        // The same base address is used for the splash download, so the splash value is treated as
        // a path relative to it.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConstUtil.server("http://api.shop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        ConstService service = retrofit.create(ConstService.class);
        service.commonConstGetAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FadeResponse<List<TbConst>, Object>>() {
                    @Override
                    public void accept(FadeResponse<List<TbConst>, Object> response) throws Exception {
                        Log.i(TAG, "accept: 获取系统静态变量信息");
                        // splashName holds the absolute path of the last copied splash file, or an
                        // empty string when none has been saved.
                        String splashName = SpUtils.get(BaseApp.getInstance(), "splashFileName", "")==null?"":SpUtils.get(BaseApp.getInstance(), "splashFileName", "").toString();
                        for (TbConst tc : response.getContent()) {
                            Log.i(TAG, "accept: the data is " + tc.toString());
                            String dicValue = tc.getDicValue();
                            String dicKey = tc.getDicKey();
                            if ("appSplashURL".equals(dicKey)) {
                                // Only the last path segment is compared. For example, a value
                                // ending in img/splash_v2.png gives splash_v2.png, so a change of
                                // folder with the same file name does not start a download.
                                final String filename = dicValue.substring(dicValue.lastIndexOf("/") + 1);
                                String oldFilename = splashName.substring(splashName.lastIndexOf("/")+1);
                                // 启动图文件名有变化时才重新下载
                                if(StringUtils.isEmpty(splashName) || !filename.equals(oldFilename)){
                                    // Glide's blocking get must stay off the main thread, where
                                    // this callback runs, so the download gets its own thread.
                                    new Thread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // downloadOnly returns a future for the downloaded
                                            // source file rather than a decoded image.
                                            FutureTarget<File> future = Glide.with(BaseApp.getInstance())
                                                    .load(ConstUtil.server("http://api.shop.example/") + dicValue)
                                                    .downloadOnly(500, 500);
                                            File src = null;
                                            try {
                                                src = future.get();
                                            } catch (ExecutionException | InterruptedException e) {
                                                e.printStackTrace();
                                                // If the download fails or is interrupted, nothing
                                                // is copied and the saved file name stays as it was,
                                                // so the next start tries again.
                                                return;
                                            }
                                            try {
                                                // getDir creates the private splash directory if it
                                                // does not exist.
                                                File targetDir = BaseApp.getInstance().getDir("splash", Context.MODE_PRIVATE);
                                                String splashFileName = new File(targetDir, filename).getAbsolutePath();
                                                FileUtil.copyFile(src,splashFileName);
                                                // The preference changes only after copyFile returns
                                                // without throwing, so a failed copy keeps the old
                                                // path.
                                                SpUtils.put(BaseApp.getInstance(),"splashFileName",splashFileName);
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }).start();
                                }
                            }else if("androidVersion".equalsIgnoreCase(dicKey)){
                                // The comparison ignores case, and any difference counts as a new
                                // version, including a server value older than the installed one.
                                if(! dicValue.equalsIgnoreCase(CommonUtil.getVersionName())){
                                    SpUtils.put(BaseApp.getInstance(),"hasNewVersion","yes");
                                }else{
                                    SpUtils.put(BaseApp.getInstance(),"hasNewVersion","no");
                                }
                            }
                            // Every constant, handled or not, is also stored under its own key.
                            // The raw splash path is saved here while its download may still be
                            // running.
                            SpUtils.put(BaseApp.getInstance(), dicKey, dicValue);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed fetch changes no preferences.
                        Log.i(TAG, "accept: 获取系统静态变量信息失败，" + throwable.getLocalizedMessage());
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
