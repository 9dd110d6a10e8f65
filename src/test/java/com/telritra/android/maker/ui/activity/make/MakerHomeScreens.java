package com.telritra.android.maker.ui.activity.make;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.HomeActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.teacher.LoginActivity;
import com.telritra.android.maker.ui.fragment.make.FragmentMakeHome;
import com.telritra.android.maker.ui.fragment.make.FragmentMakePavilionDetails;
import com.telritra.android.maker.widget.CreateThemeDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The maker's screens for the job 16 and 17 tests: a teacher (with app:topic:create) logs in on the
 * teacher login screen, opens the maker from home and makes themes through the create dialog, the
 * gallery answering with a PNG cover.
 */
final class MakerHomeScreens {
    final LoginServer server;
    final JsonObject teacher;
    final File dir;
    MakeActivity make;

    MakerHomeScreens(File dir) throws Exception {
        this.dir = dir;
        server = new LoginServer(new File(dir, "server"));
        teacher = server.server.store.addAccount("13800000002", "teacher123", ServerStore.ROLE_TEACHER, "王老师",
                server.school, "app:topic:create");
        // granted on install, and free storage (the clone's downloads check both)
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        org.robolectric.shadows.ShadowStatFs.registerStats("/", 1 << 20, 1 << 19, 1 << 19);
        // Aria is kept from test to test: the download listeners of earlier tests' screens go
        java.lang.reflect.Field instance = com.arialyy.aria.core.scheduler.TaskSchedulers.class.getDeclaredField("INSTANCE");
        java.lang.reflect.Field observers = com.arialyy.aria.core.scheduler.TaskSchedulers.class.getDeclaredField("mObservers");
        instance.setAccessible(true);
        observers.setAccessible(true);
        if (instance.get(null) != null) {
            ((java.util.Map<?, ?>) observers.get(instance.get(null))).clear();
        }
    }

    /** Teacher login, home, the maker entry: the maker home with a tab per pavilion. */
    MakeActivity openMaker() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("teacher123");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 3 && next == null; i++) {
            next = LoginServer.nextStarted(login);
        }
        assertNotNull("login did not move on", next);
        // it finished itself: its download listener goes with it (on a device, when Aria sees it destroyed)
        com.arialyy.aria.core.Aria.download(login).unRegister();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        View entry = home.findViewById(R.id.mMakeView);
        assertTrue(LoginServer.waitFor(() -> entry.getVisibility() == View.VISIBLE));
        entry.performClick();
        Intent maker = LoginServer.nextStarted(home);
        make = Robolectric.buildActivity(MakeActivity.class, maker).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return make;
    }

    FragmentMakeHome home() {
        ViewPager pager = make.findViewById(R.id.vp_home);
        return (FragmentMakeHome) make.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vp_home + ":" + pager.getCurrentItem());
    }

    /** The shown topic type's theme grid. */
    FragmentMakePavilionDetails grid() {
        // (the pavilion's pager takes its pages through the activity's fragment manager)
        for (androidx.fragment.app.Fragment f : make.getSupportFragmentManager().getFragments()) {
            if (f instanceof FragmentMakePavilionDetails && f.isResumed() && f.getView().isShown()) {
                return (FragmentMakePavilionDetails) f;
            }
        }
        throw new AssertionError("no theme grid shown");
    }

    /** Titles in the grid, in order. */
    List<String> titles() {
        RecyclerView rv = grid().getView().findViewById(R.id.rv_pavilion_details);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1000, 1000);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_theme_title)).getText().toString());
        }
        return titles;
    }

    /** The grid's cell showing this title. */
    View cell(String title) {
        RecyclerView rv = grid().getView().findViewById(R.id.rv_pavilion_details);
        titles();
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (title.equals(((TextView) rv.getChildAt(i).findViewById(R.id.tv_theme_title)).getText().toString())) {
                return rv.getChildAt(i);
            }
        }
        throw new AssertionError("no cell " + title);
    }

    /** The gallery answers the screen's last pick with a PNG file. */
    void pick(Activity activity) throws Exception {
        File png = new File(dir, "cover-" + System.nanoTime() + ".png");
        Bitmap b = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The create dialog: name, author, cover from the gallery, one training type; creates. */
    CreateThemeDialog fillCreateDialog(String name, String author) throws Exception {
        make.findViewById(R.id.tv_create_theme).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        CreateThemeDialog d = (CreateThemeDialog) ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.et_name)).setText(name);
        ((EditText) d.findViewById(R.id.et_creater)).setText(author);
        d.findViewById(R.id.iv_thumb).performClick();
        pick(make);
        d.findViewById(R.id.btn_select_train).performClick();
        RecyclerView train = d.findViewById(R.id.list_train_values);
        train.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY));
        train.layout(0, 0, 500, 500);
        train.getChildAt(0).performClick();
        return d;
    }

    /** Creates a theme through the dialog and waits for the grid to show it. */
    void createTheme(String name, String author) throws Exception {
        Dialog d = fillCreateDialog(name, author);
        d.findViewById(R.id.btn_create).performClick();
        assertTrue("theme " + name + " not shown: " + titles(), LoginServer.waitFor(() -> titles().contains(name)));
    }

    /** A complete theme made by the maker's code (devtools/MadeTheme), published from the grid reopened. */
    com.telritra.android.maker.data.bean.network.Theme publishMade(String title) throws Exception {
        com.telritra.android.maker.data.bean.network.Theme made = com.telritra.android.maker.devtools.MadeTheme.make(title, com.telritra.android.maker.devtools.MadeTheme.COMPLETE);
        make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        assertTrue(LoginServer.waitFor(() -> titles().contains(title)));
        menu(title, "上传");
        assertTrue(LoginServer.waitFor(() -> "Uploaded".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        return made;
    }

    /** The cell's more button, then the popup's entry with this text. */
    void menu(String title, String entry) {
        cell(title).findViewById(R.id.btn_theme_more).performClick();
        android.widget.PopupWindow popup = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        clickIn((ViewGroup) popup.getContentView(), entry);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The confirm dialog's button with this text. */
    static void confirm(String button) {
        android.app.AlertDialog d = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        d.getButton(button.equals(d.getButton(android.content.DialogInterface.BUTTON_POSITIVE).getText().toString())
                ? android.content.DialogInterface.BUTTON_POSITIVE : android.content.DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void stop() {
        server.stop();
    }

    static void clickIn(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
                v.performClick();
                return;
            } else if (v instanceof ViewGroup) {
                clickIn((ViewGroup) v, text);
            }
        }
    }
}
