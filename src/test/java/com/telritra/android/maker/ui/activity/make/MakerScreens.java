package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.telritra.android.app.AppContextHolder;
import com.telritra.android.bean.BaseEvent;
import com.telritra.android.bean.Subject;
import com.telritra.android.callback.ResultCallback;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.data.bean.network.SchoolPavilionBean;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.teacher.LoginActivity;
import com.telritra.android.util.EventCodes;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The maker's list screens as a teacher reaches them: logged in (the user's folders and the
 * school's pavilions), a theme stored the way the maker home stores a new one, and the scene-group
 * list opened the way the theme grid opens it (the subject read back, handed on sticky, the launch
 * intent).
 */
final class MakerScreens {
    static final String THEME_ID = "theme-1";

    private MakerScreens() {
    }

    /** The teacher logs in on the teacher login screen; returns the pavilion the maker shows first. */
    static SchoolPavilionBean loginTeacher(LoginServer server) throws Exception {
        server.server.store.addAccount("13800000002", "teacher123", ServerStore.ROLE_TEACHER, "王老师", server.school);
        return login();
    }

    /** The teacher logs in (again): the user's stores are made over the user's folder. */
    static SchoolPavilionBean login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("teacher123");
        login.findViewById(R.id.btn_login).performClick();
        assertNotNull("teacher login did not move on", LoginServer.nextStarted(login));
        return SessionManager.getInstance().getTempUserCache().getPavilions().get(0);
    }

    /** A new theme of the pavilion's first topic type, stored as FragmentMakeHome.onThemeSelected stores it. */
    static void storeTheme(SchoolPavilionBean pavilion) throws Exception {
        Subject subject = new Subject();
        subject.setId(THEME_ID);
        subject.setResourceFormatVersion(AppContextHolder.getResFormatVersion());
        subject.setName("春天的故事");
        subject.setTopicType(String.valueOf(pavilion.getTopicTypeBeanList().get(0).getId()));
        subject.setAuthor("王老师");
        AtomicReference<Subject> saved = new AtomicReference<>();
        SessionManager.getInstance().getTempRepository().saveSubject(subject, new ResultCallback<Subject>() {
            @Override
            public void onSuccess(Subject s) {
                saved.set(s);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        assertTrue("theme not stored", LoginServer.waitFor(() -> saved.get() != null));
    }

    /** Opens the stored theme as FragmentMakePavilionDetails.openStoryGroupEditor does. */
    static StoryGroupListActivity openTheme(SchoolPavilionBean pavilion) throws Exception {
        assertTrue("theme not held on this device", SessionManager.getInstance().getTempRepository().hasSceneGroup(AppContextHolder.getResFormatVersion(), THEME_ID));
        AtomicReference<Subject> read = new AtomicReference<>();
        SessionManager.getInstance().getTempRepository().fetchSubject(AppContextHolder.getResFormatVersion(), THEME_ID, new ResultCallback<Subject>() {
            @Override
            public void onSuccess(Subject s) {
                read.set(s);
            }

            @Override
            public void onError(int code, String message) {
            }
        });
        assertTrue("theme not read back", LoginServer.waitFor(() -> read.get() != null));
        // the theme grid's screen
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        StoryGroupListActivity.launch(host, 0, pavilion.getPavilionType(), pavilion.getPavilionId(), null, 1, 1);
        EventBus.getDefault().postSticky(new BaseEvent(EventCodes.OPEN_SUBJECT, read.get()));
        Intent intent = shadowOf(host).getNextStartedActivity();
        return Robolectric.buildActivity(StoryGroupListActivity.class, intent).setup().get();
    }

    /** A small PNG in the folder: the picture the gallery gives. */
    static File png(File dir) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(40, 160, 90));
        File file = new File(dir, "cover-" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The activity's pending gallery request answered with the file. */
    static void pick(Activity activity, File file) {
        Intent request = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no gallery opened", request);
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lays the list out and clicks the view with the id in row i (NO_ID: the row). */
    static void clickRow(RecyclerView list, int i, int id) {
        list.scrollToPosition(i);
        layout(list);
        View row = list.getLayoutManager().findViewByPosition(i);
        assertNotNull("no row " + i, row);
        (id == View.NO_ID ? row : row.findViewById(id)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 4000);
    }

    /** The screen laid out on its next frames and drawn, as the display shows it (the start draws it after each step). */
    static void draw(Activity activity) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View root = activity.getWindow().getDecorView();
        root.draw(new android.graphics.Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    static void type(ViewGroup root, int id, String text) {
        ((EditText) root.findViewById(id)).setText(text);
    }
}
