/*
 * Exercises the 我的 tab of MainActivity against the test server. Tests seed server rows or use
 * existing users, log in, switch the bottom navigation to its last tab, and then check the shown
 * texts, the clipboard, dialogs and the intents each entry starts. The helper add inserts rows for
 * user 46 into the server store, and read fetches raw bytes over HTTP so that uploaded files can
 * be compared byte for byte. Rows are seeded before login and launch, so the first load of the tab
 * already sees them.
 */
package com.zalrotor.mall;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.zalrotor.mall.mvp.ui.activity.FansActivity;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.set.AppSetActivity;
import com.zalrotor.mall.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

import static com.zalrotor.mall.TestSupport.text;
import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.login;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.server;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J24, J25, J36 and J21 (the me tab's Taobao entries): the me tab (我的) itself. 王小明 (user 46, 超级会员) has one fan,
 * 陈小红 (user 47), who uploads an avatar.
 */
@RunWith(MallTestRunner.class)
public class SelfTest {

    /** MainActivity on its tab 我的. */
    private static MainActivity me(MainActivity main) {
        // The me tab is taken as the last menu item. The title assertion fails at once if the tab
        // order changes, instead of the test checking the wrong screen.
        BottomNavigationView tabs = main.findViewById(R.id.bnv_main);
        MenuItem last = tabs.getMenu().getItem(tabs.getMenu().size() - 1);
        assertEquals("我的", last.getTitle().toString());
        tabs.setSelectedItemId(last.getItemId());
        return main;
    }

    /**
     * Reads the whole response one byte at a time until read returns -1. try-with-resources closes
     * the stream even when reading throws.
     */
    private static byte[] read(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0; ) {
                out.write(b);
            }
            return out.toByteArray();
        }
    }

    /**
     * Every row starts with userId 46. The fields are alternating name/value pairs, so
     * add("orders", "tkStatus", 12L) gives {userId=46, tkStatus=12}. An odd count throws
     * ArrayIndexOutOfBoundsException, a non-String name throws ClassCastException, and a "userId"
     * pair replaces the 46.
     */
    private static void add(String table, Object... fields) {
        Map<String, Object> row = new LinkedHashMap<>();
        row.put("userId", 46L);
        for (int i = 0; i < fields.length; i += 2) {
            row.put((String) fields[i], fields[i + 1]);
        }
        server().store().insert(table, row);
    }

    @Test
    public void dashboardShowsProfileFansMoneyAndBannerAndOpensTheEntries() {
        // lastMonth is day 1 of the previous month in Asia/Shanghai time, at the current time of
        // day. For example, any day in May gives April 1.
        long now = System.currentTimeMillis();
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Asia/Shanghai"));
        day.set(Calendar.DAY_OF_MONTH, 1);
        day.add(Calendar.MONTH, -1);
        long lastMonth = day.getTimeInMillis();
        Store store = server().store();
        // The inserts run while holding the store's monitor, so code that also synchronizes on the
        // store sees either none or all six rows.
        synchronized (store) { // settled commissions, a withdrawal, paid orders and a settled one
            add("ledger", "type", "commission", "amount", "12.30", "time", now);
            add("ledger", "type", "commission", "amount", "4.50", "time", lastMonth);
            add("ledger", "type", "withdraw", "amount", "2.00", "time", now);
            add("orders", "tkStatus", 12L, "pubSharePreFee", "8.80", "createTime", now);
            add("orders", "tkStatus", 12L, "pubSharePreFee", "3.30", "createTime", lastMonth);
            add("orders", "tkStatus", 3L, "pubSharePreFee", "5.00", "createTime", now);
        }
        login("13800000046", "123456");
        MainActivity main = me(launch(MainActivity.class));
        // The wait ends once the fan count reads 1 and the bottom banner's pager has 2 pages.
        waitUntil(() -> "1".equals(text(main, R.id.tv_user_fans_count))
                && ((ViewPager) ((ViewGroup) main.findViewById(R.id.banner_self_advertising_bottom)).getChildAt(0)).getAdapter().getCount() == 2);
        assertEquals(Arrays.asList("王小明", "XM2019", "超级会员"),
                Arrays.asList(text(main, R.id.tv_name), text(main, R.id.tv_invite_code), text(main, R.id.tv_current_role_name)));
        // Worked from the seeded rows: balance 14.80 = 12.30 + 4.50 − 2.00. Today is the 12.30
        // commission, this month's forecast the 8.80 order, last month's forecast the 3.30 order,
        // and last month's settlement the 4.50 commission. The tkStatus-3 order of 5.00 shows in
        // none of them.
        assertEquals(Arrays.asList("14.80", "12.30", "8.80", "3.30", "4.50"), Arrays.asList(text(main, R.id.tv_user_current_money),
                text(main, R.id.tv_today_earnings), text(main, R.id.tv_current_month_forecast),
                text(main, R.id.tv_last_month_forecast), text(main, R.id.tv_last_month_settlement)));
        ImageView header = main.findViewById(R.id.iv_header); // no avatar: the default one
        waitUntil(() -> header.getDrawable() != null
                && shadowOf(header.getDrawable()).getCreatedFromResId() == R.drawable.ic_unknown_default_header);

        // Tapping the invite code copies it to the clipboard and shows a toast.
        click(main, R.id.tv_invite_code);
        toastContaining("已复制邀请码");
        assertEquals("XM2019", ((ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText());
        // The banner's first page is created through the adapter's instantiateItem and clicked
        // directly. It opens net details for item 600000000003.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_self_advertising_bottom)).getChildAt(0);
        ((View) banner.getAdapter().instantiateItem(banner, 0)).performClick();
        Intent item = nextStarted(main);
        assertEquals(NetProductDetailsActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("600000000003", item.getStringExtra("itemId"));
        // The fans row opens FansActivity, and the settings icon opens AppSetActivity.
        click(main, R.id.ll_user_fans);
        assertEquals(FansActivity.class.getName(), nextStarted(main).getComponent().getClassName());
        click(main, R.id.iv_set);
        assertEquals(AppSetActivity.class.getName(), nextStarted(main).getComponent().getClassName());
    }

    @Test
    public void aPictureFromTheGalleryBecomesTheAvatar() throws IOException {
        // User 47 has no avatar yet. The name is awaited so that the profile has loaded before the
        // header is tapped.
        login("13800000047", "123456");
        MainActivity main = me(launch(MainActivity.class));
        waitUntil(() -> "陈小红".equals(text(main, R.id.tv_name)));
        click(main, R.id.iv_header);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(choose).clickOnItem(1); // 图库
        // The gallery choice must start an ACTION_PICK activity for a result.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());

        // A real image is fetched from the server, written to a temp file and returned as the pick
        // result's data URI, just as a gallery would return it.
        byte[] picture = read(server().url() + "images/002.png");
        File file = File.createTempFile("picked", ".png");
        Files.write(file.toPath(), picture);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // The upload is done once user 47's file column is set.
        waitUntil(() -> serverRow("users", "id", 47).get("file") != null);
        String path = (String) serverRow("users", "id", 47).get("file");
        // The stored path is upload/avatar/, then the user id, a dash, digits, and .png.
        assertTrue(path.matches("upload/avatar/47-\\d+\\.png"));
        // The server serves back exactly the bytes that were picked.
        assertArrayEquals(picture, read(server().url() + path));
        waitUntil(() -> server().log().contains("GET /" + path + " 200")); // the header loads it
    }

    @Test
    public void guestIsSentToLoginAndFeedbackAndTaobaoCartAndOrdersReachTheirStandIns() {
        // A guest who opens the me tab is sent straight to LoginActivity.
        MainActivity guest = me(launch(MainActivity.class));
        assertEquals(LoginActivity.class.getName(), nextStarted(guest).getComponent().getClassName());

        login("13800000040", "123456");
        MainActivity main = me(launch(MainActivity.class));
        // Once logged in, the tab is awaited until its entries exist. Feedback, the Taobao cart
        // and the Taobao orders each answer with their own toast.
        waitUntil(() -> main.findViewById(R.id.ll_suggest_feedback) != null);
        click(main, R.id.ll_suggest_feedback);
        toastContaining("此版本不提供意见反馈");
        click(main, R.id.ll_tb_cart);
        toastContaining("打开我的淘宝购物车失败");
        click(main, R.id.ll_tb_order);
        toastContaining("打开我的淘宝订单页失败");
    }
}
