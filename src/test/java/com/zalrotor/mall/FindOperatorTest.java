/*
 * Robolectric tests for MainActivity's find and operator bottom tabs and for the shop detail
 * screen. openTab selects a tab by title and picks the fragment of the wanted class out of the
 * fragment manager. tapRow waits for a list row to be laid out before clicking it. The tests wait
 * on the adapters' rows as pages arrive from the server and check the Intents that taps start. One
 * test switches an endpoint off to see the error toast, and another inserts a shop row during the
 * test, removing it in finally so later tests see the seeded data.
 */
package com.zalrotor.mall;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbOperatorShop;
import com.zalrotor.mall.mvp.http.entity.retailers.CommunityArticle;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.ShopDetailActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.adapter.FindViewPagerFragmentAdapter;
import com.zalrotor.mall.mvp.ui.fragments.FindFragment;
import com.zalrotor.mall.mvp.ui.fragments.OperatorFragment;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.zalrotor.mall.TestSupport.rows;
import static com.zalrotor.mall.TestSupport.selectTab;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.server;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.settle;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** J22, J23: the find tab's three article pages, the operator tab's shops and a shop's items. */
@RunWith(MallTestRunner.class)
public class FindOperatorTest {

    /** Opens the bottom tab with the title, as a tap on it does, and returns its fragment's view. */
    private static View openTab(MainActivity main, String title, Class<? extends Fragment> type) {
        // selectTab acts as a tap; idling the main looper then runs the fragment transaction, so
        // the fragment exists and has a view.
        selectTab(main, title);
        shadowOf(Looper.getMainLooper()).idle();
        // The first fragment of the requested class wins; if none appears, the test fails with the
        // tab's title.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no tab " + title);
    }

    /** Waits until the list shows the row, and taps it (or the view of the row with the id, at that index). */
    private static void tapRow(final RecyclerView list, final int position, int id, int index) {
        // A row gets a view holder only once the list has laid it out, which happens after its
        // data arrives.
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        // With id 0 the row itself is clicked; otherwise the child at index inside the view with
        // that id is clicked, so R.id.nine_photo with index 1 is the row's second picture.
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        (id == 0 ? row : ((ViewGroup) row.findViewById(id)).getChildAt(index)).performClick();
    }

    private static List<String> titles(RecyclerView page, int menuId) {
        List<String> titles = new ArrayList<>();
        for (Object row : rows(page)) {
            // Every article on a page must belong to that page's menu; the titles come back in
            // list order for comparison.
            assertEquals(Integer.valueOf(menuId), ((CommunityArticle) row).getMenuId());
            titles.add(((CommunityArticle) row).getTitle());
        }
        return titles;
    }

    @Test
    public void eachFindPageListsItsMenusArticlesAndPagesOn() {
        MainActivity main = launch(MainActivity.class);
        View find = openTab(main, "发现", FindFragment.class);
        ViewPager pager = find.findViewById(R.id.vp_community_content);
        RecyclerView[] pages = new RecyclerView[3];
        for (int i = 0; i < pages.length; i++) {
            // All three page fragments are taken from the pager adapter up front, so the later tab
            // switches are checked against these same lists.
            pages[i] = (RecyclerView) ((FindViewPagerFragmentAdapter) pager.getAdapter()).getItem(i).getView();
        }
        // The first menu shows 10 rows before any scrolling.
        waitUntil(() -> rows(pages[0]).size() == 10);
        assertEquals("返鲤推荐使用说明", titles(pages[0], 1).get(0));

        // the pinned article's second picture opens its second item
        tapRow(pages[0], 0, R.id.nine_photo, 1);
        Intent item = nextStarted(main);
        assertEquals(NetProductDetailsActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("600000000004", item.getStringExtra("itemId"));

        // Scrolling to the last of the 10 rows loads the next page, which adds 2 rows, making 12.
        pages[0].scrollToPosition(9);
        waitUntil(() -> rows(pages[0]).size() == 12);
        assertEquals(Arrays.asList("法式泡泡袖连衣裙上新", "碎花连衣裙今日好价"), titles(pages[0], 1).subList(10, 12));

        TabLayout tabs = find.findViewById(R.id.tl_community);
        // Selecting tabs 1 and 2 shows their pages, which load menus 2 and 3.
        tabs.getTabAt(1).select();
        waitUntil(() -> rows(pages[1]).size() == 2);
        assertEquals(Arrays.asList("邀请好友一起省", "社区团购：坚果拼单"), titles(pages[1], 2));
        tabs.getTabAt(2).select();
        waitUntil(() -> rows(pages[2]).size() == 2);
        assertEquals(Arrays.asList("声悦数码旗舰店上新", "花间女装旗舰店入驻"), titles(pages[2], 3));
    }

    @Test
    public void operatorShopsListThenAShopsItemsOpenTheItem() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView shops = openTab(main, "运营商", OperatorFragment.class).findViewById(R.id.recycler_list);
        waitUntil(() -> rows(shops).size() == 10);
        // Row 1 is checked by shop title, and the same row is the one tapped next.
        assertEquals("小巷衣橱", ((TbOperatorShop) rows(shops).get(1)).getShopTitle());

        tapRow(shops, 1, 0, 0);
        // The Intent from tapping the row carries the shop into ShopDetailActivity, which then
        // loads that shop's items.
        ShopDetailActivity shop = launch(ShopDetailActivity.class, nextStarted(main));
        RecyclerView items = shop.findViewById(R.id.rv_shop_items);
        waitUntil(() -> rows(items).size() == 2);
        assertEquals("600000000002", ((Item) rows(items).get(0)).getItemid());
        assertEquals("600000000003", ((Item) rows(items).get(1)).getItemid());

        tapRow(items, 1, 0, 0);
        Intent item = nextStarted(shop);
        assertEquals(NetProductDetailsActivity.class.getName(), item.getComponent().getClassName());
        assertEquals("600000000003", item.getStringExtra("itemId"));
    }

    @Test
    public void shopItemsThatFailToLoadShowAToast() {
        // The seeded shop row goes through a Gson JSON round trip to become a TbOperatorShop, the
        // same kind of extra a row tap passes.
        TbOperatorShop shop = new Gson().fromJson(new Gson().toJson(serverRow("shops", "id", 2)), TbOperatorShop.class);
        // The item endpoint is off only for this test; finally switches it back on even if the
        // toast check fails, so later tests see a working server.
        server().outOfService("operator/item/list", true);
        try {
            launch(ShopDetailActivity.class, new Intent().putExtra("shopInfo", shop));
            toastContaining("获取数据失败");
        } finally {
            server().outOfService("operator/item/list", false);
        }
    }

    @Test
    public void refreshThatBringsAFullPageAfterTheLastOneLetsTheShopsPageOn() throws Exception {
        MainActivity main = launch(MainActivity.class);
        View tab = openTab(main, "运营商", OperatorFragment.class);
        RecyclerView shops = tab.findViewById(R.id.recycler_list);
        waitUntil(() -> rows(shops).size() == 10);
        // The server log records requests in this exact form, so counting it tells each wait below
        // when one more shop-page request has been answered.
        String request = "GET /operator/shop/list 200";
        int before = Collections.frequency(server().log(), request);
        shops.scrollBy(0, 100000); // the next page is empty: the list has ended
        // before is counted ahead of the scroll, so before + 1 is exactly the request for the
        // empty page after the last one.
        waitUntil(() -> Collections.frequency(server().log(), request) == before + 1);
        settle();
        Map<String, Object> opened;
        // The insert happens under the store's lock, so any other code that locks the store sees
        // the change whole.
        synchronized (server().store()) { // meanwhile one more shop opens
            Map<String, Object> shop = new LinkedHashMap<>(serverRow("shops", "id", 1));
            // Without its id, the copy goes in as a new row instead of repeating shop 1's id.
            shop.remove("id");
            opened = server().store().insert("shops", shop);
        }
        try {
            ((TwinklingRefreshLayout) tab.findViewById(R.id.tr_operator_item_wrapper)).startRefresh(); // as a pull down does
            // The refresh must send a fresh first-page request; only after it can paging go on
            // past the old end.
            waitUntil(() -> Collections.frequency(server().log(), request) == before + 2);
            settle();
            shops.scrollBy(0, -100000); // back to the top, then down to the end of the new list
            shops.scrollBy(0, 100000);
            // Eleven rows means the refresh cleared the ended state, so scrolling to the end asked
            // for, and got, the page holding the new shop.
            waitUntil(() -> rows(shops).size() == 11);
        } finally {
            synchronized (server().store()) {
                // The inserted row is removed even when the test fails, leaving the 10 seeded
                // shops for other tests.
                server().store().table("shops").remove(opened);
            }
        }
    }

    @Test
    public void aShopNotOfTypeBShowsNoBadgeInARowThatShowedOne() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView shops = openTab(main, "运营商", OperatorFragment.class).findViewById(R.id.recycler_list);
        // The first row must show its type badge before the test looks at it, so the later check
        // starts from a row that had a drawable.
        waitUntil(() -> rows(shops).size() == 10 && shops.findViewHolderForAdapterPosition(0) != null
                && ((ImageView) shops.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_operator_shop_type)).getDrawable() != null);
        View row = shops.findViewHolderForAdapterPosition(0).itemView; // 花间女装旗舰店, type B
        waitUntil(() -> { // scrolled down until the row shows another shop
            // Scrolls 40 pixels at a time until the same row view is bound to a later position,
            // meaning the RecyclerView reused it for another shop.
            shops.scrollBy(0, 40);
            return shops.getChildAdapterPosition(row) > 0;
        });
        // That shop is type C, and the reused row must have cleared the badge set for the type B
        // shop instead of keeping the old image.
        assertEquals("C", ((TbOperatorShop) rows(shops).get(shops.getChildAdapterPosition(row))).getShopType());
        assertEquals(null, ((ImageView) row.findViewById(R.id.iv_operator_shop_type)).getDrawable());
    }
}
