package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.DrawChildScene;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Job 30: the draw child scene, made from the story editor and edited in DrawChildActivity: a red
 * stroke drawn with the pen (colour from the picker; the brush, the pen and commit draw each laid out with a size) merged into its background (committing an empty page is refused with the
 * editor's message), its name and a voice for its page; opened again from the story editor, all are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class DrawChildSceneTest {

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

    /** The draw editor the story editor starts, built with the intent it was given. */
    private DrawChildActivity drawEditor(EditStoryActivity a) throws Exception {
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("the draw editor was not started", next);
        assertEquals(DrawChildActivity.class.getName(), next.getComponent().getClassName());
        DrawChildActivity d = maker.start(DrawChildActivity.class, next).get();
        idle();
        return d;
    }

    private static void touch(View v, int action, float x, float y) {
        long t = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    @Test
    public void drawSceneSavedAndReopened() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.WHITE));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_draw_child_scene_for_background).performClick();
        assertTrue(LoginServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        DrawChildActivity d = drawEditor(a);
        assertNotNull("the editor got no scene", d.childScene);

        // the name, typed in the title's dialog
        d.guideBar.findViewById(R.id.center_layout).performClick();
        idle();
        View dialog = MakerFixture.dialogView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("画苹果");
        dialog.findViewById(R.id.btn_create).performClick();
        assertTrue(LoginServer.waitFor(() -> "画苹果".equals(d.childScene.getChildSceneName())));
        // a voice for the page, imported in the voice dialog
        File audio = tmp.newFile();
        Files.write(audio.toPath(), new byte[]{1, 2, 3, 4});
        MakerFixture.voice(d, R.id.btn_edit_voice_for_background_draw, audio);

        // the background brush, the pen in red from the colour picker; an empty page is refused
        for (View tool : new View[]{d.rlBrushToolForBackground, d.btnToolPen, d.btnToolCommitDraw}) {
            assertTrue("no size: " + tool.getResources().getResourceEntryName(tool.getId()), tool.getWidth() > 0 && tool.getHeight() > 0);
        }
        d.rlBrushToolForBackground.performClick();
        idle();
        d.btnToolPen.performLongClick();
        idle();
        View picker = MakerFixture.dialogView();
        picker.findViewById(R.id.view_1_3_id).performClick();
        picker.findViewById(R.id.dialog_color_picker_bt_sure).performClick();
        idle();
        assertEquals(Color.parseColor("#FC0D1B"), d.drawViewPage.getCurrentPaintColor());
        d.btnToolCommitDraw.performClick();
        assertEquals("暂无保存内容", ShadowToast.getTextOfLatestToast());
        String before = d.childScene.getBackground().getSrcPath();
        touch(d.drawViewPage, MotionEvent.ACTION_DOWN, 10, 10);
        touch(d.drawViewPage, MotionEvent.ACTION_MOVE, 60, 40);
        touch(d.drawViewPage, MotionEvent.ACTION_UP, 120, 80);
        d.btnToolCommitDraw.performClick();
        assertTrue(LoginServer.waitFor(() -> !before.equals(d.childScene.getBackground().getSrcPath())));
        // a shot and a check item cropped from the page
        for (int button : new int[]{R.id.btn_add_shot_icon_for_background_draw, R.id.btn_add_check_icon_for_background_draw}) {
            int groups = d.childScene.getIconGroups().size();
            d.findViewById(button).performClick();
            idle();
            assertTrue(MakerFixture.clickText(d.cropImageView, "确定"));
            assertTrue(LoginServer.waitFor(() -> d.childScene.getIconGroups().size() == groups + 1));
        }
        d.finish();
        idle();
        a.finish();
        idle();

        // opened again from storage through the story editor's element list
        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity b = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        RecyclerView list = b.findViewById(R.id.my_recycler_view);
        assertEquals(2, list.getAdapter().getItemCount());
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // laid out at a size that holds every row, whatever frame the earlier tests left
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumb).performClick();
        assertTrue(LoginServer.waitFor(() -> shadowOf(b).peekNextStartedActivity() != null));
        DrawChildActivity e = drawEditor(b);
        DrawChildScene saved = e.childScene;
        assertEquals("画苹果", saved.getChildSceneName());
        assertEquals(IconType.ShotIcon, saved.getIconGroups().get(0).getIcons().get(0).getIconType());
        assertEquals(IconType.CheckIcon, saved.getIconGroups().get(1).getIcons().get(0).getIconType());
        assertNotNull("the name is not shown", MakerFixture.findText(e.guideBar, DrawChildScene.name + ": 画苹果"));
        // the background is the committed drawing's copy in the scene's own folder, not the first one
        String drawn = saved.getBackground().getSrcPath();
        assertTrue(drawn, !new File(drawn).getName().equals(new File(before).getName()));
        assertTrue(new File(drawn).isFile());
        assertTrue(drawn.contains(saved.getUUID()));
        // and the page's voice, copied there too
        File voice = new File(saved.getSentence().getSrcPath());
        assertTrue(voice.getPath(), voice.getParent().equals(new File(drawn).getParent()) && voice.length() == 4);
    }

    @Test
    public void aThreeDigitColourTypedInThePickerPaintsThePen() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.WHITE));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_draw_child_scene_for_background).performClick();
        assertTrue(LoginServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        DrawChildActivity d = drawEditor(a);
        d.rlBrushToolForBackground.performClick();
        idle();
        d.btnToolPen.performLongClick();
        idle();
        // the short form of red, typed in the picker's hex field
        View picker = MakerFixture.dialogView();
        picker.findViewById(R.id.tv_color_value).performClick();
        ((EditText) picker.findViewById(R.id.et_color)).setText("F00");
        picker.findViewById(R.id.dialog_color_picker_bt_sure).performClick();
        idle();
        assertEquals(Color.RED, d.drawViewPage.getCurrentPaintColor());
        d.finish();
        idle();
    }

    /** A blur saved on leaving blur mode by a crop button still opens the crop. */
    @Test
    public void aCropAfterASavedBlurStillOpens() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_draw_child_scene_for_background).performClick();
        assertTrue(LoginServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        DrawChildActivity d = drawEditor(a);
        d.btnDimImgForBackground.performClick();
        MakerScreens.draw(d);
        touch(d.blurImageView, MotionEvent.ACTION_DOWN, d.blurImageView.getWidth() / 2f, d.blurImageView.getHeight() / 2f);
        d.findViewById(R.id.btn_add_shot_icon_for_background_draw).performClick();
        idle();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertEquals(View.VISIBLE, d.cropImageView.getVisibility());
        d.finish();
        idle();
    }

    /** Back on an empty scene asks whether to leave; "是" closes the editor. */
    @Test
    public void leavingAnEmptySceneClosesTheEditor() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_draw_child_scene_for_background).performClick();
        assertTrue(LoginServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        DrawChildActivity d = drawEditor(a);
        d.guideBar.findViewById(R.id.left_layout).performClick();
        idle();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue("the editor stayed open", d.isFinishing());
    }
}
