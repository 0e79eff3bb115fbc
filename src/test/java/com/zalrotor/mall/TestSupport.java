package com.zalrotor.mall;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.server.MallServer;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests do as a user would: open a screen, type, tap, wait for the answer, read an SMS.
 */
public final class TestSupport {
    private static final Pattern CODE = Pattern.compile("\\d{6}");

    private TestSupport() {
    }

    public static MallServer server() {
        return MallTestRunner.SERVER;
    }

    /** A row of the server's data, as the server stores it. */
    public static Map<String, Object> serverRow(String table, String field, Object value) {
        synchronized (server().store()) {
            return server().store().find(table, field, value);
        }
    }

    /**
     * Lets the work finish: runs the main looper (its clock moves on) and gives the io threads time,
     * until the condition holds, for 10 s at most.
     */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Lets the requests under way be answered and shown (half a second). */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    public static <T extends Activity> T launch(Class<T> activityClass) {
        return Robolectric.buildActivity(activityClass).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        return Robolectric.buildActivity(activityClass, intent).setup().get();
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** Taps, then lets the main looper run what the tap posted (ButterKnife takes taps again after that). */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text the view shows, or null while the screen has no such view. */
    public static String text(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view == null ? null : ((TextView) view).getText().toString();
    }

    /** The rows of a list. */
    public static List<?> rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    public static List<?> rows(Activity activity, int id) {
        return rows((RecyclerView) activity.findViewById(id));
    }

    /** Taps a row the list shows. */
    public static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Selects MainActivity's bottom tab with the title, as a tap on it does. */
    public static void selectTab(MainActivity main, String title) {
        BottomNavigationView tabs = main.findViewById(R.id.bnv_main);
        for (int i = 0; i < tabs.getMenu().size(); i++) {
            MenuItem tab = tabs.getMenu().getItem(i);
            if (title.contentEquals(tab.getTitle())) {
                tabs.setSelectedItemId(tab.getItemId());
            }
        }
    }

    /** Waits for the activity to start another screen, and returns its intent. */
    public static Intent nextStarted(final Activity activity) {
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = shadowOf(activity).getNextStartedActivity();
                return started[0] != null;
            }
        });
        return started[0];
    }

    /** Waits for a toast whose text contains the part, and returns its text. */
    public static String toastContaining(final String part) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String text = ShadowToast.getTextOfLatestToast();
                return text != null && text.contains(part);
            }
        });
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps send, then reads the new code from the SMS the server sent to the phone. */
    public static String sendAndReadCode(Activity activity, int sendId, final String phone) {
        final String before = server().lastSms(phone);
        click(activity, sendId);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                String sms = server().lastSms(phone);
                return sms != null && !sms.equals(before);
            }
        });
        Matcher matcher = CODE.matcher(server().lastSms(phone));
        assertNotNull(matcher.find() ? matcher.group() : null);
        return matcher.group();
    }

    /** Logs in with phone and password on the login screen, as the user does. */
    public static void login(String phone, String password) {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_password, password);
        click(login, R.id.btn_login);
        assertEquals(MainActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }
}
