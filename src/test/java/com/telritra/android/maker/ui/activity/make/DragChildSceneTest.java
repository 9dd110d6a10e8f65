package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.telritra.android.bean.DragIconImageData;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.util.AppExecutors;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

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

    /** Crops a pit from the background with the editor's pit screenshot, its frame moved by dx. */
    private static void cropPit(DragChildSceneActivity d, float dx) throws Exception {
        int groups = d.dragChildScene.getIconGroups().size();
        if (groups > 0) {
            // a crop's file is named by the second: the next one gets its own
            Thread.sleep(1100);
        }
        d.findViewById(R.id.screenshot_image).performClick();
        idle();
        // a finger on the screen: the crop frame takes it only if nothing shown lies over it
        int[] at = new int[2];
        d.cropImageView.getLocationInWindow(at);
        drag(d.getWindow().getDecorView(), at[0] + 160, at[1] + 76, at[0] + 160 + dx, at[1] + 76);
        assertTrue(MakerFixture.clickText(d.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> d.dragChildScene.getIconGroups().size() == groups + 1));
    }

    /** Imports the files as draggable things through the gallery. */
    private static void importThings(DragChildSceneActivity d, File... files) throws InterruptedException {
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
        // the scene is saved on the disk thread, which moves the things' files into its folder;
        // a person's next tap comes after that
        CountDownLatch saved = new CountDownLatch(1);
        AppExecutors.getInstance().getDiskIO().execute(saved::countDown);
        assertTrue(saved.await(5, TimeUnit.SECONDS));
    }

    /** A finger put down on the view at (x, y), moved to (toX, toY) and lifted. */
    private static void drag(View v, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    /**
     * The answers: in the final-pit mode each thing is dragged onto a pit; pressing the button again
     * keeps the pit each one lies in.
     */
    private static void answer(DragChildSceneActivity d) {
        d.findViewById(R.id.btn_final_pit_position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        List<RectIcon> pits = d.selectRectangleImage.getRectList();
        assertEquals(2, d.dragThingIconImageFrame.getChildCount());
        View[] things = {d.dragThingIconImageFrame.getChildAt(0), d.dragThingIconImageFrame.getChildAt(1)};
        for (int i = 0; i < 2; i++) {
            // a frame is drawn: each thing takes its place
            d.dragThingIconImageFrame.draw(new Canvas(Bitmap.createBitmap(320, 300, Bitmap.Config.ARGB_8888)));
            View thing = things[i];
            float x = thing.getLeft() + thing.getWidth() / 2f;
            float y = thing.getTop() + thing.getHeight() / 2f;
            float toX = (pits.get(i).getLeft() + pits.get(i).getRight()) / 2f;
            float toY = (pits.get(i).getTop() + pits.get(i).getBottom()) / 2f;
            drag(thing, x, y, toX, toY);
        }
        d.findViewById(R.id.btn_final_pit_position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
    }

    /** Each thing's answer is a different one of the scene's pits. */
    private static void assertAnswered(com.telritra.android.bean.DragChildScene scene) {
        Set<String> pits = new HashSet<>();
        for (IconGroup g : scene.getIconGroups()) {
            if (IconType.DragIcon.equals(g.getIcons().get(0).getIconType())) {
                pits.add(g.getIcons().get(0).getId());
            }
        }
        Set<String> answers = new HashSet<>();
        for (DragIconImageData thing : scene.getDragIconImageData()) {
            assertTrue("no pit for " + thing.getSrcFilePath(), pits.contains(thing.getIdFinal()));
            answers.add(thing.getIdFinal());
        }
        assertEquals(2, answers.size());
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
        cropPit(d, -70);
        cropPit(d, 70);
        // "ba.png" holds the other's name "a.png": each keeps its own file all the same
        importThings(d, MakerFixture.png(tmp.getRoot(), "a.png", 40, 60, Color.RED),
                MakerFixture.png(tmp.getRoot(), "ba.png", 50, 60, Color.YELLOW));
        List<IconGroup> groups = d.dragChildScene.getIconGroups();
        assertEquals(2, count(groups, IconType.DragIcon));
        assertEquals(2, count(groups, IconType.DragThingIcon));
        // each thing gets its place data (its pits), the pits become drop areas
        assertEquals(2, d.dragChildScene.getDragIconImageData().size());
        assertEquals(2, d.selectRectangleImage.getRectList().size());
        answer(d);
        assertAnswered(d.dragChildScene);
        List<DragIconImageData> data = d.dragChildScene.getDragIconImageData();
        assertFalse(data.get(0).getSrcFilePath().equals(data.get(1).getSrcFilePath()));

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
        // the screens the first editor asked for (its pictures picked) are done with
        while (shadowOf(b).getNextStartedActivity() != null) {
        }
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
        assertAnswered(e.dragChildScene);
        // the editor's list shows the background and the four items
        assertTrue(LoginServer.waitFor(() -> e.mRecycleView.getAdapter() != null));
        assertEquals(5, e.mRecycleView.getAdapter().getItemCount());
    }

    /**
     * 设置最终坑位 keeps its capture of the page as the scene's answer picture, in the scene's folder:
     * the background stays the story's picture, so a shot cropped after it, moved down to the
     * page's bottom, is cut from that picture (416x200) and lies at its bottom.
     */
    @Test
    public void finalPitsKeepTheBackgroundForLaterCrops() throws Exception {
        DragChildSceneActivity d = newScene();
        String background = d.dragChildScene.getBackground().getSrcPath();
        cropPit(d, -70);
        cropPit(d, 70);
        importThings(d, MakerFixture.png(tmp.getRoot(), "a.png", 40, 60, Color.RED),
                MakerFixture.png(tmp.getRoot(), "b.png", 50, 60, Color.YELLOW));
        answer(d);
        assertEquals(background, d.dragChildScene.getBackground().getSrcPath());
        File answers = new File(new File(background).getParent(), "RightKeyCropDragViewImage.png");
        assertTrue(LoginServer.waitFor(() -> answers.getPath().equals(d.dragChildScene.getAnswersPath())));
        assertTrue(answers.isFile());

        int groups = d.dragChildScene.getIconGroups().size();
        d.findViewById(R.id.btn_add_shot_icon_for_background_click).performClick();
        idle();
        int[] at = new int[2];
        d.cropImageView.getLocationInWindow(at);
        drag(d.getWindow().getDecorView(), at[0] + 160, at[1] + 76, at[0] + 160, at[1] + 176);
        assertTrue(MakerFixture.clickText(d.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> d.dragChildScene.getIconGroups().size() == groups + 1));
        assertEquals(199, d.dragChildScene.getIconGroups().get(groups).getIcons().get(0).getY1());
    }

    /** Crops from the background with the button: the cropper's frame confirmed as it stands. */
    private static IconGroup crop(DragChildSceneActivity d, int button) throws Exception {
        int groups = d.dragChildScene.getIconGroups().size();
        d.findViewById(button).performClick();
        idle();
        assertTrue(MakerFixture.clickText(d.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> d.dragChildScene.getIconGroups().size() == groups + 1));
        idle();
        return d.dragChildScene.getIconGroups().get(groups);
    }

    /**
     * Each crop button of the editor makes an icon of its own kind (the selection child scene's
     * crop, of no kind of its own, left out), the click feedback panels numbered by their slot, and
     * the editor opened again from the story editor reads them back.
     */
    @Test
    public void eachCropButtonMakesAnIconOfItsKind() throws Exception {
        DragChildSceneActivity d = newScene();
        Object[][] crops = {{R.id.btn_add_shot_icon_for_background_click, IconType.ShotIcon},
                {R.id.btn_add_check_icon_for_background_click, IconType.CheckIcon}, {R.id.screenshot_image, IconType.DragIcon},
                {R.id.btn_edit_replaced_url_for_screenshot, IconType.WebViewImageIcon}, {R.id.btn_photo_screenshot_background, IconType.PhotoIcon},
                {R.id.btn_drag_add_asr_show_content, IconType.DragASRIcon}, {R.id.btn_animation_screenshot_background, IconType.DragAnimationIcon},
                {R.id.btn_embedded_screenshot_background, IconType.DragEmbeddedIcon}, {R.id.btn_screenshot_of_piano_id, IconType.DragPianoIcon},
                {R.id.btn_screenshot_of_piano_graph_feedback_id, IconType.PianoGraphFeedbackIcon},
                {R.id.btn_graph_feedback_roulette_screenshot_id, IconType.GraphFeedbackRouletteIcon},
                {R.id.btn_screenshot_of_click_graph_feedback_id, IconType.ClickGraphFeedbackIcon}, {R.id.btn_click_submit_id, IconType.ClickSubmitIcon},
                {R.id.btn_piano_submit_id, IconType.PianoSubmitIcon}, {R.id.btn_drag_screenshot_id, IconType.DragSubmitIcon},
                {R.id.btn_arouse_draw_area_id, IconType.ArouseDrawAreaIcon}, {R.id.btn_submit_roulette_screenshot_id, IconType.SubmitRouletteIcon},
                {R.id.btn_draw_area_id, IconType.DrawAreaIcon}, {R.id.btn_image_class, IconType.InlayImageIcon}, {R.id.btn_tips_icon, IconType.TipsIcon},
                {R.id.btn_edit_image_response_for_background_click, IconType.ImageResponseIcon},
                {R.id.btn_image_response_error, IconType.ErrorImageResponseIcon}};
        for (Object[] c : crops) {
            assertEquals(c[1], crop(d, (int) c[0]).getIcons().get(0).getIconType());
        }
        // a second click feedback panel takes the next slot, which the player shows it by
        assertEquals(2, crop(d, R.id.btn_screenshot_of_click_graph_feedback_id).getIcons().get(0).getDragClickIconGroup());
        // the completeness check lists what is still missing above its close button, in the window
        d.guideBar.getCompleteConditionView().performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.getContentView().findViewById(R.id.ok_id).getHeight() > 0);
        popup.dismiss();

        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity b = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        while (shadowOf(b).getNextStartedActivity() != null) {
        }
        b.onGroupClicked(b.story.getIconGroups().get(0), 1);
        assertTrue(LoginServer.waitFor(() -> shadowOf(b).peekNextStartedActivity() != null));
        DragChildSceneActivity e = openDrag(b);
        for (Object[] c : crops) {
            assertTrue(c[1] + " not read back", count(e.dragChildScene.getIconGroups(), (IconType) c[1]) > 0);
        }
        assertEquals(crops.length + 1, e.dragChildScene.getIconGroups().size());
    }

    /**
     * The click feedback panel's crop lists and selects the new panel, as the other feedback
     * panels' crops do; the wrong image response's crop is the one told 错误图馈设置成功.
     */
    @Test
    public void clickFeedbackPanelIsListedAndTheWrongImageResponseIsToldSet() throws Exception {
        DragChildSceneActivity d = newScene();
        crop(d, R.id.btn_screenshot_of_click_graph_feedback_id);
        assertNotEquals("错误图馈设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, d.mRecycleView.getAdapter().getItemCount());
        crop(d, R.id.btn_image_response_error);
        assertEquals("错误图馈设置成功", ShadowToast.getTextOfLatestToast());
    }

    /** A pit's crop leaves no dialog over the editor: on a device a showing one takes every touch. */
    @Test
    public void aPitCropLeavesNoDialogShowing() throws Exception {
        DragChildSceneActivity d = newScene();
        int before = ShadowDialog.getShownDialogs().size();
        cropPit(d, 0);
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog dialog : shown.subList(before, shown.size())) {
            assertFalse(dialog.isShowing());
        }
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

    /** Click feedback panels take the smallest free number: with panels 1 to 10 made, the next is 11. */
    @Test
    public void theEleventhClickFeedbackPanelIsNumberedEleven() throws Exception {
        DragChildSceneActivity d = newScene();
        for (int i = 1; i <= 10; i++) {
            assertEquals(i, crop(d, R.id.btn_screenshot_of_click_graph_feedback_id).getIcons().get(0).getDragClickIconGroup());
        }
        assertEquals(11, crop(d, R.id.btn_screenshot_of_click_graph_feedback_id).getIcons().get(0).getDragClickIconGroup());
    }

    /**
     * A pit's frame colour typed as three hex digits (F00) is stored as the colour it stands for, and with
     * no opacity saved the typed opacity (50) is stored, squared onto 0 to 100 (25).
     */
    @Test
    public void aFrameColourOfThreeHexDigitsAndATypedOpacityAreStored() throws Exception {
        DragChildSceneActivity d = newScene();
        cropPit(d, 0);
        d.findViewById(R.id.btn_no_embedded_icon_style).performClick();
        idle();
        MakerFixture.pickOption(d, "边框");
        View picker = MakerFixture.dialogView();
        ((EditText) picker.findViewById(R.id.et_color)).setText("F00");
        ((EditText) picker.findViewById(R.id.et_alpha)).setText("50");
        picker.findViewById(R.id.btn_sure_dialog_inlay_style).performClick();
        idle();
        assertEquals(Color.RED, d.dragChildScene.getIconGroups().get(0).getIcons().get(0).getIconStyle().getColor());
        assertEquals(25, d.dragChildScene.getIconGroups().get(0).getIcons().get(0).getIconStyle().getAlpha());
    }

    /** A group left with no icons does not keep the multi-group answer dialog from opening on the others. */
    @Test
    public void multiGroupAnswersOpenWithAGroupOfNoIcons() throws Exception {
        DragChildSceneActivity d = newScene();
        cropPit(d, 0);
        d.dragChildScene.getIconGroups().add(new IconGroup(com.telritra.android.enums.ItemType.IconGroup));
        d.findViewById(R.id.btn_drag_mp3_linkage_map_view_id).performClick();
        idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_reset1).performClick();
        idle();
        assertTrue(ShadowDialog.getLatestDialog() instanceof com.telritra.android.maker.widget.DragGroupAnswerDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /** A thing touched, then an angle typed and saved: the touched thing turns to it. */
    @Test
    public void theSavedAngleTurnsTheTouchedThing() throws Exception {
        DragChildSceneActivity d = newScene();
        cropPit(d, 0);
        importThings(d, MakerFixture.png(tmp.getRoot(), "a.png", 40, 60, Color.RED));
        d.findViewById(R.id.btn_final_pit_position).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View thing = d.dragThingIconImageFrame.getChildAt(0);
        drag(thing, 10, 10, 10, 10);
        ((EditText) d.findViewById(R.id.angle_edit_text)).setText("45");
        d.findViewById(R.id.angle_text_id).performClick();
        idle();
        assertEquals(45f, thing.getRotation(), 0f);
    }

    /** An embedded icon's corner button rounds its corners and leaves its roulette voice's volume as it was. */
    @Test
    public void theCornerButtonRoundsAnEmbeddedIcon() throws Exception {
        DragChildSceneActivity d = newScene();
        com.telritra.android.bean.Icon icon = crop(d, R.id.btn_embedded_screenshot_background).getIcons().get(0);
        int volume = icon.getRouletteVolumeInt();
        d.findViewById(R.id.rightAngleEmbeddedIconStyle).performClick();
        idle();
        assertEquals(com.telritra.android.bean.CornerRadius.radius_20, icon.getCornerRadius());
        assertEquals(volume, icon.getRouletteVolumeInt());
    }
}
