/*
 * Publishes themes through the maker's own UI and then checks the outcome over plain HTTP against
 * the same local server. setUp adds a teacher account that carries app:topic:create and logs it in
 * through the teacher LoginActivity. publish builds a fresh MakeActivity and waits until a
 * FragmentMakePavilionDetails grid exists anywhere in its fragment tree. It lays the grid's
 * RecyclerView out by hand, clicks the theme's more button and then the 上传 entry in the popup
 * window. topicList logs in as the student with its own request and lists topics of a type.
 * zipEntries reads the file names inside a pack served at a URL.
 */
package com.telritra.android.maker.ui.make;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.devtools.MadeTheme;
import com.telritra.android.maker.data.bean.network.Theme;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.make.MakeActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.teacher.LoginActivity;
import com.telritra.android.maker.ui.fragment.make.FragmentMakePavilionDetails;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Job 18: a teacher publishes a theme from the maker's theme grid (its more menu's 上传) against
 * the server replacement. The theme's topic is saved through the app's own repository and its
 * scene group and story are made by the app's own storage code. A complete theme is zipped, both
 * packs are uploaded and the topic updated, and app/topic/list then gives it with the packs to
 * download; a theme without scenes, or with a scene not finished, is refused with the code's message.
 */
@RunWith(RobolectricTestRunner.class)
public class PublishThemeTest {
    /**
     * Each test gets a fresh directory for the server's files.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
        // The trailing string is an extra value given to this teacher account, beyond the phone,
        // password, role, name and school.
        server.server.store.addAccount("13800000002", "teacher123", ServerStore.ROLE_TEACHER, "王老师", server.school,
                "app:topic:create");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The privacy tick is clicked and the queued work is run before the fields are filled and
        // login is pressed.
        login.findViewById(R.id.iv_privacy_lin_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) login.findViewById(R.id.et_password)).setText("teacher123");
        login.findViewById(R.id.btn_login).performClick();
        Intent next = null;
        // Polls nextStarted up to three times and stops at the first intent, so setUp only goes on
        // once the login has moved to another screen.
        for (int i = 0; i < 3 && next == null; i++) {
            next = LoginServer.nextStarted(login);
        }
        assertNotNull("login did not move on", next);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void completeThemeIsPublishedAndListed() throws Exception {
        Theme theme = MadeTheme.make("春天", MadeTheme.COMPLETE);
        publish(theme);
        // The wait's result is ignored; the assertEquals after it then fails with the toast
        // actually shown, which is a clearer message.
        LoginServer.waitFor(() -> "Uploaded".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Uploaded", ShadowToast.getTextOfLatestToast());

        JsonObject listed = null;
        // Scans the whole list and keeps the last entry whose id equals the theme's id; it stays
        // null if the theme was not listed.
        for (JsonElement e : topicList(theme.type)) {
            if (theme.id.equals(e.getAsJsonObject().get("id").getAsString())) {
                listed = e.getAsJsonObject();
            }
        }
        assertNotNull("published topic not listed", listed);
        // A published topic is listed with is_draft 0, and this theme counts one scene.
        assertEquals(0, listed.get("is_draft").getAsInt());
        assertEquals(1, listed.get("scene_count").getAsInt());
        // both packs are served back, each with the subject's config; the full one holds its story too
        String story = SessionManager.getInstance().getTempRepository().getSubject(theme.resFormatVersion, theme.id)
                .getSceneGroups().get(0).getStoryUUIDs().get(0);
        List<String> full = zipEntries(listed.get("res_file_path").getAsString());
        assertTrue(full.toString(), full.contains("subject.config"));
        // The full pack is expected to hold a file whose name contains the UUID of the first scene
        // group's first story, read back from the app's temp repository.
        assertTrue(full.toString(), full.stream().anyMatch(n -> n.contains(story)));
        assertTrue(zipEntries(listed.get("simplify_res_file_path").getAsString()).contains("subject.config"));
    }

    @Test
    public void incompleteThemesAreRefused() throws Exception {
        publish(MadeTheme.make("空主题", MadeTheme.EMPTY));
        // The first refusal is awaited before the second theme is published, so each wait sees its
        // own toast and not the other's.
        assertTrue(LoginServer.waitFor(() -> "上传失败，请添加图景".equals(ShadowToast.getTextOfLatestToast())));
        Theme unfinished = MadeTheme.make("未完成", MadeTheme.UNFINISHED);
        publish(unfinished);
        assertTrue(LoginServer.waitFor(() -> "上传失败，图景未完成".equals(ShadowToast.getTextOfLatestToast())));
        // neither reached the server's list
        assertEquals(0, topicList(unfinished.type).size());
    }

    /** The maker's grid of the theme's type: its more menu, then 上传. */
    private void publish(Theme theme) throws Exception {
        MakeActivity make = Robolectric.buildActivity(MakeActivity.class).setup().get();
        // The fragment and its list are kept in one-element arrays because the lambda may only
        // capture effectively final locals; the arrays carry the found values out of the wait.
        FragmentMakePavilionDetails[] grid = new FragmentMakePavilionDetails[1];
        RecyclerView[] list = new RecyclerView[1];
        assertTrue("theme not in the grid", LoginServer.waitFor(() -> {
            // The lookup is repeated on each poll because the grid fragment and its view may not
            // exist yet when the activity is built.
            grid[0] = find(make.getSupportFragmentManager());
            if (grid[0] == null || grid[0].getView() == null) {
                return false;
            }
            list[0] = grid[0].getView().findViewById(R.id.rv_pavilion_details);
            // Measuring and laying the list out by hand at 1280 by 800 makes the RecyclerView
            // create item views for that area; until then getChildCount stays at 0.
            list[0].measure(View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            list[0].layout(0, 0, 1280, 800);
            return list[0].getChildCount() > 0;
        }));
        View item = null;
        // Only the item views laid out in that area are searched, and the last one whose title
        // equals the theme's is kept.
        for (int i = 0; i < list[0].getChildCount(); i++) {
            View child = list[0].getChildAt(i);
            if (theme.title.equals(((TextView) child.findViewById(R.id.tv_theme_title)).getText().toString())) {
                item = child;
            }
        }
        assertNotNull("theme not in the grid", item);
        // The more button's click opens the menu once the main looper is idled.
        item.findViewById(R.id.btn_theme_more).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View upload = popupButton("上传");
        assertNotNull("no 上传 in the more menu", upload);
        upload.performClick();
    }

    /**
     * Searches depth-first through child fragment managers and returns the first grid found. Only
     * added fragments are asked for their children, since getChildFragmentManager throws on a
     * fragment that is not attached.
     */
    private static FragmentMakePavilionDetails find(FragmentManager fm) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof FragmentMakePavilionDetails) {
                return (FragmentMakePavilionDetails) f;
            }
            FragmentMakePavilionDetails child = f.isAdded() ? find(f.getChildFragmentManager()) : null;
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** The showing popup window's button with this text (popups are windows of their own). */
    @SuppressWarnings("unchecked")
    private static View popupButton(String text) throws Exception {
        // Reflection reads the hidden WindowManagerGlobal instance's mViews, the root views of the
        // process's windows; a popup window is a root of its own, not part of the activity's decor
        // view.
        Class<?> global = Class.forName("android.view.WindowManagerGlobal");
        Object instance = global.getMethod("getInstance").invoke(null);
        java.lang.reflect.Field views = global.getDeclaredField("mViews");
        views.setAccessible(true);
        // The roots are copied into a new list first, so the loop is unaffected if windows change
        // while it runs.
        for (View root : new ArrayList<>((List<View>) views.get(instance))) {
            View found = withText(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View withText(View v, String text) {
        // Only the view's own visibility is checked, not its parents', and the first exact text
        // match in depth-first order is returned.
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE && text.equals(((TextView) v).getText().toString())) {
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

    /** app/topic/list of the type, as a student of the school asks it this week. */
    private JsonArray topicList(int type) throws Exception {
        // The list is read with a token from the student's own login, not the teacher's session.
        String token = post("app/auth/login", "{\"phone\":\"13800000001\",\"password\":\"student123\"}", null)
                .getAsJsonObject("data").get("access_token").getAsString();
        // Type, year and week go as strings; only the first page of 12 topics is read, so a topic
        // past that page would be missed.
        String body = "{\"type\":\"" + type + "\",\"user_id\":\"" + server.student.get("id").getAsString()
                + "\",\"year\":\"2026\",\"week\":\"1\",\"page_info\":{\"page_index\":1,\"page_size\":12}}";
        return post("app/topic/list", body, token).getAsJsonObject("data").getAsJsonArray("list");
    }

    private JsonObject post(String path, String json, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.server.port() + "/" + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            // The token is sent as a Bearer Authorization header; a request made without a token
            // has no such header.
            c.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream os = c.getOutputStream()) {
            os.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // HttpURLConnection's getInputStream throws on an error status, so a failing reply fails
        // the test instead of being parsed.
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    private static List<String> zipEntries(String url) throws Exception {
        List<String> names = new ArrayList<>();
        try (ZipInputStream zip = new ZipInputStream(new URL(url).openStream())) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                // Keeps only the last path part: for a/b/subject.config it returns subject.config.
                // A directory entry a/b/ starts its search before the trailing slash, so it gives
                // b/; a name with no slash is kept whole.
                names.add(e.getName().substring(e.getName().lastIndexOf('/', e.getName().length() - 2) + 1));
            }
        }
        return names;
    }
}
