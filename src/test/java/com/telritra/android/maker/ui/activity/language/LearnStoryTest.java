package com.telritra.android.maker.ui.activity.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.learn.FragmentLearnStoryFive;
import com.telritra.android.maker.widget.OnSiteScoringDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Job 36: the teacher publishes a theme whose first story has a picture and a typing child scene
 * made by the editor's code; the student (signed in by QR), past the group's words part, opens the
 * story from the scene list: LearnActivity hosts the template-5 player, which lists the story's
 * child scene, shows its picture and enters it (its commit and child-next buttons). An in-scene setting opens only behind the adult gate (its
 * puzzle): a wrong answer is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class LearnStoryTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LearnServer server;
    private ActivityController<LearnActivity> learn;

    @Before
    public void setUp() throws Exception {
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

    /** The teacher publishes 秋天, whose first story has a 400x200 picture and a typing child scene of two items. */
    private String typingTheme() throws Exception {
        return typingTheme(ThemeSeed::typing);
    }

    private String typingTheme(java.util.function.Consumer<com.telritra.android.bean.Story> scenes) throws Exception {
        Bitmap b = Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.GREEN);
        File background = tmp.newFile("background.png");
        try (FileOutputStream out = new FileOutputStream(background)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String id = ThemeSeed.publish(LearnServer.TEACHER_PHONE, LearnServer.TEACHER_PASSWORD, Integer.parseInt(server.pavilionId), 1, "秋天",
                background.getPath(), scenes);
        server.store.topic(id).addProperty("price_type", 3);
        server.store.topic(id).addProperty("is_free", 1);
        return id;
    }

    /** The student opens 秋天's first story from the scene list: the player LearnActivity hosts. */
    private FragmentLearnStoryFive openStory() throws Exception {
        return openStory(typingTheme());
    }

    private FragmentLearnStoryFive openStory(String autumn) throws Exception {
        server.studentSignIn(tmp.getRoot());
        learn = server.playFirstStory(autumn, "秋天");
        assertTrue(learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container) instanceof FragmentLearnStoryFive);
        FragmentLearnStoryFive player = (FragmentLearnStoryFive) learn.get().getSupportFragmentManager().findFragmentById(R.id.content_container);
        LearnServer.layout(player.getView());
        // the player plays its first group after its first layout
        LoginServer.waitFor(() -> false);
        return player;
    }

    @Test
    public void studentOpensTheStoryAndItsChildSceneShows() throws Exception {
        FragmentLearnStoryFive player = openStory();
        // the story's one group, its typing scene, listed
        RecyclerView elements = player.getView().findViewById(R.id.my_recycler_view);
        LearnServer.layout(elements);
        assertEquals(1, elements.getAdapter().getItemCount());
        assertNotNull(elements.findViewHolderForAdapterPosition(0));
        // the typing scene plays first, on the picture the teacher gave it
        ImageView picture = player.getView().findViewById(R.id.iv_child_background);
        assertEquals(View.VISIBLE, picture.getVisibility());
        Bitmap shown = ((BitmapDrawable) picture.getDrawable()).getBitmap();
        assertEquals(400, shown.getWidth());
        assertEquals(200, shown.getHeight());
        // the player is in the typing scene: its commit and child-next buttons, not the story's next
        assertEquals(View.VISIBLE, player.getView().findViewById(R.id.btn_typing_commit).getVisibility());
        assertEquals(View.VISIBLE, player.getView().findViewById(R.id.btn_child_next).getVisibility());
        assertEquals(View.INVISIBLE, player.getView().findViewById(R.id.btn_next).getVisibility());
    }

    @Test
    public void inSceneSettingOpensOnlyBehindTheAdultGate() throws Exception {
        FragmentLearnStoryFive player = openStory();
        View setting = player.getView().findViewById(R.id.light_bulb_voice_draw_id);
        boolean before = setting.isSelected();
        setting.performClick();
        assertTrue("no gate", LoginServer.waitFor(() -> ShadowDialog.getLatestDialog() instanceof OnSiteScoringDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        Dialog gate = ShadowDialog.getLatestDialog();
        // the gate's own hint gives its answer (the worked sum ends "=answer")
        gate.findViewById(R.id.daan_id).performClick();
        String hint = ShadowToast.getTextOfLatestToast();
        String answer = hint.substring(hint.lastIndexOf('=') + 1);
        EditText input = gate.findViewById(R.id.et_answer);
        input.setText(answer + "1");
        gate.findViewById(R.id.ok_id).performClick();
        assertEquals("答案错误", ShadowToast.getTextOfLatestToast());
        assertTrue(gate.isShowing());
        assertEquals(before, setting.isSelected());
        input.setText(answer);
        gate.findViewById(R.id.ok_id).performClick();
        idle();
        assertFalse(gate.isShowing());
        assertEquals(!before, setting.isSelected());
    }

    @Test
    public void studentTypesTheAnswersAndTheirScoreIsSaved() throws Exception {
        FragmentLearnStoryFive player = openStory();
        // a field over each of the scene's two items
        ViewGroup scene = player.getView().findViewById(R.id.scene_container);
        List<EditText> fields = new ArrayList<>();
        for (int i = 0; i < scene.getChildCount(); i++) {
            if (scene.getChildAt(i) instanceof EditText) {
                fields.add((EditText) scene.getChildAt(i));
            }
        }
        assertEquals(2, fields.size());
        View commit = player.getView().findViewById(R.id.btn_typing_commit);
        ImageView stars = player.getView().findViewById(R.id.giv_get_score);
        // one right, one wrong: machine scoring refuses it and offers another try
        fields.get(0).setText("苹果");
        fields.get(1).setText("西瓜");
        commit.performClick();
        // the refusal disables the commit until its short animation ends: watched with the clock still
        for (int i = 0; i < 100 && commit.isEnabled(); i++) {
            idle();
            Thread.sleep(50);
        }
        assertFalse(commit.isEnabled());
        assertTrue(LoginServer.waitFor(commit::isEnabled));
        // the machine check closes the commit's loading dialog, so the student can type again
        assertFalse(com.telritra.android.maker.widget.LoadingDialog.isShowing());
        assertNull(stars.getDrawable());
        assertNull(((ImageView) player.getView().findViewById(R.id.giv_jump_tips)).getDrawable());
        assertEquals(0, server.store.sceneDetails().size());
        // both right on the second try: two stars, then the jump to the next scene saves them
        fields.get(1).setText("香蕉");
        commit.performClick();
        ImageView next = player.getView().findViewById(R.id.giv_jump_tips);
        assertTrue(LoginServer.waitFor(() -> stars.getDrawable() != null && next.getDrawable() != null));
        assertFalse(com.telritra.android.maker.widget.LoadingDialog.isShowing());
        next.performClick();
        assertTrue(LoginServer.waitFor(() -> server.store.sceneDetails().size() == 1));
        JsonObject saved = server.store.sceneDetails().get(0);
        assertEquals("2", saved.get("score").getAsString());
        assertEquals("[\"苹果\",\"香蕉\"]", saved.get("clicked_icon_list").toString());
        assertEquals("0_1", saved.get("scene_key").getAsString());
    }

    @Test
    public void typedSceneDoneThePlayerGoesOnToTheStorysNextChildScene() throws Exception {
        FragmentLearnStoryFive player = openStory(typingTheme(story -> {
            ThemeSeed.typing(story);
            ThemeSeed.upload(story);
        }));
        ViewGroup scene = player.getView().findViewById(R.id.scene_container);
        // the fields, added last, above the scene's pictures and layers
        ((EditText) scene.getChildAt(scene.getChildCount() - 2)).setText("苹果");
        ((EditText) scene.getChildAt(scene.getChildCount() - 1)).setText("香蕉");
        player.getView().findViewById(R.id.btn_typing_commit).performClick();
        ImageView next = player.getView().findViewById(R.id.giv_jump_tips);
        assertTrue(LoginServer.waitFor(() -> next.getDrawable() != null));
        next.performClick();
        // the typing scene's result saved, the player enters the story's second child scene: the upload one
        View upload = player.getView().findViewById(R.id.btn_upload);
        assertTrue("not on to the upload scene", LoginServer.waitFor(() -> upload.getVisibility() == View.VISIBLE));
        assertEquals(1, server.store.sceneDetails().size());
        assertFalse(player.getView().findViewById(R.id.btn_typing_commit).isShown());
    }

    @Test
    public void typingSceneScoredByMachineOrTeacherShowsTheScoreTypeButton() throws Exception {
        FragmentLearnStoryFive player = openStory(typingTheme(story ->
                ThemeSeed.typing(story, com.telritra.android.enums.TypingScoreType.MACHINE_OR_MANUAL)));
        assertTrue(player.getView().findViewById(R.id.btn_score_type_for_t5).isShown());
    }

    /** A scene group with no stories (a theme publishes with one beside a group that has stories) is listed with the others. */
    @Test
    public void aGroupWithNoStoriesIsListed() throws Exception {
        typingTheme();
        server.studentSignIn(tmp.getRoot());
        ProspectHomeActivity home = server.open(server.pavilion(), "秋天");
        RecyclerView groups = home.findViewById(R.id.recycleView);
        assertTrue(LoginServer.waitFor(() -> LearnServer.layout(groups) && groups.getChildCount() == 1));
        com.telritra.android.maker.ui.fragment.language.FragmentSceneList list = null;
        for (androidx.fragment.app.Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.telritra.android.maker.ui.fragment.language.FragmentSceneList) {
                list = (com.telritra.android.maker.ui.fragment.language.FragmentSceneList) f;
            }
        }
        java.lang.reflect.Field field = list.getClass().getDeclaredField("subject");
        field.setAccessible(true);
        List<com.telritra.android.bean.SceneGroup> subjectGroups = ((com.telritra.android.bean.Subject) field.get(list)).getSceneGroups();
        com.telritra.android.bean.SceneGroup empty = new com.google.gson.Gson().fromJson(new com.google.gson.Gson().toJson(subjectGroups.get(0)), com.telritra.android.bean.SceneGroup.class);
        empty.setStories(new ArrayList<>());
        subjectGroups.add(empty);
        list.refresh(true);
        assertTrue(LoginServer.waitFor(() -> LearnServer.layout(groups) && groups.getChildCount() == 2));
    }

    /** Single column (the theme has no spoken story): a speak list given to the list adds no row, every row being a scene row. */
    @Test
    public void speakGroupsAddNoRowsInOneColumn() throws Exception {
        typingTheme();
        server.studentSignIn(tmp.getRoot());
        ProspectHomeActivity home = server.open(server.pavilion(), "秋天");
        RecyclerView groups = home.findViewById(R.id.recycleView);
        assertTrue(LoginServer.waitFor(() -> LearnServer.layout(groups) && groups.getChildCount() == 1));
        com.telritra.android.maker.adpater.language.AsrListForStudentAdapter adapter = (com.telritra.android.maker.adpater.language.AsrListForStudentAdapter) groups.getAdapter();
        adapter.setSpeckResultGroups(java.util.Collections.singletonList(new com.telritra.android.maker.data.bean.SpeckStoryResultGroup()));
        adapter.notifyDataSetChanged();
        LearnServer.layout(groups);
        assertEquals(1, groups.getChildCount());
    }
}
