/*
 * Drives the student's spoken-story flow under Robolectric against a LearnServer kept in a
 * temporary folder. Each test calls openSpeckStory, which does four things in order: it publishes
 * a theme with a story, adds the student's finished scene results so the story row unlocks, clicks
 * that row, and builds LearnActivity from the intent the click started. The tests then step
 * through the sentence pager. They fake a held record button with touch events and move both the
 * main looper's clock and the real clock forward, checking which buttons are enabled at each step.
 * setUp and tearDown manage the static ShadowMediaPlayer state, the activity and the server that
 * all tests share.
 */
package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.maker.R;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentSpeckStory;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

/**
 * Job 37: the teacher publishes a theme with a spoken story (has_story "1", as the maker's theme
 * dialog sends it); the student opens the group's spoken-story row from the scene list:
 * LearnActivity hosts FragmentSpeckStory, where each sentence is recorded (held record button),
 * played back and liked, then uploaded (app/file/upload-record) and saved (saveStoryRecord).
 */
@RunWith(RobolectricTestRunner.class)
public class SpeckStoryTest {

    /**
     * Each test gets a fresh root for the server's data and the student's sign-in files, deleted
     * after the test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    /**
     * Set only once openSpeckStory reaches the activity, so it stays null when a test fails
     * earlier; tearDown checks for that.
     */
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
        // Every media source reports a 1000 ms duration and no preparation delay, so a played take
        // ends inside the 1200 ms the test idles after pressing play.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        if (learn != null) {
            // Runs the activity through the rest of its lifecycle before the server it talks to is
            // stopped.
            learn.pause().stop().destroy();
        }
        // The media info provider set in setUp is static, so it is cleared here to keep it out of
        // later tests.
        ShadowMediaPlayer.resetStaticState();
        server.stop();
    }

    private static void idle(long ms) {
        // Moves the paused main looper's clock forward by ms and runs every task due by then;
        // idle(0) runs only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** The first sentence of the spoken-story row (the row after the group's scenes' row), laid out, or null. */
    private static View firstSentence(ProspectHomeActivity home) {
        RecyclerView groups = home.findViewById(R.id.recycleView);
        LearnServer.layout(groups);
        // Child 0 is the group's scenes row. With fewer than two children the spoken-story row is
        // not bound yet, and returning null lets waitFor keep polling.
        if (groups.getChildCount() < 2) {
            return null;
        }
        // findViewHolderForAdapterPosition gives null until the inner list has laid out its first
        // item, which again reads as "not ready".
        RecyclerView.ViewHolder sentence = ((RecyclerView) groups.getChildAt(1).findViewById(R.id.rv_list)).findViewHolderForAdapterPosition(0);
        return sentence == null ? null : sentence.itemView;
    }

    /**
     * The student opens the first group's spoken-story row: locked until the group is finished
     * (query-student-scene-group-list's is_finish), open once the results of both its stories are saved.
     */
    private FragmentSpeckStory openSpeckStory() throws Exception {
        // The teacher account publishes the theme into this server's pavilion under the title that
        // both later open calls look up.
        String id = ThemeSeed.publish(LearnServer.TEACHER_PHONE, LearnServer.TEACHER_PASSWORD, Integer.parseInt(server.pavilionId), 1, "讲故事", "1", "", null);
        // The stored topic is edited directly, so the pavilion serves it with these price fields
        // and no order is placed.
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        server.studentSignIn(tmp.getRoot());
        ProspectHomeActivity before = server.open(server.pavilion(), "讲故事");
        assertTrue("no sentence", LoginServer.waitFor(() -> firstSentence(before) != null));
        // Checks ten times, over about half a second of both looper time and real time, that the
        // lock stays visible, so an unlock arriving late from an async load would still be caught
        // before any results exist.
        for (int i = 0; i < 10; i++) {
            idle(50);
            Thread.sleep(50);
            assertEquals("open before the group is finished", View.VISIBLE, firstSentence(before).findViewById(R.id.v_locker).getVisibility());
        }
        // the student's results for the group's two stories, as the player saves them
        for (String key : new String[]{"0_1", "0_2"}) {
            // One result per story key with is_finish "1" for scene group index 1, built as JSON
            // text with the student's id and the topic id spliced in. The javadoc says both
            // stories must be saved before the row opens.
            server.store.addSceneResult(JsonParser.parseString("{\"user_id\":" + server.login.student.get("id") + ",\"topic_id\":" + id
                    + ",\"year\":\"0\",\"week\":\"0\",\"scene_group_index\":\"1\",\"scene_key\":\"" + key + "\",\"type\":\"2\",\"is_locked\":\"1\",\"is_finish\":\"1\"}").getAsJsonObject());
        }
        // Opens the home screen again so the group list is queried afresh with the added results;
        // the first screen keeps its locked row.
        ProspectHomeActivity home = server.open(server.pavilion(), "讲故事");
        assertTrue("still locked", LoginServer.waitFor(() -> firstSentence(home) != null
                && firstSentence(home).findViewById(R.id.v_locker).getVisibility() != View.VISIBLE));
        firstSentence(home).findViewById(R.id.iv_cover).performClick();
        // Robolectric records the started intent but does not launch the activity, so the intent
        // is replayed into a LearnActivity built here.
        Intent next = LoginServer.nextStarted(home);
        assertNotNull("the spoken story did not open", next);
        learn = Robolectric.buildActivity(LearnActivity.class, next).setup();
        // Lets the fragment transaction posted during setup commit before content_container is
        // queried.
        idle(0);
        Object shown = learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue("LearnActivity shows " + shown, shown instanceof FragmentSpeckStory);
        LearnServer.layout(((FragmentSpeckStory) shown).getView());
        return (FragmentSpeckStory) shown;
    }

    private static void touch(View v, int action) {
        // Down time and event time are both "now", at point (10, 10) with no meta state; recycle
        // returns the event to the pool once it has been dispatched.
        MotionEvent e = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 10, 10, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void studentRecordsPlaysLikesAndUploadsTheSpokenStory() throws Exception {
        View page = openSpeckStory().getView();
        ViewPager pager = page.findViewById(R.id.mViewPager);
        // on the device's screen the guide bar leaves the sentence pager its room
        android.util.DisplayMetrics screen = page.getResources().getDisplayMetrics();
        // The whole window is measured and laid out at the real screen size, so the height check
        // sees the share of the screen the pager actually gets.
        page.getRootView().measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        page.getRootView().layout(0, 0, screen.widthPixels, screen.heightPixels);
        assertTrue("the sentence pager is " + pager.getHeight() + " px high", pager.getHeight() > 0);
        View record = page.findViewById(R.id.btn_record);
        View play = page.findViewById(R.id.btn_play_student_voice);
        View like = page.findViewById(R.id.btn_like);
        View upload = page.findViewById(R.id.btn_upload);
        // ... and its record, play, like and upload buttons a size a finger can press
        for (View button : new View[]{record, play, like, upload}) {
            assertTrue(button.getResources().getResourceEntryName(button.getId()) + " is " + button.getWidth() + "x" + button.getHeight(),
                    button.getWidth() > 0 && button.getHeight() > 0);
        }
        // After the size checks the page is laid out again before the pager's adapter is read.
        LearnServer.layout(page);
        int sentences = pager.getAdapter().getCount();
        assertTrue(sentences > 0);
        for (int i = 0; i < sentences; i++) {
            // No smooth scroll, so no page animation is pending; idle(0) then binds the chosen
            // page.
            pager.setCurrentItem(i, false);
            idle(0);
            assertFalse("liked before a take", like.isEnabled());
            // held for a second and a half (the recorder times the take by the host's clock)
            touch(record, MotionEvent.ACTION_DOWN);
            // Both clocks move forward: the looper by 1500 ms for posted timers, and real time by
            // 1100 ms through sleep. The comment above says the recorder times the take by the
            // host's clock, and the check below reports when the take was not kept.
            idle(1500);
            Thread.sleep(1100);
            touch(record, MotionEvent.ACTION_UP);
            // Gives the stop-and-keep work 700 ms before play and like are checked.
            idle(700);
            assertTrue("the take was not kept: " + ShadowToast.getTextOfLatestToast(), play.isEnabled() && like.isEnabled());
            // played back: the controls wait for the end of the take
            play.performClick();
            // Record turns off as soon as play is clicked; idle(1200) then runs past the 1000 ms
            // media duration so the take ends.
            assertFalse("not playing: " + ShadowToast.getTextOfLatestToast(), record.isEnabled());
            idle(1200);
            assertTrue("the take did not end", record.isEnabled());
            like.performClick();
            // Liking a take locks recording for that sentence, so each pass leaves record disabled
            // before moving to the next page.
            assertFalse("a liked take is not recorded again", record.isEnabled());
        }
        // Reached only after every sentence has a liked take; upload is expected to be enabled at
        // this point.
        assertTrue(upload.isEnabled());
        upload.performClick();
        assertTrue("not saved: " + ShadowToast.getTextOfLatestToast(),
                LoginServer.waitFor(() -> server.store.storyRecords().size() == sentences));
        for (JsonObject rec : server.store.storyRecords()) {
            assertEquals(server.login.student.get("id").getAsString(), rec.get("user_id").getAsString());
            // Each record's audio_file_path is a URL the test server serves. Its first five bytes
            // must be the AMR header "#!AMR", which shows the uploaded file is an AMR recording.
            try (InputStream in = new URL(rec.get("audio_file_path").getAsString()).openStream()) {
                assertEquals("#!AMR", new String(in.readNBytes(5), "US-ASCII"));
            }
        }
        // After the save the activity is expected to finish itself.
        assertTrue(LoginServer.waitFor(() -> learn.get().isFinishing()));
    }

    @Test
    public void studentConfirmsEachTakeThroughTheLikeMask() throws Exception {
        View page = openSpeckStory().getView();
        ViewPager pager = page.findViewById(R.id.mViewPager);
        View record = page.findViewById(R.id.btn_record);
        View upload = page.findViewById(R.id.btn_upload);
        int sentences = pager.getAdapter().getCount();
        assertTrue(sentences > 0);
        for (int i = 0; i < sentences; i++) {
            pager.setCurrentItem(i, false);
            idle(0);
            touch(record, MotionEvent.ACTION_DOWN);
            idle(1500);
            Thread.sleep(1100);
            touch(record, MotionEvent.ACTION_UP);
            idle(700);
            // the mask asks whether the take is good; its right button says yes
            page.findViewById(R.id.view_like_mask).performClick();
            idle(0);
            page.findViewById(R.id.btn_right).performClick();
            idle(0);
            assertFalse("a confirmed take is not recorded again", record.isEnabled());
        }
        // Confirming every take through the mask must enable upload just as liking each take does.
        assertTrue("every take confirmed, yet no upload", upload.isEnabled());
    }
}
