package com.telritra.android.maker.ui.activity.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.devtools.ShadowDeviceCamera;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.HomeActivity;
import com.telritra.android.maker.ui.activity.OpenVideoActivity;
import com.telritra.android.maker.ui.activity.face.FaceOpenActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayDeque;
import java.util.Arrays;

import javax.imageio.ImageIO;


import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: the parent collects the child's face from home's face button (FaceOpenActivity, a photo
 * picked in the gallery); the student login screen opens the face login screen, which photographs
 * the student, compresses the photo (Luban) and sends it base64 to /app/face/face-login. Without a
 * camera (this host) every capture fails and the screen gives up with its own message; with the
 * device's camera (devtools/ShadowDeviceCamera, seeing a photo) the photo goes to the server
 * replacement, which refuses a face no one collected and logs in the student whose collected photo
 * it is (it matches photos, it recognises no faces). Signed in, the student's home's face button
 * logs in again the same way (a new token) and hands on to the home.
 */
@RunWith(RobolectricTestRunner.class)
public class FaceLoginTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        app = RuntimeEnvironment.getApplication();
        SharePreferenceUtils.getInstance().setPrivacyAgreed(true);
        // the user allows the screen's "all files" access on the system's settings page
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private LoginActivity loginScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return login;
    }

    private FaceLoginActivity faceScreen(LoginActivity login) {
        login.findViewById(R.id.btn_face).performClick();
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(FaceLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(FaceLoginActivity.class, next).setup().get();
    }

    @Test
    public void withoutCameraTheScreenGivesUpWithItsMessage() throws Exception {
        FaceLoginActivity face = faceScreen(loginScreen());
        assertTrue(LoginServer.waitFor(() -> "人脸识别失败，请用其它方式登录".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.VISIBLE, face.findViewById(R.id.cl_content).getVisibility());
        assertNull(shadowOf(face).getNextStartedActivity());
    }

    @Test
    public void studentLogsInByTheFaceTheParentCollected() throws Exception {
        File face = photo("face.png");
        // the device's camera sees another photo first, then the collected one
        ShadowDeviceCamera.install(app, new ArrayDeque<>(Arrays.asList(photo("other.png").getPath(), face.getPath())));
        server.server.store.addAccount("13800000004", "parent456", ServerStore.ROLE_PARENT, "王家长", server.school, "app:face:collect");
        server.server.store.addChild(server.server.store.userByPhone("13800000004"), server.student);

        // the parent collects the child's face from home's face button: FaceOpenActivity sends the photo picked in the gallery
        com.telritra.android.maker.ui.activity.parent.LoginActivity parentLogin = LoginServer.loginScreen();
        ((EditText) parentLogin.findViewById(R.id.et_phone)).setText("13800000004");
        ((EditText) parentLogin.findViewById(R.id.et_password)).setText("parent456");
        parentLogin.findViewById(R.id.btn_login).performClick();
        assertNotNull("parent login did not move on", LoginServer.nextStarted(parentLogin));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(LoginServer.waitFor(() -> SessionManager.getInstance().getPermissionCache().getPermissionCodes().contains("app:face:collect")));
        home.findViewById(R.id.mFaceView).performClick();
        Intent open = LoginServer.nextStarted(home);
        assertEquals(FaceOpenActivity.class.getName(), open.getComponent().getClassName());
        FaceOpenActivity collect = Robolectric.buildActivity(FaceOpenActivity.class, open).setup().get();
        shadowOf(collect).receiveResult(shadowOf(collect).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(face)));
        assertTrue(LoginServer.waitFor(() -> "人脸采集成功".equals(ShadowToast.getTextOfLatestToast())));

        // the parent logs out; a face no one collected is refused with the server's message
        SessionManager.getInstance().clearLogin();
        shadowOf(app).clearNextStartedActivities();
        LoginActivity login = loginScreen();
        FaceLoginActivity faceLogin = faceScreen(login);
        assertTrue(LoginServer.waitFor(() -> "人脸识别失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(faceLogin).getNextStartedActivity());
        faceLogin.onBackPressed();

        // the camera sees the collected photo: its student logs in
        faceLogin = faceScreen(login);
        Intent next = LoginServer.nextStarted(faceLogin);
        assertNotNull("face login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.student.get("id").getAsString(), SessionManager.getInstance().getUserCache().getUser().id);

        // signed in, the student's home's face button logs in again with the same face (a new token, the old one revoked)
        String oldToken = SessionManager.getInstance().getUserCache().getToken().accessToken;
        HomeActivity home2 = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home2.findViewById(R.id.mFaceView).performClick();
        faceLogin = Robolectric.buildActivity(FaceLoginActivity.class, LoginServer.nextStarted(home2)).setup().get();
        next = LoginServer.nextStarted(faceLogin);
        assertNotNull("the home's face login did not move on: " + ShadowToast.getTextOfLatestToast(), next);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotEquals(oldToken, SessionManager.getInstance().getUserCache().getToken().accessToken);
    }

    /** A photo: a PNG of noise, so that no two are alike. */
    private File photo(String name) throws Exception {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        java.util.Random noise = new java.util.Random(name.hashCode());
        for (int i = 0; i < 32 * 32; i++) {
            image.setRGB(i % 32, i / 32, noise.nextInt());
        }
        File file = tmp.newFile(name);
        ImageIO.write(image, "png", file);
        return file;
    }
}
