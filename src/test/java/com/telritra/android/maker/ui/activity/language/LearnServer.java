package com.telritra.android.maker.ui.activity.language;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.telritra.android.maker.R;
import com.telritra.android.maker.devtools.ThemeSeed;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.student.StudentScanLoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/**
 * The learn screens' server: LoginServer's school, parent and student, with a teacher whose class
 * holds the student and a second child of the parent, and two language themes the teacher
 * published from the maker's code (春天 free, 夏天 paid 30 coins); signs in on the login screens
 * and opens the language pavilion.
 */
final class LearnServer {
    static final String TEACHER_PHONE = "13800000002";
    static final String TEACHER_PASSWORD = "teacher123";

    final LoginServer login;
    final ServerStore store;
    final JsonObject teacher;
    final JsonObject secondChild;
    final String pavilionId;
    final String spring;
    final String summer;

    LearnServer(File dir) throws Exception {
        // a new app process starts without a session: the one an earlier test's login made keeps that
        // test's folders, whose downloaded themes (ids the server gives again) the player would open
        java.lang.reflect.Field session = com.telritra.android.maker.SessionManager.class.getDeclaredField("instance");
        session.setAccessible(true);
        session.set(null, null);
        login = new LoginServer(dir);
        // the user allows recording when a theme asks for it
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
        store = login.server.store;
        teacher = store.addAccount(TEACHER_PHONE, TEACHER_PASSWORD, ServerStore.ROLE_TEACHER, "王老师", login.school, "app:topic:create");
        JsonObject schoolClass = store.addClass(login.school, "一年级一班", teacher);
        store.putInClass(login.student, schoolClass);
        secondChild = store.addAccount("13800000005", "student456", ServerStore.ROLE_STUDENT, "小红", login.school);
        store.putInClass(secondChild, schoolClass);
        store.addChild(login.parent, secondChild);
        pavilionId = login.school.getAsJsonArray("pavilions").get(0).getAsJsonObject().get("pavilion_id").getAsString();
        try {
            spring = ThemeSeed.publish(TEACHER_PHONE, TEACHER_PASSWORD, Integer.parseInt(pavilionId), 1, "春天");
            summer = ThemeSeed.publish(TEACHER_PHONE, TEACHER_PASSWORD, Integer.parseInt(pavilionId), 1, "夏天");
        } catch (Exception e) {
            // the port is freed for the next test
            login.stop();
            throw e;
        }
        store.topic(spring).addProperty("price_type", 3);
        store.topic(spring).addProperty("is_free", 1);
        store.topic(summer).addProperty("price_type", 1);
        store.addRow("topic_price", JsonParser.parseString("{\"topic_id\":" + summer + ",\"coin_price_type_id\":1,\"price\":30}").getAsJsonObject());
    }

    void stop() {
        login.stop();
    }

    /** Signs in on the parent login screen (role 3) or the teacher's (role 2). */
    void signIn(int role) throws Exception {
        android.app.Activity screen;
        if (role == ServerStore.ROLE_PARENT) {
            screen = LoginServer.loginScreen();
        } else {
            screen = Robolectric.buildActivity(com.telritra.android.maker.ui.activity.teacher.LoginActivity.class).setup().get();
            LoginServer.agreePrivacy();
            screen.findViewById(R.id.iv_privacy_lin_id).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        ((EditText) screen.findViewById(R.id.et_phone)).setText(role == ServerStore.ROLE_PARENT ? LoginServer.PARENT_PHONE : TEACHER_PHONE);
        ((EditText) screen.findViewById(R.id.et_password)).setText(role == ServerStore.ROLE_PARENT ? LoginServer.PARENT_PASSWORD : TEACHER_PASSWORD);
        screen.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        for (int i = 0; i < 3 && next == null; i++) {
            next = LoginServer.nextStarted(screen);
        }
        if (next == null) {
            throw new AssertionError("login did not move on");
        }
    }

    /** The student signs in with the QR of the account (written in dir), picked from the gallery on the scan screen. */
    void studentSignIn(File dir) throws Exception {
        android.app.Activity login = Robolectric.buildActivity(com.telritra.android.maker.ui.activity.student.LoginActivity.class).setup().get();
        LoginServer.agreePrivacy();
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        login.findViewById(R.id.btn_scan).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Activity scan = Robolectric.buildActivity(StudentScanLoginActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        android.graphics.Bitmap qr = new BarcodeEncoder().encodeBitmap("{\"account\":\"13800000001\",\"type\":\"1\",\"password\":\"student123\",\"code\":\"\"}",
                BarcodeFormat.QR_CODE, 400, 400);
        File file = new File(dir, "qr.png");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(file)) {
            qr.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        scan.findViewById(R.id.decode_gallery_qrcode).performClick();
        Intent picker = shadowOf(scan).getNextStartedActivityForResult().intent;
        shadowOf(scan).getNextStartedActivity();
        shadowOf(scan).receiveResult(picker, android.app.Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(file)));
        if (LoginServer.nextStarted(scan) == null) {
            throw new AssertionError("student login did not move on");
        }
    }

    /** Lays the screen out at a size holding every row. */
    static boolean layout(View view) {
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1280, 4000);
        return true;
    }

    /**
     * The student (signed in), past the words part of the theme's first group, opens its first story
     * from the scene list: the LearnActivity that starts, set up.
     */
    ActivityController<LearnActivity> playFirstStory(String topicId, String title) throws Exception {
        // the student has learnt the group's words (its T1-T3 part): the group's first story is next
        store.addSceneResult(JsonParser.parseString("{\"user_id\":" + login.student.get("id")
                + ",\"topic_id\":" + topicId + ",\"year\":0,\"week\":0,\"scene_group_index\":1,\"scene_key\":\"0_1\","
                + "\"stage3_score\":3,\"scene_progress\":2}").getAsJsonObject());
        ProspectHomeActivity home = open(pavilion(), title);
        RecyclerView groups = home.findViewById(R.id.recycleView);
        if (!LoginServer.waitFor(() -> layout(groups) && groups.getChildCount() > 0)) {
            throw new AssertionError("no scene group");
        }
        RecyclerView scenes = groups.getChildAt(0).findViewById(R.id.rv_list);
        // the group's words row, then each story's words and play rows: the first story's play row
        if (!LoginServer.waitFor(() -> layout(groups) && scenes.findViewHolderForAdapterPosition(2) != null)) {
            throw new AssertionError("no story");
        }
        // the group's words row and the two stories' words and play rows: the last story has its play row too
        if (scenes.getAdapter().getItemCount() != 5) {
            throw new AssertionError("rows: " + scenes.getAdapter().getItemCount());
        }
        scenes.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.iv_cover).performClick();
        Intent next = LoginServer.nextStarted(home);
        if (next == null || !LearnActivity.class.getName().equals(next.getComponent().getClassName())) {
            throw new AssertionError("the story did not open: " + next);
        }
        ActivityController<LearnActivity> learn = Robolectric.buildActivity(LearnActivity.class, next).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return learn;
    }

    /** Opens the language pavilion (as home does) and waits for its theme list. */
    ThemePavilionActivity pavilion() throws Exception {
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ThemePavilionActivity.class)
                .putExtra("KEY_INT", Integer.parseInt(pavilionId));
        ThemePavilionActivity a = Robolectric.buildActivity(ThemePavilionActivity.class, intent).setup().get();
        if (!LoginServer.waitFor(() -> item(a, "春天") != null && item(a, "夏天") != null)) {
            throw new AssertionError("the themes were not listed");
        }
        return a;
    }

    /**
     * Opens the theme from the list: downloads it on first use (the list's "是" on 主题不存在，是否下载？),
     * then the scene-list host it starts, built with the extras the list gave it.
     */
    ProspectHomeActivity open(ThemePavilionActivity a, String title) throws Exception {
        item(a, title).performClick();
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (d instanceof android.app.AlertDialog && d.isShowing()) {
            org.robolectric.shadows.ShadowToast.reset();
            ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            if (!LoginServer.waitFor(() -> org.robolectric.shadows.ShadowToast.getTextOfLatestToast() != null)
                    || !"下载完成".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())) {
                throw new AssertionError("theme not downloaded: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            }
            item(a, title).performClick();
        }
        Intent next = LoginServer.nextStarted(a);
        if (next == null) {
            throw new AssertionError("the theme did not open: " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        }
        ProspectHomeActivity home = Robolectric.buildActivity(ProspectHomeActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /** The list item showing the theme's title, or null. */
    static View item(android.app.Activity a, String title) {
        RecyclerView list = a.findViewById(R.id.rv_list_theme);
        if (list == null) {
            return null;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.tv_theme_title);
            if (title.equals(t.getText().toString())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The view with the text in the tree (or its clickable item), or null. */
    static View withText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString()) && v.isShown()) {
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
