package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnOne;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 36, the words part: the student (signed in by QR) opens 春天's scene list, whose first group
 * has not had its words (T1-T3) part yet; the group's words row opens LearnActivity on its first
 * words task (FragmentLearnOne).
 */
@RunWith(RobolectricTestRunner.class)
public class LearnWordsTest {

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

    @Test
    public void studentOpensTheGroupsWordsRow() throws Exception {
        server.studentSignIn(tmp.getRoot());
        ProspectHomeActivity home = server.open(server.pavilion(), "春天");
        RecyclerView groups = home.findViewById(R.id.recycleView);
        assertTrue("no scene group", LoginServer.waitFor(() -> LearnServer.layout(groups) && groups.getChildCount() > 0));
        // the group's cover loaded (the seeded group has none): the row keeps its room for the stories
        ((android.widget.ImageView) groups.getChildAt(0).findViewById(R.id.iv_cover)).setImageBitmap(android.graphics.Bitmap.createBitmap(300, 200, android.graphics.Bitmap.Config.ARGB_8888));
        TeacherSceneListTest.assertRowsHoldTheirStories(groups);
        RecyclerView scenes = groups.getChildAt(0).findViewById(R.id.rv_list);
        assertTrue("no words row", LoginServer.waitFor(() -> LearnServer.layout(groups) && scenes.findViewHolderForAdapterPosition(0) != null));
        // the group's words row, the first row: the student has not learnt the group's words yet
        scenes.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.v_cover).performClick();
        Intent next = LoginServer.nextStarted(home);
        assertNotNull("the words part did not open", next);
        learn = Robolectric.buildActivity(LearnActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment task = learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        assertTrue("task: " + task, task instanceof FragmentLearnOne);
    }
}
