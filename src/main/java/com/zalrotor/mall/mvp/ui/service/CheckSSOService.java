/*
 * Runs a device check against the user service each time it is started. The request sends the
 * stored user id, the device MAC address and model, the saved token and the saved relogin flag,
 * and the result is read on the main thread. A failed check opens CheckSSOActivity in a new task.
 * The service stops itself on error or completion, and only completion clears the relogin flag.
 * The subscription is kept so onDestroy can dispose a request still in flight.
 */
package com.zalrotor.mall.mvp.ui.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.api.service.UserService;
import com.zalrotor.mall.mvp.http.entity.FadeResponse;
import com.zalrotor.mall.mvp.ui.activity.dialog.CheckSSOActivity;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.PhoneInfoUtils;
import com.zalrotor.mall.mvp.utils.SpUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class CheckSSOService extends Service {

    /**
     * Holds only the latest request; a second start replaces it, so onDestroy disposes just that
     * one.
     */
    private Disposable disposable;

    public CheckSSOService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();


    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new Retrofit instance is built on every start, with Gson for bodies and RxJava 2 for
        // the call type the service interface returns.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(ConstUtil.server("https://api.shop.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        UserService userService = retrofit.create(UserService.class);
        // A missing token or relogin value falls back to an empty string, and the casts expect
        // SpUtils to hold both as strings.
        disposable = userService.userCheckDevice(
                SpUtils.getUserId(),
                PhoneInfoUtils.getMacAddress(),
                PhoneInfoUtils.getPhoneModel(),
                (String) SpUtils.get(BaseApp.getInstance(), "token", ""),
                (String)SpUtils.get(BaseApp.getInstance(),ConstUtil.IS_RELOGIN,"")
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Consumer<FadeResponse<String, Object>>() {
                            @Override
                            public void accept(FadeResponse<String, Object> fadeResponse) throws Exception {
                                System.err.println("AppDebug ， SSO正在判断检测结果");
                                // Only a failed result gets a reaction; success is just logged,
                                // and the service keeps running until the complete callback.
                                if (fadeResponse.isSuccess())
                                    System.err.println("AppDebug ， 可以正常使用");
                                else {
                                    System.err.println("AppDebug " + fadeResponse.getContent());
                                    Intent intent = new Intent(getBaseContext(), CheckSSOActivity.class);
                                    // A service context has no task of its own, so the activity
                                    // needs NEW_TASK, or Android refuses to start it.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    getApplication().startActivity(intent);
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                System.err.println("AppDebug ， SSO检测异常");
                                // On error the relogin flag is left in place, so the next start
                                // sends it again.
                                stopSelf();
                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                System.err.println("AppDebug ， SSO检测完成");
                                stopSelf();
                                // Clearing the flag after completion means it is sent with each
                                // check until one completes.
                                SpUtils.remove(BaseApp.getInstance(),ConstUtil.IS_RELOGIN);
                            }
                        }
                );

        // Returns the base class's start mode, so the base class decides how Android restarts the
        // service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            // Disposing stops the callbacks, so none of them runs against a destroyed service.
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
    }
}
