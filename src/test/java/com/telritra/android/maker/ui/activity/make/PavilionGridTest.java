package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/**
 * Job 17: a topic type's theme grid - the teacher's themes from the server, a theme made here kept
 * locally, pull to refresh, clone (edit dialog, new topic on the server), delete, and opening a
 * theme, which hands on to its scene groups; a published theme's pack downloaded again by 刷新.
 */
@RunWith(RobolectricTestRunner.class)
public class PavilionGridTest {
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

    /** A topic of the school's first topic type, as another device saved it. */
    private void serverTopic(String name) {
        JsonObject type = screens.server.school.getAsJsonArray("pavilions").get(0).getAsJsonObject()
                .getAsJsonArray("topic_type_list").get(0).getAsJsonObject();
        JsonObject t = JsonParser.parseString("{\"name\":\"" + name + "\",\"maker\":\"赵老师\",\"status\":0,\"res_format_version\":\"2.0\"}").getAsJsonObject();
        t.add("type", type.get("id"));
        screens.server.server.store.addTopic(t);
    }

    /** The user pulls the grid down and lets go. */
    private void pullDown() {
        View refresh = screens.grid().getView().findViewById(R.id.srMakeDetails);
        long now = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 40; y <= 400; y += 60) {
            refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        refresh.dispatchTouchEvent(MotionEvent.obtain(now, now + 500, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @Test
    public void gridListsRefreshesClonesDeletesAndOpens() throws Exception {
        serverTopic("秋天");
        screens.openMaker();
        assertTrue(LoginServer.waitFor(() -> screens.titles().equals(Arrays.asList("秋天"))));
        screens.createTheme("春天", "王老师");
        assertEquals(Arrays.asList("春天", "秋天"), screens.titles());

        serverTopic("冬天");
        pullDown();
        assertTrue("refresh: " + screens.titles(), LoginServer.waitFor(() -> screens.titles().size() == 3));

        // clone the theme made here under a new name
        screens.menu("春天", "克隆");
        MakerHomeScreens.confirm("克隆");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_name)).setText("春天二");
        // (the create request sent no difficulty range: the edit dialog shows 0 to 0)
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_difficulty_min)).setText("1");
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_difficulty_max)).setText("3");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_create).performClick();
        assertTrue("clone: " + screens.titles(), LoginServer.waitFor(() -> screens.titles().contains("春天二")));
        assertEquals(4, screens.server.server.store.topics().size());

        // delete the server's other theme
        screens.menu("秋天", "删除");
        MakerHomeScreens.confirm("删除");
        assertTrue(LoginServer.waitFor(() -> !screens.titles().contains("秋天")));
        assertEquals(3, screens.server.server.store.topics().size());

        // open the theme made here: its scene groups' screen
        screens.cell("春天").performClick();
        Intent next = LoginServer.nextStarted(screens.make);
        assertEquals(StoryGroupListActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(screens.titles().isEmpty());
    }

    @Test
    public void refreshAsksAndDownloadsAPublishedThemesPackAgain() throws Exception {
        screens.openMaker();
        Theme made = screens.publishMade("春天");
        File config = new File(SessionManager.getInstance().getTempRepository().getSubjectDir(made.id), "subject.config");
        screens.menu("春天", "刷新");
        assertTrue(LoginServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing()));
        MakerHomeScreens.confirm("刷新");
        assertTrue(LoginServer.waitFor(() -> "下载成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(config.isFile());

        // (the server no longer has it under its id)
        screens.server.server.store.topic(made.id).addProperty("id", "0");
        screens.menu("春天", "刷新");
        assertTrue(LoginServer.waitFor(() -> "刷新失败,请检查主题Id".equals(ShadowToast.getTextOfLatestToast())));
    }
}
