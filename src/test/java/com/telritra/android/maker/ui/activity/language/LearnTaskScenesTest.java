package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.enums.ItemStatus;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;
import com.telritra.android.scenecallback.ChildScenePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Job 36: the student plays a story's click child scene (made as its editor saves it: items cropped
 * from the page, one marked right, one wrong) on a landscape screen: the scene's items take taps,
 * a right pick enables the commit and is scored as the code scores it. (The wrong pick, the saved
 * results and the speech, upload and draw scenes are not reached yet.)
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land-mdpi")
public class LearnTaskScenesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
        // a new app process starts with the player's static ready flag set (an earlier test's player may have left it)
        FragmentLearnStoryFive.sceneReady = true;
    }

    @After
    public void tearDown() {
        if (learn != null) {
            learn.pause().stop().destroy();
        }
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private File png(String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The teacher publishes 秋天 whose first story holds the child scene made; the student opens that story. */
    private FragmentLearnStoryFive play(Consumer<Story> scene) throws Exception {
        String id = ThemeSeed.publish(LearnServer.TEACHER_PHONE, LearnServer.TEACHER_PASSWORD, Integer.parseInt(server.pavilionId), 1, "秋天",
                png("background.png", 400, 200, Color.GREEN).getPath(), scene);
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        server.studentSignIn(tmp.getRoot());
        learn = server.playFirstStory(id, "秋天");
        FragmentLearnStoryFive player = (FragmentLearnStoryFive) learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        LoginServer.waitFor(() -> false);
        return player;
    }

    /** The player's own value of the field (what it computed). */
    private static Object field(FragmentLearnStoryFive player, String name) throws Exception {
        java.lang.reflect.Field f = FragmentLearnStoryFive.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(player);
    }

    /** A finger's tap on the view at (x, y). */
    private static void tap(View v, int x, int y) {
        long t = android.os.SystemClock.uptimeMillis();
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
    }

    private static ArrayList<Point> points(int x, int y, int x1, int y1) {
        return new ArrayList<>(Arrays.asList(new Point(x, y), new Point(x1, y1)));
    }

    @Test
    public void clickSceneRightPickScored() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            // as the click editor: two check icons cropped from the page, the first made right
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            ClickChildScene click = maker.createClickChildScene(story);
            maker.initChildScene(click, story.getBackground().getSrcPath());
            maker.setClickPoints(click, story.getBackground().getSrcPath(), points(20, 20, 180, 80));
            maker.setClickPoints(click, story.getBackground().getSrcPath(), points(220, 20, 380, 80));
            maker.setClickAnswerType(click, click.getIconGroups().subList(0, 1), AnswerType.RIGHT);
            maker.setClickAnswerType(click, click.getIconGroups().subList(1, 2), AnswerType.ERROR);
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), click);
        });
        // the scene shows its two items on the board; the commit waits for a pick
        View commit = player.getView().findViewById(R.id.btn_click_commit);
        assertFalse(commit.isEnabled());
        // the student taps the right item (page 20..180 x 20..80 at the scene's scale 2) and commits
        assertTrue("the scene never got ready", LoginServer.waitFor(() -> FragmentLearnStoryFive.sceneReady));
        tap(player.getView().findViewById(R.id.click_board), 200, 100);
        idle();
        assertTrue(commit.isEnabled());
        commit.performClick();
        LoginServer.waitFor(() -> false);
        // scored as the code scores a right pick: the group right, three stars
        java.lang.reflect.Method group = FragmentLearnStoryFive.class.getDeclaredMethod("getGroupAt", int.class);
        group.setAccessible(true);
        assertEquals(ItemStatus.RIGHT, ((com.telritra.android.bean.IconGroup) group.invoke(player, 0)).getStatus());
        assertEquals(3, field(player, "currentScore"));
    }
}
