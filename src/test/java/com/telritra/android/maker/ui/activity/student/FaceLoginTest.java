package com.telritra.android.maker.ui.activity.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.lifecycle.ProcessCameraProvider;

import com.google.gson.Gson;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.api.UserApi;
import com.telritra.android.maker.data.bean.network.Token;
import com.telritra.android.maker.ui.activity.OpenVideoActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.util.FileUtils2;
import com.zack.libs.httpclient.HttpClient;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 6: the student login screen opens the face login screen, which photographs the student,
 * compresses the photo (Luban) and sends it base64 to /app/face/face-login. Without a camera (this
 * host) every capture fails and the screen gives up with its own message; with the stand-in
 * device's camera the photo goes to the server replacement, which refuses a face no one collected
 * and logs in the student whose collected photo it is (it matches photos, it recognises no faces).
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
    public void studentLogsInByCollectedFace() throws Exception {
        shadowOf(app.getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        LoginActivity login = loginScreen();

        // an unknown face is refused with the server's message
        FaceLoginActivity face = faceScreen(login);
        assertTrue(LoginServer.waitFor(() -> "人脸识别失败".equals(ShadowToast.getTextOfLatestToast())));
        assertNull(shadowOf(face).getNextStartedActivity());
        face.onBackPressed();

        // the parent collects the child's face as FaceOpenActivity sends it: a photo from this camera
        File photo = tmp.newFile("face.jpg");
        ImageCapture capture = new ImageCapture.Builder().build();
        ProcessCameraProvider.getInstance(app).get().bindToLifecycle(login, CameraSelector.DEFAULT_FRONT_CAMERA, capture);
        capture.takePicture(new ImageCapture.OutputFileOptions.Builder(photo).build(), Runnable::run,
                new ImageCapture.OnImageSavedCallback() {
                    public void onImageSaved(ImageCapture.OutputFileResults results) {
                    }

                    public void onError(ImageCaptureException e) {
                        throw new AssertionError(e);
                    }
                });
        UserApi api = HttpClient.getInstance().create(UserApi.class);
        Map<String, Object> body = new HashMap<>();
        body.put("account", LoginServer.PARENT_PHONE);
        body.put("password", LoginServer.PARENT_PASSWORD);
        Token parent = api.login(json(body)).execute().body().data;
        body.clear();
        body.put("token", parent.accessToken);
        body.put("student_id", server.student.get("id").getAsString());
        body.put("image", FileUtils2.encodeFileToBase64(photo.getPath()));
        assertEquals(0, api.collectStudentFace(json(body)).execute().body().code);

        face = faceScreen(login);
        Intent next = LoginServer.nextStarted(face);
        assertNotNull("face login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.student.get("id").getAsString(), SessionManager.getInstance().getUserCache().getUser().id);
    }

    private static RequestBody json(Map<String, Object> body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(body));
    }
}
