package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.function.Consumer;

/**
 * Job 36: the student plays a story whose one child scene is an upload or a draw scene (made as
 * their editors save them). Upload: a photo picked from the gallery is committed; the scene's
 * detail reaches the server with the uploaded photo, and, the story's last child scene done, the
 * story's own result is saved finished. Draw: a stroke on the scene's page, committed and starred;
 * the detail reaches the server with the drawn page.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnMediaScenesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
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

    private File png(String name, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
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
                png("background.png", Color.GREEN).getPath(), scene);
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        server.studentSignIn(tmp.getRoot());
        learn = server.playFirstStory(id, "秋天");
        FragmentLearnStoryFive player = (FragmentLearnStoryFive) learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        LearnServer.layout(player.getView());
        // the player plays its first group after its first layout
        LoginServer.waitFor(() -> false);
        return player;
    }

    /**
     * Runs the main looper in short steps until the server holds what the condition asks for: checked
     * before the app takes the answer in (a saved story result moves the player on to the next story).
     */
    private static boolean saved(java.util.function.Supplier<Boolean> condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            if (condition.get()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(10));
            Thread.sleep(10);
        }
        return false;
    }

    /** The one file the saved detail names. */
    private JsonObject attachedFile() throws Exception {
        assertTrue("no detail saved", saved(() -> server.store.sceneDetails().size() == 1));
        JsonObject detail = server.store.sceneDetails().get(0);
        assertEquals(1, detail.getAsJsonArray("attach_file_list").size());
        return detail.getAsJsonArray("attach_file_list").get(0).getAsJsonObject();
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void pickedPhotoIsUploadedAndTheStoryResultSaved() throws Exception {
        FragmentLearnStoryFive player = play(ThemeSeed::upload);
        View upload = player.getView().findViewById(R.id.btn_upload);
        View commit = player.getView().findViewById(R.id.btn_upload_commit);
        assertEquals(View.VISIBLE, upload.getVisibility());
        assertTrue(upload.isEnabled());
        // a long press picks from the gallery: the student's photo
        upload.performLongClick();
        idle();
        Intent picker = shadowOf(learn.get()).getNextStartedActivityForResult().intent;
        shadowOf(learn.get()).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png("photo.png", Color.RED))));
        idle();
        assertEquals(View.VISIBLE, commit.getVisibility());
        commit.performClick();
        JsonObject file = attachedFile();
        assertTrue(file.get("file_path").getAsString(), file.get("file_path").getAsString().endsWith("/photo.png"));
        // the story's last child scene done: the story's own result, finished, not locked (the scene goes
        // on to a reply, so the next item stays open), with the stars the story gave
        assertTrue("no story result", saved(() -> server.store.sceneResults().get(0).has("is_finish")));
        JsonObject result = server.store.sceneResults().get(0);
        assertEquals("1", result.get("is_finish").getAsString());
        assertEquals("0", result.get("is_locked").getAsString());
        assertEquals("0_1", result.get("scene_key").getAsString());
        assertEquals("0", result.get("stage5_score").getAsString());
    }

    @Test
    public void drawnPageIsUploaded() throws Exception {
        FragmentLearnStoryFive player = play(ThemeSeed::draw);
        View draw = player.getView().findViewById(R.id.btn_draw);
        assertEquals(View.VISIBLE, draw.getVisibility());
        // the first tap opens the page to draw on, over the scene's picture
        draw.performClick();
        LoginServer.waitFor(() -> false);
        View page = player.getView().findViewById(R.id.draw_view_page);
        assertEquals(View.VISIBLE, page.getVisibility());
        touch(page, MotionEvent.ACTION_DOWN, 10, 10);
        touch(page, MotionEvent.ACTION_MOVE, 60, 40);
        touch(page, MotionEvent.ACTION_UP, 120, 80);
        idle();
        assertTrue(draw.isEnabled());
        // the second tap commits (its confirm popup), then the stars the student gives
        draw.performClick();
        idle();
        shadowOf(learn.get().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(LoginServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StarScoreDialog));
        Dialog stars = ShadowDialog.getLatestDialog();
        stars.findViewById(R.id.btn_sure).performClick();
        JsonObject file = attachedFile();
        assertTrue(file.get("file_path").getAsString(), file.get("file_path").getAsString().endsWith("/CropDrawViewImage.png"));
    }

    /** The student clears the star count and confirms: the dialog stays open, and the stars typed next are saved. */
    @Test
    public void clearedStarCountIsNotConfirmed() throws Exception {
        FragmentLearnStoryFive player = play(ThemeSeed::draw);
        View draw = player.getView().findViewById(R.id.btn_draw);
        draw.performClick();
        LoginServer.waitFor(() -> false);
        View page = player.getView().findViewById(R.id.draw_view_page);
        touch(page, MotionEvent.ACTION_DOWN, 10, 10);
        touch(page, MotionEvent.ACTION_MOVE, 60, 40);
        touch(page, MotionEvent.ACTION_UP, 120, 80);
        idle();
        draw.performClick();
        idle();
        shadowOf(learn.get().getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        assertTrue(LoginServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof StarScoreDialog));
        Dialog stars = ShadowDialog.getLatestDialog();
        android.widget.EditText count = stars.findViewById(R.id.edit_id);
        count.setText("");
        stars.findViewById(R.id.btn_sure).performClick();
        idle();
        assertTrue(stars.isShowing());
        assertEquals(0, server.store.sceneDetails().size());
        count.setText("2");
        stars.findViewById(R.id.btn_sure).performClick();
        attachedFile();
        assertEquals("2", server.store.sceneDetails().get(0).get("score").getAsString());
    }
}
