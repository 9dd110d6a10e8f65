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
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.FlyGophersChildScene;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Job 24: from the story editor's create-child-scene picker a teacher makes a fly gophers child
 * scene, crops a pit and a gopher from its background and sets the answer countdown (an empty one
 * is refused with the editor's message); saved to the scene store, the scene opened again from the
 * story editor shows both items and the countdown.
 */
@RunWith(RobolectricTestRunner.class)
public class FlyGophersChildSceneTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerFixture maker;
    private ActivityController<FlyGophersChildSceneActivity> controller;
    private EditStoryActivity a;

    @Before
    public void setUp() throws Exception {
        maker = new MakerFixture(tmp.newFolder());
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        maker.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fly gophers editor the story editor starts next, built from its intent. */
    private FlyGophersChildSceneActivity nextEditor(EditStoryActivity a) throws Exception {
        Intent next = null;
        for (int i = 0; i < 3 && next == null; i++) {
            next = LoginServer.nextStarted(a);
        }
        assertNotNull("the fly gophers editor was not started", next);
        assertEquals(FlyGophersChildSceneActivity.class.getName(), next.getComponent().getClassName());
        controller = maker.start(FlyGophersChildSceneActivity.class, next);
        idle();
        return controller.get();
    }

    /** Crops an item of the button's kind from the background. */
    private static void crop(FlyGophersChildSceneActivity f, int button) throws Exception {
        int groups = f.scene.getIconGroups().size();
        f.findViewById(button).performClick();
        idle();
        assertTrue(MakerFixture.clickText(f.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> f.scene.getIconGroups().size() == groups + 1));
        idle();
    }

    /** Types the countdown into its popup and confirms. */
    private static void countDown(FlyGophersChildSceneActivity f, String seconds) {
        f.findViewById(R.id.setCountDownBackground).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View root = popup.getContentView();
        ((EditText) root.findViewById(R.id.edit_icon_id)).setText(seconds);
        root.findViewById(R.id.ok_id).performClick();
        idle();
    }

    /** A new fly gophers scene of a new story, in its editor, opened from the story editor a. */
    private FlyGophersChildSceneActivity newScene() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_create_fly_gophers_id).performClick();
        return nextEditor(a);
    }

    @Test
    public void makeAFlyGophersSceneAndOpenItAgain() throws Exception {
        FlyGophersChildSceneActivity f = newScene();
        assertNotNull("the editor got no scene", f.scene);
        String id = f.scene.getUUID();

        crop(f, R.id.btn_selector_screenshot_pit_id);
        crop(f, R.id.btn_selector_screenshot_object);
        crop(f, R.id.btn_selector_ok);
        // an empty countdown is refused with the editor's message
        countDown(f, "");
        assertEquals("答题倒计时还没有设置", ShadowToast.getTextOfLatestToast());
        countDown(f, "30");
        assertEquals(30, f.scene.getCountDown());
        // leaving saves the scene
        controller.pause().stop().destroy();
        controller = null;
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
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumb).performClick();
        FlyGophersChildSceneActivity g = nextEditor(b);
        FlyGophersChildScene saved = g.scene;
        assertEquals(id, saved.getUUID());
        assertEquals(30, saved.getCountDown());
        List<IconGroup> items = saved.getIconGroups();
        assertEquals(3, items.size());
        assertEquals(IconType.FlyGophersPit, items.get(0).getIcons().get(0).getIconType());
        assertEquals(IconType.Gopher, items.get(1).getIcons().get(0).getIconType());
        assertEquals(IconType.OkIcon, items.get(2).getIcons().get(0).getIconType());
        for (IconGroup item : items) {
            String picture = item.getIcons().get(0).getSrcPath();
            assertTrue(picture, new File(picture).isFile() && picture.contains(id));
        }
        // the editor's list shows the background and the items
        assertEquals(4, g.groupAdapter.getItemCount());
    }

    /** Each crop button makes an icon of its kind, with the number and stars colour it hands over, saved with the scene. */
    @Test
    public void eachCropMakesAnIconOfItsKind() throws Exception {
        FlyGophersChildSceneActivity f = newScene();
        f.scene.setStarsColour(2);
        int[] buttons = {R.id.btn_add_shot_icon_for_background_click, R.id.btn_add_check_icon_for_background_click,
                R.id.btn_edit_replaced_url_for_screenshot, R.id.btn_photo_screenshot_background, R.id.btn_animation_screenshot_background,
                R.id.btn_piano_submit_id, R.id.btn_arouse_draw_area_id, R.id.btn_draw_area_id, R.id.btn_screenshot_of_piano_id,
                R.id.btn_drag_screenshot_id, R.id.btnAddInlayImageIconId, R.id.btn_edit_image_response_for_background_click,
                R.id.btn_screenshot_mp3_background, R.id.btn_embedded_screenshot_background, R.id.btn_manual_scoring_screenshot_id,
                R.id.btn_drag_add_asr_show_content, R.id.btn_click_submit_id, R.id.btn_click_submit_id};
        IconType[] kinds = {IconType.ShotIcon, IconType.CheckIcon, IconType.WebViewImageIcon, IconType.PhotoIcon,
                IconType.DragAnimationIcon, IconType.HamsterSubmitPianoIcon, IconType.ArouseDrawAreaIcon, IconType.DrawAreaIcon,
                IconType.DragPianoIcon, IconType.DragSubmitIcon, IconType.InlayImageIcon, IconType.ImageResponseIcon,
                IconType.Mp3Icon, IconType.DragEmbeddedIcon, IconType.DragManualScoringIcon, IconType.DragASRIcon,
                IconType.ClickSubmitIcon, IconType.ClickSubmitIcon};
        for (int button : buttons) {
            crop(f, button);
        }
        controller.pause().stop().destroy();
        controller = null;
        idle();

        FlyGophersChildScene saved = null;
        for (IconGroup group : maker.loadGroup().getStories().get(0).getIconGroups()) {
            if (group.getFlyGophersChildScene() != null) saved = group.getFlyGophersChildScene();
        }
        List<IconGroup> items = saved.getIconGroups();
        assertEquals(kinds.length, items.size());
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], items.get(i).getIcons().get(0).getIconType());
        }
        assertEquals(2, items.get(9).getIcons().get(0).getStarsColour());
        assertEquals(2, items.get(14).getIcons().get(0).getStarsColour());
        assertEquals(2, items.get(17).getIcons().get(0).getDragClickIconGroup());
    }

    /** Eight items, the most a group holds, chosen in the list's edit mode are merged into one group. */
    @Test
    public void eightItemsMergeIntoOneGroup() throws Exception {
        FlyGophersChildSceneActivity f = newScene();
        for (int i = 0; i < 8; i++) {
            crop(f, R.id.btn_selector_screenshot_pit_id);
        }
        RecyclerView list = f.findViewById(R.id.my_recycler_view_click);
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumb).performLongClick();
        idle();
        for (int n = 1; n <= 8; n++) {
            MakerScreens.layout(list);
            list.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.iv_thumb).performClick();
            idle();
        }
        f.findViewById(R.id.merge_icon_group_button).performClick();
        idle();
        assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()), MakerFixture.clickText(MakerFixture.dialogView(), "是"));
        idle();
        assertEquals(1, f.scene.getIconGroups().size());
        assertEquals(8, f.scene.getIconGroups().get(0).getIcons().size());
    }

    /** The background's click limit, picked from its button's picker, is kept with the scene. */
    @Test
    public void theBackgroundClickLimitIsPicked() throws Exception {
        FlyGophersChildSceneActivity f = newScene();
        f.findViewById(R.id.btn_set_click_times_limit_for_background_click).performClick();
        idle();
        MakerFixture.pickOption(f, "3");
        assertEquals(3, (int) f.scene.getMaxIconClickTimes());
    }

    /** The max try times button's picker offers the tries, 1 to 5, and the picked one is the scene's max tries, which the jurisdiction button leaves. */
    @Test
    public void theMaxTryTimesPickerOffersTheTries() throws Exception {
        FlyGophersChildSceneActivity f = newScene();
        f.findViewById(R.id.btn_set_max_try_times_for_background_click).performClick();
        idle();
        MakerFixture.pickOption(f, "5");
        idle();
        assertEquals(5, (int) f.scene.getMaxTryTimes());
        // the jurisdiction button toggles the stars' jurisdiction and leaves the max tries
        int jurisdiction = f.scene.getStarsJurisdiction();
        f.findViewById(R.id.btn_make_questions_jurisdiction_icon).performClick();
        idle();
        assertEquals(jurisdiction == 1 ? 2 : 1, f.scene.getStarsJurisdiction());
        assertEquals(5, (int) f.scene.getMaxTryTimes());
    }

    /** The answer editor of a scene whose group is part of a shared test answer refuses clearing, and its save keeps the answers. */
    @Test
    public void aSharedAnswerGroupsAnswersAreLocked() throws Exception {
        newScene();
        controller.pause().stop().destroy();
        controller = null;
        idle();
        a.finish();
        idle();
        maker.sceneGroup = maker.loadGroup();
        Story story = maker.sceneGroup.getStories().get(0);
        Map<String, String> shared = Collections.singletonMap("1", story.getIconGroups().get(0).getId());
        story.setShareAnswersDatas(shared);
        story.setIsTestShareAnswersDatas(shared);
        EditStoryActivity b = maker.openEditor(story, 1);
        RecyclerView list = b.findViewById(R.id.my_recycler_view);
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumb).performClick();
        FlyGophersChildSceneActivity g = nextEditor(b);
        List<ArrayList> answers = Collections.singletonList(new ArrayList<>(Collections.singletonList("1")));
        g.scene.setDataFlyGophersAnswers(answers);
        g.findViewById(R.id.btn_btn_answer_setting_control_background).performClick();
        idle();
        View root = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        root.findViewById(R.id.btn_clean).performClick();
        idle();
        assertEquals("该子题已合并，不予许修改答案", ShadowToast.getTextOfLatestToast());
        root.findViewById(R.id.btn_save).performClick();
        idle();
        assertEquals(answers, g.scene.getDataFlyGophersAnswers());
    }
}
