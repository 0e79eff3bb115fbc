/*
 * Covers the money screens: withdrawing within the minimum and the balance, binding an Alipay
 * account with an SMS code, invite posters, and a role upgrade the server grants only once the
 * direct-fan condition holds. Tests type and click through TestSupport, then wait for view text or
 * server rows. Some read or change the server's Store to check or set what the server sees.
 * Between taps, pause idles the main looper for a second, as a waiting user would.
 */
package com.zalrotor.mall;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.ui.activity.AliPayBindActivity;
import com.zalrotor.mall.mvp.ui.activity.InviteActivity;
import com.zalrotor.mall.mvp.ui.activity.InvitePosterActivity;
import com.zalrotor.mall.mvp.ui.activity.RoleUpgradeActivity;
import com.zalrotor.mall.mvp.ui.activity.WithdrawActivity;
import com.zalrotor.mall.mvp.ui.service.UpdateUserLocalCacheService;
import com.zalrotor.mall.mvp.utils.SpUtils;
import com.zalrotor.mall.server.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.login;
import static com.zalrotor.mall.TestSupport.sendAndReadCode;
import static com.zalrotor.mall.TestSupport.server;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.type;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J29, J30, J31, J40: withdraw, bind Alipay, invite posters, role upgrade. */
@RunWith(MallTestRunner.class)
public class MoneyTest {

    /**
     * Matches on containment, not equality, so surrounding text in the view is allowed.
     */
    private static void waitForText(final TextView view, final String part) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return view.getText().toString().contains(part);
            }
        });
    }

    /** The user waits a moment before tapping again. */
    private static void pause() {
        // Runs the main looper's posted work and timers due within the next second.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void withdrawWithinTheMinimumAndTheBalance() {
        login("13800000010", "123456");
        // The minimum withdrawal is copied from the server's consts row into SpUtils, so the page
        // has it when it launches.
        SpUtils.put(BaseApp.getInstance(), "minWithdrawMoney", serverRow("consts", "dicKey", "minWithdrawMoney").get("dicValue"));
        WithdrawActivity withdraw = launch(WithdrawActivity.class);
        // The amount field is prefilled with the balance, 100.00 for user 10.
        waitForText((TextView) withdraw.findViewById(R.id.et_alipay_amount), "100.00");
        assertEquals("qianqi@alipay.example", ((TextView) withdraw.findViewById(R.id.tv_alipay_account)).getText().toString());

        // 5 is below the 10.00 minimum and 150 above the 100.00 balance; each is refused with its
        // own toast.
        type(withdraw, R.id.et_alipay_amount, "5");
        click(withdraw, R.id.btn_submit_apply);
        toastContaining("最低提现金额为10.00元");
        pause();
        type(withdraw, R.id.et_alipay_amount, "150");
        click(withdraw, R.id.btn_submit_apply);
        toastContaining("可提现余额不足");
        pause();
        type(withdraw, R.id.et_alipay_amount, "30");
        click(withdraw, R.id.btn_submit_apply);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return serverRow("withdrawals", "userId", 10) != null;
            }
        });
        // A valid 30 leaves 100.00 - 30.00 = 70.00 in the financials row; the server stores both
        // amounts as two-decimal strings.
        assertEquals("30.00", serverRow("withdrawals", "userId", 10).get("amount"));
        assertEquals("70.00", serverRow("financials", "userId", 10).get("currentMoney"));
    }

    @Test
    public void bindAlipayWithTheSmsCodeThenReloadTheUser() {
        login("13800000011", "123456");
        final AliPayBindActivity bind = launch(AliPayBindActivity.class);
        type(bind, R.id.et_real_name, "孙八");
        type(bind, R.id.et_ali_pay_account, "sunba@alipay.example");
        type(bind, R.id.et_validate_code, sendAndReadCode(bind, R.id.tv_send_validate_code, "13800000011"));
        click(bind, R.id.tv_send_validate_code); // again, while the countdown runs: no second code
        // the button answers once the code is sent
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The toast is cleared before each click, so a null latest toast means this click
                // raised no complaint and the bind went ahead.
                ShadowToast.reset();
                click(bind, R.id.btn_modify_right_now);
                return ShadowToast.getTextOfLatestToast() == null;
            }
        });
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The page finishes once the bind succeeds.
                return bind.isFinishing();
            }
        });
        assertEquals("sunba@alipay.example", serverRow("users", "id", 11).get("alibabaId"));
        assertEquals("孙八", serverRow("users", "id", 11).get("aliName"));
        // SMS sends for this phone are counted from the server log.
        int sms = 0;
        for (String line : server().log()) {
            sms += line.startsWith("SMS to 13800000011: ") ? 1 : 0;
        }
        assertEquals(1, sms);

        // Robolectric records the service start but does not run the service, so the test creates
        // it and starts it by hand with the recorded intent.
        Intent reload = shadowOf(BaseApp.getInstance()).getNextStartedService();
        assertEquals(UpdateUserLocalCacheService.class.getName(), reload.getComponent().getClassName());
        Robolectric.buildService(UpdateUserLocalCacheService.class, reload).create().startCommand(0, 1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The service refreshes the stored user, which then carries the new Alipay id.
                return "sunba@alipay.example".equals(SpUtils.getUser().getAlibabaId());
            }
        });
    }

    @Test
    public void invitePostersFromTheServerWithTheShareUrl() {
        login("13800000001", "123456");
        InvitePosterActivity invite = launch(InvitePosterActivity.class);
        final LinearLayout posters = invite.findViewById(R.id.ll_poster_wrapper);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both posters have drawables, so both images from the server have loaded.
                return posters.getChildCount() == 2 && ((ImageView) posters.getChildAt(0)).getDrawable() != null
                        && ((ImageView) posters.getChildAt(1)).getDrawable() != null;
            }
        });
        // The share link is the deployURL const followed by app/download, stored under qrCode.
        assertEquals(serverRow("consts", "dicKey", "deployURL").get("dicValue") + "app/download",
                SpUtils.get(BaseApp.getInstance(), "qrCode", ""));
    }

    @Test
    public void upgradeIsRefusedUntilTheConditionsHold() {
        login("13800000019", "123456");
        RoleUpgradeActivity upgrade = launch(RoleUpgradeActivity.class);
        // The page shows 9 of the 10 direct fans the next role needs.
        waitForText((TextView) upgrade.findViewById(R.id.tv_upgrade_check_result), "直属粉丝9/10人");
        assertTrue(((TextView) upgrade.findViewById(R.id.tv_next_role)).getText().toString().contains("超级会员"));
        click(upgrade, R.id.btn_request_upgrade);
        toastContaining("暂不满足升级超级会员的条件");
        // A refused request leaves roleId at 1 on the server.
        assertEquals(1L, serverRow("users", "id", 19).get("roleId"));

        // a tenth direct fan registers
        Store store = server().store();
        synchronized (store) {
            Map<String, Object> fan = new HashMap<>();
            fan.put("username", "新粉丝");
            // insert returns the stored row with the id it assigned, and that id is used for the
            // relation row.
            fan = store.insert("users", fan);
            Map<String, Object> relation = new HashMap<>();
            relation.put("userId", fan.get("id"));
            // father 19 makes the new user a direct fan of user 19, bringing the count to ten.
            relation.put("father", 19L);
            store.insert("relations", relation);
        }
        pause();
        click(upgrade, R.id.btn_request_upgrade);
        toastContaining("恭喜您已升级为超级会员");
        // The upgrade shows on the server as roleId 2, and the page closes.
        assertEquals(2L, serverRow("users", "id", 19).get("roleId"));
        assertTrue(upgrade.isFinishing());
    }

    @Test
    public void invitePageSharesNoPosterItCouldNotLoad() {
        // No login is used; the poster URL names a file that does not exist, so sharing from the
        // invite page cannot load the image.
        SpUtils.put(BaseApp.getInstance(), "posterUrl", "file:///data/missing/poster.jpg");
        InviteActivity invite = launch(InviteActivity.class);
        click(invite, R.id.iv_open_wechat_session);
        toastContaining("获取海报图片失败");
    }
}
