package com.telritra.android.maker.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.sport.SavePresenter;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.utils.QrCodeContent;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.teacher.LoginActivity;
import com.telritra.android.maker.ui.fragment.sport.FragmentSaveSportScore;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

/**
 * Job 15: on the sport score screen a teacher scans a game chapter's or a student's QR code; the
 * scanner looks it up on the server, closes and the score screen shows it; other codes are refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ScanOtherTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private FragmentActivity host;
    private FragmentSaveSportScore score;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        ServerStore store = server.server.store;
        store.addAccount("13800000002", "teacher123", ServerStore.ROLE_TEACHER, "王老师", server.school);
        JsonObject chapter = new JsonObject();
        chapter.addProperty("id", 7);
        chapter.addProperty("game_id", 3);
        chapter.addProperty("name", "第七关");
        chapter.addProperty("cover", "");
        store.addRow("game_chapter", chapter);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("teacher123");
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull("teacher login did not move on", LoginServer.nextStarted(login));

        // the score screen as FragmentSportChaptersList.onItemClick makes it: no game yet, with its presenter
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        score = FragmentSaveSportScore.newInstance(-1, null);
        new SavePresenter(host, score);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, score).commitNow();
    }

    @After
    public void tearDown() {
        // the score screen leaves EventBus with its view
        host.getSupportFragmentManager().beginTransaction().remove(score).commitNow();
        server.stop();
    }

    /** Presses the score screen's scan button: the scanner it starts. */
    private ScanOtherActivity scanner() {
        score.getView().findViewById(R.id.iv_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertNotNull("scanner not opened", scan);
        assertEquals(ScanOtherActivity.class.getName(), scan.getComponent().getClassName());
        ActivityController<ScanOtherActivity> c = Robolectric.buildActivity(ScanOtherActivity.class, scan);
        return c.setup().get();
    }

    /** The camera's frame shows a QR code of the text; zxing decodes it and hands it to the scanner's callback. */
    private static void frame(ScanOtherActivity scanner, String text) throws Exception {
        Bitmap bitmap = new BarcodeEncoder().encodeBitmap(text, BarcodeFormat.QR_CODE, 400, 400);
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        Result result = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels))));
        Field f = ScanOtherActivity.class.getDeclaredField("scanCallback");
        f.setAccessible(true);
        ((BarcodeCallback) f.get(scanner)).barcodeResult(new BarcodeResult(result, null));
    }

    @Test
    public void scannedGameQrShowsTheChapter() throws Exception {
        ScanOtherActivity scanner = scanner();
        GameChapter chapter = new GameChapter();
        chapter.id = 7;
        frame(scanner, QrCodeContent.fromChapter(chapter));

        assertTrue("scanner did not close", LoginServer.waitFor(scanner::isFinishing));
        shadowOf(Looper.getMainLooper()).idle();
        GameChapter shown = (GameChapter) field("chapter");
        assertNotNull(shown);
        assertEquals(7, shown.id);
        assertEquals("第七关", shown.name);
        assertEquals(View.VISIBLE, score.getView().findViewById(R.id.iv_thumb).getVisibility());
        assertEquals(View.GONE, score.getView().findViewById(R.id.btn_select_game).getVisibility());
    }

    @Test
    public void scannedStudentQrSetsTheStudent() throws Exception {
        ScanOtherActivity scanner = scanner();
        String id = server.student.get("id").getAsString();
        frame(scanner, QrCodeContent.fromId(id, 1));

        assertTrue("scanner did not close", LoginServer.waitFor(scanner::isFinishing));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, ((User) field("student")).id);
        assertEquals(((User) field("student")).name, ((TextView) score.getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void otherQrIsRefused() throws Exception {
        ScanOtherActivity scanner = scanner();
        frame(scanner, "https://example.com/not-a-game");
        assertEquals(scanner.getString(R.string.error_qrcode), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(scanner.isFinishing());
        assertNull(field("chapter"));
    }

    private Object field(String name) throws Exception {
        Field f = FragmentSaveSportScore.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(score);
    }
}
