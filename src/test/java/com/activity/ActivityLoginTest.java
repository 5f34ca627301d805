/*
 * Drives the login screen against ApiRule's server. Each test fills the phone and password fields,
 * taps the login button and waits on the main looper for the toast, log line or finish that
 * follows. The stored login is read back through UserUntil, and Robolectric's toast and log
 * shadows show what the screen reported. Server answers are changed per test by replacing a route
 * with server.on or by stopping the server.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.ApiRule;
import com.common.LSharePreference;
import com.common.UserUntil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obvaren.wyl.R;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * Phone and password login, and the refused QQ / WeChat sign-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityLoginTest {
    /**
     * A new server per test, so a route replaced with on() or a stop() does not carry into the
     * next test.
     */
    @Rule
    public ApiRule api = new ApiRule();

    /**
     * Created when JUnit constructs the test instance, which happens before the rule's before()
     * starts the server.
     */
    private final ActivityLogin login = Robolectric.buildActivity(ActivityLogin.class).setup().get();

    private void submit(String phone, String password) {
        ((EditText) login.findViewById(R.id.login_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.login_pwd)).setText(password);
        // Input checks and the request start from this click, but answers arrive later on the main
        // looper, so callers must await.
        login.findViewById(R.id.login_btn).performClick();
    }

    @Test
    public void goodCredentialsStoreTheTokensConnectTheChatAndClose() {
        submit("13800000000", "123456");
        // Login counts as done only once the chat connection logs success with the rtoken the
        // server returned, "r-" plus the phone; finish and stored fields are checked after that.
        ApiRule.await(() -> ShadowLog.getLogsForTag("wyl").stream()
                .anyMatch(log -> log.msg.equals("融云连接成功：r-13800000000")));
        assertTrue(login.isFinishing());
        assertTrue(UserUntil.isLogin(login));
        assertEquals("t-13800000000", UserUntil.getToken(login));
        assertEquals("r-13800000000", UserUntil.getRToken(login));
        assertEquals("u_13800000000", UserUntil.getRid(login));
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void badInputShowsItsTipAndWrongCredentialsTheServerHint() {
        // A seven-digit phone fails the format check, so the toast is the phone tip; a password of
        // one space is then treated as empty.
        submit("1380000", "123456");
        ApiRule.await(() -> true);
        assertEquals(login.getString(R.string.tips_input_phone_tips_error), ShadowToast.getTextOfLatestToast());
        submit("13800000000", " ");
        ApiRule.await(() -> true);
        assertEquals(login.getString(R.string.tips_input_password_empty), ShadowToast.getTextOfLatestToast());
        // Well-formed but wrong credentials reach the server, and its hint text becomes the toast;
        // the screen stays open with nothing stored.
        submit("13800000000", "654321");
        ApiRule.await(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(UserUntil.isLogin(login));
    }

    @Test
    public void aSuccessWithoutTheChatFieldsOrAFailedRequestShowsTheTipAndStoresNoLogin() {
        // A code 40000 reply whose list holds only a token and none of the chat fields; the screen
        // shows the network tip instead of storing a partial login.
        api.server.on("POST", "apps/login/login", r -> "{\"code\":40000,\"hint\":\"登录成功\",\"list\":{\"token\":\"t\"}}");
        submit("13800000000", "123456");
        ApiRule.await(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(UserUntil.isLogin(login));
        // With nothing stored the token reads as an empty string, not null.
        assertEquals("", UserUntil.getToken(login));
        assertFalse(login.isFinishing());
        // With the server stopped the request itself fails; waiting for a second toast tells this
        // tip apart from the first, which had the same text.
        api.server.stop();
        submit("13800000000", "123456");
        ApiRule.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("网络错误，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void forgetPasswordAndRegisterOpenWithTheSmsFlagType() {
        // The stored sms_flag value is passed on as the "type" extra of both screens opened below.
        LSharePreference.getInstance(login).putString("sms_flag", "1");
        login.findViewById(R.id.login_forgetpwd).performClick();
        Intent forget = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityForgetPassword.class.getName(), forget.getComponent().getClassName());
        assertEquals("1", forget.getStringExtra("type"));
        login.findViewById(R.id.register_activity).performClick();
        Intent register = shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityRegister.class.getName(), register.getComponent().getClassName());
        assertEquals("1", register.getStringExtra("type"));
    }

    @Test
    public void qqAndWeChatShowTheRefusal() {
        login.findViewById(R.id.llQQ).performClick();
        // Toasts are counted rather than compared by text, because both taps show the same text.
        ApiRule.await(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.llwexin).performClick();
        ApiRule.await(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }
}
