/*
 * Drives the language pavilion screen under Robolectric against a LearnServer seeded with two
 * themes the teacher published, signing in as parent or teacher as each test needs. The tests find
 * a theme row or a view by its text through LearnServer helpers. They then poll with
 * LoginServer.waitFor for a toast, a dialog or the adapter's Theme fields, and cross-check the
 * server store for orders, coins and likes. buy, clickInDialog and studentItem all act on
 * whichever dialog ShadowDialog reports as latest, so each step waits for its dialog to show
 * before clicking in it. Two further tests recreate the screen while a video fragment is showing,
 * and open a downloaded pack whose scene group folders have been deleted.
 */
package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.adpater.language.LanguagesAdapterForTeacher;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.widget.AccountSelectDialog;

import com.telritra.android.maker.R;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 33: the language pavilion's theme list of the week, against the server replacement with two
 * themes the teacher published: a parent's coin order refused without the coins and paid with them, a
 * free theme taken, a parent's like, the teacher unlocking a theme for the class, switching the student
 * changing whose themes show.
 */
@RunWith(RobolectricTestRunner.class)
public class ThemePavilionTest {

    /**
     * Gives each test a fresh folder for the server's data, so themes, orders and coins never
     * carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Clicks the showing dialog's view with the text. */
    private static void clickInDialog(String text) {
        // Searches the latest dialog's decor view, so the caller must have waited for that dialog
        // to be the one showing.
        LearnServer.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void parentsCoinOrderItCannotPayIsRefusedAndAFreeThemeIsTakenForTheSelectedStudent() throws Exception {
        server.signIn(ServerStore.ROLE_PARENT);
        ThemePavilionActivity a = server.pavilion();
        // the paid theme (30 coins), the parent's coin account holding none: the server refuses the order
        buy(a, "夏天");
        // The refusal is read from the toast text. The lines below confirm it had no effect: no
        // success toast, no stored order, and the theme still locked.
        assertTrue(LoginServer.waitFor(() -> "金币余额不足，请先充值".equals(ShadowToast.getTextOfLatestToast())));
        assertFalse(ShadowToast.showedToast("购买成功"));
        assertTrue(server.store.orders().isEmpty());
        assertTrue(themeOf(a, "夏天").isLocked());
        // Clicking a locked theme's row shows a toast asking for an unlock instead of opening the
        // theme.
        LearnServer.item(a, "夏天").performClick();
        assertEquals("请先解锁题目", ShadowToast.getTextOfLatestToast());

        // the free theme is taken for the selected student (小明), not for 小红
        LearnServer.item(a, "春天").findViewById(R.id.iv_theme_finish).performClick();
        assertTrue(LoginServer.waitFor(() -> "题目解锁成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(themeOf(a, "春天").isBuy());
        LearnServer.withText(a.getWindow().getDecorView(), "切换学生").performClick();
        assertTrue(LoginServer.waitFor(() -> studentItem("小红") != null));
        studentItem("小红").performClick();
        // Picking the other student reloads the list for that student, for whom the free theme is
        // not bought; the session's selected student must then be the server's second child.
        assertTrue(LoginServer.waitFor(() -> !themeOf(a, "春天").isBuy()));
        assertEquals(server.secondChild.get("id").getAsString(), SessionManager.getInstance().getTempUserCache().getSelectedStudent().id);
    }

    @Test
    public void parentBuysAThemeWithTheAccountsCoinsForTheSelectedStudent() throws Exception {
        // The parent gets one coin account holding 50 coins of type 1 before signing in, so the
        // session loads it.
        server.store.userByPhone(LoginServer.PARENT_PHONE).add("coins", JsonParser.parseString("[{\"coin_type\":1,\"coin_amount\":50}]"));
        server.signIn(ServerStore.ROLE_PARENT);
        ThemePavilionActivity a = server.pavilion();
        buy(a, "夏天");
        assertTrue(LoginServer.waitFor(() -> "购买成功".equals(ShadowToast.getTextOfLatestToast())));
        // the list reloads: bought for 小明, open; the coins taken
        assertTrue(LoginServer.waitFor(() -> !themeOf(a, "夏天").isLocked()));
        assertTrue(themeOf(a, "夏天").isBuy());
        assertEquals(1, server.store.orders().get(0).get("pay_status").getAsInt());
        // 50 coins less the theme's 30-coin price leaves 20 in the account, and the single order
        // is stored with pay_status 1.
        assertEquals(20, server.store.userByPhone(LoginServer.PARENT_PHONE).getAsJsonArray("coins").get(0).getAsJsonObject().get("coin_amount").getAsInt());
    }

    @Test
    public void parentsLikeIsShownAndReadBack() throws Exception {
        server.signIn(ServerStore.ROLE_PARENT);
        ThemePavilionActivity a = server.pavilion();
        LearnServer.item(a, "夏天").findViewById(R.id.iv_theme_like).performClick();
        // The like shows as the icon's selected state once the request returns.
        assertTrue(LoginServer.waitFor(() -> LearnServer.item(a, "夏天").findViewById(R.id.iv_theme_like).isSelected()));
        // the pavilion opened again: the like comes from the server
        assertTrue(LearnServer.item(server.pavilion(), "夏天").findViewById(R.id.iv_theme_like).isSelected());
    }

    /** The parent orders the theme: its buy button, the first coin account, this week, confirmed. */
    private static void buy(ThemePavilionActivity a, String title) throws Exception {
        // Each click happens only after AccountSelectDialog is showing, and it picks the first
        // account, this week, then confirm.
        LearnServer.item(a, title).findViewById(R.id.iv_theme_finish).performClick();
        assertTrue(LoginServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AccountSelectDialog && ShadowDialog.getLatestDialog().isShowing()));
        clickInDialog("账户1");
        clickInDialog("本周");
        clickInDialog("确定");
    }

    @Test
    public void teacherUnlocksAThemeForTheClass() throws Exception {
        server.signIn(ServerStore.ROLE_TEACHER);
        ThemePavilionActivity a = server.pavilion();
        assertTrue(themeOf(a, "夏天").isLocked());
        // edit mode (long click), the theme picked, the unlock button
        LearnServer.item(a, "夏天").performLongClick();
        LearnServer.item(a, "夏天").performClick();
        LearnServer.withText(a.getWindow().getDecorView(), "解锁").performClick();
        assertTrue(LoginServer.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_unlock) != null));
        android.app.Dialog unlock = ShadowDialog.getLatestDialog();
        // the class's students come from the server
        RecyclerView students = unlock.findViewById(R.id.my_recycler_view);
        // The class's students load asynchronously; btn_all is clicked only after at least one has
        // arrived.
        assertTrue(LoginServer.waitFor(() -> students.getAdapter().getItemCount() > 0));
        unlock.findViewById(R.id.btn_all).performClick();
        // ButterKnife takes one click per frame
        shadowOf(Looper.getMainLooper()).idle();
        unlock.findViewById(R.id.btn_unlock).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // the time picker, in its own window above the unlock dialog: unlock right now
        android.app.Dialog picker = ShadowDialog.getLatestDialog();
        // The time picker opens in its own dialog, so if the latest dialog were still the unlock
        // dialog, the picker never opened.
        assertNotSame(unlock, picker);
        picker.findViewById(R.id.rl_dialog_setup_time_right_now).performClick();
        picker.findViewById(R.id.dialog_setup_time_confirm_txt).performClick();
        assertTrue(LoginServer.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        // After the success toast, the reloaded list must show the theme unlocked.
        assertTrue(LoginServer.waitFor(() -> !themeOf(a, "夏天").isLocked()));
    }

    private static Theme themeOf(ThemePavilionActivity a, String title) {
        RecyclerView list = a.findViewById(R.id.rv_list_theme);
        // Searches the adapter's data rather than its views, so rows that are not bound still
        // count. It returns null when no title matches.
        for (Theme t : ((LanguagesAdapterForTeacher) list.getAdapter()).getData()) {
            if (title.equals(t.title)) {
                return t;
            }
        }
        return null;
    }

    private static View studentItem(String name) {
        android.app.Dialog d = ShadowDialog.getLatestDialog();
        // Null while no dialog is showing; only bound rows are searched, so a student whose row is
        // not laid out yet reads as absent and waitFor polls again.
        RecyclerView students = d == null || !d.isShowing() ? null : d.findViewById(R.id.my_recycler_view);
        for (int i = 0; students != null && i < students.getChildCount(); i++) {
            if (name.equals(((TextView) students.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                return students.getChildAt(i).findViewById(R.id.itemView);
            }
        }
        return null;
    }

    /** The FragmentVideoPlay the screen shows, or null. */
    private static com.telritra.android.maker.ui.fragment.language.FragmentVideoPlay videoDialog(androidx.fragment.app.FragmentManager fm) {
        for (androidx.fragment.app.Fragment f : fm.getFragments()) {
            if (f instanceof com.telritra.android.maker.ui.fragment.language.FragmentVideoPlay) {
                return (com.telritra.android.maker.ui.fragment.language.FragmentVideoPlay) f;
            }
            // Searches depth first through each added fragment's child manager. Fragments that are
            // not added are skipped, because getChildFragmentManager throws on a fragment that is
            // not attached.
            com.telritra.android.maker.ui.fragment.language.FragmentVideoPlay inner = f.isAdded() ? videoDialog(f.getChildFragmentManager()) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void themeVideoShownWhileTheScreenIsRecreated() throws Exception {
        // 春天 carries a teacher video
        com.google.gson.JsonObject video = new com.google.gson.JsonObject();
        // The video is an empty temp file; only its path reaches the topic's attach_files,
        // alongside the type, target and sort values.
        video.addProperty("file_path", tmp.newFile("teacher.mp4").getPath());
        video.addProperty("type", "4");
        video.addProperty("target", 4);
        video.addProperty("sort", 0);
        com.google.gson.JsonArray files = new com.google.gson.JsonArray();
        files.add(video);
        // Attached to the stored topic before sign-in, so the pavilion list serves 春天 with the
        // video.
        server.store.topic(server.spring).add("attach_files", files);
        server.signIn(ServerStore.ROLE_TEACHER);
        // The activity is built here with the pavilion id under KEY_INT, rather than through
        // server.pavilion(), so the test holds its controller and can recreate it.
        android.content.Intent intent = new android.content.Intent(org.robolectric.RuntimeEnvironment.getApplication(), ThemePavilionActivity.class)
                .putExtra("KEY_INT", Integer.parseInt(server.pavilionId));
        org.robolectric.android.controller.ActivityController<ThemePavilionActivity> screen =
                org.robolectric.Robolectric.buildActivity(ThemePavilionActivity.class, intent).setup();
        assertTrue(LoginServer.waitFor(() -> LearnServer.item(screen.get(), "春天") != null));
        LearnServer.item(screen.get(), "春天").findViewById(R.id.iv_theme_video).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("no video shown", videoDialog(screen.get().getSupportFragmentManager()) != null);
        // turned while the video shows: the screen is built again, its dialog with it
        screen.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(screen.get().isFinishing());
    }

    @Test
    public void teachersPackWhoseGroupCannotBeReadDoesNotOpenEmpty() throws Exception {
        server.signIn(ServerStore.ROLE_TEACHER);
        // Without the maker's copy, the list has to read the downloaded pack; opening 春天 once
        // fetches that pack, after which the screen is closed.
        TeacherSceneListTest.dropMakersCopy(server.spring);
        server.open(server.pavilion(), "春天").finish();
        // the downloaded pack loses its scene group's folder: the pack cannot be read whole
        java.io.File pack = new java.io.File(SessionManager.getInstance().getRepository().getPackDir(server.spring));
        // Only the pack's subfolders are removed, which takes away its scene group's folder while
        // the files at the pack's top level stay.
        for (java.io.File f : pack.listFiles()) {
            if (f.isDirectory()) {
                com.telritra.android.util.FileUtils.deleteDirectory(f);
            }
        }
        ThemePavilionActivity a = server.pavilion();
        // Clears earlier toasts so the text checked below can only come from this click.
        ShadowToast.reset();
        LearnServer.item(a, "春天").performClick();
        assertTrue(LoginServer.waitFor(() -> "此主题不是在本机制作，不能编辑".equals(ShadowToast.getTextOfLatestToast())));
        // The unreadable pack must leave the teacher on the pavilion, with no activity started.
        assertTrue(shadowOf(a).getNextStartedActivity() == null);
    }
}
