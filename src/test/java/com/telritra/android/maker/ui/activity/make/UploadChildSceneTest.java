package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Resource;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.UploadChildScene;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 23-31 (upload): the story editor adds an upload child scene and hands it on to
 * UploadChildActivity; a shot and a check item are cropped from its page, its abandon option and
 * must-click order are set (a split with nothing chosen is refused with the editor's message), saved
 * when it closes, and shown again, the items listed with their pictures, when the story editor opens
 * it from its element list.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadChildSceneTest {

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

    /** The upload editor the story editor starts next, built from its intent. */
    private ActivityController<UploadChildActivity> next(EditStoryActivity a) throws Exception {
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("the upload editor was not started", next);
        assertEquals(UploadChildActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<UploadChildActivity> c = maker.start(UploadChildActivity.class, next);
        shadowOf(Looper.getMainLooper()).idle();
        return c;
    }

    /** A story whose editor has just added an upload child scene. */
    private EditStoryActivity newStory() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_upload_child_scene_for_background).performClick();
        return a;
    }

    /** A shot item cropped from the page's picture, the scene's n-th item. */
    private static void shot(UploadChildActivity u, int n) throws Exception {
        MakerScreens.draw(u);
        u.findViewById(R.id.btn_add_shot_icon_for_background_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MakerFixture.clickText(u.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> u.scene.getIconGroups().size() == n));
    }

    /** The editors closed (the upload editor saves), then opened again from storage through the story editor's element list. */
    private UploadChildActivity reopen(EditStoryActivity a, ActivityController<UploadChildActivity> c) throws Exception {
        c.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        a.finish();
        LoginServer.waitFor(() -> false);
        maker.sceneGroup = maker.loadGroup();
        Story saved = maker.sceneGroup.getStories().get(0);
        int position = -1;
        for (int i = 0; i < saved.getIconGroups().size(); i++) {
            IconGroup g = saved.getIconGroups().get(i);
            if (ItemType.UploadChildScene.equals(g.getItemType())) {
                position = i + 1;
            }
        }
        assertTrue("the upload child scene is not in the story", position > 0);
        EditStoryActivity b = maker.openEditor(saved, 1);
        RecyclerView list = b.findViewById(R.id.my_recycler_view);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.iv_thumb).performClick();
        return next(b).get();
    }

    /** A 4-byte sound file the voice dialog imports. */
    private File audio() throws Exception {
        File audio = tmp.newFile();
        Files.write(audio.toPath(), new byte[]{1, 2, 3, 4});
        return audio;
    }

    /** Row n of the upload editor's element list (0: the page): clicked, or long-clicked into edit mode. */
    private static void row(UploadChildActivity u, int n, boolean longClick) {
        RecyclerView items = u.findViewById(R.id.my_recycler_view_upload);
        MakerScreens.layout(items);
        View thumb = items.findViewHolderForAdapterPosition(n).itemView.findViewById(R.id.iv_thumb);
        if (longClick) {
            thumb.performLongClick();
        } else {
            thumb.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editAnUploadChildScene() throws Exception {
        EditStoryActivity a = newStory();
        ActivityController<UploadChildActivity> c = next(a);
        UploadChildActivity u = c.get();
        assertNotNull("the upload editor got no scene", u.scene);
        assertTrue(u.scene.isAbandon());
        // an item cropped from the page's picture
        shot(u, 1);
        // and a check item
        u.findViewById(R.id.btn_add_check_icon_for_background_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MakerFixture.clickText(u.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> u.scene.getIconGroups().size() == 2));

        // a split with nothing chosen is refused with the editor's message
        u.findViewById(R.id.btn_split_upload).performClick();
        assertEquals("请选择需要拆分的项", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle();

        // two settings: the question may not be abandoned; its items must be done in order
        assertFalse(u.scene.isMustClickOrder());
        ((CheckBox) u.findViewById(R.id.btn_abandon_question_for_background_upload)).setChecked(false);
        u.findViewById(R.id.rl_must_click_order_for_background_upload).performClick();
        assertTrue(LoginServer.waitFor(() -> !u.scene.isAbandon() && u.scene.isMustClickOrder()));
        UploadChildActivity r = reopen(a, c);
        assertFalse(r.scene.isAbandon());
        assertFalse(((CheckBox) r.findViewById(R.id.btn_abandon_question_for_background_upload)).isChecked());
        assertTrue(r.scene.isMustClickOrder());
        assertEquals(2, r.scene.getIconGroups().size());
        assertEquals(IconType.ShotIcon, r.scene.getIconGroups().get(0).getIcons().get(0).getIconType());
        assertEquals(IconType.CheckIcon, r.scene.getIconGroups().get(1).getIcons().get(0).getIconType());
        // both listed with their cropped pictures drawn
        RecyclerView items = r.findViewById(R.id.my_recycler_view_upload);
        MakerScreens.draw(r);
        for (int p = 1; p <= 2; p++) {
            ImageView thumb = items.findViewHolderForAdapterPosition(p).itemView.findViewById(R.id.iv_thumb);
            assertTrue("row " + p + " has no thumbnail", LoginServer.waitFor(() -> thumb.getDrawable() != null) && thumb.getGlobalVisibleRect(new Rect()));
        }
        // the check item, picked, is framed over the page
        items.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_thumb).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        MakerScreens.draw(r);
        // the page's background, copied into the scene's folder
        File background = new File(r.scene.getBackground().getSrcPath());
        assertTrue(background.getPath(), background.getPath().contains(r.scene.getUUID()) && background.length() > 0);
    }

    /**
     * A voice for the page, one for each item (each named first, as a merge asks) and one
     * for their merged group, saved and read back from storage with the names unchanged, each
     * file in the scene's folder, the list marking the page's and the group's voice. The
     * group's row puts both pictures on the page; each row's voice mark and picture lie inside it.
     */
    @Test
    public void voicesForThePageAnItemAndAGroup() throws Exception {
        EditStoryActivity a = newStory();
        ActivityController<UploadChildActivity> c = next(a);
        UploadChildActivity u = c.get();
        shot(u, 1);
        shot(u, 2);
        row(u, 0, false);
        MakerFixture.voice(u, R.id.btn_edit_voice_for_background_upload, audio());
        String[] names = {"苹果", "香蕉"};
        for (int n = 1; n <= 2; n++) {
            row(u, n, false);
            u.findViewById(R.id.btn_edit_text_for_shot_image_upload).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MakerScreens.type((ViewGroup) MakerFixture.dialogView(), R.id.et_content, names[n - 1]);
            MakerFixture.dialogView().findViewById(R.id.btn_create).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MakerFixture.voice(u, R.id.btn_edit_voice_for_shot_image_upload, audio());
        }
        row(u, 1, true);
        row(u, 1, false);
        row(u, 2, false);
        u.findViewById(R.id.btn_merge_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "是"));
        assertEquals(1, u.scene.getIconGroups().size());
        String groupName = u.scene.getIconGroups().get(0).getName();
        // out of the edit mode (the guide bar's back), then the group's row
        u.findViewById(R.id.left_layout).performClick();
        row(u, 1, false);
        MakerFixture.voice(u, R.id.btn_edit_voice_for_icon_group_upload, audio());
        // The group's row, picked, put both items' pictures on the page
        MakerScreens.draw(u);
        ViewGroup page = u.findViewById(R.id.icons_container_upload);
        for (int i = 0; i < 2; i++) {
            ImageView picture = (ImageView) page.getChildAt(i);
            assertTrue("picture " + i + " is not on the page", LoginServer.waitFor(() -> picture.getDrawable() != null) && picture.getGlobalVisibleRect(new Rect()));
        }

        UploadChildActivity r = reopen(a, c);
        String folder = new File(r.scene.getBackground().getSrcPath()).getParent();
        IconGroup group = r.scene.getIconGroups().get(0);
        assertEquals(groupName, group.getName());
        List<Resource> voices = new ArrayList<>(Arrays.asList(r.scene.getSentence(), group.getVoice()));
        for (int i = 0; i < 2; i++) {
            assertEquals(names[i], group.getIcons().get(i).getName());
            voices.add(group.getIcons().get(i).getVoice());
        }
        for (Resource v : voices) {
            assertNotNull("a voice is lost", v);
            File file = new File(v.getSrcPath());
            assertTrue(file.getPath(), file.getParent().equals(folder) && file.length() == 4);
        }
        RecyclerView items = r.findViewById(R.id.my_recycler_view_upload);
        MakerScreens.layout(items);
        for (int p = 0; p <= 1; p++) {
            ViewGroup item = (ViewGroup) items.findViewHolderForAdapterPosition(p).itemView;
            assertEquals(View.VISIBLE, item.findViewById(R.id.v_voice_sign).getVisibility());
            // The voice mark and the row's picture lie inside the row, with a size
            for (int id : new int[]{R.id.v_voice_sign, R.id.iv_thumb}) {
                View v = item.findViewById(id);
                Rect box = new Rect(0, 0, v.getWidth(), v.getHeight());
                item.offsetDescendantRectToMyCoords(v, box);
                assertTrue("row " + p + ": " + box, !box.isEmpty() && box.bottom <= item.getHeight() && box.right <= item.getWidth());
            }
        }
    }

    /** The name typed in the title's dialog renames the scene, and is saved. */
    @Test
    public void theTitlesDialogRenamesTheScene() throws Exception {
        EditStoryActivity a = newStory();
        ActivityController<UploadChildActivity> c = next(a);
        UploadChildActivity u = c.get();
        u.guideBar.findViewById(R.id.center_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = MakerFixture.dialogView();
        MakerScreens.type((ViewGroup) dialog, R.id.et_content, "拍苹果");
        dialog.findViewById(R.id.btn_create).performClick();
        assertTrue(LoginServer.waitFor(() -> "拍苹果".equals(u.scene.getChildSceneName())));
        UploadChildActivity r = reopen(a, c);
        assertEquals("拍苹果", r.scene.getChildSceneName());
    }

    /** The presenter's edited scene, with one more group than the editor holds, is taken and its last group shown. */
    @Test
    public void anEditedSceneWithANewGroupIsTaken() throws Exception {
        UploadChildActivity u = next(newStory()).get();
        shot(u, 1);
        Gson gson = new Gson();
        UploadChildScene edited = gson.fromJson(gson.toJson(u.scene), UploadChildScene.class);
        edited.getIconGroups().add(gson.fromJson(gson.toJson(edited.getIconGroups().get(0)), IconGroup.class));
        u.editUploadIcon(edited, edited.getIconGroups().get(1).getIcons().get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, u.scene.getIconGroups().size());
    }

    /** A refresh asked with one item, that item picked, refreshes the picked item's panel. */
    @Test
    public void aRefreshWithOneItemKeepsThePickedItem() throws Exception {
        UploadChildActivity u = next(newStory()).get();
        shot(u, 1);
        row(u, 1, false);
        u.onRefreshRequested();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(u.findViewById(R.id.btn_dim_image_for_shot_image_upload).isEnabled());
    }

    /** A check item picked, then a group of several items: only the group's panel is left. */
    @Test
    public void aGroupPickedAfterACheckItemHidesTheCheckPanel() throws Exception {
        UploadChildActivity u = next(newStory()).get();
        shot(u, 1);
        shot(u, 2);
        for (int n = 1; n <= 2; n++) {
            row(u, n, false);
            u.findViewById(R.id.btn_edit_text_for_shot_image_upload).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MakerScreens.type((ViewGroup) MakerFixture.dialogView(), R.id.et_content, "苹果" + n);
            MakerFixture.dialogView().findViewById(R.id.btn_create).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            MakerFixture.voice(u, R.id.btn_edit_voice_for_shot_image_upload, audio());
        }
        row(u, 1, true);
        row(u, 1, false);
        row(u, 2, false);
        u.findViewById(R.id.btn_merge_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "是"));
        u.findViewById(R.id.left_layout).performClick();
        row(u, 0, false);
        u.findViewById(R.id.btn_add_check_icon_for_background_upload).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(MakerFixture.clickText(u.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> u.scene.getIconGroups().size() == 2));
        row(u, 2, false);
        assertEquals(View.VISIBLE, u.functionContainerForCheckIcon.getVisibility());
        row(u, 1, false);
        assertEquals(View.VISIBLE, u.functionContainerForIconGroup.getVisibility());
        assertEquals(View.GONE, u.functionContainerForCheckIcon.getVisibility());
    }
}
