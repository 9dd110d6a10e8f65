package com.telritra.android.maker.ui.activity.student;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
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
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 5 on the student screens: from the login screen the student opens the scan screen, picks an
 * image holding a login QR code, the screen decodes it with zxing and logs in with the account it
 * carries, handing on to the opening video screen.
 */
@RunWith(RobolectricTestRunner.class)
// the legacy bitmaps read and write the PNG's real pixels, on every host (the native graphics
// runtime has no Linux Arm build)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StudentScanLoginTest {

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

    /** The student login screen, privacy agreed and ticked, its scan button pressed: the scan screen it starts. */
    private StudentScanLoginActivity scanScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginServer.agreePrivacy();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(login).getNextStartedActivity();
        assertNotNull("scan screen not opened", scan);
        assertEquals(StudentScanLoginActivity.class.getName(), scan.getComponent().getClassName());
        return Robolectric.buildActivity(StudentScanLoginActivity.class, scan).setup().get();
    }

    /** Presses "pick an image" and answers the picker with the given file, as the gallery does. */
    private static void pick(Activity scan, File image) {
        scan.findViewById(R.id.decode_gallery_qrcode).performClick();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // the picker is also the first of the started activities: it is answered here
        shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    private File qrImage(String content) throws Exception {
        Bitmap bitmap = new BarcodeEncoder().encodeBitmap(content, BarcodeFormat.QR_CODE, 400, 400);
        File file = tmp.newFile("qr" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private static String loginCode(String account, String type, String password) {
        JsonObject o = new JsonObject();
        o.addProperty("account", account);
        o.addProperty("type", type);
        o.addProperty("password", password);
        o.addProperty("code", "");
        return o.toString();
    }

    @Test
    public void pickedQrImageLogsTheStudentIn() throws Exception {
        StudentScanLoginActivity scan = scanScreen();
        pick(scan, qrImage(loginCode("13800000001", "1", "student123")));

        Intent next = LoginServer.nextStarted(scan);
        assertNotNull("login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.student.get("id").getAsString(), SessionManager.getInstance().getUserCache().getUser().id);
        assertNotNull(SessionManager.getInstance().getUserCache().getToken().accessToken);
    }

    /**
     * A code that is not a login code, or one of another role (type 2, the teacher's), is refused
     * with the screen's QR error and nothing is sent; a student code whose password the server
     * rejects shows the server's answer and does not hand on; the next good code on the same
     * screen still logs in.
     */
    @Test
    public void refusedCodesDoNotLogIn() throws Exception {
        StudentScanLoginActivity scan = scanScreen();

        pick(scan, qrImage("https://example.com/not-a-login-code"));
        assertEquals(scan.getString(R.string.error_qrcode), ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        pick(scan, qrImage(loginCode("13800000001", "2", "student123")));
        assertEquals(scan.getString(R.string.error_qrcode), ShadowToast.getTextOfLatestToast());
        assertFalse("a login request was started", LoadingDialog.isShowing());
        assertNull(shadowOf(scan).getNextStartedActivity());

        pick(scan, qrImage(loginCode("13800000001", "1", "wrong")));
        assertTrue(LoginServer.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(scan).getNextStartedActivity());
        assertNull(SessionManager.getInstance().getUserCache().getUser());

        // the scanner restarts after 2 s; the student picks the right code
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        pick(scan, qrImage(loginCode("13800000001", "1", "student123")));
        Intent next = LoginServer.nextStarted(scan);
        assertNotNull("login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(server.student.get("id").getAsString(), SessionManager.getInstance().getUserCache().getUser().id);
    }

    /** Legacy graphics make a blank bitmap of any file; a device decodes none from a file that is no image. */
    @org.robolectric.annotation.Implements(android.graphics.BitmapFactory.class)
    public static class ShadowDeviceBitmapFactory extends org.robolectric.shadows.ShadowBitmapFactory {
        @org.robolectric.annotation.Implementation
        protected static Bitmap decodeFile(String path) {
            try {
                if (javax.imageio.ImageIO.read(new File(path)) == null) {
                    return null;
                }
            } catch (java.io.IOException e) {
                return null;
            }
            return org.robolectric.shadows.ShadowBitmapFactory.decodeFile(path);
        }
    }

    /** A picked photo that cannot be decoded is passed over; the next picked code still logs in. */
    @Test
    @org.robolectric.annotation.Config(shadows = ShadowDeviceBitmapFactory.class)
    public void pickedFileThatIsNoImageIsPassedOver() throws Exception {
        StudentScanLoginActivity scan = scanScreen();
        File broken = tmp.newFile("broken.jpg");
        java.nio.file.Files.write(broken.toPath(), "not an image".getBytes());
        pick(scan, broken);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(scan).getNextStartedActivity());

        pick(scan, qrImage(loginCode("13800000001", "1", "student123")));
        Intent next = LoginServer.nextStarted(scan);
        assertNotNull("login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
    }

    /** The student's school lists its playbill but no opening video: the scan login hands on all the same. */
    @Test
    public void schoolWithoutOpeningVideoStillHandsOn() throws Exception {
        JsonObject playbill = new JsonObject();
        playbill.addProperty("id", "playbill-1");
        playbill.addProperty("type", 1);
        playbill.addProperty("name", "playbill.png");
        server.school.getAsJsonArray("files").add(playbill);
        StudentScanLoginActivity scan = scanScreen();
        pick(scan, qrImage(loginCode("13800000001", "1", "student123")));
        Intent next = LoginServer.nextStarted(scan);
        assertNotNull("login did not move on", next);
        assertEquals(OpenVideoActivity.class.getName(), next.getComponent().getClassName());
    }
}
