/*
 * Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler.core), which no registry serves: where a
 * failed request ends up. It logs the error and tells the user with a toast on the main thread.
 */
package me.jessyan.rxerrorhandler.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

public class RxErrorHandler {
    private static final String TAG = "RxErrorHandler";

    private final Application mApplication;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public RxErrorHandler(Application application) {
        this.mApplication = application;
    }

    public void handleError(Throwable t) {
        Log.e(TAG, "请求失败", t);
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mApplication, "网络请求失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
