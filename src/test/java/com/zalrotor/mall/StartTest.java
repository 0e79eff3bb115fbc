/*
 * Starts the splash screen, runs by hand the two services it asks for (constants, then roles), and
 * checks that the test server's data ends up in shared preferences, that the splash image is
 * downloaded and that MainActivity opens with no login. Robolectric only records startService
 * intents, so each service must be built and started here before its results can appear. The
 * second test takes both server paths out of service and expects each service to log a failure
 * while nothing reaches the test thread's uncaught-exception handler.
 */
package com.zalrotor.mall;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.http.entity.login.dto.TbRole;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.ui.activity.login.SplashActivity;
import com.zalrotor.mall.mvp.ui.service.GrabConstInfoService;
import com.zalrotor.mall.mvp.ui.service.GrabRoleListService;
import com.zalrotor.mall.mvp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.server;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the launcher loads the consts and roles and opens the home screen without a login; when they fail the app keeps running. */
@RunWith(MallTestRunner.class)
public class StartTest {

    @Test
    public void launchStoresConstsAndRolesAndOpensMain() {
        // setup() runs the splash through create, start and resume, so its service start requests
        // are already queued when the next lines read them.
        SplashActivity splash = launch(SplashActivity.class);
        ShadowApplication app = shadowOf(BaseApp.getInstance());
        // The queue is read in start order, so this test requires the consts service to be started
        // before the roles service.
        Intent constService = app.getNextStartedService();
        Intent roleService = app.getNextStartedService();
        assertEquals(GrabConstInfoService.class.getName(), constService.getComponent().getClassName());
        assertEquals(GrabRoleListService.class.getName(), roleService.getComponent().getClassName());
        // Flags 0 and start id 1 are passed, with the same intent the splash sent.
        Robolectric.buildService(GrabRoleListService.class, roleService).create().startCommand(0, 1);
        Robolectric.buildService(GrabConstInfoService.class, constService).create().startCommand(0, 1);

        // Polls the splash's started-activity queue for up to 10 s, moving the main looper's clock
        // 100 ms each round, so navigation the splash posts with a delay can still fire.
        Intent main = nextStarted(splash);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The services store their results from background threads, so the test polls until both
        // the role and the splash file name are present before reading any preference.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return SpUtils.contains(BaseApp.getInstance(), "role_superMember")
                        && SpUtils.contains(BaseApp.getInstance(), "splashFileName");
            }
        });
        // Expected values come from the server's own store, so the test follows whatever it seeds:
        // the consts row whose dicKey is "minWithdrawMoney" gives the dicValue the preference must
        // hold, and "" is returned if the key is missing.
        assertEquals(serverRow("consts", "dicKey", "minWithdrawMoney").get("dicValue"),
                SpUtils.get(BaseApp.getInstance(), "minWithdrawMoney", ""));
        assertEquals(serverRow("consts", "dicKey", "tbkPid").get("dicValue"),
                SpUtils.get(BaseApp.getInstance(), "tbkPid", ""));
        // The role is kept as a fastjson string under "role_" plus the role name and is parsed
        // back into TbRole.
        TbRole role = JSONObject.parseObject((String) SpUtils.get(BaseApp.getInstance(), "role_superMember", ""), TbRole.class);
        assertEquals("超级会员", role.getDescription());

        // the splash image the server names is downloaded for the next start
        String splashFile = (String) SpUtils.get(BaseApp.getInstance(), "splashFileName", "");
        // File.length() returns 0 for a file that does not exist, so this check also proves that
        // the download wrote something.
        assertTrue(splashFile.endsWith("splash.png") && new File(splashFile).length() > 0);

        // MainActivity gets the exact intent the splash sent, so any extras it carries are used.
        MainActivity mainActivity = launch(MainActivity.class, main);
        assertFalse(mainActivity.isFinishing());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedConstsAndRolesKeepTheAppRunning() {
        // Only the test thread's handler is replaced, so only exceptions that escape on this
        // thread are collected.
        final List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                crashes.add(e); // on a device the app dies here
            }
        });
        // Both paths are put back in the finally block, so later tests see a working server even
        // if this one times out.
        server().outOfService("common/const/get/client", true);
        server().outOfService("user/roleList", true);
        try {
            Robolectric.buildService(GrabConstInfoService.class).create().startCommand(0, 1);
            Robolectric.buildService(GrabRoleListService.class).create().startCommand(0, 1);
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // && binds tighter than ||: the wait ends once two crashes are caught or once
                    // both services have logged a failure.
                    return crashes.size() == 2 || failed("GrabConstInfoService") && failed("GrabRoleListService");
                }
            });
        } finally {
            server().outOfService("common/const/get/client", false);
            server().outOfService("user/roleList", false);
            main.setUncaughtExceptionHandler(before);
        }
        // An empty list is expected; on failure the assertion message shows the collected
        // throwables.
        assertEquals(Collections.emptyList(), crashes);
    }

    /** Whether the service logged its request as failed. */
    private static boolean failed(String tag) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains("失败")) {
                return true;
            }
        }
        return false;
    }
}
