package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.telritra.android.bean.ClickChildScene;
import com.telritra.android.bean.ClickTips;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.SceneClickTips;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.enums.SceneClickType;
import com.telritra.android.enums.ScenePlayModeType;
import com.telritra.android.enums.ScenePlayType;
import com.telritra.android.enums.TimeInterValEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.data.bean.Point;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.scenecallback.ChildScenePresenter;
import com.telritra.android.maker.widget.MakeDragImageView;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.Consumer;

/**
 * Job 36: the student plays a story's click and drag child scenes (ThemeSeed's, made as their
 * editors save them) to their results: a wrong answer refused, a right one scored with the stars
 * the code gives, and the jump to the next scene saves the scene's detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h400dp-land-mdpi")
public class LearnTaskScenesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private File serverFiles;
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
        serverFiles = tmp.newFolder();
        server = new LearnServer(serverFiles);
        // the scenes' sounds play for a second, as on a device
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    @After
    public void tearDown() {
        if (learn != null) {
            learn.pause().stop().destroy();
        }
        server.stop();
        ShadowMediaPlayer.resetStaticState();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The teacher publishes 秋天, whose first story (a 400x200 picture) holds the scene; the student opens that story. */
    private FragmentLearnStoryFive play(Consumer<Story> scene) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        File background = tmp.newFile("background.png");
        try (FileOutputStream out = new FileOutputStream(background)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String id = ThemeSeed.publish(LearnServer.TEACHER_PHONE, LearnServer.TEACHER_PASSWORD, Integer.parseInt(server.pavilionId), 1, "秋天",
                background.getPath(), scene);
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        server.studentSignIn(tmp.getRoot());
        learn = server.playFirstStory(id, "秋天");
        FragmentLearnStoryFive player = (FragmentLearnStoryFive) learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        LoginServer.waitFor(() -> false);
        return player;
    }

    /** A finger put down on the view at (x, y), moved to (toX, toY) and lifted. */
    private static void touch(View v, float x, float y, float toX, float toY) {
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, toX, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, toX, toY, 0));
        idle();
    }

    @Test
    public void clickSceneWrongThenRightPick() throws Exception {
        FragmentLearnStoryFive player = play(ThemeSeed::click);
        View board = player.getView().findViewById(R.id.click_board);
        View commit = player.getView().findViewById(R.id.btn_click_commit);
        assertTrue("the scene never got ready", LoginServer.waitFor(() -> FragmentLearnStoryFive.sceneReady));
        ImageView stars = player.getView().findViewById(R.id.giv_get_score);
        ImageView next = player.getView().findViewById(R.id.giv_jump_tips);
        // the wrong item (page 220..380 x 20..80, at the scene's scale 2) committed: no stars, another try
        touch(board, 600, 100, 600, 100);
        assertTrue(commit.isEnabled());
        commit.performClick();
        LoginServer.waitFor(() -> false);
        assertNull(stars.getDrawable());
        assertEquals(0, server.store.sceneDetails().size());
        // the right one on the second try: two stars, and the jump to the next scene saves them
        touch(board, 200, 100, 200, 100);
        // its mark: a frame filling it, drawn over the scene's picture
        View mark = childWith((ViewGroup) board, R.id.bg_rect);
        View frame = mark.findViewById(R.id.bg_rect);
        assertTrue(frame.isShown() && frame.getBackground() != null && frame.getWidth() > 0 && frame.getWidth() == mark.getWidth());
        assertTrue(drawnOver(frame, player.getView().findViewById(R.id.iv_child_background)));
        assertTrue(commit.isEnabled());
        commit.performClick();
        assertTrue("no stars", LoginServer.waitFor(() -> stars.getDrawable() != null && next.getDrawable() != null));
        next.performClick();
        assertTrue("not saved", LoginServer.waitFor(() -> server.store.sceneDetails().size() == 1));
        JsonObject saved = server.store.sceneDetails().get(0);
        assertEquals("2", saved.get("score").getAsString());
        assertEquals("0_1", saved.get("scene_key").getAsString());
    }

    @Test
    public void clickSceneRightPickAfterAMarkAndAClickToSeeShown() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            ClickChildScene scene = ThemeSeed.click(story);
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            // a click-to-see item below the right one (page 20..180 x 120..180), which stays shown once touched
            maker.setClickPoints(scene, story.getBackground().getSrcPath(), new ArrayList<>(Arrays.asList(new Point(20, 120), new Point(180, 180)))).setIconType(IconType.ClickToSee);
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        });
        View board = player.getView().findViewById(R.id.click_board);
        View commit = player.getView().findViewById(R.id.btn_click_commit);
        assertTrue("the scene never got ready", LoginServer.waitFor(() -> FragmentLearnStoryFive.sceneReady));
        ImageView stars = player.getView().findViewById(R.id.giv_get_score);
        // the wrong item's mark and the click-to-see item both shown, then the right item picked and committed: stars
        for (int[] at : new int[][]{{600, 100}, {200, 300}}) {
            touch(board, at[0], at[1], at[0], at[1]);
            LoginServer.waitFor(() -> false);
        }
        touch(board, 200, 100, 200, 100);
        assertTrue(commit.isEnabled());
        commit.performClick();
        assertTrue("no stars", LoginServer.waitFor(() -> stars.getDrawable() != null));
    }

    @Test
    public void dragSceneWrongThenRightDrop() throws Exception {
        String[] answer = new String[1];
        FragmentLearnStoryFive player = play(story -> answer[0] = ThemeSeed.drag(story).getDragIconImageData().get(0).getIdFinal());
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        MakeDragImageView thing = null;
        View check = null;
        for (int i = 0; i < board.getChildCount(); i++) {
            if (board.getChildAt(i) instanceof MakeDragImageView) {
                thing = (MakeDragImageView) board.getChildAt(i);
            } else if (board.getChildAt(i).findViewById(R.id.score_im_icon_id) != null) {
                check = board.getChildAt(i).findViewById(R.id.player);
            }
        }
        View group = check;
        // the scene's picture shows, drawn over the scene's white backdrop rather than under it
        ImageView picture = player.getView().findViewById(R.id.iv_child_background);
        assertTrue(picture.isShown() && picture.getDrawable() != null);
        assertTrue(drawnOver(picture, player.getView().findViewById(R.id.scene_container)));
        // the group checked with its thing in no pit: wrong, its next right answer scores one star less
        assertEquals("3", group.getTag());
        group.performClick();
        assertTrue("not checked", LoginServer.waitFor(() -> "2".equals(group.getTag())));
        // the board drawn, the thing takes its place (page 20..120 x 20..80 at the scene's scale 2),
        // then is dragged 200 px down onto its pit (page 20..120 x 120..190): checked right, two stars
        board.draw(new Canvas(Bitmap.createBitmap(800, 400, Bitmap.Config.ARGB_8888)));
        // a solid thing, so that the answer picture shows it (the tests' graphics draw no picture's pixels)
        thing.setBackgroundColor(Color.RED);
        touch(thing, 100, 60, 100, 260);
        assertEquals(answer[0], thing.getPitId());
        group.performClick();
        assertTrue("not checked right", LoginServer.waitFor(() -> "1".equals(group.getTag())));
        assertEquals(0, server.store.sceneDetails().size());
        // the scene's commit uploads its picture as the answer
        View commit = player.getView().findViewById(R.id.btn_click_commit);
        assertTrue(commit.isEnabled());
        commit.performClick();
        assertTrue("not saved", LoginServer.waitFor(() -> server.store.sceneDetails().size() == 1));
        JsonObject saved = server.store.sceneDetails().get(0);
        assertEquals("0_1", saved.get("scene_key").getAsString());
        // saved as the story's first child scene
        assertEquals("0", saved.get("icon_index").getAsString());
        String path = saved.getAsJsonArray("attach_file_list").get(0).getAsJsonObject().get("file_path").getAsString();
        assertTrue(path.endsWith("CropDragViewImage.png"));
        // the uploaded picture holds the thing, drawn whole at its pit's size (the tests' graphics draw a shape at the page's origin)
        java.awt.image.BufferedImage uploaded = javax.imageio.ImageIO.read(new File(serverFiles, path.substring(path.indexOf("files/") + 6)));
        int red = 0;
        for (int x = 0; x < uploaded.getWidth(); x++) {
            for (int y = 0; y < uploaded.getHeight(); y++) {
                red += uploaded.getRGB(x, y) == Color.RED ? 1 : 0;
            }
        }
        assertEquals(200 * 120, red);
    }

    /** Whether a is drawn over b: inside it, or after it (or after the view holding it) in a parent they share. */
    private static boolean drawnOver(View a, View b) {
        for (View v = a; v.getParent() instanceof ViewGroup; v = (View) v.getParent()) {
            ViewGroup parent = (ViewGroup) v.getParent();
            if (parent == b) {
                return true;
            }
            for (View w = b; w.getParent() instanceof ViewGroup; w = (View) w.getParent()) {
                if (w.getParent() == parent) {
                    return parent.indexOfChild(v) > parent.indexOfChild(w);
                }
            }
        }
        return false;
    }

    /** The first child of the board holding the view id. */
    private static View childWith(ViewGroup board, int id) {
        for (int i = 0; i < board.getChildCount(); i++) {
            if (board.getChildAt(i).findViewById(id) != null) {
                return board.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void dragSceneClickSubmitShowsItsFeedbackPanel() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            DragChildScene scene = ThemeSeed.drag(story);
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            String path = story.getBackground().getSrcPath();
            // click group 1: a right item, its submit, and the crop of its right answer's panel (slot 1) with a picture
            maker.createDragClickRightIcon(scene, path, 220, 20, 300, 60);
            maker.createClickSubmitIcon(scene, path, 300, 120, 380, 160, 1);
            Icon feedback = maker.createClickGraphFeedbackIcon(scene, path, 320, 20, 380, 60, 1);
            ReplacementImage image = new ReplacementImage();
            image.setSrcPath(path);
            image.setElementType(ElementType.STATIC);
            feedback.setReplacementImage(image);
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        });
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        assertNull(childWith(board, R.id.player_im_id));
        // the right item picked, then its group's submit (added before the drag group's): judged right, its feedback panel shown
        childWith(board, R.id.tv_num).performClick();
        childWith(board, R.id.score_im_icon_id).findViewById(R.id.player).performClick();
        assertTrue("no feedback panel", LoginServer.waitFor(() -> childWith(board, R.id.player_im_id) != null));
    }

    @Test
    public void dragScenePhotoIconTakePhotoOpensThePhotoCamera() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            DragChildScene scene = ThemeSeed.drag(story);
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            maker.createPhotoIcon(scene, story.getBackground().getSrcPath(), 220, 20, 300, 100);
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        });
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        // the photo icon (no fixed photo type) long-pressed, its popup's take-photo chosen: the photo camera opens
        childWith(board, R.id.play_id).performLongClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.photo_im_id).performClick();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(learn.get()).getNextStartedActivity().getAction());
    }

    @Test
    public void clickSceneItemsCroppedAgainAtTheirPlacesShowOneTipEach() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            ClickChildScene scene = ThemeSeed.click(story);
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            String path = story.getBackground().getSrcPath();
            // the right and the wrong item cropped twice more where they are, two items below them three times each, all with a question tip
            for (int i = 0; i < 3; i++) {
                if (i < 2) {
                    maker.setClickPoints(scene, path, new ArrayList<>(Arrays.asList(new Point(20, 20), new Point(180, 80))));
                    maker.setClickPoints(scene, path, new ArrayList<>(Arrays.asList(new Point(220, 20), new Point(380, 80))));
                }
                maker.setClickPoints(scene, path, new ArrayList<>(Arrays.asList(new Point(20, 120), new Point(180, 180))));
                maker.setClickPoints(scene, path, new ArrayList<>(Arrays.asList(new Point(220, 120), new Point(380, 180))));
            }
            ClickTips tip = new ClickTips(SceneClickType.CLICK, ScenePlayType.NoInterruption, ScenePlayModeType.PlayNow, TimeInterValEnum.SECOND_1_5,
                    new SceneClickTips.TipsBean(1, "question", "icon_question_black.zip", "click_tips_icon_question_black", "click_tips_icon_question_black_small"));
            for (IconGroup group : scene.getIconGroups()) {
                maker.setIconClickTips(group.getIcons().get(0), tip);
            }
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        });
        ViewGroup board = player.getView().findViewById(R.id.click_board);
        // the board shows one tip on each of the four places
        int tips = 0;
        for (int i = 0; i < board.getChildCount(); i++) {
            tips += board.getChildAt(i).findViewById(R.id.click_scene_show_tip) != null ? 1 : 0;
        }
        assertEquals(4, tips);
    }

    @Test
    public void freeComposeClickSceneDoneAfterAPlainTipAndItsMustTipTouched() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            ClickChildScene scene = ThemeSeed.click(story);
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            scene.setRightIconFreeComposeMode(true);
            SceneClickTips.TipsBean bean = new SceneClickTips.TipsBean(1, "question", "icon_question_black.zip", "click_tips_icon_question_black", "click_tips_icon_question_black_small");
            // the right item's tip must be touched, the wrong item's is a plain one
            maker.setIconClickTips(scene.getIconGroups().get(0).getIcons().get(0), new ClickTips(SceneClickType.MUST, ScenePlayType.NoInterruption, ScenePlayModeType.PlayNow, TimeInterValEnum.SECOND_1_5, bean));
            maker.setIconClickTips(scene.getIconGroups().get(1).getIcons().get(0), new ClickTips(SceneClickType.CLICK, ScenePlayType.NoInterruption, ScenePlayModeType.PlayNow, TimeInterValEnum.SECOND_1_5, bean));
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), scene);
        });
        View board = player.getView().findViewById(R.id.click_board);
        View commit = player.getView().findViewById(R.id.btn_click_commit);
        assertTrue("the scene never got ready", LoginServer.waitFor(() -> FragmentLearnStoryFive.sceneReady));
        ImageView stars = player.getView().findViewById(R.id.giv_get_score);
        // the plain tip touched, then the must tip twice (the board takes a tap 500 ms after the last), then committed: done, with stars
        for (int x : new int[]{600, 200, 200}) {
            touch(board, x, 100, x, 100);
            Thread.sleep(600);
        }
        assertTrue(commit.isEnabled());
        commit.performClick();
        assertTrue("no stars", LoginServer.waitFor(() -> stars.getDrawable() != null));
    }
}
