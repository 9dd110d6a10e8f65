/*
 * Robolectric tests for EditStoryVoiceActivity, opened the way the story list opens it: a sticky
 * EDIT_VOICE_STORY event carrying the scene group and story, plus an intent with KEY_INT and
 * KEY_SUBJECT_NAME. Each test gets a MakerFixture on a temporary folder with a themed group, adds
 * a voice story, opens the editor through open() and reaches the voice dialog through
 * voiceDialog(). The main looper is idled after each click so that posted work has run before
 * anything is asserted. The longest test imports audio, saves it, reloads the group from storage,
 * reopens the editor and deletes the voice.
 */
package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.SentenceEnum;
import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport;
import com.telritra.android.util.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

/**
 * Job 22: a teacher gives a voice story its voice in EditStoryVoiceActivity, opened as
 * StoryListActivity opens it (the EDIT_VOICE_STORY event and launchEditor's intent); the voice is
 * saved with the story and is there when the story is opened again.
 */
@RunWith(RobolectricTestRunner.class)
public class EditStoryVoiceTest {

    /**
     * A fresh folder for each test, so files written by one test never show up in another.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MakerFixture maker;

    @Before
    public void setUp() throws Exception {
        // The fixture is rooted in its own subfolder, while the cover and page pictures are
        // written to the temporary root.
        maker = new MakerFixture(tmp.newFolder());
        maker.themeWithGroup(MakerFixture.png(tmp.getRoot(), "cover.png", 64, 64, Color.BLUE));
    }

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so fixture state does not carry over.
        maker.stop();
    }

    private EditStoryVoiceActivity open(Story story) {
        // The event is posted sticky so it is still held by EventBus when the activity registers
        // during start, even though it is posted first.
        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.EDIT_VOICE_STORY, maker.sceneGroup, story));
        // KEY_INT is the group's current story count. After one addStory it is 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStoryVoiceActivity.class)
                .putExtra("KEY_INT", maker.sceneGroup.getStories().size()).putExtra("KEY_SUBJECT_NAME", maker.subject.getName());
        EditStoryVoiceActivity a = maker.start(EditStoryVoiceActivity.class, intent).get();
        // Lets work the activity posted while starting run before the test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /**
     * Returns null when clicking edit_voice added no fragment under the dialog's simple class
     * name. The microphone test relies on that null.
     */
    private static DialogFragment voiceDialog(EditStoryVoiceActivity a) {
        a.findViewById(R.id.edit_voice).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(CreateElementVoiceDialogWithImport.class.getSimpleName());
    }

    @Test
    public void aVoiceStoryGetsItsVoiceAndKeepsIt() throws Exception {
        Story story = maker.addStory(SentenceEnum.VOICE.value(), MakerFixture.png(tmp.getRoot(), "page.png", 416, 200, Color.GREEN));
        EditStoryVoiceActivity a = open(story);
        assertNotNull(MakerFixture.findText(a.findViewById(R.id.guide_bar), "动物主题: 图景1"));

        DialogFragment voice = voiceDialog(a);
        // With no voice yet, the dialog hides its save button.
        assertEquals(android.view.View.GONE, voice.getView().findViewById(R.id.tv_voice_save).getVisibility());
        voice.getView().findViewById(R.id.tv_voice_import).performClick();
        File audio = tmp.newFile("page-voice.mp3");
        // Known bytes are written before the picker result arrives, so the stored copy can be
        // compared byte for byte later.
        Files.write(audio.toPath(), new byte[]{5, 6, 7, 8});
        // The import click started an activity for result. The test answers that same request with
        // RESULT_OK and the file's Uri.
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(audio)));
        shadowOf(Looper.getMainLooper()).idle();
        voice.getView().findViewById(R.id.tv_voice_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The first editor is closed before the group is read back, so the checks below see only
        // what was written to storage.
        a.finish();

        // opened again from storage: the story has its voice, which the voice dialog offers to play
        maker.sceneGroup = maker.loadGroup();
        Story saved = maker.sceneGroup.getStories().get(0);
        File sentence = new File(saved.getSentence().getSrcPath());
        assertTrue(sentence.isFile());
        // The stored sentence file must hold exactly the four imported bytes.
        assertTrue(java.util.Arrays.equals(new byte[]{5, 6, 7, 8}, Files.readAllBytes(sentence.toPath())));
        EditStoryVoiceActivity b = open(saved);
        DialogFragment again = voiceDialog(b);
        assertEquals(android.view.View.VISIBLE, again.getView().findViewById(R.id.tv_voice_play).getVisibility());

        // deleted (and confirmed), the voice is gone from the stored story too
        again.getView().findViewById(R.id.tv_voice_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Deleting asks for confirmation in an AlertDialog. The positive button confirms.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!sentence.exists());
        // A fresh load shows the story with no sentence at all, not just a missing file.
        assertNull(maker.loadGroup().getStories().get(0).getSentence());
    }

    @Test
    public void withoutTheMicrophoneTheEditorAsksForIt() throws Exception {
        Story story = maker.addStory(SentenceEnum.VOICE.value(), MakerFixture.png(tmp.getRoot(), "page.png", 416, 200, Color.GREEN));
        EditStoryVoiceActivity a = open(story);
        // The permission is denied only after the editor is open, so the check happens at the
        // voice button's click and no dialog is added.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.RECORD_AUDIO);
        assertNull(voiceDialog(a));
        // the system asks for the microphone; the teacher refuses
        assertEquals(135, shadowOf(a).getLastRequestedPermission().requestCode);
        // The refusal is delivered with the same request code 135 the activity asked with. A
        // different code would not reach its permission handling.
        a.onRequestPermissionsResult(135, new String[]{Manifest.permission.RECORD_AUDIO}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("请允许该权限", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Native graphics mode decodes bitmaps for real, so the bytes written below actually fail to
     * decode.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void aVoiceStoryWhosePictureDoesNotDecodeStillOpens() throws Exception {
        // a picture that does not decode
        File page = tmp.newFile("page.png");
        // Four bytes are no valid PNG. The editor must still open and show the voice dialog.
        Files.write(page.toPath(), new byte[]{1, 2, 3, 4});
        EditStoryVoiceActivity a = open(maker.addStory(SentenceEnum.VOICE.value(), page));
        assertNotNull(voiceDialog(a));
    }

    /** The guide bar's back button leaves the voice editor. */
    @Test
    public void theGuideBarsBackLeavesTheEditor() throws Exception {
        EditStoryVoiceActivity a = open(maker.addStory(SentenceEnum.VOICE.value(), MakerFixture.png(tmp.getRoot(), "page.png", 416, 200, Color.GREEN)));
        a.findViewById(R.id.left_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // isFinishing is true once finish() has been called, before the activity is destroyed.
        assertTrue(a.isFinishing());
    }
}
