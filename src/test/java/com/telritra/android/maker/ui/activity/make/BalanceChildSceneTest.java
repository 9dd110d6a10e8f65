package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ItemType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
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
import java.util.List;

/**
 * Job 26: from the story editor's balance button a teacher makes a balance child scene, crops its
 * two ball areas from the background (the horizontal one and the full-screen one) and gives the
 * first a ball gravity (an empty value is refused with the editor's message); left and opened
 * again from the story editor's element list, both areas and the gravity are read back.
 */
@RunWith(RobolectricTestRunner.class)
public class BalanceChildSceneTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerFixture maker;
    private ActivityController<BalanceChildSceneActivity> controller;

    @Before
    public void setUp() throws Exception {
        maker = new MakerFixture(tmp.newFolder());
    }

    @After
    public void tearDown() {
        if (controller != null && !controller.get().isDestroyed()) {
            controller.pause().stop().destroy();
        }
        maker.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The balance editor the story editor starts, built with the intent it was given. */
    private BalanceChildSceneActivity balanceEditor(EditStoryActivity a) throws Exception {
        assertTrue("the balance editor was not started", LoginServer.waitFor(() -> shadowOf(a).peekNextStartedActivity() != null));
        Intent next = LoginServer.nextStarted(a);
        assertEquals(BalanceChildSceneActivity.class.getName(), next.getComponent().getClassName());
        controller = maker.start(BalanceChildSceneActivity.class, next);
        idle();
        return controller.get();
    }

    /** Crops a ball area from the background with the area button and the crop's confirm. */
    private static void cropArea(BalanceChildSceneActivity b, int button) throws Exception {
        int groups = b.balanceChildScene.getIconGroups().size();
        b.findViewById(button).performClick();
        idle();
        assertTrue(MakerFixture.clickText(b.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> b.balanceChildScene.getIconGroups().size() == groups + 1));
        MakerScreens.draw(b);
    }

    /** Types the gravity into the selected area's popup and confirms it. */
    private static void gravity(BalanceChildSceneActivity b, String value) {
        b.findViewById(R.id.set_gravity_view_id).performClick();
        idle();
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) popup.findViewById(R.id.edit_icon_id)).setText(value);
        popup.findViewById(R.id.ok_id).performClick();
        idle();
    }

    @Test
    public void balanceAreasAndGravitySavedAndReopened() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_balance_child_scene_for_background).performClick();
        BalanceChildSceneActivity b = balanceEditor(a);
        assertNotNull("the editor got no scene", b.balanceChildScene);
        String id = b.balanceChildScene.getUUID();

        cropArea(b, R.id.btn_balance_horizonta_background);
        // the new area is the selected one: an empty gravity is refused, 12 taken
        gravity(b, "");
        assertEquals("重力加速度还没有设置", ShadowToast.getTextOfLatestToast());
        gravity(b, "12");
        cropArea(b, R.id.btn_balance_full_screen);
        // a check and a shot crop, each of its kind
        cropArea(b, R.id.btn_add_check_icon_for_background_click);
        cropArea(b, R.id.btn_add_shot_icon_for_background_click);
        // an inlay picture, a tip, the right and the wrong image response
        int[] more = {R.id.btn_add_inlay_icon_for_background_click, R.id.btn_add_tips_icon_type_for_background_click,
                R.id.btn_edit_image_response_for_background_click, R.id.btn_image_response_error};
        for (int button : more) {
            Thread.sleep(1100);
            cropArea(b, button);
        }
        controller.pause().stop().destroy();
        idle();
        a.finish();
        idle();

        // opened again from storage through the story editor's element list
        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity c = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        IconGroup group = c.story.getIconGroups().get(c.story.getIconGroups().size() - 1);
        assertEquals(ItemType.BalanceChildScene, group.getItemType());
        assertEquals(id, group.getId());
        RecyclerView list = c.findViewById(R.id.my_recycler_view);
        list.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // laid out at a size that holds every row, whatever frame the earlier tests left
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumb).performClick();
        BalanceChildSceneActivity d = balanceEditor(c);
        assertEquals(id, d.balanceChildScene.getUUID());
        List<IconGroup> areas = d.balanceChildScene.getIconGroups();
        assertEquals(8, areas.size());
        assertEquals(IconType.LineTypeIcon, areas.get(0).getIcons().get(0).getIconType());
        assertEquals(IconType.OverallSituationIcon, areas.get(1).getIcons().get(0).getIconType());
        assertEquals(IconType.CheckIcon, areas.get(2).getIcons().get(0).getIconType());
        assertEquals(IconType.ShotIcon, areas.get(3).getIcons().get(0).getIconType());
        IconType[] kinds = {IconType.InlayImageIcon, IconType.TipsIcon, IconType.ImageResponseIcon, IconType.ErrorImageResponseIcon};
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], areas.get(4 + i).getIcons().get(0).getIconType());
        }
        // the first area, picked in the editor's list, shows its gravity in the popup
        d.onGroupClick(areas.get(0), 1);
        MakerScreens.draw(d);
        View area = d.mRecycleView.getLayoutManager().findViewByPosition(1);
        assertTrue("the areas are not on the screen", area != null && area.getGlobalVisibleRect(new android.graphics.Rect()));
        d.findViewById(R.id.set_gravity_view_id).performClick();
        idle();
        View popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("12", ((EditText) popup.findViewById(R.id.edit_icon_id)).getText().toString());
        assertTrue(new File(d.balanceChildScene.getBackground().getSrcPath()).isFile());
        assertTrue(d.balanceChildScene.getBackground().getSrcPath().contains(id));
    }

    /** A voice already recorded under the scene's key outlives a new take that is closed unfinished. */
    @Test
    public void anUnfinishedTakeLeavesTheRecordedVoice() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_balance_child_scene_for_background).performClick();
        BalanceChildSceneActivity b = balanceEditor(a);
        // the background's voice, recorded earlier under the scene's key
        File voice = new File(new File(b.getFilesDir(), "voice"), b.balanceChildScene.getBackground().getSrcPath() + ".amr");
        voice.getParentFile().mkdirs();
        java.nio.file.Files.write(voice.toPath(), new byte[]{1, 2, 3, 4});

        b.btnEditVoiceForBackground.performClick();
        idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) b.getSupportFragmentManager()
                .findFragmentByTag(com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport.class.getSimpleName());
        assertNotNull("the voice dialog is not shown", dialog);
        // a new take is started, then the dialog is closed
        dialog.getView().findViewById(R.id.tv_voice_record).performClick();
        idle();
        dialog.getView().findViewById(R.id.tv_voice_close).performClick();
        idle();
        assertTrue("the recorded voice is gone", voice.isFile());
        assertTrue(java.util.Arrays.equals(new byte[]{1, 2, 3, 4}, java.nio.file.Files.readAllBytes(voice.toPath())));
    }

    /** Back on an empty scene asks whether to leave; "是" closes the editor. */
    @Test
    public void leavingAnEmptySceneClosesTheEditor() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_balance_child_scene_for_background).performClick();
        BalanceChildSceneActivity b = balanceEditor(a);
        b.findViewById(R.id.left_layout).performClick();
        idle();
        android.app.AlertDialog ask = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是", ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString());
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue("the editor stayed open", b.isFinishing());
    }

    /** Two areas merged into a group: the group, picked in the list, shows both its pictures. */
    @Test
    public void aMergedGroupShowsBothItsPictures() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_balance_child_scene_for_background).performClick();
        BalanceChildSceneActivity b = balanceEditor(a);
        cropArea(b, R.id.btn_balance_horizonta_background);
        Thread.sleep(1100);
        cropArea(b, R.id.btn_balance_horizonta_background);
        // both chosen in the list's edit mode and merged
        b.mRecycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_thumb).performLongClick();
        for (int row = 1; row <= 2; row++) {
            MakerScreens.draw(b);
            b.mRecycleView.getLayoutManager().findViewByPosition(row).findViewById(R.id.iv_thumb).performClick();
        }
        b.findViewById(R.id.btn_merge_click).performClick();
        idle();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, b.balanceChildScene.getIconGroups().get(0).getIcons().size());
        // out of the edit mode, then the group's row
        b.findViewById(R.id.left_layout).performClick();
        MakerScreens.draw(b);
        b.mRecycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_thumb).performClick();
        idle();
        assertEquals(View.VISIBLE, b.iconsShower.getVisibility());
        for (int i = 0; i < 2; i++) {
            assertEquals("picture " + i + " is not shown", View.VISIBLE, b.iconsShower.getChildAt(i).getVisibility());
        }
    }

    /** A stroke drawn on the page with the background's brush and committed becomes the scene's background. */
    @Test
    public void aStrokeCommittedOnThePageBecomesItsBackground() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_balance_child_scene_for_background).performClick();
        BalanceChildSceneActivity b = balanceEditor(a);
        String before = b.balanceChildScene.getBackground().getSrcPath();
        b.rlBrushToolForBackground.performClick();
        idle();
        long t = android.os.SystemClock.uptimeMillis();
        b.drawViewPage.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        b.drawViewPage.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 60, 40, 0));
        b.drawViewPage.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 120, 80, 0));
        b.btnToolCommitDraw.performClick();
        assertTrue(LoginServer.waitFor(() -> !before.equals(b.balanceChildScene.getBackground().getSrcPath())));
    }

    /** The max try times, picked from its button's picker, are kept with the scene. */
    @Test
    public void theMaxTryTimesArePicked() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_balance_child_scene_for_background).performClick();
        BalanceChildSceneActivity b = balanceEditor(a);
        b.findViewById(R.id.btn_set_max_try_times_for_background_click).performClick();
        idle();
        MakerFixture.pickOption(b, "5");
        assertEquals(5, (int) b.balanceChildScene.getMaxTryTimes());
    }

    /** A check item's click tip, cleared with the tip type dialog's delete, is gone, also from the saved scene. */
    @Test
    public void theDeleteClearsTheClickTips() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_balance_child_scene_for_background).performClick();
        BalanceChildSceneActivity b = balanceEditor(a);
        cropArea(b, R.id.btn_add_check_icon_for_background_click);
        Icon check = b.balanceChildScene.getIconGroups().get(0).getIcons().get(0);
        // picked in the tip type mode, the second press opens the tip type dialog
        Runnable pick = () -> {
            b.btnChangeClickViewTipTypeForBackgroundClick.performClick();
            idle();
            b.mRecycleView.getLayoutManager().findViewByPosition(1).findViewById(R.id.iv_thumb).performClick();
            b.btnChangeClickViewTipTypeForBackgroundClick.performClick();
            idle();
        };
        // a tip: the dialog's defaults, then the first tip
        pick.run();
        MakerFixture.dialogView().findViewById(R.id.tv_sure).performClick();
        idle();
        RecyclerView tips = MakerFixture.dialogView().findViewById(R.id.rv_list);
        MakerScreens.layout(tips);
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();
        assertNotNull(check.getClickTips());
        // picked again and cleared with the dialog's delete
        MakerScreens.draw(b);
        pick.run();
        MakerFixture.dialogView().findViewById(R.id.tv_delete).performClick();
        idle();
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
        assertNull(check.getClickTips());
        BalanceChildScene[] saved = new BalanceChildScene[1];
        SessionManager.getInstance().getTempDataSource().loadBalanceChildScene(maker.subject.getResourceFormatVersion(),
                b.story.getSubjectId(), b.story.getSceneGroupId(), b.story.getUUID(), b.balanceChildScene.getUUID(),
                new com.telritra.android.story.AppExecutorProvider.BalanceCallback() {
                    public void onSceneLoaded(BalanceChildScene scene) { saved[0] = scene; }
                    public void onSceneNotAvailable() { }
                });
        assertTrue("the scene was not read back", LoginServer.waitFor(() -> saved[0] != null));
        assertNull(saved[0].getIconGroups().get(0).getIcons().get(0).getClickTips());
    }
}
