package com.telritra.android.maker.ui.activity.parent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.utils.AppConfig;
import com.telritra.android.maker.zxing.ScanResultDispatcher;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Job 10: the account signs in on another device, so the server answers the cached token with
 * 4001; NetErrorUtils shows its dialog and, confirmed, clears the login. Runs with the manifest's
 * MyApplication (NetErrorUtils records the token error there).
 */
@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void answer4001ClearsTheLogin() throws Exception {
        LoginActivity first = LoginServer.loginScreen();
        ((EditText) first.findViewById(R.id.et_phone)).setText(LoginServer.PARENT_PHONE);
        ((EditText) first.findViewById(R.id.et_password)).setText(LoginServer.PARENT_PASSWORD);
        first.findViewById(R.id.btn_login).performClick();
        assertNotNull(LoginServer.nextStarted(first));
        assertNotNull(SessionManager.getInstance().getUserCache().getToken());

        // the same account logs in elsewhere: the app's token is no longer valid
        signInElsewhere(LoginServer.PARENT_PHONE, LoginServer.PARENT_PASSWORD);

        // the app started again: its cached token is answered 4001
        assertDialogClearsTheLogin(LoginServer.startAgain());
    }

    @Test
    public void studentAnswer4001ShowsTheDialogOnItsLoginScreen() throws Exception {
        // the student signs in by the login screen's QR result
        com.telritra.android.maker.ui.activity.student.LoginActivity first =
                Robolectric.buildActivity(com.telritra.android.maker.ui.activity.student.LoginActivity.class).setup().get();
        LoginServer.agreePrivacy();
        first.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ScanResultDispatcher.getInstance().setResult("{\"account\":\"13800000001\",\"type\":\"1\",\"password\":\"student123\",\"code\":\"\"}");
        assertNotNull(LoginServer.nextStarted(first));
        assertNotNull(SessionManager.getInstance().getUserCache().getToken());

        // the student signs in elsewhere; the app started again answers its cached token 4001
        signInElsewhere("13800000001", "student123");
        Intent login = LoginServer.nextStarted(Robolectric.buildActivity(com.telritra.android.maker.ui.activity.student.StartActivity.class).setup().get());
        assertDialogClearsTheLogin(Robolectric.buildActivity(com.telritra.android.maker.ui.activity.student.LoginActivity.class, login).setup().get());
    }

    private static void signInElsewhere(String account, String password) throws Exception {
        try (Response r = new OkHttpClient().newCall(new Request.Builder()
                .url(AppConfig.getInstance().getBaseUrl().replaceFirst("/?$", "/app/auth/login"))
                .post(RequestBody.create(MediaType.parse("application/json"),
                        "{\"account\":\"" + account + "\",\"password\":\"" + password + "\"}"))
                .build()).execute()) {
            assertEquals(200, r.code());
        }
    }

    /** The login screen shows the token dialog, whose button finishes it and clears the login. */
    private static void assertDialogClearsTheLogin(android.app.Activity again) throws Exception {
        assertTrue(LoginServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("账号在其他设备上登录", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        LoginServer.waitFor(again::isFinishing);
        assertTrue(again.isFinishing());
        assertNull(SessionManager.getInstance().getUserCache().getToken());
    }
}
