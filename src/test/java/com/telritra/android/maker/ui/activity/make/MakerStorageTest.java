package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 32: what the maker's list screens save is in the user's files, and a new start reads it back.
 * The teacher makes two scene groups and two stories in the first one and closes the screens; on
 * the next login the theme's screens show the same groups and stories in the same order.
 */
@RunWith(RobolectricTestRunner.class)
// the same bitmaps on every host (the native graphics runtime has no Linux Arm build)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class MakerStorageTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @After
    public void tearDown() {
        server.stop();
    }

    private static List<String> ids(List<SceneGroup> groups) {
        List<String> ids = new ArrayList<>();
        for (SceneGroup g : groups) {
            ids.add(g.getId());
        }
        return ids;
    }

    @Test
    public void savedGroupsAndStoriesAreReadBackOnTheNextStart() throws Exception {
        server = new LoginServer(tmp.newFolder());
        SchoolPavilionBean pavilion = MakerScreens.loginTeacher(server);
        MakerScreens.storeTheme(pavilion);
        StoryGroupListActivity groups = MakerScreens.openTheme(pavilion);
        File picture = MakerScreens.png(tmp.getRoot());
        StoryGroupListTest.createGroup(groups, picture);
        StoryGroupListTest.createGroup(groups, picture);
        List<String> groupIds = ids(groups.subject.getSceneGroups());
        StoryListActivity stories = StoryListTest.openGroup(groups, 0);
        Story s1 = StoryListTest.createStory(stories, picture);
        Story s2 = StoryListTest.createStory(stories, picture);
        assertTrue(LoginServer.waitFor(() -> StoryGroupListTest.stored().getSceneGroups().get(0).getStoryUUIDs().size() == 2));
        stories.finish();
        groups.finish();

        // the next start: logged out, the teacher logs in again (the user's stores are made anew over the same folder)
        SessionManager.getInstance().clearLogin();
        pavilion = MakerScreens.login();
        StoryGroupListActivity again = MakerScreens.openTheme(pavilion);
        RecyclerView list = StoryGroupListTest.groups(again);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(groupIds, ids(again.subject.getSceneGroups()));
        SceneGroup first = again.subject.getSceneGroups().get(0);
        assertEquals(6, first.getMaxAge());
        assertTrue(new File(first.getBackground().getSrcPath()).isFile());

        StoryListActivity storiesAgain = StoryListTest.openGroup(again, 0);
        RecyclerView storyList = storiesAgain.findViewById(R.id.recycle_view);
        assertEquals(2, storyList.getAdapter().getItemCount());
        List<Story> read = storiesAgain.sceneGroup.getStories();
        assertEquals(s1.getUUID(), read.get(0).getUUID());
        assertEquals(s2.getUUID(), read.get(1).getUUID());
        assertEquals(s1.getLanguage(), read.get(0).getLanguage());
        assertTrue(new File(read.get(1).getBackground().getSrcPath()).isFile());
    }
}
