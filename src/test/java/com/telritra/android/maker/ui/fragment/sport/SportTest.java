/*
 * Drives the sport pavilion screens of HomeActivity with Robolectric against a local LoginServer,
 * whose store setUp fills with a pavilion, a class holding the server's student, two games and two
 * chapters before the parent logs in through the login screen. Each test therefore starts with
 * home built, signed in, and its main looper idled. Views are looked up by their shown text: first
 * on the showing dialog, otherwise on home's window. tap then climbs from the matching label to
 * the nearest clickable ancestor. shown reports the last fragment in home's fragment manager,
 * which is how the tests check which screen the taps reached.
 */
package com.telritra.android.maker.ui.fragment.sport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.maker.R;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.HomeActivity;
import com.telritra.android.maker.ui.activity.parent.LoginActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.widget.GameQrDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Job 38: a parent opens the sport pavilion from home, sees the class's game and its chapters,
 * opens a chapter's QR, enters a score by hand (student, game and chapter from the picker) and
 * saves it; the statistics show it. Saving before choosing passed or not shows the screen's message.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class SportTest {

    /**
     * Gives each test a fresh directory for the server's files, removed when the test ends.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        // The store is filled here, before any screen is built, so the screens load data that
        // already exists.
        server = new LoginServer(tmp.newFolder());
        ServerStore s = server.server.store;
        s.addPavilion(server.school, "运动馆", 4, true, 2);
        JsonObject schoolClass = s.addClass(server.school, "大一班", null);
        // Puts the server's student in the new class, so the game below with this class's id is
        // the one the child's class owns.
        s.putInClass(server.student, schoolClass);
        // schoolClass.get("id") is a Gson JsonElement, and concatenation writes its JSON form into
        // the text, so a numeric id stays unquoted.
        JsonObject game = s.addRow("game", JsonParser.parseString("{\"name\":\"跳绳\",\"class_id\":" + schoolClass.get("id") + "}").getAsJsonObject());
        // A game under class_id 1; the first test asserts it is not shown among the class's game
        // and chapters.
        s.addRow("game", JsonParser.parseString("{\"name\":\"别班的游戏\",\"class_id\":1}").getAsJsonObject());
        for (String name : new String[]{"第一关", "第二关"}) {
            // Each chapter points at the game by its id, and its cover is left empty; both
            // chapters are later found by these names.
            s.addRow("game_chapter", JsonParser.parseString("{\"game_id\":" + game.get("id") + ",\"name\":\"" + name + "\",\"cover\":\"\"}").getAsJsonObject());
        }

        LoginActivity login = LoginServer.loginScreen();
        ((EditText) login.findViewById(R.id.et_phone)).setText(LoginServer.PARENT_PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(LoginServer.PARENT_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        // Asks nextStarted at most three times and stops at the first intent it returns; the
        // assert below fails setUp if none came.
        for (int i = 0; i < 3 && next == null; i++) {
            next = LoginServer.nextStarted(login);
        }
        assertNotNull("login did not move on", next);
        // Home is built directly, not from the login's intent; that intent only proves the login
        // finished and the session exists.
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The shown view with this text on the showing dialog, or on home when none shows; null if none. */
    private View find(String text) {
        // getLatestDialog keeps returning a dialog after it is dismissed, so isShowing decides
        // whether the search goes to the dialog or falls back to home.
        Dialog d = ShadowDialog.getLatestDialog();
        return find((d != null && d.isShowing() ? d.getWindow() : home.getWindow()).getDecorView(), text);
    }

    private static View find(View v, String text) {
        // A view matches only when it is shown and its text equals exactly; the first match in
        // depth-first order wins, so hidden pages carrying the same text are skipped.
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for the text to show, then taps it (a list cell's label: the cell). */
    private void tap(String text) throws Exception {
        assertTrue("not shown: " + text, LoginServer.waitFor(() -> find(text) != null));
        View v = find(text);
        // Walks up from the label until it reaches a clickable view, so a label inside a list cell
        // taps the cell; this relies on some ancestor being clickable.
        while (!v.isClickable()) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id, int times) {
        View v = home.findViewById(id);
        for (int i = 0; i < times; i++) {
            v.performClick();
            // ButterKnife takes one click per frame
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Fragment shown() {
        List<Fragment> fragments = home.getSupportFragmentManager().getFragments();
        // The last fragment in the manager's list is taken as the one on screen; returns null when
        // home holds no fragments.
        return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
    }

    @Test
    public void scoreEnteredByHandIsSavedAndShownInTheStatistics() throws Exception {
        ((ViewGroup) ((ViewPager) home.findViewById(R.id.theme_pavilion_view_pager)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FragmentSport);
        tap("跳绳");
        assertTrue(shown() instanceof FragmentSportChapters);
        assertTrue(LoginServer.waitFor(() -> find("第二关") != null));
        // The other class's game must be absent.
        assertEquals(null, find("别班的游戏"));

        // Taps the first 二维码 found in depth-first order, which belongs to the first chapter; hence
        // the dialog's text is the game name followed by 第一关.
        tap("二维码");
        Dialog qr = ShadowDialog.getLatestDialog();
        assertTrue(qr instanceof GameQrDialog && qr.isShowing());
        assertEquals("跳绳第一关", ((TextView) qr.findViewById(R.id.tv_content)).getText().toString());
        // Closing the QR dialog makes find search home's window again.
        qr.findViewById(R.id.btn_cancel).performClick();

        tap("第一关");
        FragmentSaveSportScore score = (FragmentSaveSportScore) shown();
        assertEquals("小明", ((TextView) home.findViewById(R.id.tv_name)).getText().toString());
        click(R.id.tv_save, 1);
        // Saving before pass or fail is chosen is refused with this toast.
        assertEquals("请选择是否通过", ShadowToast.getTextOfLatestToast());

        // the picker: the student of the child's class, then the game and its second chapter
        click(R.id.tv_select_student, 1);
        assertTrue(LoginServer.waitFor(() -> find("小明") != null));
        ((View) find("小明").getParent()).findViewById(R.id.itemView).performClick();
        // Runs the work the student row's click posted before the game picker is opened.
        shadowOf(Looper.getMainLooper()).idle();
        click(R.id.btn_select_game, 1);
        tap("跳绳");
        tap("第二关");
        // Sets the score to total 3, right 2, errors 1 and 5 seconds, which the statistics row
        // below shows as 2/3, 错1 and 5秒.
        click(R.id.tv_total_add, 3);
        click(R.id.tv_right_add, 2);
        click(R.id.tv_error_add, 1);
        click(R.id.tv_time_add, 5);
        click(R.id.btn_passed, 1);
        click(R.id.tv_save, 1);
        assertTrue(LoginServer.waitFor(() -> "存入成功".equals(ShadowToast.getTextOfLatestToast())));

        home.findViewById(R.id.right_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown() instanceof FragmentScoreStatisticsList);
        // The row reads: student, chapter, right/total, errors, seconds, then the passed mark,
        // each separated by two spaces.
        assertTrue(LoginServer.waitFor(() -> find("小明  第二关  2/3  错1  5秒  通关") != null));
    }

    @Test
    public void theTotalDoesNotFallBelowRightPlusError() throws Exception {
        ((ViewGroup) ((ViewPager) home.findViewById(R.id.theme_pavilion_view_pager)).getChildAt(0)).getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        tap("跳绳");
        tap("第一关");
        assertTrue(shown() instanceof FragmentSaveSportScore);
        // Total goes to 2, and right 1 plus error 1 also makes 2; the single decrement would drop
        // the total below that sum, so the total stays at 2.
        click(R.id.tv_total_add, 2);
        click(R.id.tv_right_add, 1);
        click(R.id.tv_error_add, 1);
        click(R.id.tv_total_dec, 1);
        assertEquals("2", ((TextView) home.findViewById(R.id.tv_total)).getText().toString());
    }
}
