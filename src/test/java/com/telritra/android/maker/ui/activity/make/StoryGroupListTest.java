/*
 * Robolectric tests for a theme's scene-group list screen, run against a local login server whose
 * data lives in a per-test temporary folder. setUp logs a teacher in and stores a theme; each test
 * then opens that theme's screen, drives it through clicks, dialogs and a picked cover picture,
 * and checks both the adapter's row count and the theme as the repository reads it back from disk.
 * Disk writes finish after the clicks return, so checks on stored state go through waitFor or
 * stored. The static helpers are package-visible, and StoryListTest and MakerStorageTest reuse
 * them to build their own groups.
 */
package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Subject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.widget.DialogCreateSceneGroup;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;

/**
 * Job 19: a theme's scene groups. The teacher creates two groups (cover picked from the gallery),
 * reorders them by dragging, clones one, deletes one and opens one; each change is in the theme's
 * files.
 */
@RunWith(RobolectricTestRunner.class)
// the same bitmaps on every host (the native graphics runtime has no Linux Arm build)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StoryGroupListTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private SchoolPavilionBean pavilion;

    /**
     * Runs in this order because loginTeacher needs the running server and storeTheme needs the
     * pavilion it returns.
     */
    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        pavilion = MakerScreens.loginTeacher(server);
        MakerScreens.storeTheme(pavilion);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * StoryListTest and MakerStorageTest also use this lookup to reach the group list of their own
     * activity.
     */
    static RecyclerView groups(StoryGroupListActivity a) {
        return a.findViewById(R.id.rv_scene_groups);
    }

    /** Fills the create dialog: first language and train type, ages 3-6, 2 resets; then creates. */
    static void fillAndCreate(DialogCreateSceneGroup d) {
        // The dialog's views are found through its window's decor view, and each list is opened
        // before its first row is clicked.
        ViewGroup root = (ViewGroup) d.getWindow().getDecorView();
        root.findViewById(R.id.cl_languages).performClick();
        MakerScreens.clickRow(root.findViewById(R.id.rv_dialog_languages), 0, android.view.View.NO_ID);
        root.findViewById(R.id.cl_train).performClick();
        MakerScreens.clickRow(root.findViewById(R.id.rv_dialog_train_type), 0, android.view.View.NO_ID);
        MakerScreens.type(root, R.id.et_age_min, "3");
        MakerScreens.type(root, R.id.et_age_max, "6");
        MakerScreens.type(root, R.id.et_reset_times, "2");
        root.findViewById(R.id.tv_dialog_create).performClick();
        // Idles the main looper so work posted by the create click runs before the caller reads
        // toasts or counts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The cover is picked before the form is filled. The count is taken just before creating, so
     * on the second call, with one group already there, it waits for two.
     */
    static void createGroup(StoryGroupListActivity a, File cover) throws Exception {
        a.findViewById(R.id.tv_right).performClick();
        DialogCreateSceneGroup d = (DialogCreateSceneGroup) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.iv_cover).performClick();
        MakerScreens.pick(a, cover);
        // Reading the count here, after the dialog opens, lets one helper serve a list that is
        // empty or already has groups.
        int before = a.subject.getSceneGroups().size();
        fillAndCreate(d);
        assertTrue("group not created", LoginServer.waitFor(() -> a.subject.getSceneGroups().size() == before + 1));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    /** The theme as the files hold it now (read again while the disk thread is still writing them). */
    static Subject stored() {
        // Tries up to 20 times, idling the looper and sleeping 50 ms after each null read. That is
        // about one second of sleeping before the test fails.
        for (int i = 0; i < 20; i++) {
            Subject s = SessionManager.getInstance().getTempRepository().getSubject(AppContextHolder.getResFormatVersion(), MakerScreens.THEME_ID);
            if (s != null) {
                return s;
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupted sleep fails the test rather than being swallowed.
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("theme files not readable");
    }

    @Test
    public void teacherCreatesReordersClonesDeletesAndOpensGroups() throws Exception {
        StoryGroupListActivity a = MakerScreens.openTheme(pavilion);
        assertEquals("春天的故事", ((android.widget.TextView) a.findViewById(R.id.tv_name)).getText().toString());
        File cover = MakerScreens.png(tmp.getRoot());
        createGroup(a, cover);
        createGroup(a, cover);
        // Waits on the stored UUIDs because the files lag behind the screen's list.
        assertTrue(LoginServer.waitFor(() -> stored().getSceneGroupUUIDs().size() == 2));
        // Records the creation order so the drag, delete and clone checks below can compare ids
        // against it.
        List<String> created = stored().getSceneGroupUUIDs();
        SceneGroup first = stored().getSceneGroups().get(0);
        assertEquals(3, first.getMinAge());
        // The cover picked from the gallery must exist as a file at the group's background path.
        assertTrue("cover not in the group's folder", new File(first.getBackground().getSrcPath()).isFile());
        assertEquals(2, groups(a).getAdapter().getItemCount());

        // the teacher drags the first group onto the second
        RecyclerView list = groups(a);
        // Lays the list out so that findViewHolderForAdapterPosition returns holders for rows 0
        // and 1.
        MakerScreens.layout(list);
        // Assumes the ItemTouchHelper is the list's first item decoration; the cast fails
        // otherwise.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        // The drag callback is read through the private mCallback field, so a rename of that field
        // in the library breaks this test.
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) f.get(helper);
        RecyclerView.ViewHolder row0 = list.findViewHolderForAdapterPosition(0);
        // onMove followed by clearView stands for a drag and drop. With created as [A, B], the
        // stored order becomes [B, A], and the success toast is shown.
        drag.onMove(list, row0, list.findViewHolderForAdapterPosition(1));
        drag.clearView(list, row0);
        assertTrue(LoginServer.waitFor(() -> "编辑顺序成功".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(created.get(1), stored().getSceneGroupUUIDs().get(0));
        assertEquals(created.get(0), stored().getSceneGroupUUIDs().get(1));

        // clone the (now) second group
        a.findViewById(R.id.btn_edit).performClick();
        // After the drag, row 1 holds created.get(0).
        MakerScreens.clickRow(list, 1, R.id.btn_select);
        a.findViewById(R.id.btn_clone).performClick();
        fillAndCreate((DialogCreateSceneGroup) ShadowDialog.getLatestDialog());
        assertTrue("clone not stored", LoginServer.waitFor(() -> stored().getSceneGroupUUIDs().size() == 3));
        // The clone is appended as the third id, so it must be a new id.
        String copy = stored().getSceneGroupUUIDs().get(2);
        assertFalse(created.contains(copy));
        assertTrue(LoginServer.waitFor(() -> list.getAdapter().getItemCount() == 3));

        // delete the first group
        MakerScreens.clickRow(list, 0, R.id.btn_more);
        // The row's more button opens a popup; its right button brings up the confirm dialog.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_right).performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Row 0 was created.get(1) after the drag. Deleting it leaves [created.get(0), copy], and
        // that group's folder is removed from the theme.
        assertTrue("group not deleted", LoginServer.waitFor(() -> stored().getSceneGroupUUIDs().size() == 2));
        assertEquals(created.get(0), stored().getSceneGroupUUIDs().get(0));
        assertEquals(copy, stored().getSceneGroupUUIDs().get(1));
        assertFalse(new File(SessionManager.getInstance().getTempRepository().getSceneGroupPath(MakerScreens.THEME_ID, created.get(1))).exists());
        assertTrue(LoginServer.waitFor(() -> list.getAdapter().getItemCount() == 2));

        // open the clone: its story list
        MakerScreens.clickRow(list, 1, R.id.itemView);
        // nextStarted returns the intent the activity started; its extras carry the theme's name,
        // pavilion and topic type on to the story list.
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("story list not opened", next);
        assertEquals(StoryListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("春天的故事", next.getStringExtra("KEY_SUBJECT_NAME"));
        assertEquals(pavilion.getPavilionId(), next.getIntExtra("PAVILION_ID", 0));
        assertNotEquals(0, next.getIntExtra("KEY_TOPIC_TYPE", 0));
    }

    @Test
    public void aGroupNeedsItsCoverAndALanguage() throws Exception {
        StoryGroupListActivity a = MakerScreens.openTheme(pavilion);
        a.findViewById(R.id.tv_right).performClick();
        DialogCreateSceneGroup d = (DialogCreateSceneGroup) ShadowDialog.getLatestDialog();
        // The form is filled before any cover is picked, so creating is refused with the cover
        // toast.
        fillAndCreate(d);
        assertEquals("请上传故事封面", ShadowToast.getTextOfLatestToast());
        d.findViewById(R.id.iv_cover).performClick();
        MakerScreens.pick(a, MakerScreens.png(tmp.getRoot()));
        // with its cover, the teacher unticks the language ticked before: none chosen now
        fillAndCreateWithoutLanguage(d);
        // The second fillAndCreate ticked language row 0 again, so the helper's click on it
        // unticks it, and the language check rejects the form.
        assertEquals("请选择语言类型", ShadowToast.getTextOfLatestToast());
        // Neither attempt reached storage or the adapter.
        assertEquals(0, stored().getSceneGroupUUIDs().size());
        assertEquals(0, groups(a).getAdapter().getItemCount());
    }

    /** Clicks the first language row again (unticking it) and creates. */
    private static void fillAndCreateWithoutLanguage(DialogCreateSceneGroup d) {
        // Reuses the same dialog, so ages, train type and resets stay as the earlier fillAndCreate
        // typed them.
        ViewGroup root = (ViewGroup) d.getWindow().getDecorView();
        root.findViewById(R.id.cl_languages).performClick();
        MakerScreens.clickRow(root.findViewById(R.id.rv_dialog_languages), 0, android.view.View.NO_ID);
        root.findViewById(R.id.tv_dialog_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theCloneDialogsCoverAsksForStorageWithoutIt() throws Exception {
        StoryGroupListActivity a = MakerScreens.openTheme(pavilion);
        createGroup(a, MakerScreens.png(tmp.getRoot()));
        a.findViewById(R.id.btn_edit).performClick();
        MakerScreens.clickRow(groups(a), 0, R.id.btn_select);
        a.findViewById(R.id.btn_clone).performClick();
        // The permission is denied only after the clone dialog is open and before its cover is
        // clicked. The cover click must then ask for read storage as the first requested
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowDialog.getLatestDialog().findViewById(R.id.iv_cover).performClick();
        assertEquals(android.Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(a).getLastRequestedPermission().requestedPermissions[0]);
    }

    @Test
    public void aGroupTheThemeCannotListIsNotReportedCreated() throws Exception {
        StoryGroupListActivity a = MakerScreens.openTheme(pavilion);
        // the theme's config is gone from storage: the new group cannot be entered in it
        assertTrue(new File(SessionManager.getInstance().getTempRepository().getSubjectDir(MakerScreens.THEME_ID) + "subject.config").delete());
        // With the theme's config deleted, the cover pick and form still succeed, but the create
        // fails at storage.
        a.findViewById(R.id.tv_right).performClick();
        DialogCreateSceneGroup d = (DialogCreateSceneGroup) ShadowDialog.getLatestDialog();
        d.findViewById(R.id.iv_cover).performClick();
        MakerScreens.pick(a, MakerScreens.png(tmp.getRoot()));
        fillAndCreate(d);
        // Waits until a second toast has been shown, then requires the latest one to be the
        // storage error and the list to stay empty.
        assertTrue(LoginServer.waitFor(() -> ShadowToast.shownToastCount() >= 2));
        assertEquals("存储异常", ShadowToast.getTextOfLatestToast());
        assertEquals(0, groups(a).getAdapter().getItemCount());
    }
}
