/*
 * Robolectric tests for the speech (ASR) child-scene editor, driven from the story editor the way
 * a teacher would use it. Each test gets a fresh MakerFixture in its own temporary folder. It
 * builds a themed group with one story whose page is a 416×200 green picture, opens the story
 * editor on it and presses the add-speech button. nextEditor then starts the editor with the
 * intent the story editor produced. Views are clicked directly, and the paused main looper is
 * drained with idle so the posted work runs before each assertion. Crops are confirmed through the
 * crop view's "确定" text, and the icon-group count is polled with waitFor until the confirm's group
 * appears.
 */
package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.enums.ScoreType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.parent.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Job 30 (speech): from the story editor's child-scene buttons a teacher makes a speech (ASR) child
 * scene, crops a shot and a check item from its page, gives it the sentence to say and its scoring
 * (ASR to text, Cantonese; ASR evaluation of Cantonese is refused with the dialog's message); opened
 * again from the story editor, all are shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AsrChildSceneTest {

    /**
     * Recreated for every test, so pictures written to its root and the fixture's storage folder
     * never carry over between tests.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Rebuilt in setUp before every test and stopped in tearDown.
     */
    private MakerFixture maker;

    @Before
    public void setUp() throws Exception {
        // newFolder gives the fixture a subfolder apart from the root, where the test pictures are
        // written.
        maker = new MakerFixture(tmp.newFolder());
    }

    @After
    public void tearDown() {
        // JUnit runs @After even when the test failed, so the fixture is stopped in every case.
        maker.stop();
    }

    private static void idle() {
        // Under Robolectric's paused looper, posted tasks wait until the looper is idled; without
        // this, a click's follow-up work would not have run when the next line checks it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The speech editor the story editor starts next, built from its intent. */
    private ActivityController<AsrChildSceneActivity> nextEditor(EditStoryActivity a) throws Exception {
        // Takes the intent the story editor last asked to start; a null means the click never
        // reached startActivity.
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("the speech editor was not started", next);
        // Checks the intent targets the speech editor and not some other child-scene editor.
        assertEquals(AsrChildSceneActivity.class.getName(), next.getComponent().getClassName());
        // The editor is built from that exact intent, so it receives whatever extras the story
        // editor packed.
        ActivityController<AsrChildSceneActivity> c = maker.start(AsrChildSceneActivity.class, next);
        // Lets the work queued during the editor's creation run before the caller inspects it.
        idle();
        return c;
    }

    @Test
    public void speechSceneSavedAndReopened() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        // This press makes the story editor start the speech editor, which nextEditor then picks
        // up.
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        ActivityController<AsrChildSceneActivity> c = nextEditor(a);
        AsrChildSceneActivity e = c.get();
        // A null scene would mean the handed-over intent did not give the editor its scene.
        assertNotNull("the editor got no scene", e.asrChildScene);
        // the stored scene was handed over whole (a load answered off the main thread failed on the editor's views)
        assertNotEquals("获取子题数据失败", ShadowToast.getTextOfLatestToast());

        // the sentence to say, typed in the text dialog of the scene's page
        e.findViewById(R.id.btn_edit_text_for_background_asr).performClick();
        idle();
        // The view of the dialog just opened by the text button.
        View dialog = MakerFixture.dialogView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("我爱我的学校");
        dialog.findViewById(R.id.btn_create).performClick();
        idle();
        // The sentence shows in the editor's text view once the dialog's create button is pressed.
        assertEquals("我爱我的学校", e.text.getText().toString());

        // the scoring: evaluation of Cantonese is refused, ASR to text of Cantonese is taken
        e.findViewById(R.id.btn_type_for_background_asr).performClick();
        idle();
        View scoring = MakerFixture.dialogView();
        // The dialog's view is laid out before its options are looked up and clicked by their
        // text.
        MakerScreens.layout(scoring);
        // Cantonese is picked while the dialog still has its first scoring type, so the save below
        // is refused.
        assertTrue(MakerFixture.clickText(scoring, "粤语"));
        scoring.findViewById(R.id.tv_score_type_save).performClick();
        // The refusal leaves the dialog open, so the same view is used again for the next pick.
        assertEquals("ASR评测暂不支持粤语！", ShadowToast.getTextOfLatestToast());
        assertTrue(MakerFixture.clickText(scoring, "ASR转文字"));
        scoring.findViewById(R.id.tv_score_type_save).performClick();
        idle();
        // After the accepted save, the scene's score type is ASR; together with the earlier pick,
        // its language is set below as "yue".
        assertEquals(ScoreType.ASR, e.asrChildScene.getScoreType());

        // a shot and a check item cropped from the page's picture
        MakerScreens.draw(e);
        e.findViewById(R.id.btn_add_shot_icon_for_background_asr).performClick();
        idle();
        assertTrue(MakerFixture.clickText(e.cropImageView, "确定"));
        // Each confirmed crop adds one icon group: the shot is group 0 and the check item is group
        // 1.
        assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getIconGroups().size() == 1));
        e.findViewById(R.id.btn_add_check_icon_for_background_asr).performClick();
        idle();
        assertTrue(MakerFixture.clickText(e.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getIconGroups().size() == 2));
        // Kept so the same scene can be found after it is read back from storage.
        String id = e.asrChildScene.getUUID();
        // The speech editor is taken through its full lifecycle and the story editor is finished,
        // so nothing stays open when the group is reloaded.
        c.pause().stop().destroy();
        idle();
        a.finish();
        idle();

        // opened again from storage through the story editor's element list
        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity b = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        // Stays -1 when no speech group with the saved id is found; if several matched, the last
        // index would win.
        int row = -1;
        for (int i = 0; i < b.story.getIconGroups().size(); i++) {
            IconGroup g = b.story.getIconGroups().get(i);
            if (ItemType.ASRChildScene.equals(g.getItemType()) && id.equals(g.getId())) {
                row = i;
            }
        }
        assertTrue("the story lost its speech scene", row >= 0);
        RecyclerView list = b.findViewById(R.id.my_recycler_view);
        // Adapter positions run one ahead of the group indexes, so the group at index row sits at
        // row + 1.
        list.scrollToPosition(row + 1);
        // Runs the work the scroll queued within 100 ms of the looper's clock.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // laid out at a size that holds every row, whatever frame the earlier tests left
        MakerScreens.layout(list);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, hence the
        // layout just above. Tapping the thumbnail starts the speech editor again.
        list.findViewHolderForAdapterPosition(row + 1).itemView.findViewById(R.id.iv_thumb).performClick();
        ActivityController<AsrChildSceneActivity> d = nextEditor(b);
        AsrChildSceneActivity f = d.get();
        // The reopened editor holds the same scene, not a new one.
        assertEquals(id, f.asrChildScene.getUUID());
        // the page's background, copied into the scene's folder
        String background = f.asrChildScene.getBackground().getSrcPath();
        // The path serves as the failure message. It must name the scene's id and point to an
        // existing file.
        assertTrue(background, background.contains(id) && new File(background).isFile());
        assertEquals("我爱我的学校", f.text.getText().toString());
        // The scoring button's drawable must have come from the ASR score-type resource, showing
        // the saved type was applied.
        assertEquals(R.drawable.ic_score_type_asr,
                shadowOf(f.btnSetScoreTypeForBackground.getBackground()).getCreatedFromResId());
        assertEquals("yue", f.asrChildScene.getLanguage());
        // the two cropped items, each of the kind its button makes
        assertEquals(IconType.ShotIcon, f.asrChildScene.getIconGroups().get(0).getIcons().get(0).getIconType());
        assertTrue(new File(f.asrChildScene.getIconGroups().get(0).getIcons().get(0).getSrcPath()).isFile());
        assertEquals(IconType.CheckIcon, f.asrChildScene.getIconGroups().get(1).getIcons().get(0).getIconType());
        MakerScreens.draw(f);
        // A zero width here would mean the page picture was not laid out.
        assertTrue("the page shows no picture", f.mShadowLayout.getWidth() > 0);
        d.pause().stop().destroy();
        idle();
    }

    /** A cropped check item's picture is saved to the album by its download button. */
    @Test
    public void checkItemDownloaded() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        AsrChildSceneActivity e = nextEditor(a).get();
        MakerScreens.draw(e);
        e.findViewById(R.id.btn_add_check_icon_for_background_asr).performClick();
        idle();
        assertTrue(MakerFixture.clickText(e.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getIconGroups().size() == 1));
        idle();
        // Pressed while the new check item is the selected one.
        e.findViewById(R.id.btn_download_image_for_check_icon).performClick();
        idle();
        // The toast is the only sign checked that the picture was saved.
        assertEquals("图片已保存到手机相册!", ShadowToast.getTextOfLatestToast());
    }

    /** Back on an empty scene asks whether to leave; "是" closes the editor. */
    @Test
    public void leavingAnEmptySceneClosesTheEditor() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        AsrChildSceneActivity e = nextEditor(a).get();
        // The back area on an editor whose scene has no items opens a confirm dialog.
        e.findViewById(R.id.left_layout).performClick();
        idle();
        // The positive button is the "是" answer, which should close the editor.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        // isFinishing is true once finish has been called, even before destruction.
        assertTrue("the editor stayed open", e.isFinishing());
    }

    /** A blur saved on leaving blur mode by a crop button still opens the crop. */
    @Test
    public void aCropAfterASavedBlurStillOpens() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        AsrChildSceneActivity e = nextEditor(a).get();
        // Turns on blur mode for the background.
        e.findViewById(R.id.btn_dim_image_for_background_asr).performClick();
        MakerScreens.draw(e);
        View blur = e.findViewById(R.id.biv_image_asr);
        long t = android.os.SystemClock.uptimeMillis();
        // A single ACTION_DOWN in the middle of the blur view marks a blur to be saved.
        blur.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, blur.getWidth() / 2f, blur.getHeight() / 2f, 0));
        // Pressing a crop button while in blur mode brings up a dialog about the pending blur.
        e.findViewById(R.id.btn_add_shot_icon_for_background_asr).performClick();
        idle();
        // Accepting that dialog saves the blur and then goes on to the crop.
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks delayed up to 400 ms, so a crop opened after a delay is counted too.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // The crop view must be showing after the blur was saved.
        assertEquals(View.VISIBLE, e.cropImageView.getVisibility());
    }

    /** A crop opened after an item was cropped outlines that item on the page. */
    @Test
    public void aNewCropOutlinesTheCroppedItem() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        AsrChildSceneActivity e = nextEditor(a).get();
        MakerScreens.draw(e);
        e.findViewById(R.id.btn_add_shot_icon_for_background_asr).performClick();
        idle();
        assertTrue(MakerFixture.clickText(e.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getIconGroups().size() == 1));
        idle();
        e.findViewById(R.id.btn_add_shot_icon_for_background_asr).performClick();
        idle();
        // rectList is a private field of the crop view, read by reflection because there is no
        // accessor to check outlines.
        java.lang.reflect.Field outlines = alx.cropimageview.CropImageView.class.getDeclaredField("rectList");
        outlines.setAccessible(true);
        // The unchecked cast assumes the field holds Rects. Its first entry is the outline of the
        // item cropped earlier.
        android.graphics.Rect item = ((java.util.List<android.graphics.Rect>) outlines.get(e.cropImageView)).get(0);
        // An empty rect would mean the earlier item was placed but not outlined.
        assertTrue("the item is outlined as " + item, item.width() > 0 && item.height() > 0);
    }

    /** Eight items, the most a merge takes, pass the merge's count check on to its item checks. */
    @Test
    public void eightItemsAreNotTooManyToMerge() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        AsrChildSceneActivity e = nextEditor(a).get();
        // Eight crops, one at a time. Each pass redraws the page and waits until the group count
        // equals the pass number.
        for (int n = 1; n <= 8; n++) {
            // A final copy of n, because the waitFor lambda cannot capture the changing loop
            // variable.
            final int items = n;
            MakerScreens.draw(e);
            e.findViewById(R.id.btn_add_shot_icon_for_background_asr).performClick();
            idle();
            assertTrue(MakerFixture.clickText(e.cropImageView, "确定"));
            assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getIconGroups().size() == items));
        }
        // all eight chosen in the list's edit mode, then merged
        MakerScreens.layout(e.mRecycleView);
        // A long press on the first item row enters the list's edit mode; row 0 is not an item.
        e.mRecycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_thumb).performLongClick();
        // Rows 1 to 8 are tapped to select all eight items. The list is laid out again before each
        // tap so its row views exist.
        for (int row = 1; row <= 8; row++) {
            MakerScreens.layout(e.mRecycleView);
            e.mRecycleView.getLayoutManager().findViewByPosition(row).findViewById(R.id.iv_thumb).performClick();
        }
        e.findViewById(R.id.btn_merge_asr).performClick();
        idle();
        // The toast comes from the per-item check, which requires recording and text on the shots.
        // Reaching it proves eight items passed the count check.
        assertEquals("合并的项中，截图元素必须设置录音和文字", ShadowToast.getTextOfLatestToast());
    }

    /** The background's edit-mask button offers the curtain types; the one picked is the scene's. */
    @Test
    public void aCurtainTypeIsPickedForTheBackground() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        AsrChildSceneActivity e = nextEditor(a).get();
        e.findViewById(R.id.btn_edit_mask_for_background_asr).performClick();
        idle();
        // pickOption chooses the half-curtain option from the picker the mask button opened.
        MakerFixture.pickOption(e, "半幕布");
        // Polled, since the curtain type is set on the scene only after the pick is handled.
        assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getCurtainType() == com.telritra.android.enums.CurtainType.HALF_CURTAIN));
    }

    /** An abstract item picked, then an error image response cropped: the abstract item's left panel is gone. */
    @Test
    public void anErrorImageResponseHidesTheAbstractItemsLeftPanel() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_asr_child_scene_for_background).performClick();
        AsrChildSceneActivity e = nextEditor(a).get();
        MakerScreens.draw(e);
        e.findViewById(R.id.btn_add_shot_icon_for_background_asr).performClick();
        idle();
        assertTrue(MakerFixture.clickText(e.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getIconGroups().size() == 1));
        // the cropped item taken as a stored abstract item
        e.asrChildScene.getIconGroups().get(0).getIcons().get(0).setIconType(IconType.AbstractIcon);
        // Rows 0 and 1 are tapped in turn, ending with the abstract item's row selected and its
        // left panel open.
        for (int row = 0; row <= 1; row++) {
            MakerScreens.layout(e.mRecycleView);
            e.mRecycleView.getLayoutManager().findViewByPosition(row).findViewById(R.id.iv_thumb).performClick();
            idle();
        }
        // Confirms the panel is visible before the error-response crop, so the last assertion
        // shows a change.
        assertEquals(View.VISIBLE, e.functionLeftContainerForAbstractIconImage.getVisibility());
        MakerScreens.draw(e);
        e.findViewById(R.id.btn_image_response_error).performClick();
        idle();
        assertTrue(MakerFixture.clickText(e.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> e.asrChildScene.getIconGroups().size() == 2));
        idle();
        // The new group is the second one and holds an error image response icon.
        assertEquals(IconType.ErrorImageResponseIcon, e.asrChildScene.getIconGroups().get(1).getIcons().get(0).getIconType());
        assertEquals(View.VISIBLE, e.functionContainerForImageResponseError.getVisibility());
        // Opening the error-response panel has hidden the abstract item's left panel.
        assertEquals(View.GONE, e.functionLeftContainerForAbstractIconImage.getVisibility());
    }
}
