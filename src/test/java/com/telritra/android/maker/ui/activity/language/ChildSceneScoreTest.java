package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.api.StoryApi;
import com.telritra.android.maker.data.bean.network.DragAttachFilesForT5;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.widget.CheckAnswerDialog2;
import com.telritra.android.maker.widget.CheckAnswerDialog3;
import com.telritra.android.maker.widget.MyJzvdStdVideoPlayer;
import com.telritra.android.maker.widget.SetScoreDialog;
import com.telritra.android.maker.widget.imagerviewer.CusLandscapeImageViewerActivity;
import com.telritra.android.maker.widget.language.DialogTypingAnswer;
import com.telritra.android.maker.widget.videoplay.PopVideoPlayerActivity;
import com.zack.libs.httpclient.RetrofitClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Job 35: the score grid of a story, opened from the teacher's scene list, shows the results the
 * server holds for the selected student (saved as the learn player saves them: the story's result,
 * then a detail per child scene, its answer files by the uploaded file's id), and the teacher's
 * review dialogs opened from its cells: the image viewer, the typed answer, the popup video and the
 * score dialog, whose score goes to the server and into the grid.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildSceneScoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private ProspectHomeActivity home;
    private ActivityController<ChildSceneScoreActivity> controller;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
        // the teacher may score by hand, and is signed in (the results below are posted with a session)
        JsonObject permission = new JsonObject();
        permission.addProperty("code", "app:score:manual");
        server.teacher.getAsJsonArray("permissions").add(permission);
        server.signIn(ServerStore.ROLE_TEACHER);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        if (home != null) {
            home.finish();
        }
        server.stop();
    }

    /** Posts a body through the app's own Retrofit service, as the player does; returns the reply's code. */
    private static int post(retrofit2.Call<? extends com.zack.libs.httpclient.data.BaseResponse> call) throws Exception {
        return call.execute().body().code;
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    /** The student finished the story (scene_key) as the player saves it: the story's result, then a detail per child scene. */
    private void finished(String sceneKey, String... details) throws Exception {
        String scene = "\"topic_id\":\"" + server.spring + "\",\"user_id\":\"" + server.login.student.get("id").getAsString()
                + "\",\"year\":\"0\",\"week\":\"0\",\"scene_group_index\":\"0\",\"scene_key\":\"" + sceneKey + "\",\"is_locked\":\"1\",\"is_finish\":\"1\"";
        StoryApi api = RetrofitClient.getInstance().create(StoryApi.class);
        assertEquals(0, post(api.saveLessonRecord(json("{" + scene + ",\"type\":\"2\",\"is_topic_finish\":\"0\",\"scene_group_progress\":0,\"scene_progress\":1,\"next_icon_is_locked\":0}"))));
        for (int i = 0; i < details.length; i++) {
            assertEquals(0, post(api.submitSceneResult(json("{" + scene + ",\"icon_index\":\"" + i + "\",\"icon_key\":\"" + i + "\",\"is_given_up\":\"0\"" + details[i] + "}"))));
        }
    }

    /** Uploads a file as the player uploads a student's answer (photos to upload-record, videos to upload-video); its file id. */
    private String upload(String name, boolean video) throws Exception {
        File file = tmp.newFile(name);
        java.nio.file.Files.write(file.toPath(), new byte[]{1, 2, 3});
        okhttp3.MultipartBody.Builder body = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM)
                .addFormDataPart("source", name, RequestBody.create(MediaType.parse(video ? "video/*" : "image/png"), file));
        StoryApi api = RetrofitClient.getInstance().create(StoryApi.class);
        return (video ? api.uploadVideo(body.addFormDataPart("type", "1").build()) : api.uploadFile(body.build())).execute().body().data.fid;
    }

    /** The teacher opens the spring theme's scene list and, from the finished story's (1, 2) more icon, its score grid (set up, laid out). */
    private ActivityController<ChildSceneScoreActivity> openGrid(int story) throws Exception {
        TeacherSceneListTest.dropMakersCopy(server.spring);
        home = server.open(server.pavilion(), "春天");
        RecyclerView list = home.findViewById(R.id.recycleView);
        assertTrue(LoginServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        TeacherSceneListTest.layout(list);
        // the finished, locked story's cell (after the group's cell, a score cell and a story cell
        // per story, four to a page) shows its more icon, which opens the score grid
        RecyclerView[] cells = new RecyclerView[1];
        assertTrue(LoginServer.waitFor(() -> {
            cells[0] = list.getChildAt(0).findViewById(R.id.rv_list);
            cells[0].scrollToPosition(2 * story);
            TeacherSceneListTest.layout(list);
            return cells[0].findViewHolderForAdapterPosition(2 * story) != null;
        }));
        View more = cells[0].findViewHolderForAdapterPosition(2 * story).itemView.findViewById(R.id.v_status);
        assertEquals(View.VISIBLE, more.getVisibility());
        more.performClick();
        Intent grid = shadowOf(home).getNextStartedActivity();
        assertEquals(ChildSceneScoreActivity.class.getName(), grid.getComponent().getClassName());
        controller = Robolectric.buildActivity(ChildSceneScoreActivity.class, grid).setup();
        RecyclerView scores = controller.get().findViewById(R.id.rv_list);
        TeacherSceneListTest.layout(scores);
        // each cell as high as its content: its stars, then its check, cover and play buttons inside it and sized
        for (int i = 0; i < scores.getChildCount(); i++) {
            View cell = scores.getChildAt(i);
            for (int id : new int[]{R.id.v_check_typing_answer, R.id.v_cover, R.id.v_play}) {
                View v = cell.findViewById(id);
                boolean empty = v instanceof android.widget.ImageView && ((android.widget.ImageView) v).getDrawable() == null;
                assertTrue("cell " + i + " " + cell.getHeight() + ": " + v.getResources().getResourceEntryName(id) + " " + v.getTop() + "-" + v.getBottom(),
                        v.getVisibility() != View.VISIBLE || (v.getHeight() > 0 || empty) && v.getTop() < cell.getHeight() && v.getBottom() <= cell.getHeight());
            }
        }
        return controller;
    }

    private View row(int i) {
        return ((RecyclerView) controller.get().findViewById(R.id.rv_list)).getChildAt(i);
    }

    private static String stars(View row) {
        return ((TextView) row.findViewById(R.id.tv_star_count_machine)).getText().toString();
    }

    /** The details the server holds for the student, by icon_key. */
    private JsonObject detail(String iconKey) {
        for (JsonObject d : server.store.sceneDetails()) {
            if (iconKey.equals(d.get("icon_key").getAsString())) {
                return d;
            }
        }
        return null;
    }

    @Test
    public void scoreGridShowsTheResultsTheServerHolds() throws Exception {
        // the first story's upload scene (a photo, scored 3) and draw scene (scored 2)
        String photo = upload("answer.png", false);
        finished("0_1", ",\"score\":\"3\",\"attach_file_list\":[{\"file_id\":\"" + photo + "\",\"file_type\":1,\"sort\":0}]", ",\"score\":\"2\"");
        openGrid(1);
        assertEquals(2, ((RecyclerView) controller.get().findViewById(R.id.rv_list)).getAdapter().getItemCount());
        assertEquals("3", stars(row(0)));
        assertEquals("2", stars(row(1)));
        // the upload scene's answer image opens in the image viewer, on the photo the server holds
        row(0).findViewById(R.id.v_play).performClick();
        Intent viewer = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CusLandscapeImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        assertTrue(com.telritra.android.maker.utils.SharePreferenceUtils.getStringFromContext(controller.get(), "detail")
                .contains(detail("0").getAsJsonArray("attach_file_list").get(0).getAsJsonObject().get("file_path").getAsString()));
    }

    @Test
    public void typedAnswerDialogShowsWhatTheStudentTyped() throws Exception {
        // the second story's typing scene: the student typed two words and got 2 stars
        finished("0_2", ",\"score\":\"2\",\"clicked_icon_list\":[\"苹果\",\"香蕉\"]");
        openGrid(2);
        assertEquals("2", stars(row(0)));
        row(0).findViewById(R.id.v_check_typing_answer).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogTypingAnswer && dialog.isShowing());
        RecyclerView answers = dialog.findViewById(R.id.rv_typing_answer);
        assertEquals(2, answers.getAdapter().getItemCount());
        // the dialog lists every typed answer at once, row under row
        TeacherSceneListTest.layout(answers);
        String[] typed = {"苹果", "香蕉"};
        for (int i = 0; i < typed.length; i++) {
            View row = answers.findViewHolderForAdapterPosition(i).itemView;
            assertTrue(row.getBottom() <= answers.getHeight());
            assertEquals(typed[i], ((TextView) row.findViewById(R.id.tv_answer)).getText().toString());
        }
        assertEquals("[\"苹果\",\"香蕉\"]", detail("0").get("clicked_icon_list").toString());
    }

    @Test
    public void popupVideoPlaysTheStudentsUploadedVideo() throws Exception {
        // the upload scene's answer is a video the student recorded
        String video = upload("answer.mp4", true);
        finished("0_1", ",\"score\":\"3\",\"attach_file_list\":[{\"file_id\":\"" + video + "\",\"file_type\":3,\"sort\":0}]", ",\"score\":\"2\"");
        openGrid(1);
        String path = detail("0").getAsJsonArray("attach_file_list").get(0).getAsJsonObject().get("file_path").getAsString();
        row(0).findViewById(R.id.v_play).performClick();
        Intent popup = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PopVideoPlayerActivity.class.getName(), popup.getComponent().getClassName());
        ActivityController<PopVideoPlayerActivity> player = Robolectric.buildActivity(PopVideoPlayerActivity.class, popup).setup();
        MyJzvdStdVideoPlayer jz = player.get().findViewById(R.id.jz_video_play);
        assertEquals(path, jz.jzDataSource.getCurrentUrl().toString());
        player.pause().stop().destroy();
    }

    @Test
    public void teacherScoresTheStudentsUploadedAnswer() throws Exception {
        // the upload scene's photo waits for the teacher's score; the draw scene has 2 stars
        String photo = upload("answer.png", false);
        finished("0_1", ",\"attach_file_list\":[{\"file_id\":\"" + photo + "\",\"file_type\":1,\"sort\":0}]", ",\"score\":\"2\"");
        openGrid(1);
        // the unscored, locked answer shows the lock, which opens the score dialog
        View lock = row(0).findViewById(R.id.v_status);
        assertEquals(View.VISIBLE, lock.getVisibility());
        lock.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof SetScoreDialog && dialog.isShowing());
        dialog.findViewById(R.id.iv_star3).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        // the score goes to the server on the student's detail, and the grid shows it
        assertTrue(LoginServer.waitFor(() -> detail("0").has("score") && detail("0").get("score").getAsInt() == 3));
        assertEquals(1, server.store.sceneDetails().stream().filter(d -> "0".equals(d.get("icon_key").getAsString())).count());
        assertTrue(LoginServer.waitFor(() -> {
            TeacherSceneListTest.layout(row(0));
            return "3".equals(stars(row(0))) && row(0).findViewById(R.id.scoreView).getVisibility() == View.VISIBLE;
        }));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void teacherDrawsOnTheAnswerInTheImageViewerAndCommitsIt() throws Exception {
        String photo = upload("answer.png", false);
        finished("0_1", ",\"score\":\"3\",\"attach_file_list\":[{\"file_id\":\"" + photo + "\",\"file_type\":1,\"sort\":0}]", ",\"score\":\"2\"");
        openGrid(1);
        row(0).findViewById(R.id.v_play).performClick();
        ActivityController<CusLandscapeImageViewerActivity> viewer = Robolectric.buildActivity(CusLandscapeImageViewerActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup();
        // the teacher marks the answer with the pen and commits the drawing
        viewer.get().findViewById(R.id.view_draw).performClick();
        View page = viewer.get().findViewById(R.id.draw_view_page);
        TeacherSceneListTest.layout(page);
        int[] xs = {10, 60, 120};
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < xs.length; i++) {
            long t = android.os.SystemClock.uptimeMillis();
            page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, actions[i], xs[i], xs[i], 0));
        }
        viewer.get().findViewById(R.id.btn_commit_draw).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        // the drawn page is uploaded as the teacher's photo and replaces the answer the detail holds
        assertTrue(LoginServer.waitFor(() -> detail("0").getAsJsonArray("attach_file_list").get(0).getAsJsonObject().get("file_type").getAsInt() == 2));
        assertTrue(LoginServer.waitFor(() -> viewer.get().isFinishing()));
        viewer.destroy();
    }

    /** The teacher scores the student's video answer: the refreshed row keeps the teacher's own watch permission. */
    @Test
    public void scoredVideoAnswerKeepsTheTeachersWatchPermission() throws Exception {
        String video = upload("answer.mp4", true);
        finished("0_1", ",\"can_watch_upload_scene_video_from_student\":0,\"can_watch_upload_scene_video_from_teacher\":1"
                + ",\"can_watch_upload_scene_video_from_parent\":1,\"attach_file_list\":[{\"file_id\":\"" + video + "\",\"file_type\":3,\"sort\":0}]", ",\"score\":\"2\"");
        openGrid(1);
        row(0).findViewById(R.id.v_status).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.iv_star3).performClick();
        dialog.findViewById(R.id.btn_sure).performClick();
        assertTrue(LoginServer.waitFor(() -> {
            TeacherSceneListTest.layout(row(0));
            return "3".equals(stars(row(0)));
        }));
        row(0).findViewById(R.id.v_play).performClick();
        Intent popup = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(PopVideoPlayerActivity.class.getName(), popup.getComponent().getClassName());
        assertTrue(popup.getBooleanExtra("isPlayVideo", false));
    }

    /** Download of a page whose local copy does not exist (its photo could not be fetched) says that nothing was saved. */
    @Test
    public void downloadOfAPageWithoutItsLocalCopyTellsItFailed() throws Exception {
        finished("0_1", ",\"score\":\"3\",\"attach_file_list\":[{\"file_id\":\"404\",\"file_type\":1,\"sort\":0}]", ",\"score\":\"2\"");
        openGrid(1);
        row(0).findViewById(R.id.v_play).performClick();
        ActivityController<CusLandscapeImageViewerActivity> viewer = Robolectric.buildActivity(CusLandscapeImageViewerActivity.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup();
        viewer.get().findViewById(R.id.view_download).performClick();
        assertEquals("图片保存失败!", ShadowToast.getTextOfLatestToast());
        viewer.destroy();
    }

    /** A video attachment played in the drag scene's check-answer dialog stops when the dialog is closed. */
    @Test
    public void checkAnswerDialogStopsItsVideoWhenClosed() throws Exception {
        finished("0_1", ",\"score\":\"3\"", ",\"score\":\"2\"");
        openGrid(1);
        File video = tmp.newFile("answer.mp4");
        CheckAnswerDialog3 dialog = new CheckAnswerDialog3(controller.get());
        dialog.show();
        dialog.populateAttachments(java.util.Collections.singletonList(new com.google.gson.Gson().fromJson("{\"file_path\":\"" + video.getPath()
                + "\",\"file_type\":3,\"file_detail\":{\"content_type\":\"video/mp4\"}}", DragAttachFilesForT5.class)), null, null);
        dialog.findViewById(R.id.im_id).performClick();
        assertTrue(Jzvd.CURRENT_JZVD != null);
        dialog.findViewById(R.id.dialog_close).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, Jzvd.CURRENT_JZVD);
    }

    /** The check-answer dialogs on an answer image that cannot be downloaded (no server at the address) do not crash. */
    @Test
    public void checkAnswerDialogSurvivesAnImageThatFailsToDownload() throws Exception {
        finished("0_1", ",\"score\":\"3\"", ",\"score\":\"2\"");
        openGrid(1);
        Throwable[] crash = new Throwable[1];
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash[0] = e);
        try {
            CheckAnswerDialog3 dialog = new CheckAnswerDialog3(controller.get());
            dialog.show();
            dialog.showRemoteImage("http://127.0.0.1:1/answer.png");
            LoginServer.waitFor(() -> crash[0] != null);
            dialog.dismiss();
            // the balance, fly-gophers and hamster scenes' dialog alike
            CheckAnswerDialog2 other = new CheckAnswerDialog2(controller.get());
            other.show();
            other.loadImageFromUrl("http://127.0.0.1:1/answer.png");
            LoginServer.waitFor(() -> crash[0] != null);
            assertEquals(null, crash[0]);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
    }

    /** After a video attachment's thumbnail, the check-answer dialog's enlarged answer photo shows the whole photo, not cropped. */
    @Test
    public void checkAnswerDialogShowsTheWholePhotoAfterAVideoThumbnail() throws Exception {
        finished("0_1", ",\"score\":\"3\"", ",\"score\":\"2\"");
        openGrid(1);
        File video = tmp.newFile("answer.mp4");
        File photo = tmp.newFile("answer.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(400, 100, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        CheckAnswerDialog3 dialog = new CheckAnswerDialog3(controller.get());
        dialog.show();
        com.google.gson.Gson gson = new com.google.gson.Gson();
        dialog.populateAttachments(java.util.Arrays.asList(
                gson.fromJson("{\"file_path\":\"" + video.getPath() + "\",\"file_type\":3,\"file_detail\":{\"content_type\":\"video/mp4\"}}", DragAttachFilesForT5.class),
                gson.fromJson("{\"file_path\":\"" + photo.getPath() + "\",\"file_type\":1,\"file_detail\":{\"content_type\":\"image/png\"}}", DragAttachFilesForT5.class)), null, null);
        android.view.ViewGroup rows = dialog.findViewById(R.id.video_im_scroll_id);
        rows.getChildAt(1).findViewById(R.id.im_id).performClick();
        android.widget.ImageView enlarged = dialog.findViewById(R.id.im_max_id);
        assertTrue("not shown", LoginServer.waitFor(() -> enlarged.getDrawable() != null));
        // the photo keeps its 4:1 shape
        assertEquals(4, enlarged.getDrawable().getIntrinsicWidth() / enlarged.getDrawable().getIntrinsicHeight());
    }
}
