package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.ui.activity.language.LearnActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.util.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 20: a scene group's stories. The teacher creates two stories (picture from the gallery),
 * reorders them, clones one into two languages, copies and pastes one, deletes one, tries one out
 * and opens one in the editor; the group's files follow each change.
 */
@RunWith(RobolectricTestRunner.class)
// the same bitmaps on every host (the native graphics runtime has no Linux Arm build)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class StoryListTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;
    private File picture;
    private StoryListActivity a;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        SchoolPavilionBean pavilion = MakerScreens.loginTeacher(server);
        MakerScreens.storeTheme(pavilion);
        StoryGroupListActivity groups = MakerScreens.openTheme(pavilion);
        picture = MakerScreens.png(tmp.getRoot());
        StoryGroupListTest.createGroup(groups, picture);
        a = openGroup(groups, 0);
    }

    /** Clicks a group of the list: its story list screen. */
    static StoryListActivity openGroup(StoryGroupListActivity groups, int row) throws Exception {
        MakerScreens.clickRow(StoryGroupListTest.groups(groups), row, R.id.itemView);
        Intent open = LoginServer.nextStarted(groups);
        assertNotNull("story list not opened", open);
        return Robolectric.buildActivity(StoryListActivity.class, open).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private RecyclerView list() {
        return a.findViewById(R.id.recycle_view);
    }

    /** The group's story ids as its file holds them now. */
    private List<String> stored() {
        for (int i = 0; i < 20; i++) {
            SceneGroup g = StoryGroupListTest.stored().getSceneGroups().get(0);
            if (g != null) {
                return g.getStoryUUIDs();
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        throw new AssertionError("group file not readable");
    }

    /** Ticks language rows of the create dialog, as the dialog lays them out, and confirms. */
    private static void chooseLanguages(Dialog d, int... rows) {
        ViewGroup root = (ViewGroup) d.getWindow().getDecorView();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView languages = root.findViewById(R.id.rv_scene_languages);
        for (int row : rows) {
            assertNotNull("no row " + row + " shown", languages.getChildAt(row));
            languages.getChildAt(row).performClick();
        }
        root.findViewById(R.id.tv_dialog_create).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates a story on the list screen with the picture: the editor is handed the new story. */
    static Story createStory(StoryListActivity a, File picture) throws Exception {
        int before = a.sceneGroup.getStories().size();
        a.findViewById(R.id.tv_right).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.iv_scene_image).performClick();
        MakerScreens.pick(a, picture);
        chooseLanguages(d, 0);
        Intent editor = LoginServer.nextStarted(a);
        assertNotNull("story not created", editor);
        assertEquals(EditStoryActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(before + 1, a.sceneGroup.getStories().size());
        return a.sceneGroup.getStories().get(before);
    }

    private void selectRowsAnd(int button, int... rows) {
        a.findViewById(R.id.btn_edit).performClick();
        for (int row : rows) {
            MakerScreens.clickRow(list(), row, R.id.btn_select);
        }
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void teacherMakesReordersClonesPastesDeletesTriesAndOpensStories() throws Exception {
        Story s1 = createStory(a, picture);
        Story s2 = createStory(a, picture);
        assertTrue("stories not in the group file", LoginServer.waitFor(() -> stored().size() == 2));
        assertTrue(new File(SessionManager.getInstance().getTempRepository().getSceneGroupPath(MakerScreens.THEME_ID, a.sceneGroup.getId())
                + "scene_" + s1.getUUID() + "/story.config").isFile());

        // drag the first story onto the second
        RecyclerView list = list();
        MakerScreens.layout(list);
        Field f = ItemTouchHelper.class.getDeclaredField("mCallback");
        f.setAccessible(true);
        ItemTouchHelper.Callback drag = (ItemTouchHelper.Callback) f.get(list.getItemDecorationAt(0));
        RecyclerView.ViewHolder row0 = list.findViewHolderForAdapterPosition(0);
        drag.onMove(list, row0, list.findViewHolderForAdapterPosition(1));
        drag.clearView(list, row0);
        assertTrue("order not saved", LoginServer.waitFor(() -> s2.getUUID().equals(stored().get(0))));

        // clone the first story (s2) into the first two languages: one copy each
        selectRowsAnd(R.id.btn_clone, 0);
        chooseLanguages(ShadowDialog.getLatestDialog(), 0, 1);
        assertTrue("clones not saved", LoginServer.waitFor(() -> stored().size() == 4));
        List<String> languages = new ArrayList<>();
        for (Story s : a.sceneGroup.getStories().subList(2, 4)) {
            languages.add(s.getLanguage());
        }
        assertEquals(2, new java.util.HashSet<>(languages).size());

        // copy the second story (s1) and paste it
        selectRowsAnd(R.id.btn_copy, 1);
        assertEquals("父题已克隆完成,请前往粘贴题目", ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.btn_paste).performClick();
        assertTrue("paste not saved", LoginServer.waitFor(() -> stored().size() == 5));
        assertTrue(LoginServer.waitFor(() -> "粘贴成功".equals(ShadowToast.getTextOfLatestToast())));

        // delete the last one
        MakerScreens.clickRow(list, 4, R.id.btn_more);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_right).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue("delete not saved", LoginServer.waitFor(() -> stored().size() == 4));
        assertEquals(4, list.getAdapter().getItemCount());

        // the editor hands s1 back finished: it can be tried out, which opens the player on it
        Story done = a.sceneGroup.getStories().get(1);
        done.setComplete(1);
        EventBus.getDefault().post(new BaseEvent(EventCodes.STORY_SAVED, done));
        MakerScreens.clickRow(list, 1, R.id.btn_more);
        popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.btn_left).performClick();
        Intent player = LoginServer.nextStarted(a);
        assertEquals(LearnActivity.class.getName(), player.getComponent().getClassName());

        // open a story in the editor: it gets the group and the story
        MakerScreens.clickRow(list, 0, R.id.itemView);
        Intent editor = LoginServer.nextStarted(a);
        assertEquals(EditStoryActivity.class.getName(), editor.getComponent().getClassName());
        assertEquals(0, editor.getIntExtra("KEY_INT", -1));
        BaseEvent handed = EventBus.getDefault().getStickyEvent(BaseEvent.class);
        assertEquals(EventCodes.EDIT_STORY, handed.eId);
        assertEquals(s2.getUUID(), ((Story) handed.data2).getUUID());
        assertFalse(a.isFinishing());
    }
}
