/*
 * Checks the settings screen, the single-device session check and the upgrade dialog under
 * Robolectric. Each test logs in or seeds shared preferences, launches the activity, acts through
 * views or dialogs, and compares the UI, server rows and preferences. runDeviceCheck drives
 * CheckSSOService by hand and waits until the isReLogin key is gone. storeVersion writes the three
 * upgrade keys that the upgrade tests expect MainActivity to act on. Step order matters, since
 * later launches must see what earlier steps stored.
 */
package com.zalrotor.mall;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.dialog.AppUpgradeDialogActivity;
import com.zalrotor.mall.mvp.ui.activity.dialog.CheckSSOActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.activity.set.AppSetActivity;
import com.zalrotor.mall.mvp.ui.service.CheckSSOService;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

import static com.zalrotor.mall.TestSupport.text;
import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.login;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J6, J7, J9, J38: the settings screen, the single-device check and the upgrade dialog. */
@RunWith(MallTestRunner.class)
public class SettingsTest {

    @Test
    public void editSexAndEmailIsStoredAndShown() {
        login("13800000012", "123456");
        final AppSetActivity set = launch(AppSetActivity.class);
        // User 12 starts as 男.
        assertEquals("男", text(set, R.id.tv_sex));

        click(set, R.id.ll_sex);
        RecyclerView items = ((MaterialDialog) ShadowDialog.getLatestDialog()).getRecyclerView();
        // The dialog's list has no laid-out rows until the main looper is idled, so
        // findViewHolderForAdapterPosition(1) could return null without this call. Position 1 is
        // 女.
        shadowOf(Looper.getMainLooper()).idle();
        items.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "女".equals(text(set, R.id.tv_sex));
            }
        });
        // The server keeps the new sex as the string "1".
        assertEquals("1", serverRow("users", "id", 12).get("sex"));

        click(set, R.id.tv_email);
        MaterialDialog email = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The new address goes into the dialog's input and is confirmed with the positive button.
        // It must then appear in the view, in the server row and in the cached user.
        email.getInputEditText().setText("zhoujiu@new.example");
        email.getActionButton(DialogAction.POSITIVE).performClick();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "zhoujiu@new.example".equals(text(set, R.id.tv_email));
            }
        });
        assertEquals("zhoujiu@new.example", serverRow("users", "id", 12).get("email"));
        assertEquals("zhoujiu@new.example", SpUtils.getUser().getEmail());
    }

    @Test
    public void logoutClearsTheSessionAndLeavesOnlyLogin() {
        login("13800000001", "123456");
        MainActivity main = launch(MainActivity.class);
        AppSetActivity set = launch(AppSetActivity.class);
        // Logging out starts LoginActivity and clears the cached user, the login state and the
        // token key. It also finishes every open screen, both MainActivity and the settings
        // screen.
        click(set, R.id.btn_logout);

        assertEquals(LoginActivity.class.getName(), nextStarted(set).getComponent().getClassName());
        assertNull(SpUtils.getUser());
        assertFalse(CommonUtil.isLogged());
        assertFalse(SpUtils.contains(BaseApp.getInstance(), "token"));
        assertTrue(main.isFinishing() && set.isFinishing());
    }

    /** Runs the check Main starts, as the system would, until it is done. */
    private static void runDeviceCheck(Intent service) {
        // Flags 0 and start id 1 are what a first start of the service receives.
        Robolectric.buildService(CheckSSOService.class, service).create().startCommand(0, 1);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The check counts as done when the isReLogin key has been removed.
                return !SpUtils.contains(BaseApp.getInstance(), "isReLogin");
            }
        });
    }

    @Test
    public void loginOnAnotherDeviceForcesLoginAgain() {
        ShadowApplication app = shadowOf(BaseApp.getInstance());
        login("13800000001", "123456");
        launch(MainActivity.class);
        // Launching MainActivity starts CheckSSOService. With the token still current, the check
        // starts no activity.
        Intent check = app.getNextStartedService();
        assertEquals(CheckSSOService.class.getName(), check.getComponent().getClassName());
        runDeviceCheck(check);
        assertNull(app.getNextStartedActivity());

        // the same user logs in on another device; this one keeps the old token
        Object oldToken = SpUtils.get(BaseApp.getInstance(), "token", "");
        login("13800000001", "123456");
        SpUtils.put(BaseApp.getInstance(), "token", oldToken);
        // The check run again with the same intent now opens CheckSSOActivity.
        runDeviceCheck(check);
        Intent dialog = app.getNextStartedActivity();
        assertEquals(CheckSSOActivity.class.getName(), dialog.getComponent().getClassName());

        CheckSSOActivity sso = launch(CheckSSOActivity.class, dialog);
        // Back does not close the dialog. Only the link to the login page leaves it, and that also
        // clears the user and the token.
        sso.onBackPressed();
        assertFalse(sso.isFinishing());
        click(sso, R.id.tv_goto_auth_page);
        assertEquals(LoginActivity.class.getName(), nextStarted(sso).getComponent().getClassName());
        assertNull(SpUtils.getUser());
        assertFalse(SpUtils.contains(BaseApp.getInstance(), "token"));
    }

    private static void storeVersion(String version, String force) {
        SpUtils.put(BaseApp.getInstance(), "androidVersion", version);
        SpUtils.put(BaseApp.getInstance(), "androidAppForceUpgrade", force);
        // The description holds a backslash followed by n, not a newline. The dialog shows it as a
        // real line break, as the check further down expects.
        SpUtils.put(BaseApp.getInstance(), "androidLastVersionDesc", "1. 新的首页\\n2. 修复问题");
    }

    @Test
    public void optionalUpgradeOpensForAnotherVersionUntilSkipped() {
        // With version 1.0 stored, launching MainActivity starts nothing.
        storeVersion("1.0", "0");
        MainActivity current = launch(MainActivity.class);
        assertNull(shadowOf(current).getNextStartedActivity());

        // With version 1.1 and no force flag, MainActivity opens the upgrade dialog showing the
        // stored description.
        storeVersion("1.1", "0");
        Intent intent = nextStarted(launch(MainActivity.class));
        assertEquals(AppUpgradeDialogActivity.class.getName(), intent.getComponent().getClassName());
        AppUpgradeDialogActivity dialog = launch(AppUpgradeDialogActivity.class, intent);
        assertEquals("1. 新的首页\n2. 修复问题", text(dialog, R.id.tv_upgrade_desc));
        // Rejecting stores 1.1 as skipVersionName and closes the dialog.
        click(dialog, R.id.tv_reject_upgrade);
        assertEquals("1.1", SpUtils.get(BaseApp.getInstance(), "skipVersionName", ""));
        assertTrue(dialog.isFinishing());

        // Version 1.1 is still stored, yet a new launch starts nothing, because that version was
        // skipped.
        MainActivity again = launch(MainActivity.class);
        assertNull(shadowOf(again).getNextStartedActivity());
    }

    @Test
    public void forcedUpgradeCannotBeSkippedAndBackClosesTheApp() {
        // With force flag "1", the reject button is hidden.
        storeVersion("2.0", "1");
        MainActivity main = launch(MainActivity.class);
        AppUpgradeDialogActivity dialog = launch(AppUpgradeDialogActivity.class, nextStarted(main));
        assertEquals(View.GONE, dialog.findViewById(R.id.tv_reject_upgrade).getVisibility());

        // Back in the forced dialog finishes both the dialog and MainActivity.
        dialog.onBackPressed();
        assertTrue(main.isFinishing() && dialog.isFinishing());
    }
}
