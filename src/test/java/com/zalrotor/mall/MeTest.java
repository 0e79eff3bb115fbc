/*
 * Drives the screens reached from the me tab for seeded users and checks their lists against the
 * replacement server: fans by depth, orders by status tab, monthly earnings, favourites, messages
 * and the unread badge, tutorials, paging and pull-to-refresh. Each test logs in, launches an
 * activity, then waits on RecyclerView rows or shown text, because the app's requests answer on io
 * threads. Some tests add rows to the server's Store while holding its lock. Others count entries
 * in the shared request log against a baseline, to prove that a page loads only once or pages on.
 */
package com.zalrotor.mall;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbUser;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.TaobaoOrder;
import com.zalrotor.mall.mvp.http.entity.retailers.TbCollectionItem;
import com.zalrotor.mall.mvp.ui.activity.CollectionActivity;
import com.zalrotor.mall.mvp.ui.activity.EarningActivity;
import com.zalrotor.mall.mvp.ui.activity.FansActivity;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.MessageActivity;
import com.zalrotor.mall.mvp.ui.activity.NoviceTutorialActivity;
import com.zalrotor.mall.mvp.ui.activity.WebViewActivity;
import com.zalrotor.mall.mvp.ui.activity.order.OrderManageListActivity;
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;
import com.zalrotor.mall.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import static com.zalrotor.mall.TestSupport.rows;
import static com.zalrotor.mall.TestSupport.tap;
import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.login;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.server;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.settle;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * J26-J28, J32, J33, J35: the screens the me tab opens. 韩梅梅 (user 40) has fans three levels deep, orders
 * in each status, commissions and a withdrawal in the ledger, and read and unread messages.
 */
@RunWith(MallTestRunner.class)
public class MeTest {

    /** Whether a text view under the root shows the text. */
    private static boolean shows(View root, String text) {
        // A TextView answers only by an exact match of its whole text, so a view showing 共5个粉丝
        // does not match "5".
        if (root instanceof TextView) {
            return ((TextView) root).getText().toString().equals(text);
        }
        // The instanceof test in the loop condition makes any view that is neither a TextView nor
        // a ViewGroup end the walk with false.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (shows(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the adapter rows of a fans list into user names in row order; each row must be a
     * TbUser or the cast fails.
     */
    private static List<String> names(RecyclerView fans) {
        List<String> names = new ArrayList<>();
        for (Object fan : rows(fans)) {
            names.add(((TbUser) fan).getUsername());
        }
        return names;
    }

    @Test
    public void directFansThenAllFansWithTheirCount() {
        login("13800000040", "123456");
        FansActivity page = launch(FansActivity.class);
        ViewPager pager = page.findViewById(R.id.moretab_viewPager);
        // Both pages are looked up at once, which relies on the ViewPager having created the
        // second tab's view as an off-screen page.
        RecyclerView direct = pager.getChildAt(0).findViewById(R.id.rv_template);
        RecyclerView all = pager.getChildAt(1).findViewById(R.id.rv_template);
        // The header counts fans at every depth, so it reads five while the direct tab lists only
        // two.
        waitUntil(() -> rows(direct).size() == 2 && shows(pager, "共5个粉丝"));
        assertEquals(Arrays.asList("李雷", "林涛"), names(direct));
        // The all-fans list stays empty until its tab is shown; the switch below makes it load.
        assertTrue(rows(all).isEmpty());

        pager.setCurrentItem(1, false); // a swipe to the second tab
        waitUntil(() -> rows(all).size() == 5);
        assertEquals(Arrays.asList("李雷", "林涛", "露西", "吉姆", "莉莉"), names(all));
    }

    @Test
    public void ordersOfEachStatusTab() {
        login("13800000040", "123456");
        OrderManageListActivity page = launch(OrderManageListActivity.class);
        TabLayout tabs = page.findViewById(R.id.tab_layout);
        // Expected rows per tab in tab order; a tab whose tag is 0 accepts any status, and its 7
        // equals 2 + 3 + 1 + 1 from the other four tabs.
        int[] counts = {7, 2, 3, 1, 1};
        for (int i = 0; i < counts.length; i++) {
            tabs.getTabAt(i).select();
            // The tab's tag is the tkStatus it filters by; the loop only moves to the next tab
            // once both the count and every row's status match.
            int status = (Integer) tabs.getTabAt(i).getTag();
            int count = counts[i];
            waitUntil(() -> rows(page, R.id.recycler_list).size() == count && rows(page, R.id.recycler_list).stream()
                    .allMatch(order -> status == 0 || ((TaobaoOrder) order).getTkStatus() == status));
        }
        // 成功: the order, its shop and title as the server's attach gives them
        waitUntil(() -> shows(page.findViewById(R.id.recycler_list), "2019100301")
                && shows(page.findViewById(R.id.recycler_list), "小巷衣橱"));
        // not settled: its row shows no settle time, though the same row showed one on 结算
        RecyclerView list = page.findViewById(R.id.recycler_list);
        // The last tab is still selected, and its row 0 was bound earlier to an order with a
        // settle time; an empty string proves the adapter clears the field when it binds an order
        // without one.
        assertEquals("", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_order_earning_time)).getText().toString());
    }

    @Test
    public void earningsByMonthNewestFirst() {
        login("13800000040", "123456");
        EarningActivity page = launch(EarningActivity.class);
        // One row per month that has ledger entries, with the newest month first.
        waitUntil(() -> rows(page, R.id.rv_financial).size() == 2);
        Map<?, ?> september = (Map<?, ?>) rows(page, R.id.rv_financial).get(0);
        Map<?, ?> august = (Map<?, ?>) rows(page, R.id.rv_financial).get(1);
        // Amounts arrive as strings with two decimals, so a month with no spending shows 0.00
        // rather than an empty value.
        assertEquals(Arrays.asList("2019-09", "22.70", "20.00"), Arrays.asList(september.get("month"), september.get("income"), september.get("expend")));
        assertEquals(Arrays.asList("2019-08", "9.90", "0.00"), Arrays.asList(august.get("month"), august.get("income"), august.get("expend")));
        // The row prefixes the income string with 收入：￥.
        waitUntil(() -> shows(page.findViewById(R.id.rv_financial), "收入：￥22.70"));
    }

    @Test
    public void favouriteMadeOnTheProductPageIsListed() {
        login("13800000040", "123456");
        // A Gson round trip turns the server's items row into an Item by matching field names, so
        // the page gets the item as the server stores it.
        Item item = new Gson().fromJson(new Gson().toJson(serverRow("items", "itemid", "600000000005")), Item.class);
        ProductDetailsActivity product = launch(ProductDetailsActivity.class, new Intent().putExtra("BEAN", item));
        click(product, R.id.ll_collection_product);
        // The click only sends a request, so the test waits for the server's collections row
        // before opening the list.
        waitUntil(() -> serverRow("collections", "userId", 40) != null);

        CollectionActivity page = launch(CollectionActivity.class);
        waitUntil(() -> rows(page, R.id.recycler_list).size() == 1);
        assertEquals("头戴式降噪耳机", ((TbCollectionItem) rows(page, R.id.recycler_list).get(0)).getItem().getItemshorttitle());
    }

    @Test
    public void readingAMessageMovesItToReadAndLowersTheBadge() {
        login("13800000040", "123456");
        // The badge shows the unread count, 3 for user 40 in the seeded data.
        TextView badge = launch(MainActivity.class).findViewById(R.id.tv_msg_badge);
        waitUntil(() -> "3".equals(badge.getText().toString()));

        MessageActivity page = launch(MessageActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_list);
        waitUntil(() -> rows(list).size() == 3 && list.findViewHolderForAdapterPosition(0) != null);
        assertTrue(shows(list, "李雷"));
        assertTrue(shows(list, "系统管理员"));
        // Tapping row 0 opens a MaterialDialog with the message text; the wait after it checks
        // that message 5 on the server changed to status 1.
        tap(list, 0);
        assertEquals("谢谢你的邀请，我也邀请了露西和吉姆",
                ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString());
        waitUntil(() -> Long.valueOf(1).equals(serverRow("messages", "id", 5).get("status")));

        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab lists read messages and now includes the one just read.
        waitUntil(() -> rows(list).size() == 3 && shows(list, "李雷"));
        // A freshly launched main screen fetches the count again, so the badge drops from 3 to 2.
        TextView again = launch(MainActivity.class).findViewById(R.id.tv_msg_badge);
        waitUntil(() -> "2".equals(again.getText().toString()));
    }

    @Test
    public void tutorialsListedWithImagesOpenTheirPage() throws Exception {
        // No login is needed here: the tutorial list loads for a guest.
        NoviceTutorialActivity page = launch(NoviceTutorialActivity.class);
        RecyclerView list = page.findViewById(R.id.rv_novice_tutorial);
        // The wait also covers row 1's background drawable, so its image has loaded before the
        // tap.
        waitUntil(() -> rows(list).size() == 3 && list.findViewHolderForAdapterPosition(1) != null
                && ((ImageView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_bg)).getDrawable() != null);
        assertTrue(shows(list, "如何邀请好友"));

        tap(list, 1);
        Intent web = nextStarted(page);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The page URL is the server base plus a path ending in the tutorial's id; it is then
        // fetched straight over HTTP to check the page body.
        assertEquals(server().url() + "show/novice/tutorial/2", web.getStringExtra("url"));
        try (InputStream in = new URL(web.getStringExtra("url")).openStream()) {
            // The \A delimiter makes Scanner return the whole stream as one token.
            assertTrue(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next().contains("好友注册时填写你的邀请码"));
        }
    }

    @Test
    public void allFansTabOfAUserWithNoFansLoadsOnce() throws Exception {
        String request = "GET /goods/selectAllFans 200";
        // The server's log is shared by every test in the JVM, so calls are counted relative to
        // this baseline.
        int before = Collections.frequency(server().log(), request);
        login("13800000047", "123456"); // 陈小红 has no fans
        FansActivity page = launch(FansActivity.class);
        ViewPager pager = page.findViewById(R.id.moretab_viewPager);
        waitUntil(() -> shows(pager, "共0个粉丝"));
        pager.setCurrentItem(1, false);
        // Showing the second tab makes exactly one request, even though the answer is an empty
        // list.
        waitUntil(() -> Collections.frequency(server().log(), request) == before + 1);
        settle();

        pager.setCurrentItem(0, false); // swiped away and back again
        pager.setCurrentItem(1, false);
        settle();
        // Swiping away and back must not reload: an empty result still counts as loaded.
        assertEquals(before + 1, Collections.frequency(server().log(), request));
    }

    @Test
    public void readMessagesPageOnAfterTheShortUnreadTab() throws Exception {
        Store store = server().store();
        // Inserts hold the Store's lock, the same monitor the helpers in the other tests take
        // while reading tables.
        synchronized (store) { // 陈小红 has no unread message and gets 25 read ones
            for (int i = 1; i <= 25; i++) {
                Map<String, Object> message = new HashMap<>();
                message.put("title", "通知" + i);
                message.put("content", "第" + i + "条通知");
                // createTime falls by one minute per message, so 通知1 is newest and 通知25 oldest;
                // the check on row 24 relies on the list being ordered newest first.
                message.put("createTime", 1569895200000L - i * 60000L);
                Map<String, Object> row = new HashMap<>();
                row.put("receiveUserId", 47L);
                row.put("sendUserId", 0L);
                row.put("status", 1L);
                row.put("message", message);
                store.insert("messages", row);
            }
        }
        String request = "GET /my/site/message 200";
        int before = Collections.frequency(server().log(), request);
        login("13800000047", "123456");
        MessageActivity page = launch(MessageActivity.class);
        RecyclerView list = page.findViewById(R.id.recycler_list);
        // Waits for the unread tab's single request, whose answer is shorter than a full page.
        waitUntil(() -> Collections.frequency(server().log(), request) == before + 1);
        settle(); // the unread tab's one short page

        ((TabLayout) page.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // Pages hold ten rows, so the read tab grows from 10 to 20 and then to 25 as each scroll
        // to the end loads the next page.
        waitUntil(() -> rows(list).size() == 10);
        // Scrolling far past any content height reaches the last row, which is what asks for the
        // next page.
        list.scrollBy(0, 100_000); // to the end of the list: the next page
        waitUntil(() -> rows(list).size() == 20);
        list.scrollBy(0, 100_000);
        waitUntil(() -> rows(list).size() == 25);
        assertEquals("第25条通知", ((Map<?, ?>) ((Map<?, ?>) rows(list).get(24)).get("message")).get("content"));
    }

    @Test
    public void pullToRefreshAfterAFullPageListsTheFirstPageAgain() {
        // Trade ids run from 2019110101 to 2019110111 and createTime rises a minute each, so the
        // eleventh order is the newest.
        synchronized (server().store()) { // 杨小华 (user 48): eleven settled orders, one more than a page
            for (long i = 1; i <= 11; i++) {
                Map<String, Object> order = new LinkedHashMap<>();
                order.put("userId", 48L);
                order.put("tradeId", 2019110100L + i);
                order.put("tkStatus", 3L);
                order.put("createTime", 1572566400000L + i * 60000L);
                server().store().insert("orders", order);
            }
        }
        login("13800000048", "123456");
        OrderManageListActivity page = launch(OrderManageListActivity.class);
        TwinklingRefreshLayout refresh = page.findViewById(R.id.tcl_refresh);
        // The refresh header is taken as the layout's last child; it is GONE whenever no refresh
        // is showing.
        View header = refresh.getChildAt(refresh.getChildCount() - 1);
        // Ten of the eleven orders make one page, and the hidden header marks the load as done.
        waitUntil(() -> rows(page, R.id.recycler_list).size() == 10 && header.getVisibility() == View.GONE);

        refresh.startRefresh(); // as a pull down does
        waitUntil(() -> header.getVisibility() == View.GONE);
        // The refresh replaces the list with the first page instead of appending: ten rows, not
        // twenty, with order 2019110111 on top.
        assertEquals(10, rows(page, R.id.recycler_list).size());
        assertEquals(Long.valueOf(2019110111L), ((TaobaoOrder) rows(page, R.id.recycler_list).get(0)).getTradeId());
    }

    @Test
    public void aFanWithoutAvatarShowsNoneInARowThatShowedAnAvatar() {
        login("13800000230", "123456");
        FansActivity page = launch(FansActivity.class);
        RecyclerView direct = ((ViewPager) page.findViewById(R.id.moretab_viewPager)).getChildAt(0).findViewById(R.id.rv_template);
        // Row 0's avatar must be loaded first, so its ImageView holds a drawable before the row is
        // reused.
        waitUntil(() -> rows(direct).size() == 10 && direct.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) direct.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_fans_header)).getDrawable() != null);
        View row = direct.findViewHolderForAdapterPosition(0).itemView; // 杨一, the one fan with an avatar
        // Scrolls 40 pixels at a time until the same item view is bound to a later adapter
        // position, which means it was recycled for another fan.
        waitUntil(() -> { // scrolled down until the row shows another fan
            direct.scrollBy(0, 40);
            return direct.getChildAdapterPosition(row) > 0;
        });
        assertEquals(null, ((TbUser) rows(direct).get(direct.getChildAdapterPosition(row))).getFile());
        // A fan whose file is null must leave the recycled ImageView empty, not still showing the
        // earlier fan's avatar.
        assertEquals(null, ((ImageView) row.findViewById(R.id.iv_fans_header)).getDrawable());
    }
}
