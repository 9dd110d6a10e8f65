package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechEvaluator;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;
import com.telritra.android.maker.widget.StarScoreDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

/**
 * Job 36: the student plays a story's hamster and fly gophers child scenes, each made as its editor
 * saves it: a gopher comes out, the student picks it and says its name at the speech item; the
 * speech evaluation (the host has no engine: the test's evaluator hears what the test says) scores
 * a right and a wrong answer, and the scene's result detail reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LearnGameScenesTest.HeardEvaluator.class)
public class LearnGameScenesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
        HeardEvaluator.heard = "";
        server = new LearnServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        if (learn != null) {
            learn.pause().stop().destroy();
        }
        ShadowChoreographer.setPaused(false);
        server.stop();
    }

    /** The speech evaluator as the engine scores a take: full marks when the take is the text, none otherwise. */
    @Implements(SpeechEvaluator.class)
    public static class HeardEvaluator {
        static String heard = "";

        @Implementation
        public void startEvaluating(String text, String params, EvaluatorListener listener) {
            new android.os.Handler(Looper.getMainLooper()).post(() -> {
                listener.onBeginOfSpeech();
                listener.onEndOfSpeech();
                listener.onResult(new EvaluatorResult("<xml_result><read_sentence><rec_paper><read_chapter><FinalResult><ret value=\"0\"/><total_score value=\""
                        + (text.equals(heard) ? "95.0" : "10.0") + "\"/></FinalResult></read_chapter></rec_paper></read_sentence></xml_result>"), true);
            });
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String png(String name) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The teacher publishes 秋天, whose first story (a 400x200 picture) holds the child scene; the student opens that story. */
    private FragmentLearnStoryFive play(Consumer<Story> scene) throws Exception {
        String id = ThemeSeed.publish(LearnServer.TEACHER_PHONE, LearnServer.TEACHER_PASSWORD, Integer.parseInt(server.pavilionId), 1, "秋天",
                png("background.png"), scene::accept);
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        server.studentSignIn(tmp.getRoot());
        // the deferred setup (the speech engines among it) the home screen starts after the login
        com.telritra.android.maker.MyApplication.messageHandler.sendEmptyMessage(30582);
        learn = server.playFirstStory(id, "秋天");
        FragmentLearnStoryFive player = (FragmentLearnStoryFive) learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        LearnServer.layout(player.getView());
        LoginServer.waitFor(() -> false);
        return player;
    }

    private static void touch(View v, int action) {
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5, 5, 0));
    }

    @Test
    public void hamsterScoresTheSpokenNameOfThePickedGopher() throws Exception {
        FragmentLearnStoryFive player = play(ThemeSeed::hamster);
        // the board: the speech item, the hole, the gopher's cell over it
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        assertEquals(View.VISIBLE, board.getVisibility());
        View mic = board.getChildAt(0).findViewById(R.id.player);
        View cell = board.getChildAt(2);
        View gopher = cell.findViewById(R.id.player);
        // the cell's frame: shown while the gopher is out, hidden when it has gone down
        View out = cell.findViewById(R.id.container);
        TextView stars = player.getView().findViewById(R.id.tv_star_number);
        // a wrong name: no score
        say(out, gopher, mic, "西瓜");
        TextView score = cell.findViewById(R.id.asr_gopher_score_id);
        assertEquals("0", score.getText().toString());
        // its name while it is still out: three, counted as the gopher goes down
        say(out, gopher, mic, "苹果");
        assertEquals("3", score.getText().toString());
        assertEquals("0", stars.getText().toString());
        assertTrue(LoginServer.waitFor(() -> out.getVisibility() == View.GONE));
        assertEquals("3", stars.getText().toString());
        // the answer time over, the next button scores the scene: its stars offered, confirmed, saved
        View next = player.getView().findViewById(R.id.btn_page_down);
        assertTrue(LoginServer.waitFor(next::isEnabled));
        com.google.gson.JsonObject detail = threeStarsSaved(next);
        assertEquals("3", detail.get("score").getAsString());
        assertEquals("1", detail.get("is_output_timeout").getAsString());
        assertEquals("0_1", detail.get("scene_key").getAsString());
    }

    @Test
    public void flyGophersScoresTheSpokenNameOfThePickedFlyer() throws Exception {
        // the flyer's flight (an animator) moves with the clock, not at once with the first idle
        ShadowChoreographer.setPaused(true);
        FragmentLearnStoryFive player = play(story -> {
            FlyGophersChildScene f = ThemeSeed.flyGophers(story);
            // an answer time of 10 min
            f.setOutputTimeType(3);
            f.setOutputTime(600);
            SessionManager.getInstance().getTempDataSource().saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), f);
        });
        // the board: the speech item, the hole with the flyer's cell in it
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        assertEquals(View.VISIBLE, board.getVisibility());
        View mic = board.getChildAt(0).findViewById(R.id.player);
        ViewGroup cell = (ViewGroup) ((ViewGroup) board.getChildAt(1)).getChildAt(0);
        View flyer = cell.findViewById(R.id.container);
        TextView score = cell.findViewById(R.id.asr_gopher_score_id);
        TextView stars = player.getView().findViewById(R.id.tv_star_number);
        assertTrue("no flyer came out", LoginServer.waitFor(flyer::hasOnClickListeners));
        // a wrong name: no score; its name while it flies: three, counted once it has flown past
        say(flyer, flyer, mic, "西瓜");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("0", score.getText().toString());
        say(flyer, flyer, mic, "苹果");
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertEquals("3", score.getText().toString());
        assertEquals("0", stars.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(20));
        assertEquals("3", stars.getText().toString());
        ShadowChoreographer.setPaused(false);
        // the next button scores the scene: its stars offered, confirmed, saved with the scene's picture
        View next = player.getView().findViewById(R.id.btn_page_down);
        assertTrue(next.isEnabled());
        com.google.gson.JsonObject detail = threeStarsSaved(next);
        assertEquals("3", detail.get("score").getAsString());
        assertEquals("0_1", detail.get("scene_key").getAsString());
        assertTrue(detail.getAsJsonArray("attach_file_list").get(0).getAsJsonObject().get("file_path").getAsString().endsWith("/CropFlyViewImage.png"));
    }

    /** The next button offers the scene's three stars; confirmed, they are saved: the saved detail. */
    private com.google.gson.JsonObject threeStarsSaved(View next) throws Exception {
        next.performClick();
        assertTrue(LoginServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StarScoreDialog && ShadowDialog.getLatestDialog().isShowing()));
        android.app.Dialog offered = ShadowDialog.getLatestDialog();
        assertEquals("3", ((TextView) offered.findViewById(R.id.edit_id)).getText().toString());
        offered.findViewById(R.id.btn_sure).performClick();
        assertTrue(LoginServer.waitFor(() -> server.store.sceneDetails().size() == 1));
        return server.store.sceneDetails().get(0);
    }

    /** The student picks the gopher once it is out and says the words at the speech item (pressed, then let go). */
    private static void say(View out, View gopher, View mic, String words) throws Exception {
        assertTrue("no gopher came out", LoginServer.waitFor(() -> out.getVisibility() == View.VISIBLE && gopher.getVisibility() == View.VISIBLE));
        gopher.performClick();
        HeardEvaluator.heard = words;
        touch(mic, MotionEvent.ACTION_DOWN);
        touch(mic, MotionEvent.ACTION_UP);
        idle();
    }
}
