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

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.enums.ItemType;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.TypingChildScene;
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

import java.util.List;

/**
 * Job 27: from the story editor's child-scene buttons a teacher makes a typing child scene, crops two
 * typing items from its background and gives each the text to type (an empty one is refused with the
 * editor's message); saved to the scene store, the scene opened again from the story editor shows both.
 */
@RunWith(RobolectricTestRunner.class)
public class TypingChildSceneTest {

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

    /** The typing editor the story editor starts next, built from its intent. */
    private TypingChildSceneActivity nextEditor(EditStoryActivity a) throws Exception {
        Intent next = null;
        for (int i = 0; i < 3 && next == null; i++) {
            next = LoginServer.nextStarted(a);
        }
        assertNotNull("the typing editor was not started", next);
        assertEquals(TypingChildSceneActivity.class.getName(), next.getComponent().getClassName());
        TypingChildSceneActivity t = maker.start(TypingChildSceneActivity.class, next).get();
        idle();
        return t;
    }

    /** Crops an item from the background with the editor's button and confirms the crop. */
    private static void crop(TypingChildSceneActivity t, int button) throws Exception {
        int groups = t.childScene.getIconGroups().size();
        t.findViewById(button).performClick();
        idle();
        assertTrue(MakerFixture.clickText(t.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> t.childScene.getIconGroups().size() == groups + 1));
        idle();
    }

    /** Crops a typing item from the background and gives it its text. */
    private static void typingItem(TypingChildSceneActivity t, String text) throws Exception {
        crop(t, R.id.btn_add_typing_icon);
        t.findViewById(R.id.text_layout).performClick();
        idle();
        View dialog = MakerFixture.dialogView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        dialog.findViewById(R.id.btn_create).performClick();
        idle();
    }

    /** A theme, group and story on a 416x200 page; the story editor's typing button opens the editor on a new scene. */
    private TypingChildSceneActivity newScene() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_typing_child).performClick();
        return nextEditor(a);
    }

    @Test
    public void makeATypingSceneAndOpenItAgain() throws Exception {
        TypingChildSceneActivity t = newScene();
        assertNotNull("the editor got no scene", t.childScene);

        typingItem(t, "苹果");
        typingItem(t, "香蕉");

        // an empty text is refused with the dialog's message
        t.findViewById(R.id.text_layout).performClick();
        idle();
        View dialog = MakerFixture.dialogView();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("");
        dialog.findViewById(R.id.btn_create).performClick();
        assertEquals("请输入文字答案", ShadowToast.getTextOfLatestToast());
        t.finish();
        idle();

        TypingChildSceneActivity u = reopen();
        List<IconGroup> items = u.childScene.getIconGroups();
        assertEquals(2, items.size());
        assertEquals(IconType.TypingIcon, items.get(0).getIcons().get(0).getIconType());
        assertEquals("苹果", items.get(0).getIcons().get(0).getName());
        assertEquals("香蕉", items.get(1).getIcons().get(0).getName());
        // listed on the screen, under the page
        MakerScreens.draw(u);
        View row = u.mRecycleView.getLayoutManager().findViewByPosition(1);
        assertTrue("the items are not on the screen", row != null && row.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** The inlay, tips, right and wrong image response, shot and check crops, each of the kind its button makes, read back. */
    @Test
    public void eachCropIsOfItsKind() throws Exception {
        TypingChildSceneActivity t = newScene();
        crop(t, R.id.btn_add_inlay_icon_for_background);
        crop(t, R.id.btn_add_tips_icon_for_background);
        crop(t, R.id.btn_edit_image_response_for_background);
        crop(t, R.id.btn_image_response_error);
        crop(t, R.id.btn_add_shot_icon_for_background);
        crop(t, R.id.btn_add_check_icon_for_background);
        MakerScreens.draw(t);
        // the selected check item's brush draws over the page
        t.findViewById(R.id.btn_brush_tool_for_check_icon).performClick();
        assertTrue(t.findViewById(R.id.btn_brush_tool_for_check_icon).isSelected());
        t.finish();
        idle();

        List<IconGroup> items = reopen().childScene.getIconGroups();
        IconType[] kinds = {IconType.InlayImageIcon, IconType.TipsIcon, IconType.ImageResponseIcon, IconType.ErrorImageResponseIcon,
                IconType.ShotIcon, IconType.CheckIcon};
        assertEquals(kinds.length, items.size());
        for (int i = 0; i < kinds.length; i++) {
            assertEquals(kinds[i], items.get(i).getIcons().get(0).getIconType());
            assertNotNull("no crop image", items.get(i).getIcons().get(0).getSrcPath());
        }
    }

    /** The story's typing scene opened again from the story editor's list, read back from the store. */
    private TypingChildSceneActivity reopen() throws Exception {
        maker.sceneGroup = maker.loadGroup();
        Story saved = maker.sceneGroup.getStories().get(0);
        EditStoryActivity b = maker.openEditor(saved, 1);
        IconGroup group = null;
        for (IconGroup g : b.story.getIconGroups()) {
            if (ItemType.TypingChildScene.equals(g.getItemType())) {
                group = g;
            }
        }
        assertNotNull("the story lost its typing scene", group);
        RecyclerView list = b.findViewById(R.id.my_recycler_view);
        list.scrollToPosition(1);
        // the list lays its rows out on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // laid out at a size that holds every row, whatever frame the earlier tests left
        MakerScreens.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_thumb).performClick();
        return nextEditor(b);
    }

    /** A new background from the camera is handed on once its scaled copy is saved, however long the save takes. */
    @Test
    public void aNewBackgroundIsHandedOnOnceSaved() throws Exception {
        TypingChildSceneActivity t = newScene();
        String old = t.childScene.getBackground().getSrcPath();
        t.findViewById(R.id.btn_take_photo_for_change_background).performClick();
        MakerFixture.pick(t, MakerFixture.png(tmp.getRoot(), "new.png", 832, 400, Color.RED));
        // the editor's 2 s wait, gone by before the save has ended
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertTrue(LoginServer.waitFor(() -> !old.equals(t.childScene.getBackground().getSrcPath())));
        android.graphics.Bitmap saved = android.graphics.BitmapFactory.decodeFile(t.childScene.getBackground().getSrcPath());
        assertTrue("the background is not the whole saved picture", saved != null && saved.getWidth() == 2080);
    }

    /** Nine typing items are too many to merge; eight merge into one group. */
    @Test
    public void eightItemsMergeAndNineAreRefused() throws Exception {
        TypingChildSceneActivity t = newScene();
        List<Integer> rows = new java.util.ArrayList<>();
        for (int i = 1; i <= 9; i++) {
            crop(t, R.id.btn_add_typing_icon);
            rows.add(i);
        }
        t.groupAdapter.setEditMode(true);
        t.groupAdapter.setSelectedPositions(rows);
        t.findViewById(R.id.btn_merge).performClick();
        idle();
        assertEquals("合并的项数最多为8", ShadowToast.getTextOfLatestToast());
        assertEquals(9, t.childScene.getIconGroups().size());

        t.groupAdapter.setSelectedPositions(rows.subList(0, 8));
        t.findViewById(R.id.btn_merge).performClick();
        idle();
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(2, t.childScene.getIconGroups().size());
        assertEquals(8, t.childScene.getIconGroups().get(0).getIcons().size());
    }

    /** In a scene of a tool topic, a shot item shows the T1-T3 box, and its tick is kept on the item. */
    @Test
    public void aToolTopicsItemTakesTheT1ToT3Box() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        maker.sceneGroup.setTopicType(String.valueOf(com.telritra.android.maker.SessionManager.getInstance()
                .getTempUserCache().getPavilions().get(0).getTopicTypeBeanList().get(0).getId()));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_typing_child).performClick();
        TypingChildSceneActivity t = nextEditor(a);
        crop(t, R.id.btn_add_shot_icon_for_background);
        android.widget.CheckBox box = t.findViewById(R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.performClick();
        idle();
        assertTrue(t.childScene.getIconGroups().get(0).getIcons().get(0).isUseInPalace());
    }
}
