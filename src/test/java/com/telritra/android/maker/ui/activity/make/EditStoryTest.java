package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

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
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Job 21: a teacher edits a story page in EditStoryActivity, opened as StoryListActivity opens it:
 * a background from a picked and cropped image, a check icon and a shot icon cropped from it and
 * merged into one group (one chosen icon is refused with the editor's message), a text (an empty one
 * refused) and an imported voice, a click tip; what is saved is there when it is opened again; a tapped
 * row of the element list is selected with its functions.
 */
@RunWith(RobolectricTestRunner.class)
public class EditStoryTest {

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

    /** Crops the default region of the background with the given crop button. */
    private static void crop(EditStoryActivity a, int button) throws Exception {
        int groups = a.story.getIconGroups().size();
        a.findViewById(button).performClick();
        idle();
        assertTrue(MakerFixture.clickText(a.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> a.story.getIconGroups().size() == groups + 1));
    }

    /** The selected element gets a text and an imported voice. */
    private void textAndVoice(EditStoryActivity a, String text) throws Exception {
        a.findViewById(R.id.btn_edit_text_for_shot_image).performClick();
        idle();
        View dialog = MakerFixture.dialogView();
        dialog.findViewById(R.id.btn_create).performClick();
        assertEquals("请输入文字答案", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.btn_create).performClick();
        idle();
        importVoice(a, R.id.btn_edit_voice_for_shot_image, text);
    }

    /** The selected element's voice dialog imports a file and saves it. */
    private void importVoice(EditStoryActivity a, int button, String text) throws Exception {
        a.findViewById(button).performClick();
        idle();
        DialogFragment voice = (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(CreateElementVoiceDialogWithImport.class.getSimpleName());
        voice.getView().findViewById(R.id.tv_voice_import).performClick();
        File audio = tmp.newFile(text + ".mp3");
        Files.write(audio.toPath(), new byte[]{1, 2, 3, 4});
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        idle();
        voice.getView().findViewById(R.id.tv_voice_save).performClick();
        idle();
    }

    private static View thumb(EditStoryActivity a, int position) {
        RecyclerView list = a.findViewById(R.id.my_recycler_view);
        list.scrollToPosition(position);
        // the list lays its rows out on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // laid out at a size that holds every row, whatever frame the earlier tests left
        MakerScreens.layout(list);
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_thumb);
    }

    @Test
    public void editAStoryPage() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        File first = MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN);
        Story story = maker.addStory(1, first);
        EditStoryActivity a = maker.openEditor(story, 1);

        // the background from a picked image, cropped to the page's ratio
        a.findViewById(R.id.btn_change_background).performClick();
        idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "相册"));
        MakerFixture.dialogView().findViewById(R.id.tv_select_picture_sure).performClick();
        MakerFixture.pick(a, MakerFixture.png(tmp.getRoot(), "picked.png", 208, 100, Color.RED));
        assertTrue(LoginServer.waitFor(() -> !first.getPath().equals(a.story.getBackground().getSrcPath())));
        // and 2 s on, the picture scaled to the page (written on its own thread) saved as the page's background
        LoginServer.waitFor(() -> false);

        // two icons cropped from it: a check icon and a shot icon
        crop(a, R.id.btn_add_check_icon_for_background);
        crop(a, R.id.btn_add_shot_icon_for_background);
        assertEquals(2, a.story.getIconGroups().size());

        // each gets a text (an empty one is refused) and the shot icon an imported voice
        textAndVoice(a, "苹果");

        // merged into one group: a single chosen icon is refused with the editor's message
        thumb(a, 1).performLongClick();
        idle();
        thumb(a, 1).performClick();
        idle();
        a.findViewById(R.id.btn_merge).performClick();
        idle();
        assertEquals("合并的项数必须大于1", ShadowToast.getTextOfLatestToast());
        assertEquals(2, a.story.getIconGroups().size());
        thumb(a, 2).performClick();
        idle();
        a.findViewById(R.id.btn_merge).performClick();
        idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "是"));
        assertEquals(1, a.story.getIconGroups().size());
        // the group, tapped right after, gets a voice of its own
        thumb(a, 1).performClick();
        idle();
        importVoice(a, R.id.btn_edit_voice_for_icon_group, "合");

        // a click tip (click_tips) for the group's check icon: pick the group, the tip type, a tip
        a.findViewById(R.id.btn_change_click_view_tip_type_for_background).performClick();
        idle();
        thumb(a, 1).performClick();
        a.findViewById(R.id.btn_change_click_view_tip_type_for_background).performClick();
        idle();
        MakerFixture.dialogView().findViewById(R.id.tv_sure).performClick();
        idle();
        RecyclerView tips = MakerFixture.dialogView().findViewById(R.id.rv_list);
        assertTrue(clickFirst(tips.getChildAt(0)));
        idle();
        a.finish();
        idle();

        // opened again from storage, the page shows what was saved
        maker.sceneGroup = maker.loadGroup();
        Story saved = maker.sceneGroup.getStories().get(0);
        EditStoryActivity b = maker.openEditor(saved, 1);
        assertTrue(new File(b.story.getBackground().getSrcPath()).isFile());
        assertEquals(1, b.story.getIconGroups().size());
        Icon check = b.story.getIconGroups().get(0).getIcons().get(0);
        Icon shot = b.story.getIconGroups().get(0).getIcons().get(1);
        assertEquals(IconType.CheckIcon, check.getIconType());
        assertNotNull(check.getClickTips());
        assertTrue(new File(check.getSrcPath()).isFile());
        assertEquals(IconType.ShotIcon, shot.getIconType());
        assertEquals("苹果", shot.getName());
        assertTrue(new File(shot.getVoice().getSrcPath()).isFile());
        assertTrue(new File(b.story.getIconGroups().get(0).getVoice().getSrcPath()).isFile());
        assertEquals(2, ((RecyclerView) b.findViewById(R.id.my_recycler_view)).getAdapter().getItemCount());
        // the group tapped in the list shows both its icons on the page
        thumb(b, 1).performClick();
        MakerScreens.draw(b);
        assertTrue(b.iconsShower.getChildAt(1).getGlobalVisibleRect(new android.graphics.Rect()));
    }

    @Test
    public void aTappedRowShowsItsFunctions() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        // a new icon is selected with its functions, not opened as a child scene
        crop(a, R.id.btn_add_shot_icon_for_background);
        assertNotEquals("跳转异常", ShadowToast.getTextOfLatestToast());
        // the page's row shows the page's functions, the icon's row the icon's again
        thumb(a, 0).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.function_container_for_background).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.function_container_for_shot_image).getVisibility());
        thumb(a, 1).performClick();
        idle();
        assertEquals(View.VISIBLE, a.findViewById(R.id.function_container_for_shot_image).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.function_container_for_background).getVisibility());
    }

    /** The page's other crop buttons, each making an icon of its kind. */
    @Test
    public void eachCropIsOfItsKind() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        int[] buttons = {R.id.btn_screenshot_contro_icon, R.id.btn_screenshot_alipay_pay_background, R.id.btn_screenshot_mp3_background,
                R.id.btn_screenshot_click_to_see_answer_background, R.id.btn_embedded_screenshot_background, R.id.btn_animation_screenshot_background,
                R.id.btn_add_check_icon_for_background, R.id.btn_add_inlay_icon_for_background, R.id.btn_add_tips_icon_type_for_background,
                R.id.btn_edit_image_response_for_background, R.id.btn_image_response_error, R.id.btn_add_asr_show_content};
        IconType[] kinds = {IconType.ClickToSee, IconType.AlipayPaymentIcon, IconType.Mp3Icon,
                IconType.ClickToSeeAnswer, IconType.DragEmbeddedIcon, IconType.DragAnimationIcon,
                IconType.CheckIcon, IconType.InlayImageIcon, IconType.TipsIcon,
                IconType.ImageResponseIcon, IconType.ErrorImageResponseIcon, IconType.AsrContentIcon};
        for (int i = 0; i < buttons.length; i++) {
            crop(a, buttons[i]);
            idle();
            assertEquals(kinds[i], a.story.getIconGroups().get(i).getIcons().get(0).getIconType());
            // the page is drawn with the new crop selected (and its frame)
            MakerScreens.draw(a);
        }
    }

    @Test
    public void aChildSceneHandsOnToItsEditor() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_drag_scene_for_background).performClick();
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("the drag editor was not started", next);
        assertEquals(DragChildSceneActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Check icons saved without numbers of their own keep the numbers they are shown with when a row is bound again. */
    @Test
    public void checkIconNumbersStayOnRebind() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        crop(a, R.id.btn_add_check_icon_for_background);
        crop(a, R.id.btn_add_check_icon_for_background);
        a.finish();
        idle();
        maker.sceneGroup = maker.loadGroup();
        Story saved = maker.sceneGroup.getStories().get(0);
        for (IconGroup g : saved.getIconGroups()) {
            g.setIndex(0);
        }
        EditStoryActivity b = maker.openEditor(saved, 1);
        RecyclerView list = b.findViewById(R.id.my_recycler_view);
        for (int i = 0; i < 2; i++) {
            // the first row bound again, as scrolling it back into view or the editor's row refresh does
            list.getAdapter().notifyItemChanged(1);
            thumb(b, 2);
            assertEquals("1", ((android.widget.TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_right_order)).getText().toString());
            assertEquals("2", ((android.widget.TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_right_order)).getText().toString());
        }
    }

    /** A page with two click scenes (added by the add button's action; it is not in the layout), to be answered in order. */
    private EditStoryActivity twoClickScenes() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        for (int i = 0; i < 2; i++) {
            a.addChildScene(null);
            assertNotNull(LoginServer.nextStarted(a));
            a.story.getIconGroups().get(i).getClickChildScene().setOrder(true);
        }
        return a;
    }

    /** The share button, the row tapped, and the button again to link it. */
    private static void link(EditStoryActivity a, int row) {
        a.findViewById(R.id.btn_share_answers_background).performClick();
        idle();
        thumb(a, row).performClick();
        idle();
        a.findViewById(R.id.btn_share_answers_background).performClick();
        idle();
    }

    /** A link refused as already linked does not refuse the next, unlinked sub-question. */
    @Test
    public void aRefusedLinkLeavesTheNextOne() throws Exception {
        EditStoryActivity a = twoClickScenes();
        link(a, 1);
        assertEquals("子题关联成功", ShadowToast.getTextOfLatestToast());
        link(a, 1);
        assertEquals("您选中的子题已经和其他子题关联", ShadowToast.getTextOfLatestToast());
        link(a, 2);
        assertEquals("子题关联成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, a.story.getShareAnswersId().size());
    }

    /** Deleting a linked sub-question with another one drops its shared answer. */
    @Test
    public void deletingLinkedScenesDropsTheirShare() throws Exception {
        EditStoryActivity a = twoClickScenes();
        List<ArrayList> answers = new ArrayList<>();
        answers.add(new ArrayList<>(Collections.singletonList("1")));
        a.story.getIconGroups().get(0).getClickChildScene().setDataAnswers(answers);
        link(a, 1);
        assertEquals(1, a.story.getShareAnswersDatas().size());
        thumb(a, 1).performLongClick();
        idle();
        thumb(a, 1).performClick();
        thumb(a, 2).performClick();
        idle();
        // the delete button's action (the button is not in the layout)
        a.deleteIconGroup();
        idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "是"));
        assertEquals(0, a.story.getIconGroups().size());
        assertNull(a.story.getShareAnswersId());
    }

    /** With the page's row selected there is no group: the editor's message and null, not a throw. */
    @Test
    public void thePageRowHasNoGroup() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        crop(a, R.id.btn_add_shot_icon_for_background);
        thumb(a, 0).performClick();
        idle();
        assertNull(a.getIconGroupAt(0));
        assertEquals("数据有误,请重新选择Icon", ShadowToast.getTextOfLatestToast());
    }

    private static boolean clickFirst(View v) {
        if (v.hasOnClickListeners()) {
            v.performClick();
            return true;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                if (clickFirst(((android.view.ViewGroup) v).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
