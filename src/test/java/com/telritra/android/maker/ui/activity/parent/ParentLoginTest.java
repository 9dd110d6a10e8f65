/*
 * Drives the parent login screens against the LoginServer replacement, which is built fresh for
 * each test in its own temporary folder and stopped after it. Each test builds a screen through
 * LoginServer, types into its fields and clicks its buttons, then checks which activity it started
 * and the user and token SessionManager holds. The splash test moves the main looper's clock by
 * hand; the login tests wait through LoginServer.nextStarted, which polls for up to 5 s.
 */
package com.telritra.android.maker.ui.activity.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.ui.activity.OpenVideoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Jobs 1, 4 and 7 on the parent screens: the splash hands on to the login screen; the parent logs
 * in with phone and password, and with phone and SMS code; the guest skip; auto-login from the
 * cached token (after the privacy policy was agreed to on first use, job 2). Each login ends, as on a device, in the opening video screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ParentLoginTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        // A new folder per test keeps one test's server data out of the next; the constructor also
        // logs out the session and replaces the EventBus.
        server = new LoginServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        // Each test's server is started on the manifest's host and port, so this one is stopped
        // before the next test starts its own.
        server.stop();
    }

    private LoginActivity loginScreen() {
        return LoginServer.loginScreen();
    }

    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Fails with "login did not move on" when no screen naming a component starts within 5 s;
     * otherwise checks that the screen is the opening video and that the session's user id and
     * access token were set by this login.
     */
    private void assertLoggedInAs(LoginActivity a, String userId) throws InterruptedException {
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, SessionManager.getInstance().getUserCache().getUser().id);
        assertNotNull(SessionManager.getInstance().getUserCache().getToken().accessToken);
    }

    @Test
    public void splashOpensLoginAfterOneAndAHalfSeconds() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).setup().get();
        // 1400 ms is still short of the splash's delay, so nothing has started yet; the 200 ms
        // more bring the clock to 1600 ms, past it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1400));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself as it hands on, so it is not left behind the login screen.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void parentLogsInWithPhoneAndPassword() throws Exception {
        LoginActivity a = loginScreen();
        type(a, R.id.et_phone, LoginServer.PARENT_PHONE);
        type(a, R.id.et_password, LoginServer.PARENT_PASSWORD);
        a.findViewById(R.id.btn_login).performClick();
        assertLoggedInAs(a, server.parent.get("id").getAsString());
    }

    @Test
    public void parentLogsInWithPhoneAndSmsCode() throws Exception {
        LoginActivity a = loginScreen();
        a.findViewById(R.id.btn_code_login).performClick();
        // Lets the frame pass so the next click on the screen is taken.
        shadowOf(Looper.getMainLooper()).idle();

        // Ten digits, one short of the seeded phone's eleven; the toast is read straight after the
        // click, without waiting, so the check needs no server answer.
        type(a, R.id.et_phone, "1380000000");
        a.findViewById(R.id.btn_code).performClick();
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        type(a, R.id.et_phone, LoginServer.PARENT_PHONE);
        a.findViewById(R.id.btn_code).performClick();
        // Polls until the server's store has recorded a code for this phone.
        assertTrue(LoginServer.waitFor(() -> server.server.store.smsCode(LoginServer.PARENT_PHONE) != null));
        String code = server.server.store.smsCode(LoginServer.PARENT_PHONE);
        // The code button stays disabled while its countdown runs.
        assertFalse("countdown running", a.findViewById(R.id.btn_code).isEnabled());

        // Chooses a code sure to differ from the real one: if the server's code is 000000, 111111
        // is typed; otherwise 000000.
        type(a, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(LoginServer.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code starts no screen, so the right code can be tried on the same screen.
        assertNull(shadowOf(a).getNextStartedActivity());

        type(a, R.id.et_code, code);
        a.findViewById(R.id.btn_login).performClick();
        assertLoggedInAs(a, server.parent.get("id").getAsString());
    }

    @Test
    public void skipLogsInAsGuest() throws Exception {
        LoginActivity a = loginScreen();
        // The skip logs in with the guest account, seeded from AppConfig's C constants as phone
        // and password.
        a.findViewById(R.id.skip_login_id).performClick();
        assertLoggedInAs(a, server.guest.get("id").getAsString());
    }

    @Test
    public void cachedTokenLogsInAgain() throws Exception {
        LoginActivity first = loginScreen();
        type(first, R.id.et_phone, LoginServer.PARENT_PHONE);
        type(first, R.id.et_password, LoginServer.PARENT_PASSWORD);
        first.findViewById(R.id.btn_login).performClick();
        // The restart below needs this login finished, since the user and token it reads are the
        // ones this login cached.
        assertLoggedInAs(first, server.parent.get("id").getAsString());

        // the app started again, nothing typed or clicked: the agreement and the cached user and token log in
        LoginActivity again = LoginServer.startAgain();
        assertLoggedInAs(again, server.parent.get("id").getAsString());
    }
}
