/*
 * Exercises product pages, buying, favourites, sharing and copied tao-passwords against the
 * replacement server. A mall page is opened from an Item rebuilt from the server's items row.
 * Sharing taps until the page records a next activity, and the intent it hands on is compared with
 * the newest tao-password the server stored. Tests check screen text, started intents, clipboard
 * contents and Store rows, and the share-card test decodes each drawn card's QR code with ZXing.
 * For that one test, ShadowBitmapDensity gives density-less bitmaps the screen's density.
 */
package com.zalrotor.mall;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.entity.product.ProductShareInfo;
import com.zalrotor.mall.mvp.http.entity.retailers.HDKRecommendProductResult;
import com.zalrotor.mall.mvp.http.entity.retailers.Item;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.ModifyRoleUpgradeActivity;
import com.zalrotor.mall.mvp.ui.activity.ProductShareActivity;
import com.zalrotor.mall.mvp.ui.activity.WebViewActivity;
import com.zalrotor.mall.mvp.ui.activity.dialog.AuthDialogActivity;
import com.zalrotor.mall.mvp.ui.activity.dialog.TaoSecurityDialogActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.activity.product.NetProductDetailsActivity;
import com.zalrotor.mall.mvp.ui.activity.product.ProductDetailsActivity;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.zalrotor.mall.mvp.utils.TaoBaoAuthAspectUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyBitmap;
import org.robolectric.util.ReflectionHelpers;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.zalrotor.mall.TestSupport.text;
import static com.zalrotor.mall.TestSupport.rows;
import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.login;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.server;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J8, J15-J20: product pages, buying, favourites, sharing and copied tao-passwords. 孙七 (user 6) is Taobao-authorised. */
@RunWith(MallTestRunner.class)
public class ProductTest {

    /** The mall page of an item, opened with the item as the home feed hands it on, its details loaded. */
    private static ProductDetailsActivity mallPage(String itemId) {
        // A Gson round trip turns the server row into an Item, matching field names.
        Item item = new Gson().fromJson(new Gson().toJson(serverRow("items", "itemid", itemId)), Item.class);
        // The regex matches at the start and after each comma, so a.jpg,b.jpg becomes base +
        // a.jpg, + base + b.jpg, with base being the server URL.
        item.setItempic(item.getItempic().replaceAll("(^|,)", "$1" + server().url()));
        ProductDetailsActivity page = launch(ProductDetailsActivity.class, new Intent().putExtra("BEAN", item));
        // The category text is filled only once the item's details have loaded, so it marks the
        // page as ready.
        waitForText(page, R.id.item_category);
        return page;
    }

    private static void waitForText(final Activity activity, final int id) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView view = activity.findViewById(id);
                // The view may not exist yet, hence the null check before reading its text.
                return view != null && view.getText().length() > 0;
            }
        });
    }

    /** Taps share until the page, once its tao-password is there, opens the next screen. */
    private static Intent share(final Activity page) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                click(page, R.id.share_item);
                // peek leaves the intent queued, so getNextStartedActivity below can take it.
                return shadowOf(page).peekNextStartedActivity() != null;
            }
        });
        return shadowOf(page).getNextStartedActivity();
    }

    /** The newest tao-password the server made for the item. */
    private static String lastTkl(String itemId) {
        // Reads under the Store's lock; the last matching row wins, giving the newest
        // tao-password, or null when the item has none.
        synchronized (server().store()) {
            String tkl = null;
            for (Map<String, Object> row : server().store().table("tkls")) {
                if (itemId.equals(row.get("itemId"))) {
                    tkl = (String) row.get("tkl");
                }
            }
            return tkl;
        }
    }

    /** The first page of the role page's banner. */
    private static ImageView bannerPicture(Activity role) {
        // Takes the first child of the banner's first child, cast to ImageView.
        return (ImageView) ((ViewGroup) ((ViewGroup) role.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0);
    }

    @Test
    public void mallPageShowsTheItemAndSimilarItems() {
        ProductDetailsActivity page = mallPage("600000000001");

        assertEquals("碎花雪纺连衣裙", text(page, R.id.tv_goods_title));
        // The price is shown as a float string, so it reads 99.0.
        assertEquals("99.0", text(page, R.id.tv_new_price));
        assertEquals("花间女装旗舰店", text(page, R.id.shop_name));
        assertEquals("女装-连衣裙", text(page, R.id.item_category));
        waitUntil(() -> !rows(page, R.id.rv_recommend_by_item).isEmpty());
        for (Object similar : rows(page, R.id.rv_recommend_by_item)) {
            // Every similar item shares thrCat 101 with the shown item.
            assertEquals(Integer.valueOf(101), ((Item) similar).getThrCat());
        }

        // the role link shows the user's role
        login("13800000002", "654321");
        click(page, R.id.ll_goto_role_upgrade_page);
        // The recorded intent is launched by hand, because Robolectric only records started
        // activities.
        ModifyRoleUpgradeActivity role = launch(ModifyRoleUpgradeActivity.class, nextStarted(page));
        assertEquals("李四", text(role, R.id.tv_username));
        assertEquals("超级会员", text(role, R.id.tv_user_role_desc));

        // opened again, its banner shows the picture Glide now holds in memory
        waitUntil(() -> bannerPicture(role).getDrawable() != null);
        click(page, R.id.ll_goto_role_upgrade_page);
        ModifyRoleUpgradeActivity again = launch(ModifyRoleUpgradeActivity.class, nextStarted(page));
        waitUntil(() -> bannerPicture(again).getDrawable() != null);
    }

    @Test
    public void taobaoPageGetsItsTaoPasswordThenShares() {
        login("13800000006", "777777");
        NetProductDetailsActivity page = launch(NetProductDetailsActivity.class,
                new Intent().putExtra("itemId", "600000000004"));
        // Waits for both the title and the single similar item.
        waitUntil(() -> rows(page, R.id.rv_recommend_by_item).size() == 1 && !text(page, R.id.tv_goods_title).isEmpty());
        assertEquals("600000000005", ((HDKRecommendProductResult.DataBean) rows(page, R.id.rv_recommend_by_item).get(0)).getItemid());
        assertEquals("蓝牙无线耳机半入耳式运动降噪", text(page, R.id.tv_goods_title));

        Intent intent = share(page);
        assertEquals(ProductShareActivity.class.getName(), intent.getComponent().getClassName());
        ProductShareInfo info = (ProductShareInfo) intent.getSerializableExtra("product_share_into");
        // The shared password is the one the server generated for this item.
        assertEquals(lastTkl("600000000004"), info.getTaoSecurity());
        assertEquals(2, info.getImageList().size());
    }

    @Test
    public void buyNeedsLoginThenTaobaoAuthThenReachesTaobao() {
        ProductDetailsActivity page = mallPage("600000000002");
        click(page, R.id.coupon_buy);
        // A guest who taps buy is sent to login.
        assertEquals(LoginActivity.class.getName(), nextStarted(page).getComponent().getClassName());

        login("13800000001", "123456");
        click(page, R.id.coupon_buy);
        // A logged-in user without Taobao authorisation gets the auth dialog instead.
        assertEquals(AuthDialogActivity.class.getName(), nextStarted(page).getComponent().getClassName());

        login("13800000006", "777777");
        click(page, R.id.coupon_buy);
        // User 6 is authorised, so the buy goes through and ends in the toast instead of a trade
        // page.
        toastContaining("此版本不提供淘宝交易页面");
    }

    @Test
    public void taobaoAuthorisationAuthorisesTheUser() throws Exception {
        login("13800000007", "888888");
        AuthDialogActivity dialog = launch(AuthDialogActivity.class);
        click(dialog, R.id.tv_goto_auth_page);
        // Without the sign-in status the button only shows a toast.
        toastContaining("此版本不提供淘宝授权登录");

        // after a Taobao sign-in the page to allow the app opens; the Taobao host sends the browser
        // back to the server's redirect_uri with a code and the user id
        CommonUtil.setTaobaoAuthLoginStatus(true);
        click(dialog, R.id.tv_goto_auth_page);
        Intent web = nextStarted(dialog);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        String url = web.getStringExtra("url");
        // 13 is the length of redirect_uri=, so the substring is the parameter's value up to
        // &state=, which is then URL-decoded.
        String redirect = URLDecoder.decode(url.substring(url.indexOf("redirect_uri=") + 13, url.indexOf("&state=")), "UTF-8");
        assertEquals(server().url() + "ali/auth/callback", redirect);
        // The test calls the callback as the browser would, with a code and the user id 7 as
        // state.
        HttpURLConnection callback = (HttpURLConnection) new URL(redirect + "?code=c1&state=7").openConnection();
        assertEquals(200, callback.getResponseCode());

        // Handing the web page's result back to the dialog makes it reload the user and open the
        // main screen.
        shadowOf(dialog).receiveResult(web, Activity.RESULT_OK, null);
        assertEquals(MainActivity.class.getName(), nextStarted(dialog).getComponent().getClassName());
        // The stored user now carries the server's relationId for user 7, which the auth check
        // below relies on.
        assertEquals(serverRow("users", "id", 7).get("relationId"), SpUtils.getUser().getRelationId());
        assertTrue(TaoBaoAuthAspectUtil.CheckTaoBaoAuth(dialog));
    }

    @Test
    public void favouriteIsAddedCheckedAndRemoved() {
        ProductDetailsActivity guestPage = mallPage("600000000003");
        click(guestPage, R.id.ll_collection_product);
        // Favouriting as a guest also leads to login first.
        assertEquals(LoginActivity.class.getName(), nextStarted(guestPage).getComponent().getClassName());

        login("13800000006", "777777");
        ProductDetailsActivity page = mallPage("600000000003");
        click(page, R.id.ll_collection_product);
        waitUntil(() -> collectedBySunQi(600000000003L));

        ProductDetailsActivity again = mallPage("600000000003");
        // A freshly opened page asks whether the item is collected and shows the selected star.
        waitUntil(() -> starResource(again) == R.drawable.ic_start_selected);
        click(again, R.id.ll_collection_product);
        // A second tap removes the favourite; the star turning back waits for the server's answer.
        waitUntil(() -> starResource(again) == R.drawable.ic_star_unselected);
        assertFalse(collectedBySunQi(600000000003L));
    }

    private static boolean collectedBySunQi(long itemId) {
        synchronized (server().store()) {
            return server().store().table("collections").stream()
                    .anyMatch(row -> Long.valueOf(6).equals(row.get("userId")) && Long.valueOf(itemId).equals(row.get("itemId")));
        }
    }

    private static int starResource(Activity page) {
        // The resource id the drawable was created from, as recorded by its shadow.
        return shadowOf(((ImageView) page.findViewById(R.id.iv_collect_product)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Robolectric's legacy graphics make bitmaps without running Bitmap's constructor, so one that nobody gave
     * a density has 0; Android gives each the screen's, which the share card divides by.
     */
    @Implements(Bitmap.class)
    public static class ShadowBitmapDensity extends ShadowLegacyBitmap {
        @RealObject
        private Bitmap bitmap;

        @Implementation
        protected int getDensity() {
            // Reads the raw field rather than calling the getter, which this shadow replaces.
            int density = ReflectionHelpers.getField(bitmap, "mDensity");
            // A stored 0 means no density was set, so the display's densityDpi is used instead;
            // any other value is kept.
            return density != 0 ? density : BaseApp.getInstance().getResources().getDisplayMetrics().densityDpi;
        }
    }

    @Test
    @Config(shadows = ShadowBitmapDensity.class)
    public void sharePageDrawsOneCardPerImageWithTheTaoPasswordQr() throws Exception {
        login("13800000006", "777777");
        Intent intent = share(mallPage("600000000001"));
        String tkl = lastTkl("600000000001");
        ProductShareActivity sharePage = launch(ProductShareActivity.class, intent);

        // Two cards, one per product image.
        waitUntil(() -> rows(sharePage, R.id.recycler).size() == 2);
        for (Object card : rows(sharePage, R.id.recycler)) {
            Bitmap bitmap = (Bitmap) card;
            // Copies the card's ARGB pixels row by row into one array for ZXing.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            // Each card's QR code must decode to the item's tao-password.
            assertEquals(tkl, new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        }
        click(sharePage, R.id.tv_copyj_tkl);
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the same password on the clipboard.
        assertEquals(tkl, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void copiedTaoPasswordOpensItsItem() {
        // Opening the Taobao page makes the server generate a tao-password for item 600000000006,
        // which is waited for below.
        launch(NetProductDetailsActivity.class, new Intent().putExtra("itemId", "600000000006"));
        waitUntil(() -> lastTkl("600000000006") != null);
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);

        // an unknown password: nothing opens
        clipboard.setPrimaryClip(ClipData.newPlainText("text", "复制这条信息￥0000000000￥打开手机淘宝"));
        // Baseline for the conversion request in the shared log.
        int conversions = Collections.frequency(server().log(), "GET /item/tbk/convert/tkl 200");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The main screen checks the clipboard when set up and asks the server to convert it; this
        // waits for that request.
        waitUntil(() -> Collections.frequency(server().log(), "GET /item/tbk/convert/tkl 200") > conversions);
        // Runs pending main-thread work so that any start caused by the answer would be recorded.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        clipboard.setPrimaryClip(ClipData.newPlainText("text", "复制这条信息" + lastTkl("600000000006") + "打开手机淘宝"));
        // Pausing and resuming makes the main screen read the clipboard again, now holding a known
        // password.
        main.pause().resume();
        Intent dialogIntent = nextStarted(main.get());
        assertEquals(TaoSecurityDialogActivity.class.getName(), dialogIntent.getComponent().getClassName());
        TaoSecurityDialogActivity dialog = launch(TaoSecurityDialogActivity.class, dialogIntent);
        assertEquals("每日坚果混合果仁礼盒750g", text(dialog, R.id.tv_item_title));
        click(dialog, R.id.tv_check_detail);
        Intent details = nextStarted(dialog);
        assertEquals(NetProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The dialog passes the item's id on to the Taobao detail page.
        assertEquals("600000000006", details.getStringExtra("itemId"));
    }

    @Test
    public void sharingAProductWithNoImagesSaysThereIsNoCard() {
        login("13800000006", "777777");
        ProductShareInfo info = new ProductShareInfo();
        info.setTitle("每日坚果混合果仁礼盒750g");
        // An empty image list means there is no card to share.
        info.setImageList(new ArrayList<String>());
        ProductShareActivity sharePage = launch(ProductShareActivity.class, new Intent().putExtra("product_share_into", info));
        click(sharePage, R.id.tv_share_image);
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView3).performClick();
        // Picking the share option with no cards ends in the failure toast.
        toastContaining("获取商品分享图片失败");
    }

    @Test
    public void itemWithoutCommissionSharesFromBothPages() {
        login("13800000006", "777777");
        Intent mall = share(mallPage("600000000023"));
        // An item without commission gives a forecast earning of "0" rather than a computed
        // amount.
        assertEquals("0", ((ProductShareInfo) mall.getSerializableExtra("product_share_into")).getForecastEarning());

        NetProductDetailsActivity page = launch(NetProductDetailsActivity.class, new Intent().putExtra("itemId", "600000000023"));
        Intent taobao = share(page);
        assertEquals("0", ((ProductShareInfo) taobao.getSerializableExtra("product_share_into")).getForecastEarning());
    }

    @Test
    public void returnFromTheAuthPageWhenTheUserCantBeReadSaysSoAndCloses() {
        login("13800000007", "888888");
        CommonUtil.setTaobaoAuthLoginStatus(true);
        AuthDialogActivity dialog = launch(AuthDialogActivity.class);
        click(dialog, R.id.tv_goto_auth_page);
        Intent web = nextStarted(dialog);
        // Takes the user-info endpoint out of service so the reload after authorisation fails; the
        // finally block restores it, because later tests use the same server.
        server().outOfService("get/user/pure/info", true);
        try {
            shadowOf(dialog).receiveResult(web, Activity.RESULT_OK, null);
            toastContaining("刷新用户信息失败");
        } finally {
            server().outOfService("get/user/pure/info", false);
        }
        // The dialog closes even though the reload failed.
        assertTrue(dialog.isFinishing());
    }
}
