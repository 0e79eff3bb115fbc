/*
 * Robolectric tests for MainActivity's first tab: banners, announcement ticker, plates, the paged
 * feed, the static ad and the cart icon. home() launches the activity and waits until all of these
 * have loaded from the server. The static helpers read the feed data, the banner pager adapter and
 * the ticker text straight from the views. The tests click each part and check the Intent it
 * starts, using page() to fetch web pages and check their content; assertPlate checks the category
 * that plate-mode product lists receive.
 */
package com.zalrotor.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.WebViewActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.server;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** J10, J11, J21: the home tab (首页): banners, announcements, plates, the paged feed, the ad and the Taobao cart. */
@RunWith(MallTestRunner.class)
public class HomeTest {

    private static List<?> feed(Activity activity) {
        // The feed's adapter is a BaseQuickAdapter, and its data list is what the tests count and
        // read.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) activity.findViewById(R.id.rv_home_item_list)).getAdapter()).getData();
    }

    private static PagerAdapter banners(Activity activity) {
        // The banner header's first child is the ViewPager whose adapter holds the banners.
        return ((ViewPager) ((ViewGroup) activity.findViewById(R.id.banner_header)).getChildAt(0)).getAdapter();
    }

    private static String announcement(Activity activity) {
        return ((TextView) activity.findViewById(R.id.avst_announcement)).getText().toString();
    }

    /** The product list in plate mode, as a plate and a banner of type 3 open it. */
    private static void assertPlate(long id, Intent intent) {
        assertEquals(SearchProductListActivity.class.getName(), intent.getComponent().getClassName());
        CategoryBean plate = (CategoryBean) intent.getSerializableExtra("SEARCH_CONTENT");
        // A plate opens with its id, flag 1 and a remark equal to the id as a string, so plate 2
        // gives [2, 1, "2"]; comparing them as one list reports all three at once.
        assertEquals(Arrays.asList(id, 1L, String.valueOf(id)), Arrays.asList(plate.getId(), plate.getFlag(), plate.getRemark()));
    }

    private static String page(String url) throws IOException {
        try (Scanner in = new Scanner(new URL(url).openStream(), "UTF-8")) {
            // The \A delimiter matches only the start of input, so next() returns the whole page
            // as one string.
            return in.useDelimiter("\\A").next();
        }
    }

    /** MainActivity, opened on its first tab, 首页, with the banners, announcements, plates and the feed loaded. */
    private static MainActivity home() {
        MainActivity main = launch(MainActivity.class);
        assertEquals("首页", ((BottomNavigationView) main.findViewById(R.id.bnv_main)).getMenu().getItem(0).getTitle().toString());
        RecyclerView plates = main.findViewById(R.id.rv_plate_wrapper);
        // Each part loads on its own, so the wait covers all five: 10 feed items, 5 banners, a
        // non-empty announcement, 4 plates and the ad's click listener.
        waitUntil(() -> feed(main).size() == 10 && banners(main).getCount() == 5 && !announcement(main).isEmpty()
                && plates.getAdapter().getItemCount() == 4 && main.findViewById(R.id.static_advertising_bg).hasOnClickListeners());
        return main;
    }

    @Test
    public void homeTabShowsTheFeedAndPagesOnThenOpensAnItemTheSearchAndAPlate() {
        MainActivity main = home();
        // The shown announcement must be the title of a real announcements row.
        assertTrue(serverRow("announcements", "title", announcement(main)) != null);
        RecyclerView plates = main.findViewById(R.id.rv_plate_wrapper);
        waitUntil(() -> plates.findViewHolderForAdapterPosition(1) != null);
        assertEquals("女装精选", ((TextView) plates.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_plate_name)).getText());

        RecyclerView list = main.findViewById(R.id.rv_home_item_list);
        list.scrollToPosition(9);
        waitUntil(() -> feed(main).size() == 12); // page two also holds an entry whose item has left the catalog
        for (int i = 0; i < 12; i++) {
            // Feed item ids run from 600000000001 to 600000000012 in order; %02d pads i + 1, so 1
            // becomes 01.
            assertEquals(String.format("6000000000%02d", i + 1), ((Item) feed(main).get(i)).getItemid());
        }

        list.scrollToPosition(0);
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Clicking the first feed row opens ProductDetailsActivity with the whole Item as BEAN,
        // not just its id.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent details = nextStarted(main);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("600000000001", ((Item) details.getSerializableExtra("BEAN")).getItemid());

        click(main, R.id.rl_search_bar);
        assertEquals(SearchActivity.class.getName(), nextStarted(main).getComponent().getClassName());

        // The second plate, 女装精选, opens the product list as plate 2.
        plates.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertPlate(2, nextStarted(main));
    }

    @Test
    public void bannersTheAdAndAnAnnouncementOpenWhatTheirContentSays() throws IOException {
        MainActivity main = home();
        ViewPager pager = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner_header)).getChildAt(0);
        Intent[] opened = new Intent[5];
        for (int i = 0; i < 5; i++) { // contentType 1 to 5, in the seeded order, after entry 11 with no picture
            ((View) banners(main).instantiateItem(pager, i)).performClick();
            // Each click's Intent is taken at once, so opened[i] belongs to banner i.
            opened[i] = nextStarted(main);
        }
        assertEquals(NetProductDetailsActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("600000000005", opened[0].getStringExtra("itemId"));
        assertEquals(SearchProductListActivity.class.getName(), opened[1].getComponent().getClassName());
        // A type 2 banner opens the list by category 101 with no flag, unlike the plate mode that
        // assertPlate checks.
        assertEquals(Long.valueOf(101), ((CategoryBean) opened[1].getSerializableExtra("SEARCH_CONTENT")).getId());
        assertEquals(null, ((CategoryBean) opened[1].getSerializableExtra("SEARCH_CONTENT")).getFlag());
        assertPlate(2, opened[2]);
        assertEquals(WebViewActivity.class.getName(), opened[3].getComponent().getClassName());
        // The web banner's fetched HTML must contain the banner's text; the next banner opens
        // announcement 1's page.
        assertTrue(page(opened[3].getStringExtra("url")).contains("夏日清凉节：全场满99减10"));
        assertEquals(WebViewActivity.class.getName(), opened[4].getComponent().getClassName());
        assertEquals(server().url() + "show/announcement/1", opened[4].getStringExtra("url"));

        click(main, R.id.static_advertising_bg);
        assertPlate(3, nextStarted(main));

        String title = announcement(main);
        click(main, R.id.avst_announcement);
        Intent notice = nextStarted(main);
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        // The page must show the ticker's current title as its heading, which proves the click
        // opens the announcement on screen.
        assertTrue(page(notice.getStringExtra("url")).contains("<h3>" + title + "</h3>"));
    }

    @Test
    public void cartIconReachesTheTaobaoCartStandIn() {
        MainActivity main = launch(MainActivity.class);
        // Tapping the cart tries to open the shopping app's cart; the failure toast shows the tap
        // reached that call.
        click(main, R.id.iv_shopping_cart);
        toastContaining("打开我的淘宝购物车失败");
    }
}
