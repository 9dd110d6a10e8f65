package com.telritra.android.maker.ui.activity.teacher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.OpenVideoActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.widget.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Job 4 on the teacher app's first screen: the teacher logs in with phone and password, the
 * school's opening video is fetched and the screen hands on to the opening video screen; a wrong
 * password is refused and the screen stays.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherLoginTest {
    static final String TEACHER_PHONE = "13800000002";
    static final String TEACHER_PASSWORD = "teacher123";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private JsonObject teacher;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        // a school with an opening video: the login downloads it (to a device with free storage) before handing on
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // (Aria keeps its download records for the whole JVM: the video gets a URL of this test's own)
        File video = new File(tmp.getRoot(), "opening-" + System.nanoTime() + ".mp4");
        Files.copy(new File("src/main/assets/open.mp4").toPath(), video.toPath());
        JsonObject school = server.server.store.addSchool("实验学校", video);
        teacher = server.server.store.addAccount(TEACHER_PHONE, TEACHER_PASSWORD, ServerStore.ROLE_TEACHER, "王老师", school);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static LoginActivity loginScreen() {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        a.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    private static void type(LoginActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @Test
    public void teacherLogsInWithPhoneAndPassword() throws Exception {
        LoginActivity a = loginScreen();
        type(a, R.id.et_phone, TEACHER_PHONE);
        type(a, R.id.et_password, TEACHER_PASSWORD);
        a.findViewById(R.id.btn_login).performClick();
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(teacher.get("id").getAsString(), SessionManager.getInstance().getUserCache().getUser().id);
        assertNotNull(SessionManager.getInstance().getUserCache().getToken().accessToken);
    }

    @Test
    public void wrongPasswordIsRefused() throws Exception {
        LoginActivity a = loginScreen();
        type(a, R.id.et_phone, TEACHER_PHONE);
        type(a, R.id.et_password, "wrong");
        a.findViewById(R.id.btn_login).performClick();
        assertTrue(LoginServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(LoginServer.waitFor(() -> !LoadingDialog.isShowing()));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertNull(SessionManager.getInstance().getUserCache().getUser());
    }

    /** A school whose files hold its playbill but no opening video: the login hands on all the same. */
    @Test
    public void schoolWithoutOpeningVideoStillHandsOn() throws Exception {
        JsonObject playbill = new JsonObject();
        playbill.addProperty("id", "playbill-1");
        playbill.addProperty("type", 1);
        playbill.addProperty("name", "playbill.png");
        server.school.getAsJsonArray("files").add(playbill);
        server.server.store.addAccount("13800000012", TEACHER_PASSWORD, ServerStore.ROLE_TEACHER, "李老师", server.school);
        LoginActivity a = loginScreen();
        type(a, R.id.et_phone, "13800000012");
        type(a, R.id.et_password, TEACHER_PASSWORD);
        a.findViewById(R.id.btn_login).performClick();
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
    }
}
