/*
 * Robolectric tests for the SMS-code account flows: registering, logging in by code, resetting a
 * password and changing the bound phone. Each test types into the screen's fields and gets a real
 * code through sendAndReadCode for the phone it names. It then taps confirm and checks both the
 * server's stored rows and what SpUtils keeps for the logged-in user. Screens that close on
 * success are awaited with waitForFinish, and screens that hand on are followed through the Intent
 * they start.
 */
package com.zalrotor.mall;

import android.content.Intent;

import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.ui.activity.CheckPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.ResetPhoneActivity;
import com.zalrotor.mall.mvp.ui.activity.login.ForgetPasswordActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.ui.activity.login.LoginByValidateCodeActivity;
import com.zalrotor.mall.mvp.ui.activity.login.RegisterActivity;
import com.zalrotor.mall.mvp.ui.activity.MainActivity;
import com.zalrotor.mall.mvp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;
import java.util.concurrent.Callable;

import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.login;
import static com.zalrotor.mall.TestSupport.nextStarted;
import static com.zalrotor.mall.TestSupport.sendAndReadCode;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.type;
import static com.zalrotor.mall.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J3, J4, J5, J39: accounts through SMS codes. */
@RunWith(MallTestRunner.class)
public class AccountTest {

    /**
     * These screens show success only by finishing themselves after the server answers, so the
     * test polls isFinishing instead of checking at once.
     */
    private static void waitForFinish(final android.app.Activity activity) {
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    @Test
    public void registerWithTheSmsCodeThenLogIn() {
        RegisterActivity register = launch(RegisterActivity.class);
        type(register, R.id.et_phone, "13900000001");
        String code = sendAndReadCode(register, R.id.tv_send_validate_code, "13900000001");
        type(register, R.id.et_password, "abc123");
        type(register, R.id.et_invite_code, "ZS2019");
        // The wrong code is whichever of 000000 and 111111 differs from the real one (a real
        // 000000 gives 111111), so the first confirm always fails.
        type(register, R.id.et_validate_code, code.equals("000000") ? "111111" : "000000");
        click(register, R.id.btn_confirm);
        toastContaining("验证码错误");
        // A failed attempt must leave the screen open so the user can retry with the right code.
        assertFalse(register.isFinishing());

        type(register, R.id.et_validate_code, code);
        click(register, R.id.btn_confirm);
        waitForFinish(register);
        Map<String, Object> user = serverRow("users", "phone", "13900000001");
        // The invite code typed above links the new user to a parent, whose id in the relations
        // row must be 2.
        assertEquals(2L, serverRow("relations", "userId", user.get("id")).get("father"));

        // Logging in with the new password shows the account works end to end.
        login("13900000001", "abc123");
        assertEquals("13900000001", SpUtils.getUser().getPhone());
    }

    @Test
    public void logInWithAnSmsCode() {
        LoginByValidateCodeActivity activity = launch(LoginByValidateCodeActivity.class);
        type(activity, R.id.et_phone, "13800000002");
        type(activity, R.id.et_validate_code, sendAndReadCode(activity, R.id.tv_send_validate_code, "13800000002"));
        click(activity, R.id.btn_login);

        assertEquals(MainActivity.class.getName(), nextStarted(activity).getComponent().getClassName());
        assertEquals("李四", SpUtils.getUser().getUsername());
        // The token kept locally must equal the one the server stores for user 3.
        assertEquals(serverRow("users", "id", 3).get("token"), SpUtils.get(BaseApp.getInstance(), "token", ""));
    }

    @Test
    public void resetTheForgottenPasswordThenOnlyTheNewOneWorks() {
        ForgetPasswordActivity activity = launch(ForgetPasswordActivity.class);
        type(activity, R.id.et_phone, "13800000003");
        type(activity, R.id.et_validate_code, sendAndReadCode(activity, R.id.tv_send_validate_code, "13800000003"));
        type(activity, R.id.et_password, "newpass1");
        click(activity, R.id.btn_confirm);
        waitForFinish(activity);

        LoginActivity old = launch(LoginActivity.class);
        type(old, R.id.et_phone, "13800000003");
        // The old password must now be refused: a toast appears and no next screen is started.
        type(old, R.id.et_password, "111111");
        click(old, R.id.btn_login);
        toastContaining("密码错误");
        assertNull(shadowOf(old).getNextStartedActivity());

        login("13800000003", "newpass1");
    }

    @Test
    public void changeTheBoundPhone() {
        login("13800000004", "222222");
        CheckPhoneActivity check = launch(CheckPhoneActivity.class);
        // CheckPhoneActivity verifies the current phone first; ResetPhoneActivity opens only after
        // that code is confirmed.
        type(check, R.id.code, sendAndReadCode(check, R.id.send_sms, "13800000004"));
        click(check, R.id.btn_confirm);
        Intent next = nextStarted(check);
        assertEquals(ResetPhoneActivity.class.getName(), next.getComponent().getClassName());

        ResetPhoneActivity reset = launch(ResetPhoneActivity.class, next);
        type(reset, R.id.et_phone, "13900000004");
        type(reset, R.id.et_validate_code, sendAndReadCode(reset, R.id.tv_send_validate_code, "13900000004"));
        click(reset, R.id.btn_confirm);
        waitForFinish(reset);

        // Both the server row of user 5 and the locally cached user must carry the new phone, so
        // the app has to refresh its stored user after the change.
        assertEquals("13900000004", serverRow("users", "id", 5).get("phone"));
        assertEquals("13900000004", SpUtils.getUser().getPhone());
    }
}
