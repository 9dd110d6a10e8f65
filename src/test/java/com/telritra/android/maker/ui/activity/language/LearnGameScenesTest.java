package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.telritra.android.bean.BalanceChildScene;
import com.telritra.android.bean.DragChildScene;
import com.telritra.android.bean.FlyGophersChildScene;
import com.telritra.android.bean.HamsterChildScene;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.Story;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.widget.MakeDragImageView;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;
import com.telritra.android.scenecallback.ChildScenePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Job 36: the student enters a story's balance, drag, hamster and fly gophers child scenes, each
 * made as its editor saves it: the balance's track and ball, the drag thing and its group's submit
 * (submitted with the thing in no hole: scored wrong), the hamster's hole and gophers (a gopher
 * comes out), the fly gophers' holes.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnGameScenesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
        if (SessionManager.getInstance() != null) {
            // the session's folders outlive a test and the theme ids come again: the maker's copies that earlier tests
            // left go, so that each publish copies only its own theme (a copy that outlasts the upload fails the publish)
            com.telritra.android.util.FileUtils.deleteDirectory(new File(SessionManager.getInstance().getTempRepository().getSubjectDir("0")).getParentFile());
        }
        server = new LearnServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        if (learn != null) {
            learn.pause().stop().destroy();
        }
        server.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A solid picture of the size, written in the test's folder. */
    private String png(String name, int width, int height, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File file = tmp.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    /** The teacher publishes 秋天, whose first story (a 400x200 picture) holds the child scene made by scene; the student opens that story. */
    private FragmentLearnStoryFive play(Consumer<Story> scene) throws Exception {
        String id = ThemeSeed.publish(LearnServer.TEACHER_PHONE, LearnServer.TEACHER_PASSWORD, Integer.parseInt(server.pavilionId), 1, "秋天",
                png("background.png", 400, 200, Color.GREEN), scene::accept);
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        // an earlier test's theme under the same id stays on the device (the session outlives a test): the student downloads this one
        TeacherSceneListTest.dropMakersCopy(id);
        server.studentSignIn(tmp.getRoot());
        learn = server.playFirstStory(id, "秋天");
        FragmentLearnStoryFive player = (FragmentLearnStoryFive) learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        LearnServer.layout(player.getView());
        LoginServer.waitFor(() -> false);
        return player;
    }

    @Test
    public void hamster() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            HamsterChildScene h = maker.createHamsterChildScene(story);
            h.setBackground(story.getBackground());
            String path = story.getBackground().getSrcPath();
            Icon pit = maker.findIconByPoints(h, "pit", 20, 120, 120, 190);
            pit.setIconType(IconType.GopherPit);
            pit.setSrcPath(path);
            Icon apple = maker.findIconByPoints(h, "苹果", 20, 20, 120, 80);
            apple.setIconType(IconType.Gopher);
            apple.setSrcPath(path);
            apple.setReplacementImage(image(path));
            Icon banana = maker.findIconByPoints(h, "香蕉", 220, 20, 320, 80);
            banana.setIconType(IconType.Gopher);
            banana.setSrcPath(path);
            banana.setReplacementImage(image(path));
            // each gopher comes out once (the editor's count of a gopher group)
            h.getIconGroups().get(1).setNumberOfItems(1);
            h.getIconGroups().get(2).setNumberOfItems(1);
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), h);
        });
        // the board: the hole, and over it a cell for each of the two gophers
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        assertEquals(1, cells(board, R.id.anim_view_id).size());
        List<View> gophers = cells(board, R.id.bg_rect);
        assertEquals(2, gophers.size());
        // a gopher comes out of the hole
        assertTrue("no gopher came out", LoginServer.waitFor(() -> shown(gophers) != null));
    }

    @Test
    public void flyGophers() throws Exception {
        List<String> gophers = new ArrayList<>();
        FragmentLearnStoryFive player = play(story -> {
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            FlyGophersChildScene f = maker.createFlyGophersChildScene(story);
            f.setBackground(story.getBackground());
            String path = story.getBackground().getSrcPath();
            maker.insertMarkIcon(f, path, 20, 120, 120, 190);
            maker.insertSingleIcon(f, path, 20, 20, 120, 80).setName("苹果");
            maker.insertSingleIcon(f, path, 220, 20, 320, 80).setName("香蕉");
            f.setCountDown(30);
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), f);
            gophers.add(f.getIconGroups().get(1).getId());
            gophers.add(f.getIconGroups().get(2).getId());
        });
        // a hole for each gopher on the board, tagged with its group
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        assertEquals(2, board.getChildCount());
        assertEquals(gophers.get(0), board.getChildAt(0).getTag());
        assertEquals(gophers.get(1), board.getChildAt(1).getTag());
    }

    @Test
    public void balance() throws Exception {
        FragmentLearnStoryFive player = play(story -> {
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            BalanceChildScene b = maker.createBalanceChildScene(story);
            b.setBackground(story.getBackground());
            String path = story.getBackground().getSrcPath();
            Icon track = maker.createTrackIcon(b, path, 20, 20, 380, 60);
            track.setBallGravity(12);
            track.setObjectBallImage(image(path));
            track.setBallZoom(50);
            maker.createRegionIcon(b, path, 0, 0, 400, 200);
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), b);
        });
        // the track over the picture, the ball on it at the track's middle, half its height
        ViewGroup board = player.getView().findViewById(R.id.balance_icon_shower);
        assertEquals(1, board.getChildCount());
        View ball = board.getChildAt(0).findViewById(R.id.ball);
        assertEquals(View.VISIBLE, ball.getVisibility());
        assertEquals(board.getChildAt(0).getLayoutParams().height / 2, ball.getLayoutParams().height);
    }

    @Test
    public void drag() throws Exception {
        String[] ids = new String[1];
        FragmentLearnStoryFive player = play(story -> {
            ChildScenePresenter maker = SessionManager.getInstance().getTempDataSource();
            DragChildScene d = maker.createDragChildScene(story);
            d.setBackground(story.getBackground());
            String path = story.getBackground().getSrcPath();
            // two holes (drag icons) under the picture, the thing to drag and the group's submit button, all of group 1
            Icon right = maker.createDragEmbeddedIcon(d, path, 20, 120, 120, 190, 1);
            right.setIconType(IconType.DragIcon);
            Icon wrong = maker.createDragEmbeddedIcon(d, path, 220, 120, 320, 190, 1);
            wrong.setIconType(IconType.DragIcon);
            Icon thing = maker.createDragEmbeddedIcon(d, path, 20, 20, 120, 80, 1);
            thing.setIconType(IconType.DragThingIcon);
            // the thing's own crop, stored beside the picture under the icon's file name
            String crop = new File(new File(path).getParent(), thing.getFileName() + ".png").getPath();
            try {
                java.nio.file.Files.copy(new File(path).toPath(), new File(crop).toPath());
            } catch (java.io.IOException e) {
                throw new RuntimeException(e);
            }
            thing.setSrcPath(crop);
            maker.createDragSubmitIcon(d, path, 300, 20, 380, 60).setGroupIconType(1);
            // as the editor's save gives each drag thing its image data: a 180 px high frame at the origin, initial and final
            com.telritra.android.bean.DragIconImageData data = new com.telritra.android.bean.DragIconImageData();
            data.setSrcFilePath(crop);
            data.setTagId(thing.getId());
            // its answer: the first hole
            data.setIdFinal(right.getId());
            data.setInitPitRectRight(360);
            data.setInitPitRectBottom(180);
            data.setInitScale(0.9f);
            data.setInitPitEntry(true);
            data.setFinalPitRectRight(360);
            data.setFinalPitRectBottom(180);
            data.setFinalScale(0.9f);
            data.setFinalPitEntry(true);
            d.setDragIconImageData(new java.util.ArrayList<>(java.util.Collections.singletonList(data)));
            maker.saveChildScene(story.getSubjectId(), story.getSceneGroupId(), story.getUUID(), d);
            ids[0] = thing.getId();
        });
        // the drag thing, movable over the picture
        ViewGroup board = player.getView().findViewById(R.id.drag_icon_shower);
        MakeDragImageView thing = null;
        for (int i = 0; i < board.getChildCount(); i++) {
            if (board.getChildAt(i) instanceof MakeDragImageView) {
                thing = (MakeDragImageView) board.getChildAt(i);
            }
        }
        assertEquals(ids[0], thing.getTag());
        // the group's submit button, at its full score (the tag a first right answer scores from: 3)
        List<View> submits = cells(board, R.id.score_im_icon_id);
        assertEquals(1, submits.size());
        View submit = submits.get(0).findViewById(R.id.player);
        assertEquals("3", submit.getTag());
        // submitted with the thing in no hole: wrong; the group stays open, its next right answer scores one star less
        submit.performClick();
        assertTrue("not checked", LoginServer.waitFor(() -> "2".equals(submit.getTag())));
        View mark = submits.get(0).findViewById(R.id.score_im_icon_id);
        assertEquals("2", mark.getTag());
    }

    /** The views under the board holding a view of the id (the cells of a kind). */
    private static List<View> cells(ViewGroup board, int id) {
        List<View> cells = new ArrayList<>();
        for (int i = 0; i < board.getChildCount(); i++) {
            if (board.getChildAt(i).findViewById(id) != null) {
                cells.add(board.getChildAt(i));
            }
        }
        return cells;
    }

    /** The first cell whose picture (player) shows, or null. */
    private static View shown(List<View> cells) {
        for (View cell : cells) {
            if (cell.findViewById(R.id.player).getVisibility() == View.VISIBLE) {
                return cell;
            }
        }
        return null;
    }

    private static com.telritra.android.bean.ReplacementImage image(String path) {
        com.telritra.android.bean.ReplacementImage image = new com.telritra.android.bean.ReplacementImage();
        image.setSrcPath(path);
        return image;
    }
}
