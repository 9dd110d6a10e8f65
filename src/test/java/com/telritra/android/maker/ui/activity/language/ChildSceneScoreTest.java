package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.api.StoryApi;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.widget.imagerviewer.CusLandscapeImageViewerActivity;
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Job 35: the score grid of a story, opened from the teacher's scene list, shows the results the
 * server holds for the selected student (saved as the learn player saves them: the story's result,
 * then a detail per child scene), and a child scene's uploaded image opens the image viewer.
 */
@RunWith(RobolectricTestRunner.class)
public class ChildSceneScoreTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;

    @Before
    public void setUp() throws Exception {
        server = new LearnServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Posts a body through the app's own Retrofit service, as the player does; returns the reply's code. */
    private static int post(retrofit2.Call<? extends com.zack.libs.httpclient.data.BaseResponse> call) throws Exception {
        return call.execute().body().code;
    }

    private static RequestBody json(String body) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body);
    }

    @Test
    public void scoreGridShowsTheResultsTheServerHolds() throws Exception {
        server.signIn(ServerStore.ROLE_TEACHER);
        TeacherSceneListTest.dropMakersCopy(server.spring);
        ThemePavilionActivity pavilion = server.pavilion();
        // the student finished the first story of the first group (its upload and draw scenes
        // scored 3 and 2); the pavilion's topic type keeps scores with year and week 0
        String scene = "\"topic_id\":\"" + server.spring + "\",\"user_id\":\"" + server.login.student.get("id").getAsString()
                + "\",\"year\":\"0\",\"week\":\"0\",\"scene_group_index\":\"0\",\"scene_key\":\"0_1\",\"is_locked\":\"1\",\"is_finish\":\"1\"";
        StoryApi api = RetrofitClient.getInstance().create(StoryApi.class);
        assertEquals(0, post(api.saveLessonRecord(json("{" + scene + ",\"type\":\"2\",\"is_topic_finish\":\"0\",\"scene_group_progress\":0,\"scene_progress\":1,\"next_icon_is_locked\":0}"))));
        assertEquals(0, post(api.submitSceneResult(json("{" + scene + ",\"icon_index\":\"0\",\"icon_key\":\"0\",\"is_given_up\":\"0\",\"score\":\"3\","
                + "\"attach_file_list\":[{\"file_path\":\"http://127.0.0.1/answer.png\",\"file_type\":1}]}"))));
        assertEquals(0, post(api.submitSceneResult(json("{" + scene + ",\"icon_index\":\"1\",\"icon_key\":\"1\",\"is_given_up\":\"0\",\"score\":\"2\"}"))));

        ProspectHomeActivity home = server.open(pavilion, "春天");
        RecyclerView list = home.findViewById(R.id.recycleView);
        assertTrue(LoginServer.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));
        TeacherSceneListTest.layout(list);
        // the finished, locked story shows its more icon, which opens the score grid
        RecyclerView cells = list.getChildAt(0).findViewById(R.id.rv_list);
        View more = null;
        for (int i = 0; i < cells.getChildCount(); i++) {
            View status = cells.getChildAt(i).findViewById(R.id.v_status);
            if (status != null && status.getVisibility() == View.VISIBLE) {
                more = status;
            }
        }
        assertNotNull(more);
        more.performClick();
        Intent grid = shadowOf(home).getNextStartedActivity();
        assertEquals(ChildSceneScoreActivity.class.getName(), grid.getComponent().getClassName());
        ActivityController<ChildSceneScoreActivity> controller = Robolectric.buildActivity(ChildSceneScoreActivity.class, grid).setup();
        RecyclerView rows = controller.get().findViewById(R.id.rv_list);
        TeacherSceneListTest.layout(rows);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("3", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_star_count_machine)).getText().toString());
        assertEquals("2", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_star_count_machine)).getText().toString());
        // the upload scene's answer image opens in the image viewer
        rows.getChildAt(0).findViewById(R.id.v_play).performClick();
        assertEquals(CusLandscapeImageViewerActivity.class.getName(), shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        controller.destroy();
        home.finish();
    }
}
