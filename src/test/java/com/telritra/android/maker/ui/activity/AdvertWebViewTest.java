/*
 * Opens the web page screen from the login screen's agreement link and checks the address it
 * loaded and its close button. It then logs a parent in and opens the advert screen with two
 * attached files that share one picture copied from the app's drawables. A fresh LoginServer is
 * built in each test's temporary folder before the test and stopped after it, so both the login
 * and the advert's picture use files that do not outlive the test.
 */
package com.telritra.android.maker.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.AttachFiles;
import com.telritra.android.maker.ui.activity.parent.LoginActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.utils.AppConfig;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Job 13: the web page screen, opened from the login screen's agreement link, loads that address and
 * closes on its button; the
 * advert screen, opened with its attached files, shows the ones for the signed-in parent (a picture
 * for everyone, loaded from its path) and not the teachers' one, and closes on its button.
 */
@RunWith(RobolectricTestRunner.class)
public class AdvertWebViewTest {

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
    public void webPageAndAdvertOpenAndLoadTheirAddresses() throws Exception {
        LoginActivity login = LoginServer.loginScreen();
        // the login screen's 用户协议与隐私政策 link opens the web page screen
        login.findViewById(R.id.tv_privacy).performClick();
        // getNextStartedActivity only returns the intent the click asked for; the screen is not
        // running until the test builds it from that intent on the next line.
        Intent intent = shadowOf(login).getNextStartedActivity();
        MyWebViewActivity page = Robolectric.buildActivity(MyWebViewActivity.class, intent).setup().get();
        assertEquals(AppConfig.getInstance().getPrivacyAgreementUrl(),
                shadowOf((WebView) page.findViewById(R.id.web_view_id)).getLastLoadedUrl());
        page.findViewById(R.id.close_id).performClick();
        assertTrue(page.isFinishing());

        // Drains work posted to the main looper by the page screen and the login screen, so that
        // typing and clicking act on a settled login screen.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText(LoginServer.PARENT_PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(LoginServer.PARENT_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        // A non-null next intent means the login went through, so the advert screen below opens
        // with a signed-in parent.
        assertNotNull(LoginServer.nextStarted(login));

        File picture = tmp.newFile("advert.png");
        // tmp.newFile has already created an empty advert.png, so the copy needs REPLACE_EXISTING;
        // without it Files.copy throws FileAlreadyExistsException. The source path is relative to
        // the working directory, which must be the module's root.
        Files.copy(Paths.get("src/main/res/drawable/mouse_style_im3.png"), picture.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        ArrayList<AttachFiles> files = new ArrayList<>();
        files.add(new AttachFiles(picture.getAbsolutePath(), "2", 1, 1));
        files.add(new AttachFiles(picture.getAbsolutePath(), "1", 4, 2));
        Intent advertIntent = new Intent(RuntimeEnvironment.getApplication(), AdvertActivity.class)
                .putParcelableArrayListExtra("attachFiles", files);
        AdvertActivity advert = Robolectric.buildActivity(AdvertActivity.class, advertIntent).setup().get();
        ImageView content = advert.findViewById(R.id.content_img);
        assertEquals(View.VISIBLE, content.getVisibility());
        assertEquals(View.GONE, advert.findViewById(R.id.gif_view).getVisibility());
        // The test polls with waitFor instead of asserting at once, because the picture may reach
        // the image view only after setup returns.
        assertTrue(LoginServer.waitFor(() -> content.getDrawable() != null));
        advert.findViewById(R.id.closeAdvert).performClick();
        assertTrue(advert.isFinishing());
    }
}
