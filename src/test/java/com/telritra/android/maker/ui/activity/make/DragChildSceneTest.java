package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 23: from the story editor's drag button a teacher edits the new drag child scene in
 * DragChildSceneActivity, saves it and opens it again.
 */
@RunWith(RobolectricTestRunner.class)
public class DragChildSceneTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerFixture maker;
    private org.robolectric.android.controller.ActivityController<DragChildSceneActivity> controller;

    @Before
    public void setUp() throws Exception {
        maker = new MakerFixture(tmp.newFolder());
    }

    @After
    public void tearDown() {
        maker.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private DragChildSceneActivity openDrag(EditStoryActivity a) throws Exception {
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("the drag editor was not started", next);
        controller = maker.start(DragChildSceneActivity.class, next);
        idle();
        return controller.get();
    }

    @Test
    public void editADragChildScene() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_drag_scene_for_background).performClick();
        DragChildSceneActivity d = openDrag(a);
        // the new scene, saved with the page's background, is what the editor shows
        assertTrue(new java.io.File(d.dragChildScene.getBackground().getSrcPath()).isFile());
        assertEquals(story.getUUID(), d.story.getUUID());
        String id = d.dragChildScene.getUUID();
        // leaving saves the scene; the story editor keeps the page with its drag group
        controller.pause().stop().destroy();
        idle();
        a.finish();
        idle();

        // opened again from storage: the page's drag group opens its stored scene
        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity b = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        assertEquals(id, b.story.getIconGroups().get(0).getId());
        b.onGroupClicked(b.story.getIconGroups().get(0), 1);
        assertTrue(LoginServer.waitFor(() -> shadowOf(b).peekNextStartedActivity() != null));
        DragChildSceneActivity e = openDrag(b);
        assertEquals(id, e.dragChildScene.getUUID());
        assertTrue(new java.io.File(e.dragChildScene.getBackground().getSrcPath()).isFile());
    }
}
