package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.RectIcon;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.AnswerType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.TextSelectorAdapter;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.utils.OptionUtils;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;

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
 * Job 31: the click child scene, made from the story editor's child scene button and edited in
 * ClickChildSceneActivity: two items cropped from the background, one of them the right one (a
 * press with none chosen is refused with the editor's message) with a click tip, a click limit; saved on leaving,
 * opened again from the story editor's list, read back from the scene store.
 */
@RunWith(RobolectricTestRunner.class)
public class ClickChildSceneTest {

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

    /** The click editor the story editor starts, built from its intent. */
    private ClickChildSceneActivity started(EditStoryActivity a) throws Exception {
        Intent next = LoginServer.nextStarted(a);
        assertNotNull("the click editor was not started", next);
        assertEquals(ClickChildSceneActivity.class.getName(), next.getComponent().getClassName());
        ClickChildSceneActivity c = maker.start(ClickChildSceneActivity.class, next).get();
        idle();
        return c;
    }

    /** Crops the default region of the background with the given button. */
    private static void crop(ClickChildSceneActivity c, int button) throws Exception {
        int groups = c.clickChildScene.getIconGroups().size();
        c.findViewById(button).performClick();
        idle();
        assertTrue(MakerFixture.clickText(c.cropImageView, "确定"));
        assertTrue(LoginServer.waitFor(() -> c.clickChildScene.getIconGroups().size() == groups + 1));
    }

    @Test
    public void twoItemsSavedAndReadBack() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_selection_child_scene_for_background).performClick();
        idle();
        ClickChildSceneActivity c = started(a);
        // the new scene was stored with the page's background in its folder
        assertTrue(new File(c.clickChildScene.getBackground().getSrcPath()).isFile());

        // two items: a shot icon and a clickable check icon cropped from the background
        crop(c, R.id.btn_add_shot_icon_for_background_click);
        crop(c, R.id.btn_add_check_icon_for_background_click);
        // the check item framed over the picture
        MakerScreens.draw(c);

        // the right one: a press with none chosen is refused, then the check icon is made right
        c.findViewById(R.id.btn_change_check_icon_type).performClick();
        idle();
        c.findViewById(R.id.btn_change_check_icon_type).performClick();
        idle();
        assertEquals("至少选择一个Icon", ShadowToast.getTextOfLatestToast());
        thumb(c, 2).performClick();
        idle();
        c.findViewById(R.id.btn_change_check_icon_type).performClick();
        idle();
        MakerFixture.pickOption(c, "V");

        // a tip for the right one: the tip type dialog's defaults, then the first tip
        c.findViewById(R.id.btn_change_click_view_tip_type_for_background_click).performClick();
        idle();
        thumb(c, 2).performClick();
        c.findViewById(R.id.btn_change_click_view_tip_type_for_background_click).performClick();
        idle();
        MakerFixture.dialogView().findViewById(R.id.tv_sure).performClick();
        idle();
        RecyclerView tips = MakerFixture.dialogView().findViewById(R.id.rv_list);
        MakerScreens.layout(tips);
        tips.findViewHolderForAdapterPosition(0).itemView.performClick();
        idle();

        // a click limit for the scene; the scene is saved on leaving
        c.findViewById(R.id.btn_set_click_times_limit_for_background_click).performClick();
        idle();
        MakerFixture.pickOption(c, "3");
        c.onBackPressed();
        idle();

        // opened again from storage through a new story editor's list, read back from the scene store
        maker.sceneGroup = maker.loadGroup();
        EditStoryActivity b = maker.openEditor(maker.sceneGroup.getStories().get(0), 1);
        thumb(b, 1).performClick();
        idle();
        ClickChildSceneActivity d = started(b);
        assertEquals(2, d.clickChildScene.getIconGroups().size());
        assertEquals(IconType.ShotIcon, d.clickChildScene.getIconGroups().get(0).getIcons().get(0).getIconType());
        assertEquals(AnswerType.RIGHT, d.clickChildScene.getIconGroups().get(1).getIcons().get(0).getRectIcon().getAnswerType());
        assertEquals(Integer.valueOf(3), d.clickChildScene.getMaxIconClickTimes());
        assertEquals("blue", d.clickChildScene.getIconGroups().get(1).getIcons().get(0).getClickTips().getTipsBean().getName());
        assertEquals(3, ((RecyclerView) d.findViewById(R.id.my_recycler_view_click)).getAdapter().getItemCount());
        // its background and cropped items are in the scene's folder
        assertTrue(new File(d.clickChildScene.getBackground().getSrcPath()).isFile());
        assertTrue(new File(d.clickChildScene.getIconGroups().get(1).getIcons().get(0).getSrcPath()).isFile());
    }

    /** The list row at the position (0 is the background), laid out. */
    private static View thumb(android.app.Activity a, int position) {
        RecyclerView list = a.findViewById(a instanceof EditStoryActivity ? R.id.my_recycler_view : R.id.my_recycler_view_click);
        list.scrollToPosition(position);
        // laid out at a size that holds every row, whatever frame the earlier tests left
        MakerScreens.layout(list);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, row);
        return row.itemView.findViewById(R.id.iv_thumb);
    }

    /** The click editor the story editor starts for a new scene on a 416-wide green page. */
    private ActivityController<ClickChildSceneActivity> newScene() throws Exception {
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
        Story story = maker.addStory(1, MakerFixture.png(tmp.getRoot(), "first.png", 416, 200, Color.GREEN));
        EditStoryActivity a = maker.openEditor(story, 1);
        a.findViewById(R.id.btn_add_selection_child_scene_for_background).performClick();
        idle();
        ActivityController<ClickChildSceneActivity> c = maker.start(ClickChildSceneActivity.class, LoginServer.nextStarted(a));
        idle();
        return c;
    }

    @Test
    public void theAnswerAreaIsOutlinedAtThePicturesShownScale() throws Exception {
        ClickChildSceneActivity c = newScene().get();
        crop(c, R.id.btn_add_check_icon_for_background_click);
        MakerScreens.draw(c);
        Icon icon = c.clickChildScene.getIconGroups().get(0).getIcons().get(0);
        float scale = (float) c.editLayout.getWidth() / 416;
        RectIcon rect = c.selectRectangleImage.getRectList().get(0);
        assertTrue(c.editLayout.getWidth() > 0 && c.editLayout.getWidth() != 416);
        assertEquals((int) (icon.getX() * scale), rect.getLeft());
        assertEquals((int) (icon.getY1() * scale), rect.getBottom());
    }

    @Test
    public void theInlayDownloadSavesItsOwnPicture() throws Exception {
        ClickChildSceneActivity c = newScene().get();
        crop(c, R.id.btn_add_inlay_icon_for_background_click);
        thumb(c, 1).performClick();
        idle();
        c.findViewById(R.id.btn_edit_replaced_image_for_inlay_image_click).performClick();
        idle();
        assertTrue(MakerFixture.clickText(MakerFixture.dialogView(), "相册"));
        MakerFixture.dialogView().findViewById(R.id.tv_select_picture_sure).performClick();
        MakerFixture.pick(c, MakerFixture.png(tmp.getRoot(), "red.png", 40, 30, Color.RED));
        c.findViewById(R.id.tv_static_stay).performClick();
        idle();
        c.findViewById(R.id.btn_download_image_for_inlay_image_click).performClick();
        idle();
        File saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM),
                ClickChildScene.name + "_" + c.clickChildScene.getIconGroups().get(0).getId() + ".png");
        assertEquals(Color.RED, BitmapFactory.decodeFile(saved.getPath()).getPixel(0, 0));
    }

    @Test
    public void theVoiceDialogIsShownAgainWhenTheEditorIsRecreated() throws Exception {
        ActivityController<ClickChildSceneActivity> c = newScene();
        c.get().findViewById(R.id.btn_edit_voice_for_background_click).performClick();
        idle();
        // a rotation: the editor and its open dialog are made again by the framework
        c.recreate();
        idle();
        assertNotNull(c.get().getSupportFragmentManager().findFragmentByTag(CreateElementVoiceDialogWithImport.class.getSimpleName()));
    }

    @Test
    public void anOptionTappedReachesTheAdaptersItemClickListener() {
        List<OptionUtils.OptionItem> tapped = new ArrayList<>();
        TextSelectorAdapter adapter = new TextSelectorAdapter(RuntimeEnvironment.getApplication(), OptionUtils.getScenePlayOptions(),
                new ArrayList<>(), false, (parent, view, position, data) -> tapped.add(data));
        TextSelectorAdapter.ViewHolder row = adapter.onCreateViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.onBindViewHolder(row, 1);
        row.itemView.findViewById(R.id.tv_text).performClick();
        assertEquals(adapter.getSelectedItems(), tapped);
    }
}
