package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.fragment.language.FragmentSceneListForTeacher;
import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 34: the scene-list host opened from the theme list, against the server replacement with the
 * themes the teacher published: the theme downloaded and opened from the list starts the host with
 * the teacher's scene list. (Its groups do not show yet: the teacher opens the theme's simplified
 * pack, whose groups are not loaded.)
 */
@RunWith(RobolectricTestRunner.class)
public class SceneListTest {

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

    @Test
    public void teachersThemeOpensItsSceneListHost() throws Exception {
        server.signIn(ServerStore.ROLE_TEACHER);
        // first use: the list downloads the theme's pack, then opens the host with the theme
        ProspectHomeActivity home = server.open(server.pavilion(), "春天");
        assertEquals("春天", ((TextView) home.findViewById(R.id.tv_center)).getText().toString());
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof FragmentSceneListForTeacher);
        // the teacher's list asks the server for the selected student's results of the theme
        assertTrue(LoginServer.waitFor(() -> "下载完成".equals(ShadowToast.getTextOfLatestToast())
                && !home.isFinishing()));
    }
}
