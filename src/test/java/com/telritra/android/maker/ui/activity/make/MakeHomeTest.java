package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.network.Theme;

import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/**
 * Job 16: the maker home after a teacher's login - a tab per pavilion; two themes made in the
 * create dialog reach the server and the grid; a search narrows the grid, clearing it widens it again;
 * a published theme cloned through the home's clone dialog (the theme's JSON).
 */
@RunWith(RobolectricTestRunner.class)
public class MakeHomeTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerHomeScreens screens;

    @Before
    public void setUp() throws Exception {
        screens = new MakerHomeScreens(tmp.newFolder());
    }

    @After
    public void tearDown() {
        screens.stop();
    }

    @Test
    public void teacherCreatesAndSearchesThemes() throws Exception {
        screens.openMaker();
        screens.createTheme("春天", "王老师");
        screens.createTheme("夏天", "李老师");
        assertEquals(Arrays.asList("夏天", "春天"), screens.titles());
        assertEquals(2, screens.server.server.store.topics().size());
        assertTrue("clone's cover", screens.server.server.store.topics().get(1).has("cover_file_path"));

        // search by title, then clear the search
        screens.make.findViewById(R.id.vp_home).findViewById(R.id.btn_search_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog search = ShadowDialog.getLatestDialog();
        ((EditText) search.findViewById(R.id.et_search_title)).setText("夏");
        search.findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue(LoginServer.waitFor(() -> screens.titles().equals(Arrays.asList("夏天"))));
        View clear = screens.home().getView().findViewById(R.id.btn_clear_search);
        assertEquals(View.VISIBLE, clear.getVisibility());
        clear.performClick();
        assertTrue(LoginServer.waitFor(() -> screens.titles().size() == 2));
    }

    @Test
    public void teacherClonesAPublishedThemeThroughTheCloneDialog() throws Exception {
        screens.openMaker();
        Theme made = screens.publishMade("春天");
        // 春天 as the server lists it
        JsonObject topic = screens.server.server.store.topic(made.id);

        screens.make.findViewById(R.id.vp_home).findViewById(R.id.btn_copy_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog copy = ShadowDialog.getLatestDialog();
        ((EditText) copy.findViewById(R.id.et_url)).setText(topic.toString());
        copy.findViewById(R.id.tv_dialog_sure).performClick();
        assertTrue("clone: " + screens.titles(), LoginServer.waitFor(() -> java.util.Collections.frequency(screens.titles(), "春天") == 2));
        assertEquals(2, screens.server.server.store.topics().size());
        assertTrue("clone's cover", screens.server.server.store.topics().get(1).has("cover_file_path"));
        // the clone (the grid's first 春天) opens with 春天's scene group
        screens.cell("春天").performClick();
        android.content.Intent next = LoginServer.nextStarted(screens.make);
        assertEquals(StoryGroupListActivity.class.getName(), next.getComponent().getClassName());
        StoryGroupListActivity groups = org.robolectric.Robolectric.buildActivity(StoryGroupListActivity.class, next).setup().get();
        assertTrue(LoginServer.waitFor(() -> StoryGroupListTest.groups(groups).getAdapter().getItemCount() == 1));
    }

    /** A theme made with no right to change its scoring keeps its score type on the server. */
    @Test
    public void aThemesScoreTypeAndPermissionBothReachTheServer() throws Exception {
        screens.openMaker();
        Dialog d = screens.fillCreateDialog("春天", "王老师");
        // the stars' permission: no right to change
        d.findViewById(R.id.btn_stars_jurisdiction_rl_id).performClick();
        androidx.recyclerview.widget.RecyclerView rights = d.findViewById(R.id.list_stars_jurisdiction_values);
        rights.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        rights.layout(0, 0, 500, 500);
        rights.getChildAt(0).findViewById(R.id.ll_item_caring_type).performClick();
        d.findViewById(R.id.btn_create).performClick();
        assertTrue(LoginServer.waitFor(() -> screens.titles().contains("春天")));
        JsonObject topic = screens.server.server.store.topics().get(0);
        // blue stars (the dialog's default) and no right to change
        assertEquals(1, topic.get("score_type").getAsInt());
        assertEquals(2, topic.get("score_permission").getAsInt());
    }
}
