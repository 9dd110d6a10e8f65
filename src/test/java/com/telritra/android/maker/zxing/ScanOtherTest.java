/*
 * Checks that scanning a QR code on the sport score screen either fills in a game chapter or a
 * student, or refuses the code. setUp seeds a LoginServer with a teacher account and a
 * game_chapter row, logs that teacher in through LoginActivity, then puts a FragmentSaveSportScore
 * with its SavePresenter into a plain FragmentActivity. Each test calls scan(), which renders the
 * QR text to a PNG and queues it as the fake camera's frame. scan() then clicks the screen's scan
 * button and builds ScanOtherActivity from the intent that click started. The test waits for the
 * scanner to finish and reads the fragment's private fields through field(). tearDown closes the
 * scanner before removing the fragment and stopping the server.
 */
package com.telritra.android.maker.zxing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.GameChapter;
import com.telritra.android.maker.data.bean.network.User;
import com.telritra.android.maker.presenter.sport.SavePresenter;
import com.telritra.android.maker.devtools.ShadowDeviceCamera;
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

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Arrays;

import javax.imageio.ImageIO;

/**
 * Job 15: on the sport score screen a teacher scans a game chapter's or a student's QR code held
 * before the device's camera (devtools/ShadowDeviceCamera); the scanner decodes the camera's frames,
 * looks the code up on the server, closes and the score screen shows it; other codes are refused.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class ScanOtherTest {

    /**
     * JUnit makes fresh folders for each test, holding the server's storage and the QR image, and
     * deletes them afterwards.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private FragmentActivity host;
    private FragmentSaveSportScore score;
    /**
     * Set only inside scan(), so it stays null if a test fails before the scanner is built;
     * tearDown checks for that.
     */
    private ActivityController<ScanOtherActivity> scanner;

    @Before
    public void setUp() throws Exception {
        // A new folder per test means every test starts from an empty server store.
        server = new LoginServer(tmp.newFolder());
        ServerStore store = server.server.store;
        // The phone and password here must match the ones typed into the login form below.
        store.addAccount("13800000002", "teacher123", ServerStore.ROLE_TEACHER, "王老师", server.school);
        JsonObject chapter = new JsonObject();
        // The tests expect id 7, game_id 3 and this name back after a scan.
        chapter.addProperty("id", 7);
        chapter.addProperty("game_id", 3);
        chapter.addProperty("name", "第七关");
        chapter.addProperty("cover", "");
        store.addRow("game_chapter", chapter);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        // Runs the main-thread work that the privacy click posted, before the form is filled in.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("teacher123");
        login.findViewById(R.id.btn_login).performClick();
        // A non-null next activity is taken as proof that the login went through.
        assertNotNull("teacher login did not move on", LoginServer.nextStarted(login));

        // the score screen as FragmentSportChaptersList.onItemClick makes it: no game yet, with its presenter
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The game test later expects gameId to change from this -1 to the chapter's game_id.
        score = FragmentSaveSportScore.newInstance(-1, null);
        // The test does not keep the presenter; it is only constructed with the host and the
        // fragment.
        new SavePresenter(host, score);
        // commitNow creates the fragment's view at once, so score.getView() works in every test.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, score).commitNow();
    }

    @After
    public void tearDown() {
        if (scanner != null) {
            // the scanner closes its camera
            scanner.pause().stop().destroy();
        }
        // the score screen leaves EventBus with its view
        host.getSupportFragmentManager().beginTransaction().remove(score).commitNow();
        // The server is stopped last, after both screens that talk to it are gone.
        server.stop();
    }

    /**
     * The device's camera sees a QR code of the text; the score screen's scan button opens the scanner, whose
     * preview decodes the camera's frames.
     */
    private ScanOtherActivity scan(String text) throws Exception {
        // Encodes the text as a 300 x 300 module matrix.
        BitMatrix qr = new BarcodeEncoder().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(qr.getWidth(), qr.getHeight(), BufferedImage.TYPE_BYTE_GRAY);
        for (int x = 0; x < qr.getWidth(); x++) {
            for (int y = 0; y < qr.getHeight(); y++) {
                // Set modules become opaque black and the rest opaque white, in the same x/y order
                // that BitMatrix.get uses.
                image.setRGB(x, y, qr.get(x, y) ? 0xff000000 : 0xffffffff);
            }
        }
        File png = tmp.newFile();
        ImageIO.write(image, "png", png);
        // The queue holds the path of this one frame for the fake camera to return.
        ShadowDeviceCamera.install(host.getApplication(), new ArrayDeque<>(Arrays.asList(png.getPath())));
        score.getView().findViewById(R.id.iv_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment starts the scanner through its host, so the intent is read from the host's
        // shadow.
        Intent scan = shadowOf(host).getNextStartedActivity();
        assertNotNull("scanner not opened", scan);
        assertEquals(ScanOtherActivity.class.getName(), scan.getComponent().getClassName());
        // Building from the captured intent gives the scanner the extras the score screen sent;
        // setup() runs it up to resumed.
        scanner = Robolectric.buildActivity(ScanOtherActivity.class, scan).setup();
        // The barcode view's first child is handed to the fake camera as the preview surface.
        ShadowDeviceCamera.giveSurface(((DecoratedBarcodeView) scanner.get().findViewById(R.id.zxing_barcode_scanner))
                .getBarcodeView().getChildAt(0));
        return scanner.get();
    }

    @Test
    public void scannedGameQrShowsTheChapter() throws Exception {
        GameChapter chapter = new GameChapter();
        // Only the id is set, so the name checked below can come only from the server's row.
        chapter.id = 7;
        ScanOtherActivity scanner = scan(QrCodeContent.fromChapter(chapter));

        // The condition is passed to waitFor, and its boolean result says whether the scanner
        // closed.
        assertTrue("scanner did not close", LoginServer.waitFor(scanner::isFinishing));
        // Runs the main-thread work that brings the result back to the score screen after the
        // scanner has finished.
        shadowOf(Looper.getMainLooper()).idle();
        GameChapter shown = (GameChapter) field("chapter");
        assertNotNull(shown);
        assertEquals(7, shown.id);
        assertEquals("第七关", shown.name);
        // A chosen chapter shows its thumbnail and hides the select-game button.
        assertEquals(View.VISIBLE, score.getView().findViewById(R.id.iv_thumb).getVisibility());
        assertEquals(View.GONE, score.getView().findViewById(R.id.btn_select_game).getVisibility());
    }

    @Test
    public void scannedStudentQrSetsTheStudent() throws Exception {
        // The student record is the one that LoginServer seeded.
        String id = server.student.get("id").getAsString();
        ScanOtherActivity scanner = scan(QrCodeContent.fromId(id, 1));

        assertTrue("scanner did not close", LoginServer.waitFor(scanner::isFinishing));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id, ((User) field("student")).id);
        // The name shown must be the name of the User the fragment now holds.
        assertEquals(((User) field("student")).name, ((TextView) score.getView().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void otherQrIsRefused() throws Exception {
        // A plain URL is neither a chapter code nor a student code.
        ScanOtherActivity scanner = scan("https://example.com/not-a-game");
        assertTrue(LoginServer.waitFor(() -> scanner.getString(R.string.error_qrcode).equals(ShadowToast.getTextOfLatestToast())));
        // Lets two seconds of delayed work run, so a late close or a late chapter would show up in
        // the checks below.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(scanner.isFinishing());
        assertNull(field("chapter"));
    }

    private Object field(String name) throws Exception {
        // Throws NoSuchFieldException if the fragment's field is renamed, so these tests depend on
        // its private field names.
        Field f = FragmentSaveSportScore.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(score);
    }

    /** The scanned chapter's own game (game_id 3) becomes the screen's game, which saving and the chapter picker use. */
    @Test
    public void scannedGameQrTakesTheChaptersGame() throws Exception {
        GameChapter chapter = new GameChapter();
        chapter.id = 7;
        ScanOtherActivity scanner = scan(QrCodeContent.fromChapter(chapter));

        assertTrue("scanner did not close", LoginServer.waitFor(scanner::isFinishing));
        shadowOf(Looper.getMainLooper()).idle();
        // The literal 3 boxes to Integer, so this passes only while gameId is an int or Integer
        // field; a long field would box to Long and never be equal.
        assertEquals(3, field("gameId"));
    }
}
