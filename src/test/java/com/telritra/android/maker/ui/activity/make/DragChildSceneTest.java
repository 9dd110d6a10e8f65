package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/**
 * Job 23: from the story editor's drag button a teacher edits the new drag child scene in
 * DragChildSceneActivity: two pits cropped from its background and two draggable things imported
 * from the gallery; leaving saves it, and opened again from the story editor it shows them. The
 * editor's completeness check names an empty scene.
 */
@RunWith(RobolectricTestRunner.class)
// the same bitmaps on every host (the native graphics runtime has no Linux Arm build)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
@Config(shadows = DragChildSceneTest.ShadowTypedBitmapFactory.class)
public class DragChildSceneTest {

    /** Legacy graphics leave a decoded file's type unset; the gallery's import reads it, as a device gives it. */
    @Implements(BitmapFactory.class)
    public static class ShadowTypedBitmapFactory extends ShadowBitmapFactory {
        @Implementation
        protected static Bitmap decodeFile(String path, BitmapFactory.Options options) {
            Bitmap bitmap = ShadowBitmapFactory.decodeFile(path, options);
            if (options != null && options.outMimeType == null && path.endsWith(".png")) {
                options.outMimeType = "image/png";
            }
            return bitmap;
        }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerFixture maker;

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
        DragChildSceneActivity d = maker.start(DragChildSceneActivity.class, next).get();
        idle();
        return d;
    }

    private DragChildSceneActivity newScene() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_drag_scene_for_background).performClick();
        return openDrag(a);
    }

    /** Crops a pit from the background with the editor's pit screenshot. */
    private static void cropPit(DragChildSceneActivity d) throws Exception {
        int groups = d.dragChildScene.getIconGroups().size();
        if (groups > 0) {
            // a crop's file is named by the second: the next one gets its own
            Thread.sleep(1100);
        }
        d.findViewById(R.id.screenshot_image).performClick();
        idle();
        assertTrue(MakerFixture.clickText(d.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> d.dragChildScene.getIconGroups().size() == groups + 1));
    }

    /** Imports the files as draggable things through the gallery. */
    private static void importThings(DragChildSceneActivity d, File... files) {
        d.findViewById(R.id.import_savescene).performClick();
        idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "相册"));
        MakerFixture.dialogView().findViewById(R.id.tv_select_picture_sure).performClick();
        Intent request = shadowOf(d).getNextStartedActivityForResult().intent;
        Intent result = new Intent();
        result.setClipData(ClipData.newRawUri("", Uri.fromFile(files[0])));
        for (int i = 1; i < files.length; i++) {
            result.getClipData().addItem(new ClipData.Item(Uri.fromFile(files[i])));
        }
        shadowOf(d).receiveResult(request, Activity.RESULT_OK, result);
        idle();
    }

    private static int count(List<IconGroup> groups, IconType type) {
        int n = 0;
        for (IconGroup g : groups) {
            if (type.equals(g.getIcons().get(0).getIconType())) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void placeDragItemsAndOpenThemAgain() throws Exception {
        DragChildSceneActivity d = newScene();
        String id = d.dragChildScene.getUUID();
        cropPit(d);
        cropPit(d);
        importThings(d, MakerFixture.png(tmp.getRoot(), "apple.png", 40, 60, Color.RED),
                MakerFixture.png(tmp.getRoot(), "pear.png", 50, 60, Color.YELLOW));
        List<IconGroup> groups = d.dragChildScene.getIconGroups();
        assertEquals(2, count(groups, IconType.DragIcon));
        assertEquals(2, count(groups, IconType.DragThingIcon));
        // each thing gets its place data (its pits), the pits become drop areas
        assertEquals(2, d.dragChildScene.getDragIconImageData().size());
        assertEquals(2, d.selectRectangleImage.getRectList().size());

        // the guide bar's back returns from the last item to the background, then leaves, saving
        // the scene without asking (its curtain order is sound)
        d.guideBar.findViewById(R.id.left_layout).performClick();
        idle();
        assertFalse(d.isFinishing());
        d.guideBar.findViewById(R.id.left_layout).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(d.isFinishing());

        // opened again from storage: the page's drag group opens its stored scene
        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity b = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        assertEquals(id, b.story.getIconGroups().get(0).getId());
        b.onGroupClicked(b.story.getIconGroups().get(0), 1);
        assertTrue(LoginServer.waitFor(() -> shadowOf(b).peekNextStartedActivity() != null));
        DragChildSceneActivity e = openDrag(b);
        assertEquals(id, e.dragChildScene.getUUID());
        groups = e.dragChildScene.getIconGroups();
        assertEquals(2, count(groups, IconType.DragIcon));
        assertEquals(2, count(groups, IconType.DragThingIcon));
        for (IconGroup g : groups) {
            File f = new File(g.getIcons().get(0).getSrcPath());
            assertTrue(f.isFile());
            assertTrue(f.getPath().contains(id));
        }
        assertEquals(2, e.dragChildScene.getDragIconImageData().size());
        // the editor's list shows the background and the four items
        assertEquals(5, e.mRecycleView.getAdapter().getItemCount());
    }

    @Test
    public void anEmptySceneIsNamedByTheCompletenessCheck() throws Exception {
        DragChildSceneActivity d = newScene();
        d.guideBar.getCompleteConditionView().performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView reasons = popup.getContentView().findViewById(R.id.list_id);
        assertEquals(1, reasons.getAdapter().getCount());
        assertEquals("列表icon不能为空", reasons.getAdapter().getItem(0));
        popup.dismiss();
    }
}
