/*
 * Robolectric tests for the customer-service, about-us, technical-support and photo screens, run
 * against the seeded server data. Before each test, the four const values the screens read are
 * copied from the server's consts table into SpUtils, so the screens find them as after app start.
 * Each test then launches a screen, checks its shown text and checks the Intent that a tap starts.
 */
package com.zalrotor.mall;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.ui.activity.AboutUsActivity;
import com.zalrotor.mall.mvp.ui.activity.CustomerServiceActivity;
import com.zalrotor.mall.mvp.ui.activity.PhotoViewActivity;
import com.zalrotor.mall.mvp.ui.activity.TechnicalSupportActivity;
import com.zalrotor.mall.mvp.ui.activity.WebViewActivity;
import com.zalrotor.mall.mvp.utils.ConstUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.concurrent.Callable;

import static com.zalrotor.mall.TestSupport.text;
import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

/** J34, J37, J41: customer service, about us with technical support, the full-screen photo. */
@RunWith(MallTestRunner.class)
public class AboutTest {

    /**
     * Images load asynchronously, so this polls until the ImageView has a drawable; waitUntil
     * decides how long it waits.
     */
    private static void waitForImage(final ImageView view) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getDrawable() != null;
            }
        });
    }

    /** The consts as the start stores them. */
    @Before
    public void storeConsts() {
        // Each key is looked up by dicKey, and its dicValue is stored under the same key the
        // screens read.
        for (String key : new String[]{"companyWechatServiceAccount", "companyMail", "deployURL", "androidVersion"}) {
            SpUtils.put(BaseApp.getInstance(), key, serverRow("consts", "dicKey", key).get("dicValue"));
        }
    }

    @Test
    public void customerServiceCopiesTheWechatAccount() {
        CustomerServiceActivity service = launch(CustomerServiceActivity.class);
        assertEquals("mall_service", text(service, R.id.tv_customer_service_wechat_id));
        // The tap must copy the account before trying to open the chat app; the test expects that
        // opening to fail with a toast while the copy stays on the clipboard.
        click(service, R.id.ripple_view_btn);
        ClipboardManager clipboard = (ClipboardManager) BaseApp.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("mall_service", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        toastContaining("打开微信失败");
    }

    @Test
    public void aboutUsShowsTheConstsAndOpensTechnicalSupport() {
        AboutUsActivity about = launch(AboutUsActivity.class);
        assertEquals("service@mall.example", text(about, R.id.tv_company_mail));
        assertEquals("企业域名：http://mall.example/", text(about, R.id.tv_company_domain));
        assertEquals("1.0", text(about, R.id.tv_last_version));
        assertEquals(View.GONE, about.findViewById(R.id.iv_app_update_hint).getVisibility());

        click(about, R.id.ll_technical_support);
        // Launching with the Intent the about screen started gives the support screen the same
        // extras a real tap would.
        TechnicalSupportActivity support = launch(TechnicalSupportActivity.class, nextStarted(about));
        assertEquals("企业域名：http://mall.example/", text(support, R.id.tv_company_domain));
        waitForImage((ImageView) support.findViewById(R.id.iv_txkj_wechat_qr));
        click(support, R.id.ll_developer_company_domain);
        Intent page = nextStarted(support);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        // The web page must receive exactly the domain text the screen shows, passed as the url
        // extra.
        assertEquals(text(support, R.id.tv_domain), page.getStringExtra("url"));
    }

    @Test
    public void photoPageLoadsTheImage() {
        // IMAGE_URL is the only input the photo page needs here; the test passes once its
        // PhotoView has a drawable.
        Intent intent = new Intent(BaseApp.getInstance(), PhotoViewActivity.class)
                .putExtra("IMAGE_URL", ConstUtil.SERVER_IP + "images/poster_1.png");
        PhotoViewActivity photo = launch(PhotoViewActivity.class, intent);
        waitForImage((ImageView) photo.findViewById(R.id.photo_view));
    }
}
