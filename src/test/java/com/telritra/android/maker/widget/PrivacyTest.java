/*
 * Each test builds LoginActivity with Robolectric and treats the newest dialog from ShadowDialog
 * as the privacy dialog. It clicks one of the dialog's text rows, found by its exact text. setUp
 * clears the stored agreement flag, because the preference lives on across tests in the same JVM,
 * so every test starts with the dialog shown. The link test follows the started intent into
 * MyWebViewActivity, checks the URL its WebView loaded, and fetches that same page from the local
 * server with OkHttp to check its content.
 */
package com.telritra.android.maker.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.MyWebViewActivity;
import com.telritra.android.maker.ui.activity.parent.LoginActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 2: on first use the login screen shows the privacy dialog; agreeing stores agree_privacy so
 * the next screen does not ask again, declining closes the screen, and the policy link opens the
 * server's privacy page (baseUrl + app/agreement/privacy-agreement) in MyWebViewActivity. Job 7's
 * register button shows its toast.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        // first use: the preference outlives a test in the JVM
        SharePreferenceUtils.getInstance().setPrivacyAgreed(false);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The dialog the screen just opened: the privacy dialog, showing. */
    private static DialogPrivacy privacyDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // getLatestDialog also returns dismissed dialogs, so the dialog must be both a
        // DialogPrivacy and still showing.
        assertTrue(d instanceof DialogPrivacy && d.isShowing());
        return (DialogPrivacy) d;
    }

    private static View inDialog(Dialog d, String text) {
        // Takes the first child of the content frame as the layout root and searches only its
        // direct children, casting each to TextView; a child that is not a TextView fails the
        // cast.
        ViewGroup content = (ViewGroup) ((ViewGroup) d.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (text.equals(((TextView) content.getChildAt(i)).getText().toString())) {
                return content.getChildAt(i);
            }
        }
        // Throws instead of returning null, so the test fails naming the missing text.
        throw new AssertionError("no " + text + " in the dialog");
    }

    @Test
    public void agreeingStoresTheChoiceSoTheNextScreenDoesNotAsk() {
        LoginActivity first = Robolectric.buildActivity(LoginActivity.class).setup().get();
        DialogPrivacy dialog = privacyDialog();
        inDialog(dialog, "同意").performClick();
        assertFalse(dialog.isShowing());
        assertTrue(SharePreferenceUtils.getInstance().isPrivacyAgreed());
        // performClick returns true only when a click listener ran, so this checks both that the
        // register button reacts and that it shows this exact toast.
        assertTrue(first.findViewById(R.id.register_id).performClick() && "注册请联系推荐下载本app的B端实体机构或加QQ群123456789联系".equals(ShadowToast.getTextOfLatestToast()));

        // If this second screen had opened a dialog, it would now be the latest one; assertSame
        // proves the agreed choice kept it from asking.
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void decliningClosesTheScreen() {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        inDialog(privacyDialog(), "不同意").performClick();
        // Declining leaves the flag unset and puts the screen into finishing.
        assertTrue(screen.isFinishing());
        assertFalse(SharePreferenceUtils.getInstance().isPrivacyAgreed());
    }

    @Test
    public void policyLinkOpensTheServersPrivacyPage() throws Exception {
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        inDialog(privacyDialog(), "用户协议与隐私政策").performClick();
        // The link's click starts an activity instead of loading the page in the dialog; the
        // intent is taken from the screen's shadow.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyWebViewActivity.class.getName(), next.getComponent().getClassName());

        String page = "http://127.0.0.1:" + server.server.port() + "/app/agreement/privacy-agreement";
        // The web screen is built from that intent, so it loads whatever URL the login screen
        // passed on.
        MyWebViewActivity web = Robolectric.buildActivity(MyWebViewActivity.class, next).setup().get();
        assertEquals(page, shadowOf((WebView) web.findViewById(R.id.web_view_id)).getLastLoadedUrl());
        // The response is closed by try-with-resources once its body has been read and checked for
        // the page's title text.
        try (Response answer = new OkHttpClient().newCall(new Request.Builder().url(page).build()).execute()) {
            assertTrue(answer.body().string().contains("隐私协议"));
        }
    }
}
