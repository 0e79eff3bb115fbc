/*
 * Stand-in for ToastUtil (tech.gujin.toast), which no registry serves: shows a short Toast from any thread.
 * The application hands it its Context once, at start: ToastUtil.initialize(application).
 */
package tech.gujin.toast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    private static Context context;

    public static void initialize(Context context) {
        ToastUtil.context = context.getApplicationContext();
    }

    public static void show(final String text) {
        if (context == null) {
            throw new IllegalStateException("ToastUtil.initialize was not called");
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
