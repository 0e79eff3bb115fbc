/*
 * Checks phone-and-password login against the replacement server. A right password must leave the
 * user, role and token in SpUtils and mark the session as logged in. A wrong one must keep the
 * login screen open with the server's message and store no user. Both tests run on MallTestRunner,
 * so they share one server and its seeded users.
 */
package com.zalrotor.mall;

import com.zalrotor.mall.app.base.BaseApp;
import com.zalrotor.mall.mvp.ui.activity.login.LoginActivity;
import com.zalrotor.mall.mvp.utils.CommonUtil;
import com.zalrotor.mall.mvp.utils.SpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;

import static com.zalrotor.mall.TestSupport.click;
import static com.zalrotor.mall.TestSupport.launch;
import static com.zalrotor.mall.TestSupport.login;
import static com.zalrotor.mall.TestSupport.serverRow;
import static com.zalrotor.mall.TestSupport.toastContaining;
import static com.zalrotor.mall.TestSupport.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** J2: log in with phone and password. */
@RunWith(MallTestRunner.class)
public class LoginTest {

    @Test
    public void rightPasswordOpensMainAndStoresUserAndToken() {
        login("13800000001", "123456");

        assertEquals("张三", SpUtils.getUser().getUsername());
        assertEquals("2", SpUtils.getUserId());
        assertEquals("普通会员", SpUtils.getRole().getDescription());
        // The expected token is read from the server's own users row for id 2, so the test follows
        // whatever token the server issued rather than a fixed value.
        assertEquals(serverRow("users", "id", 2).get("token"), SpUtils.get(BaseApp.getInstance(), "token", ""));
        assertEquals(true, CommonUtil.isLogged());
        // the role's commission drives the forecast earnings: 30% of 10.00
        assertEquals("3.00", CommonUtil.forecastEarning("10"));
    }

    @Test
    public void wrongPasswordStaysWithTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class);
        type(login, R.id.et_phone, "13800000001");
        type(login, R.id.et_password, "000000");
        click(login, R.id.btn_login);

        toastContaining("密码错误");
        // Staying on the screen means the activity is not finishing and has recorded no started
        // activity.
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertNull(SpUtils.getUser());
        assertFalse(CommonUtil.isLogged());
    }
}
