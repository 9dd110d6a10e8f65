package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.language.AsrListForTeacherAdapter;
import com.telritra.android.maker.data.bean.SceneResultsGroup;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.util.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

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
 * Job 34: the teacher's scene list of a theme opened from the pavilion (the theme's simplified
 * pack), against the server replacement with the themes the teacher published: its scene group is
 * listed, locked, reset and confirmed from the group's status dialog.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherSceneListTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
        // the teacher may confirm, reset and score scene groups
        for (String code : new String[]{"app:scene-group:confirm", "app:scene-group:reset", "app:score:manual"}) {
            JsonObject permission = new JsonObject();
            permission.addProperty("code", code);
            server.teacher.getAsJsonArray("permissions").add(permission);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void teacherLocksResetsAndConfirmsTheThemesGroup() throws Exception {
        server.signIn(ServerStore.ROLE_TEACHER);
        dropMakersCopy(server.spring);
        ProspectHomeActivity home = server.open(server.pavilion(), "春天");
        RecyclerView list = home.findViewById(R.id.recycleView);
        assertTrue(LoginServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        assertRowsHoldTheirStories(list);
        // lock
        Dialog status = statusDialog(list);
        ((RadioButton) status.findViewById(R.id.dialog_answer_situation_group_lock)).setChecked(true);
        status.findViewById(R.id.dialog_answer_situation_confirm_txt).performClick();
        assertTrue(LoginServer.waitFor(() -> group(list).isLock));
        // reset: three allowed (the group's own limit), two left
        status = statusDialog(list);
        assertEquals("可重置 3", ((TextView) status.findViewById(R.id.dialog_answer_situation_reset_txt)).getText().toString());
        status.findViewById(R.id.dialog_answer_situation_reset_txt).performClick();
        assertTrue(LoginServer.waitFor(() -> group(list).resetCount == 2));
        // confirm: the group can no longer be changed
        status = statusDialog(list);
        ((RadioButton) status.findViewById(R.id.dialog_answer_situation_group_stat)).setChecked(true);
        status.findViewById(R.id.dialog_answer_situation_confirm_txt).performClick();
        assertTrue(LoginServer.waitFor(() -> group(list).isConfirm));
        statusIcon(list).performClick();
        assertEquals("图景已完成，不允许修改图景状态", ShadowToast.getTextOfLatestToast());
        home.finish();
        // the student's list reads the confirm: it resets the group's stories on its load, and does not load again without end
        server.studentSignIn(tmp.getRoot());
        StoryResets resets = new StoryResets();
        EventBus.getDefault().register(resets);
        ProspectHomeActivity mine = server.open(server.pavilion(), "春天");
        assertTrue(LoginServer.waitFor(() -> resets.count > 0));
        // the screen's first loads settle within 5 s
        LoginServer.waitFor(() -> false);
        int loaded = resets.count;
        assertFalse(LoginServer.waitFor(() -> resets.count > loaded));
        EventBus.getDefault().unregister(resets);
        mine.finish();
    }

    public static class StoryResets {
        int count;

        @Subscribe
        public void onEvent(BaseEvent event) {
            if (EventCodes.STORY_RESET == event.eId) {
                count++;
            }
        }
    }

    /** The teacher's device holds no maker's copy of the theme (another maker published it): the list reads the theme's simplified pack. */
    static void dropMakersCopy(String themeId) {
        com.telritra.android.util.FileUtils.deleteDirectory(new java.io.File(com.telritra.android.maker.SessionManager.getInstance().getRepository().getSubjectDir(themeId)));
    }

    private static SceneResultsGroup group(RecyclerView list) {
        return ((AsrListForTeacherAdapter) list.getAdapter()).getData().get(0);
    }

    private static View statusIcon(RecyclerView list) {
        layout(list);
        return list.getChildAt(0).findViewById(R.id.include_holder_story_cover_status_img);
    }

    /** Clicks the group's status icon and returns the status dialog it shows. */
    private static Dialog statusDialog(RecyclerView list) {
        statusIcon(list).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d != null && d.isShowing() && d.findViewById(R.id.dialog_answer_situation_group) != null);
        return d;
    }

    /** Laid out on the device's screen, each row of the scene list holds its whole story list, each story cell its status, play, score and index views. */
    static void assertRowsHoldTheirStories(RecyclerView list) {
        android.util.DisplayMetrics screen = list.getResources().getDisplayMetrics();
        shadowOf(Looper.getMainLooper()).idle();
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, screen.widthPixels, screen.heightPixels);
        assertTrue(list.getChildCount() > 0);
        int cellsWithIndex = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            View stories = row.findViewById(R.id.rv_list);
            assertTrue("row " + i + " " + row.getHeight() + ", stories " + stories.getTop() + "-" + stories.getBottom(),
                    stories.getHeight() > 0 && stories.getBottom() <= row.getHeight());
            for (int c = 0; c < ((android.view.ViewGroup) stories).getChildCount(); c++) {
                View cell = ((android.view.ViewGroup) stories).getChildAt(c);
                for (int id : new int[]{R.id.v_status, R.id.v_play, R.id.v_score, R.id.tv_index}) {
                    View v = cell.findViewById(id);
                    if (v == null || v.getVisibility() != View.VISIBLE || v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == null) continue;
                    int top = 0;
                    for (View p = v; p != cell; p = (View) p.getParent()) top += p.getTop();
                    assertTrue("row " + i + " cell " + c + " " + cell.getHeight() + ": " + v.getResources().getResourceEntryName(id) + " " + top + "+" + v.getHeight(),
                            v.getHeight() > 0 && top + v.getHeight() <= cell.getHeight());
                    if (id == R.id.tv_index) cellsWithIndex++;
                }
            }
        }
        assertTrue("no story cell with an index", cellsWithIndex > 0);
    }

    /** Lays the screen out at a size holding every row and cell, so the rows read are bound. */
    static void layout(View view) {
        for (int i = 0; i < 2; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View root = view.getRootView();
            root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1280, 4000);
        }
    }

    /** Interleaving off (the theme has no spoken story): a speak list given to the list adds no row, every row being a scene row. */
    @Test
    public void speakGroupsAddNoRowsWithoutInterleaving() throws Exception {
        server.signIn(ServerStore.ROLE_TEACHER);
        dropMakersCopy(server.spring);
        ProspectHomeActivity home = server.open(server.pavilion(), "春天");
        RecyclerView list = home.findViewById(R.id.recycleView);
        assertTrue(LoginServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        AsrListForTeacherAdapter adapter = (AsrListForTeacherAdapter) list.getAdapter();
        adapter.setSpeckGroups(java.util.Collections.singletonList(new com.telritra.android.maker.data.bean.SpeckStoryResultGroup()));
        adapter.notifyDataSetChanged();
        layout(list);
        assertEquals(1, list.getChildCount());
    }
}
