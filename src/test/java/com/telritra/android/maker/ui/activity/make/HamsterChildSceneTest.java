package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 25: from the story editor's child-scene buttons a teacher makes a hamster child scene, crops
 * a hole and two items from its background and gives each item its answer text (an empty one is
 * refused with the editor's message); saved to the scene store, the scene opened again from the
 * story editor shows them. The editor's completeness check names a missing item.
 */
@RunWith(RobolectricTestRunner.class)
public class HamsterChildSceneTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerFixture maker;
    private final List<ActivityController<HamsterChildSceneActivity>> editors = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        maker = new MakerFixture(tmp.newFolder());
    }

    @After
    public void tearDown() {
        for (ActivityController<HamsterChildSceneActivity> c : editors) {
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        maker.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The hamster editor the story editor starts next, built from its intent. */
    private HamsterChildSceneActivity nextEditor(EditStoryActivity a) throws Exception {
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("the hamster editor was not started", next);
        assertEquals(HamsterChildSceneActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<HamsterChildSceneActivity> c = maker.start(HamsterChildSceneActivity.class, next);
        editors.add(c);
        idle();
        return c.get();
    }

    private HamsterChildSceneActivity newScene() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_hamster_child_scene_for_background).performClick();
        HamsterChildSceneActivity h = nextEditor(a);
        assertNotNull("the editor got no scene", h.scene);
        return h;
    }

    /** Crops a part of the background with the button's crop (a hole or an item). */
    private static void crop(HamsterChildSceneActivity h, int button) throws Exception {
        cut(h, button);
        // the new crop is selected and framed over the background
        assertEquals(1, h.selectRectangleImage.getRectList().size());
        MakerScreens.draw(h);
    }

    /** The button's crop of the background confirmed: the scene has one group more. */
    private static void cut(HamsterChildSceneActivity h, int button) throws Exception {
        int groups = h.scene.getIconGroups().size();
        if (groups > 0) {
            // a crop's file is named by the second: the next one gets its own
            Thread.sleep(1100);
        }
        h.findViewById(button).performClick();
        idle();
        assertTrue(MakerFixture.clickText(h.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> h.scene.getIconGroups().size() == groups + 1));
    }

    /** Types the selected item's answer in the text dialog. */
    private static void answer(HamsterChildSceneActivity h, String text) {
        h.findViewById(R.id.text_layout_click).performClick();
        idle();
        View dialog = MakerFixture.dialogView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.btn_create).performClick();
        idle();
    }

    /** The first editor closed (it saves the scene), the scene opened again from the story editor's element list. */
    private HamsterChildSceneActivity reopen() throws Exception {
        editors.get(0).pause().stop().destroy();
        idle();

        // opened again from storage through the story editor's element list
        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity b = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        int row = -1;
        for (int i = 0; i < b.story.getIconGroups().size(); i++) {
            if (ItemType.HamsterChildScene.equals(b.story.getIconGroups().get(i).getItemType())) {
                row = i + 1;
            }
        }
        assertTrue("the story lost its hamster scene", row > 0);
        RecyclerView list = b.findViewById(R.id.my_recycler_view);
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.iv_thumb).performClick();
        return nextEditor(b);
    }

    @Test
    public void makeAHamsterSceneAndOpenItAgain() throws Exception {
        HamsterChildSceneActivity h = newScene();
        crop(h, R.id.btn_screenshot_pit_position_for_background_drag);
        crop(h, R.id.btn_selector_screenshot_object);
        answer(h, "苹果");
        crop(h, R.id.btn_selector_screenshot_object);
        answer(h, "");
        assertEquals("请输入文字答案", ShadowToast.getTextOfLatestToast());
        ((EditText) MakerFixture.dialogView().findViewById(R.id.et_content)).setText("香蕉");
        MakerFixture.dialogView().findViewById(R.id.btn_create).performClick();
        idle();
        HamsterChildSceneActivity e = reopen();
        List<IconGroup> groups = e.scene.getIconGroups();
        assertEquals(3, groups.size());
        assertEquals(IconType.GopherPit, groups.get(0).getIcons().get(0).getIconType());
        Icon apple = groups.get(1).getIcons().get(0);
        assertEquals(IconType.Gopher, apple.getIconType());
        assertEquals("苹果", apple.getName());
        assertEquals("香蕉", groups.get(2).getIcons().get(0).getName());
        // the crops are read from the scene's own folder, and the editor's list shows them
        assertTrue(new File(apple.getSrcPath()).isFile());
        assertTrue(apple.getSrcPath().contains(e.scene.getUUID()));
        assertEquals(4, e.mRecycleView.getAdapter().getItemCount());
        MakerScreens.draw(e);
        View hole = e.mRecycleView.getLayoutManager().findViewByPosition(1);
        assertTrue("the items are not on the screen", hole != null && hole.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void theOtherCropsAreMadeWithTheirTypesAndOpenAgain() throws Exception {
        HamsterChildSceneActivity h = newScene();
        cut(h, R.id.btn_balance_horizonta_background);
        cut(h, R.id.btn_balance_full_screen);
        // the two ball areas framed by their kinds
        assertEquals(2, h.selectRectangleImage.getRectList().size());
        MakerScreens.draw(h);
        crop(h, R.id.btn_embedded_screenshot_background);
        cut(h, R.id.btn_add_tips_icon_type_for_background_click);
        cut(h, R.id.btn_drag_add_asr_show_content);
        cut(h, R.id.btn_add_inlay_icon_for_background_click);
        MakerScreens.draw(h);

        List<IconGroup> groups = reopen().scene.getIconGroups();
        assertEquals(6, groups.size());
        assertEquals(IconType.LineTypeIcon, groups.get(0).getIcons().get(0).getIconType());
        assertEquals(IconType.OverallSituationIcon, groups.get(1).getIcons().get(0).getIconType());
        assertEquals(IconType.DragEmbeddedIcon, groups.get(2).getIcons().get(0).getIconType());
        assertEquals(IconType.TipsIcon, groups.get(3).getIcons().get(0).getIconType());
        // the speech content is counted by the editor's two-at-most rule
        assertEquals(IconType.DragASRIcon, groups.get(4).getIcons().get(0).getIconType());
        // the inlay crop is an inlay picture, not an embedded one
        assertEquals(IconType.InlayImageIcon, groups.get(5).getIcons().get(0).getIconType());
    }

    @Test
    public void aHoleWithoutItemIsNamedByTheCompletenessCheck() throws Exception {
        HamsterChildSceneActivity h = newScene();
        crop(h, R.id.btn_screenshot_pit_position_for_background_drag);
        h.guideBar.getCompleteConditionView().performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        ListView reasons = popup.getContentView().findViewById(R.id.list_id);
        assertEquals(1, reasons.getAdapter().getCount());
        assertEquals("必须存在物件和坑位Icon", reasons.getAdapter().getItem(0));
        popup.dismiss();
    }

    @Test
    public void aNewAnswerSlotDeletedBeforeItsIconLeavesTheAnswerPopupOpen() throws Exception {
        HamsterChildSceneActivity h = newScene();
        h.findViewById(R.id.btn_piano_answers_id).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        // an empty answer slot added and deleted again
        android.widget.LinearLayout slots = popup.getContentView().findViewById(R.id.recycle_view);
        popup.getContentView().findViewById(R.id.btn_add).performClick();
        assertEquals(1, slots.getChildCount());
        slots.getChildAt(0).findViewById(R.id.ed_im_id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(0, slots.getChildCount());
        assertTrue(popup.isShowing());
        popup.dismiss();
    }

    @Test
    public void aPickedPlayVideoIsKeptByTheScene() throws Exception {
        HamsterChildSceneActivity h = newScene();
        h.findViewById(R.id.btn_add_video_for_background_click).performClick();
        idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "相册"));
        MakerFixture.dialogView().findViewById(R.id.tv_select_picture_sure).performClick();
        File video = tmp.newFile("play.mp4");
        MakerFixture.pick(h, video);
        assertEquals(video.getPath(), h.scene.getCoverName());
    }

    @Test
    public void theMusicDialogIsShownAgainWhenTheEditorIsRecreated() throws Exception {
        HamsterChildSceneActivity h = newScene();
        h.findViewById(R.id.btn_hamster_music_background_id).performClick();
        idle();
        // a rotation: the editor and its open dialog are made again by the framework
        ActivityController<HamsterChildSceneActivity> c = editors.get(0).recreate();
        idle();
        List<androidx.fragment.app.Fragment> shown = c.get().getSupportFragmentManager().getFragments();
        assertTrue(shown.toString(), shown.stream().anyMatch(f -> f instanceof com.telritra.android.maker.widget.BackgroundMusicPopupWindow));
    }

    /** Two of three holes chosen in the list's edit mode are merged into one group; the third stays. */
    @Test
    public void twoHolesMergeAndTheThirdStays() throws Exception {
        HamsterChildSceneActivity h = newScene();
        for (int i = 0; i < 3; i++) {
            cut(h, R.id.btn_screenshot_pit_position_for_background_drag);
        }
        MakerScreens.layout(h.mRecycleView);
        h.mRecycleView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumb).performLongClick();
        idle();
        for (int n = 1; n <= 2; n++) {
            MakerScreens.layout(h.mRecycleView);
            h.mRecycleView.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.iv_thumb).performClick();
            idle();
        }
        h.findViewById(R.id.btn_merge_click).performClick();
        idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "是"));
        idle();
        List<IconGroup> groups = h.scene.getIconGroups();
        assertEquals(2, groups.size());
        assertEquals(2, groups.get(0).getIcons().size());
        assertEquals(1, groups.get(1).getIcons().size());
    }
}
