package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.app.AppContextHolder;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.remote.editor.SceneGroupRemoteRepository;
import com.telritra.android.maker.data.remote.editor.StoryRemoteRepository;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.teacher.LoginActivity;
import com.telritra.android.api.SceneGroupApi;
import com.telritra.android.util.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The story editors' tests: a teacher logged in on the teacher login screen against the server
 * replacement, and a theme, scene group and story made by the app's own storage code (the maker
 * repositories the maker lists call); the editors are opened with what StoryListActivity hands on.
 */
final class MakerFixture {
    static final String TEACHER_PHONE = "13800000002";
    static final String TEACHER_PASSWORD = "teacher123";

    final LoginServer server;
    Subject subject;
    SceneGroup sceneGroup;
    /** The screens the test started; stop() destroys them, as a screen left alive stays registered on EventBus. */
    private final List<ActivityController<?>> started = new ArrayList<>();

    MakerFixture(File dir) throws Exception {
        server = new LoginServer(dir);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        server.server.store.addAccount(TEACHER_PHONE, TEACHER_PASSWORD, ServerStore.ROLE_TEACHER, "王老师",
                server.school, "app:topic:create");
        LoginActivity login = start(LoginActivity.class, null).get();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText(TEACHER_PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(TEACHER_PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 3 && next == null; i++) {
            next = LoginServer.nextStarted(login);
        }
        assertNotNull("login did not move on", next);
        assertNotNull(SessionManager.getInstance().getTempRepository());
    }

    /** A theme of the school's first pavilion (topic type 1) with one scene group, made as the maker makes them. */
    void themeWithGroup(File cover) throws Exception {
        subject = SessionManager.getInstance().getTempRepository().createSubject("theme-" + System.nanoTime());
        subject.setName("动物主题");
        subject.setTopicType("1");
        subject.setResourceFormatVersion(AppContextHolder.getResFormatVersion());
        Subject[] saved = new Subject[1];
        SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
            public void onSuccess(Subject s) { saved[0] = s; }
            public void onError(int code, String message) { }
        });
        assertTrue("theme not saved", LoginServer.waitFor(() -> saved[0] != null));
        SceneGroup[] made = new SceneGroup[1];
        SceneGroupRemoteRepository.getInstance().createSceneGroup(subject, cover.getPath(), null,
                new ArrayList<>(Collections.singletonList("zh")), new ArrayList<>(), 3, 6, 3, 1, 1,
                new ResultCallback<SceneGroup>() {
                    public void onSuccess(SceneGroup g) { made[0] = g; }
                    public void onError(int code, String message) { }
                });
        assertTrue("group not saved", LoginServer.waitFor(() -> made[0] != null));
        sceneGroup = made[0];
        sceneGroup = loadGroup();
    }

    /** Loads the group from storage as StoryGroupListActivity opens it (with the theme's topic type). */
    SceneGroup loadGroup() throws Exception {
        SceneGroup[] loaded = new SceneGroup[1];
        SessionManager.getInstance().getTempDataSource().loadSceneGroup(subject.getResourceFormatVersion(), subject.getId(),
                sceneGroup.getId(), new SceneGroupApi.SceneGroupCallback() {
                    public void onFailure() { }
                    public void onSuccess(SceneGroup g) { loaded[0] = g; }
                });
        assertTrue("group not loaded", LoginServer.waitFor(() -> loaded[0] != null));
        loaded[0].setTopicType(subject.getTopicType());
        loaded[0].setSubjectId(subject.getId());
        return loaded[0];
    }

    /** A story of the given type made as StoryListActivity makes one (StoryPresenter's repository), appended to the group. */
    Story addStory(int type, File background) throws Exception {
        Story[] made = new Story[1];
        StoryRemoteRepository.getInstance().createStoryInGroup(sceneGroup, type, background.getPath(), "zh", new ArrayList<>(),
                new ResultCallback<Story>() {
                    public void onSuccess(Story s) {
                        made[0] = s;
                        sceneGroup.getStories().add(s);
                        sceneGroup.getStoryUUIDs().add(s.getUUID());
                    }
                    public void onError(int code, String message) { }
                });
        // the group is saved with it on the disk thread
        LoginServer.waitFor(() -> false);
        return made[0];
    }

    /** Opens the story editor with the event and intent StoryListActivity.onItemClick gives it. */
    EditStoryActivity openEditor(Story story, int position) {
        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.EDIT_STORY, sceneGroup, story, subject.getName()));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditStoryActivity.class).putExtra("KEY_INT", position);
        EditStoryActivity a = start(EditStoryActivity.class, intent).get();
        shadowOf(Looper.getMainLooper()).idle();
        return a;
    }

    /** A solid PNG picture. */
    static File png(File dir, String name, int w, int h, int color) throws Exception {
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The gallery answers the activity's last pick request with the file. */
    static void pick(Activity a, File file) {
        Intent request = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The editor's voice button opens the voice dialog, which imports the sound file and saves it. */
    static void voice(androidx.fragment.app.FragmentActivity a, int button, File audio) {
        a.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment dialog = (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager()
                .findFragmentByTag(com.telritra.android.maker.widget.CreateElementVoiceDialogWithImport.class.getSimpleName());
        dialog.getView().findViewById(R.id.tv_voice_import).performClick();
        pick(a, audio);
        dialog.getView().findViewById(R.id.tv_voice_save).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view showing exactly this text under root (or its nearest clickable parent); false if none. */
    static boolean clickText(android.view.View root, String text) {
        android.view.View v = findText(root, text);
        while (v != null && !v.hasOnClickListeners() && v.getParent() instanceof android.view.View) {
            v = (android.view.View) v.getParent();
        }
        if (v == null) {
            return false;
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return true;
    }

    static android.view.View findText(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(((android.widget.TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Turns the showing picker's wheel to the option and confirms. */
    static void pickOption(Activity c, String option) {
        ViewGroup content = c.findViewById(android.R.id.content);
        NumberPicker wheel = wheel((ViewGroup) content.getChildAt(content.getChildCount() - 1));
        assertNotNull("no picker", wheel);
        int index = Arrays.asList(wheel.getDisplayedValues()).indexOf(option);
        int old = wheel.getValue();
        wheel.setValue(index);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, index);
        // the picker is the content's last child (the crop view has its own 确定)
        assertTrue(clickText(content.getChildAt(content.getChildCount() - 1), "确定"));
    }

    private static NumberPicker wheel(ViewGroup root) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof NumberPicker && v.getVisibility() == View.VISIBLE) {
                return (NumberPicker) v;
            }
            NumberPicker found = v instanceof ViewGroup ? wheel((ViewGroup) v) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The showing dialog's window content. */
    static android.view.View dialogView() {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d == null || !d.isShowing() ? null : d.getWindow().getDecorView();
    }

    /** Builds and starts the screen with the intent; it is destroyed when the fixture stops. */
    <T extends Activity> ActivityController<T> start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c;
    }

    void stop() {
        try {
            for (int i = started.size() - 1; i >= 0; i--) {
                if (!started.get(i).get().isDestroyed()) {
                    started.get(i).pause().stop().destroy();
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
            EventBus.getDefault().removeAllStickyEvents();
        } finally {
            // a failed test's editor may throw on destroy: the port is freed for the tests after it
            server.stop();
        }
    }
}
