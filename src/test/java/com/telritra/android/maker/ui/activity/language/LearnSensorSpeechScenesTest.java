package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.iflytek.cloud.EvaluatorListener;
import com.iflytek.cloud.EvaluatorResult;
import com.iflytek.cloud.SpeechEvaluator;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

/**
 * Job 36: the student plays a story whose one child scene is a balance scene (the ball rolled by
 * tilting the device: its accelerometer's readings) or a speech scene (the sentence said and
 * scored by the speech evaluator); a wrong answer and a right one give the scores and stars the
 * player computes, and the right one's detail is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnSensorSpeechScenesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
        // the player's sounds play (a second each) and end
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        if (learn != null) {
            learn.pause().stop().destroy();
        }
        ShadowMediaPlayer.resetStaticState();
        server.stop();
    }

    /** The teacher publishes 秋天, whose first story has the scene on a 400x200 picture; returns its id. */
    private String publish(Consumer<Story> scene) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        File background = tmp.newFile("background.png");
        try (FileOutputStream out = new FileOutputStream(background)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String id = ThemeSeed.publish(LearnServer.TEACHER_PHONE, LearnServer.TEACHER_PASSWORD, Integer.parseInt(server.pavilionId), 1, "秋天",
                background.getPath(), scene);
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        return id;
    }

    /** The student opens the theme's first story: the player, laid out. */
    private View play(String id) throws Exception {
        learn = server.playFirstStory(id, "秋天");
        FragmentLearnStoryFive player = (FragmentLearnStoryFive) learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        LearnServer.layout(player.getView());
        return player.getView();
    }

    private static void tilt(float along) {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        ShadowSensorManager shadow = shadowOf(sensors);
        shadow.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0, along, 9.8f}).setTimestamp(System.nanoTime()).build());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the balance scene: its full mark (30), then its countdown (3 s) before the ball rolls. */
    private View playBalance(String id) throws Exception {
        View root = play(id);
        TextView left = root.findViewById(R.id.balance_buckle_score_text_id);
        assertTrue(LoginServer.waitFor(() -> "30".equals(left.getText().toString())));
        assertTrue(LoginServer.waitFor(() -> !root.findViewById(R.id.balance_lin_id).isShown()));
        return root;
    }

    @Test
    public void balanceSceneScoresTheBallKeptOnItsTrack() throws Exception {
        // the device has an accelerometer
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        String id = publish(ThemeSeed::balance);
        server.studentSignIn(tmp.getRoot());
        // tilted hard, the ball runs into the end of its track: each touch costs a point, to none left
        View root = playBalance(id);
        TextView left = root.findViewById(R.id.balance_buckle_score_text_id);
        TextView stars = root.findViewById(R.id.tv_star_number);
        tilt(100);
        assertTrue(Integer.parseInt(left.getText().toString()) <= 0);
        // committed so, it is refused: no star, nothing saved
        root.findViewById(R.id.btn_click_commit).performClick();
        LoginServer.waitFor(() -> false);
        assertFalse(stars.isShown());
        assertEquals(0, server.store.sceneDetails().size());
        learn.pause().stop().destroy();
        // played again, the ball tilted gently rolls along its track and keeps the full mark
        root = playBalance(id);
        View ball = root.findViewById(R.id.ball);
        TextView full = root.findViewById(R.id.balance_buckle_score_text_id);
        TextView gained = root.findViewById(R.id.tv_star_number);
        int start = ball.getLeft();
        tilt(1);
        assertEquals(start + 8, ball.getLeft());
        assertEquals("30", full.getText().toString());
        // committed so (its commit button takes a device's tap once the countdown is over), it is right: 30 stars
        // (its mark times the scene's star multiple 1), and its detail saved
        assertTrue(root.findViewById(R.id.btn_click_commit).isEnabled());
        root.findViewById(R.id.btn_click_commit).performClick();
        assertTrue(LoginServer.waitFor(() -> server.store.sceneDetails().size() == 1));
        assertEquals("30", gained.getText().toString());
        JsonObject saved = server.store.sceneDetails().get(0);
        assertEquals("30", saved.get("score").getAsString());
        assertEquals("0_1", saved.get("scene_key").getAsString());
    }

    /**
     * The speech engine the evaluator stand-in has not: the take (recorded while the button is held)
     * is scored when the student lets go, as the engine's result text gives it.
     */
    @Implements(SpeechEvaluator.class)
    public static class ScoringEvaluator {
        static float score;
        private EvaluatorListener listener;

        @Implementation
        protected void startEvaluating(String text, String params, EvaluatorListener listener) {
            this.listener = listener;
            listener.onBeginOfSpeech();
        }

        @Implementation
        protected boolean isEvaluating() {
            return listener != null;
        }

        @Implementation
        protected void stopEvaluating() {
            EvaluatorListener taken = listener;
            listener = null;
            new Handler(Looper.getMainLooper()).post(() -> {
                taken.onEndOfSpeech();
                taken.onResult(new EvaluatorResult("<?xml version=\"1.0\" encoding=\"utf-8\"?><FinalResult><ret value=\"0\"/><total_score value=\""
                        + score + "\"/></FinalResult>"), true);
            });
        }
    }

    private static void say(View record, float score) throws Exception {
        ScoringEvaluator.score = score;
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
        record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
    }

    @Test
    @Config(shadows = ScoringEvaluator.class, instrumentedPackages = "com.iflytek.cloud")
    public void speechSceneScoresTheSaidSentence() throws Exception {
        String id = publish(ThemeSeed::asr);
        server.studentSignIn(tmp.getRoot());
        View root = play(id);
        View record = root.findViewById(R.id.btn_record);
        TextView stars = root.findViewById(R.id.tv_star_number);
        assertTrue(LoginServer.waitFor(() -> record.isShown() && record.isEnabled()));
        // the scene's opening sounds end before the button records
        LoginServer.waitFor(() -> false);
        android.view.ViewGroup shower = root.findViewById(R.id.icon_shower);
        int shown = shower.getChildCount();
        // said badly (20 of 100): no star, nothing saved, another try
        say(record, 20);
        LoginServer.waitFor(() -> false);
        // the press showed the scene's sentence picture (its ASR content group) on the page
        assertTrue(shower.getChildCount() > shown);
        assertFalse(stars.isShown());
        assertEquals(0, server.store.sceneDetails().size());
        assertTrue(record.isShown() && record.isEnabled());
        // said well (90): the top level, 3 stars (level 3 times the star multiple 1), saved on to the next
        say(record, 90);
        ImageView next = root.findViewById(R.id.giv_jump_tips);
        assertTrue(LoginServer.waitFor(() -> next.getDrawable() != null));
        assertEquals(0, server.store.sceneDetails().size());
        next.performClick();
        assertTrue(LoginServer.waitFor(() -> server.store.sceneDetails().size() == 1));
        JsonObject saved = server.store.sceneDetails().get(0);
        assertEquals("3", saved.get("score").getAsString());
        assertEquals("0_1", saved.get("scene_key").getAsString());
    }
}
