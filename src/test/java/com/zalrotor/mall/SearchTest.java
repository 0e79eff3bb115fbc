/*
 * Drives the search screens end to end against the test server. Each test launches an activity,
 * either with an intent that SearchActivity started or with one built by hand, then waits for rows
 * to load and checks both the rows and the intent a tap starts. The helper search types a keyword,
 * sets the mall/Taobao toggle and returns the started intent, which the caller launches as the
 * list. openPlate skips the search screen and builds the plate-mode intent directly. Loads are
 * asynchronous, so every check on rows, server rows or preferences comes after a waitUntil poll.
 */
package com.zalrotor.mall;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.AutoCompleteTextView;

import com.kyleduo.switchbutton.SwitchButton;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.entity.category.CategoryBean;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.http.entity.retailers.TBKSearchResult;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchNetProductListActivity;
import com.zalrotor.mall.mvp.ui.activity.product.SearchProductListActivity;
import com.zalrotor.mall.mvp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static com.zalrotor.mall.TestSupport.rows;
import static com.zalrotor.mall.TestSupport.tap;
import static com.zalrotor.mall.TestSupport.selectTab;
import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.type;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J12-J14: searching the mall and Taobao, trending topics and history, the category tab, a plate's items. */
@RunWith(MallTestRunner.class)
public class SearchTest {

    /**
     * Collects the name of every row in the list with the given id. Each row is cast to
     * CategoryBean, so this only fits the category lists and throws ClassCastException on any
     * other row type.
     */
    private static List<String> names(Activity activity, int id) {
        List<String> names = new ArrayList<>();
        for (Object category : rows(activity, id)) {
            names.add(((CategoryBean) category).getName());
        }
        return names;
    }

    /** Opens the search list in plate mode, as a plate of the home tab opens it. */
    private static SearchProductListActivity openPlate(long plateId) {
        // The bean carries the plate id twice, once as a number and once as text in the remark,
        // with flag 1. For plate 1 this gives id 1, flag 1 and remark "1", and the whole bean
        // travels as the SEARCH_CONTENT extra.
        CategoryBean plate = new CategoryBean();
        plate.setId(plateId);
        plate.setFlag(1L);
        plate.setRemark(String.valueOf(plateId));
        return launch(SearchProductListActivity.class, new Intent().putExtra("SEARCH_CONTENT", plate));
    }

    /** Types the keyword on the search screen, the toggle on (mall) or off (Taobao), and taps search. */
    private static Intent search(String keyword, boolean mall) {
        // The toggle is set before the search tap, so the intent started on tv_finish is built
        // with the chosen mode. nextStarted only hands that intent back; it is not launched here.
        SearchActivity search = launch(SearchActivity.class);
        ((SwitchButton) search.findViewById(R.id.sb_net_toggle)).setChecked(mall);
        type(search, R.id.et_search, keyword);
        click(search, R.id.tv_finish);
        return nextStarted(search);
    }

    @Test
    public void mallSearchListsMatchingItemsThenOpensOne() {
        // The mall search for 零食 fills a first page of 10 rows.
        SearchProductListActivity list = launch(SearchProductListActivity.class, search("零食", true));
        waitUntil(() -> rows(list, R.id.recycler_list).size() == 10);
        ((RecyclerView) list.findViewById(R.id.recycler_list)).scrollToPosition(9);
        waitUntil(() -> rows(list, R.id.recycler_list).size() == 11);
        // Every row on both pages must contain the keyword in its title.
        for (Object item : rows(list, R.id.recycler_list)) {
            assertTrue(((Item) item).getItemtitle().contains("零食"));
        }
        RecyclerView recycler = list.findViewById(R.id.recycler_list);
        // tap needs a bound view holder, so after scrolling back the test waits until position 0
        // has one.
        recycler.scrollToPosition(0);
        waitUntil(() -> recycler.findViewHolderForAdapterPosition(0) != null);
        tap(recycler, 0);
        Intent details = nextStarted(list);
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The item is matched by id, so the BEAN extra only has to carry the same item id as the
        // first row, not the same object.
        assertEquals(((Item) rows(list, R.id.recycler_list).get(0)).getItemid(), ((Item) details.getSerializableExtra("BEAN")).getItemid());
    }

    @Test
    public void taobaoSearchListsMatchingItemsThenOpensOne() {
        // With the toggle off, the search intent launches the Taobao list, which holds 2 rows for
        // 耳机.
        SearchNetProductListActivity list = launch(SearchNetProductListActivity.class, search("耳机", false));
        waitUntil(() -> rows(list, R.id.recycler_list).size() == 2);
        assertEquals("蓝牙无线耳机半入耳式运动降噪",
                ((TBKSearchResult.TbkItemGetResponseBean.ResultsBean.NTbkItemBean) rows(list, R.id.recycler_list).get(0)).getTitle());
        // Tapping the second row starts the net details screen with that item's id, 600000000005,
        // as the itemId string extra.
        tap((RecyclerView) list.findViewById(R.id.recycler_list), 1);
        Intent details = nextStarted(list);
        assertEquals(NetProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("600000000005", details.getStringExtra("itemId"));

        // only spaces: the keyword is empty, so the whole catalog is listed
        SearchNetProductListActivity all = launch(SearchNetProductListActivity.class, search("  ", false));
        // Ten rows is a full first page of the catalog.
        waitUntil(() -> rows(all, R.id.recycler_list).size() == 10);
    }

    @Test
    public void searchesMakeTheTrendingTopicsAndTheHistoryUntilCleared() {
        // With an empty box, tapping search starts no activity at all.
        SearchActivity empty = launch(SearchActivity.class);
        click(empty, R.id.tv_finish);
        assertNull(shadowOf(empty).getNextStartedActivity());

        launch(SearchProductListActivity.class, search("降噪", true));
        // Waiting for the searchLogs row makes sure the server has recorded the search before the
        // next screen asks for trending topics.
        waitUntil(() -> serverRow("searchLogs", "keyword", "降噪") != null);

        SearchActivity again = launch(SearchActivity.class);
        // recyclerView2 holds the trending topics, which now include the keyword. recyclerView3
        // holds the history, which is exactly that one keyword.
        waitUntil(() -> rows(again, R.id.recyclerView2).contains("降噪"));
        assertEquals(Collections.singletonList("降噪"), rows(again, R.id.recyclerView3));
        type(again, R.id.et_search, "降");
        AutoCompleteTextView box = again.findViewById(R.id.et_search);
        // Typing 降 loads two suggestions into the box's adapter, and the logged keyword comes
        // first.
        waitUntil(() -> box.getAdapter() != null && box.getAdapter().getCount() == 2);
        assertEquals("降噪", box.getAdapter().getItem(0));

        // Clearing empties the history list and also removes the searchHistory preference key, not
        // just its value.
        click(again, R.id.tv_clear_search_history);
        assertTrue(rows(again, R.id.recyclerView3).isEmpty());
        assertFalse(SpUtils.contains(BaseApp.getInstance(), "searchHistory"));
    }

    @Test
    public void categoryTabShowsCategoriesAndAChildOpensItsItems() {
        // Opening the 分类 tab shows the first parent's children. The child list view is null until
        // the tab is built, hence the null check before reading names.
        MainActivity main = launch(MainActivity.class);
        selectTab(main, "分类");
        waitUntil(() -> main.findViewById(R.id.rv_category_child) != null
                && names(main, R.id.rv_category_child).equals(Arrays.asList("连衣裙", "半身裙")));
        assertEquals(Arrays.asList("女装", "数码", "食品"), names(main, R.id.rv_category_parent));

        // Parent index 2 is 食品; selecting it replaces the children with 坚果 and 零食.
        tap((RecyclerView) main.findViewById(R.id.rv_category_parent), 2);
        waitUntil(() -> names(main, R.id.rv_category_child).equals(Arrays.asList("坚果", "零食")));
        // Tapping child 1, 零食, starts the item list. Each of its 2 items has third-level category
        // 302.
        tap((RecyclerView) main.findViewById(R.id.rv_category_child), 1);
        SearchProductListActivity list = launch(SearchProductListActivity.class, nextStarted(main));
        waitUntil(() -> rows(list, R.id.recycler_list).size() == 2);
        for (Object item : rows(list, R.id.recycler_list)) {
            assertEquals(Integer.valueOf(302), ((Item) item).getThrCat());
        }
    }

    @Test
    public void plateModeListsThePlateItemsAndPagesOn() {
        // as the home tab opens a plate (and a banner of type 3)
        SearchProductListActivity list = openPlate(1);
        // Plate 1 first shows 10 items. Scrolling to position 9 pages on to 12.
        waitUntil(() -> rows(list, R.id.recycler_list).size() == 10);
        ((RecyclerView) list.findViewById(R.id.recycler_list)).scrollToPosition(9);
        waitUntil(() -> rows(list, R.id.recycler_list).size() == 12);
        // The ids run in order: the format turns i=0 into 600000000001 and i=11 into 600000000012.
        for (int i = 0; i < 12; i++) {
            assertEquals(String.format("6000000000%02d", i + 1), ((Item) rows(list, R.id.recycler_list).get(i)).getItemid());
        }
    }

    @Test
    public void aPlateTakenOffTheShelfSaysTheListFailed() {
        // Opening plate 5 shows the 获取商品列表失败 toast and leaves the list with no rows.
        SearchProductListActivity list = openPlate(5);
        toastContaining("获取商品列表失败");
        assertTrue(rows(list, R.id.recycler_list).isEmpty());
    }

    @Test
    public void aLongKeywordInTheHistorySearchesAndStaysWhole() {
        // A 12-character keyword is searched on Taobao so that it enters the history.
        String keyword = "冷萃咖啡液十二杯装家庭装";
        search(keyword, false);
        SearchActivity again = launch(SearchActivity.class);
        ((SwitchButton) again.findViewById(R.id.sb_net_toggle)).setChecked(false);
        RecyclerView history = again.findViewById(R.id.recyclerView3);
        // Tapping the first history row must pass the full keyword, with nothing cut off, as the
        // searchKey extra.
        waitUntil(() -> history.findViewHolderForAdapterPosition(0) != null);
        tap(history, 0);
        assertEquals(keyword, nextStarted(again).getStringExtra("searchKey"));

        search("耳机", false);
        // The history is one comma-joined preference string in search order: the long keyword
        // first, then 耳机.
        assertEquals(keyword + ",耳机", SpUtils.get(BaseApp.getInstance(), "searchHistory", ""));
    }
}
