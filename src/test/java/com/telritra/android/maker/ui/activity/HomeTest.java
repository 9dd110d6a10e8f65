/*
 * Each test logs a parent in through the parent login screen against a LoginServer whose store
 * gets three extra pavilions, then builds HomeActivity and checks its pavilion pager, the start of
 * a pavilion's screen, the maker button by permission, the student switch dialog and the two-press
 * exit. The home helper is the shared entry point: it types the credentials, clicks login, waits
 * for the next started intent and only then builds home and idles the main looper. The texts
 * helper flattens a view tree into its texts, which the pager and student-list checks compare.
 * Results are read from the SessionManager singleton.
 */
package com.telritra.android.maker.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.telritra.android.maker.R;
import com.telritra.android.maker.SessionManager;
import com.telritra.android.maker.server.ServerStore;
import com.telritra.android.maker.ui.activity.language.ThemePavilionActivity;
import com.telritra.android.maker.ui.activity.make.MakeActivity;
import com.telritra.android.maker.ui.activity.parent.LoginActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.fragment.language.FragmentDialogChangeStudent;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Job 9: home after a parent's login on the parent login screen, against the server replacement:
 * the school's pavilions three to a page, opening one, the maker entry by permission, switching
 * the student, and the double-tap exit that logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server in this test's own folder, so accounts and pavilions added by one test
        // never reach another.
        server = new LoginServer(tmp.newFolder());
        // With 语言馆, which the first page is expected to show first, home has four pavilions: three
        // on page one and one on page two.
        for (String name : new String[]{"数学馆", "科学馆", "艺术馆"}) {
            server.server.store.addPavilion(server.school, name, 1, true, 1);
        }
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Logs in on the parent login screen and opens home with that session. */
    private HomeActivity home(String phone, String password) throws Exception {
        LoginActivity login = LoginServer.loginScreen();
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        // Tries nextStarted at most three times and stops at the first intent it returns.
        Intent next = null;
        for (int i = 0; i < 3 && next == null; i++) {
            // the first login in a JVM loads much: give it up to 15 s
            next = LoginServer.nextStarted(login);
        }
        assertNotNull("login did not move on", next);
        // Home is built only after login has moved on, and the idle lets its posted main-thread
        // work run before the caller asserts on its views.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Collects the text of every TextView under v, depth first and in child order, into the given
     * list and returns that same list. Visibility is not checked, so hidden text views count too;
     * views that are neither text views nor groups add nothing.
     */
    private static List<String> texts(View v, List<String> into) {
        if (v instanceof TextView) {
            into.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i), into);
            }
        }
        return into;
    }

    @Test
    public void homeShowsTheSchoolsPavilionsThreeToAPage() throws Exception {
        HomeActivity home = home(LoginServer.PARENT_PHONE, LoginServer.PARENT_PASSWORD);
        // the header's face, recharge and settings buttons laid out with a size, so they can be seen and tapped
        for (int id : new int[]{R.id.mFaceView, R.id.mRechargeView, R.id.mSettingsView}) {
            View button = home.findViewById(id);
            assertTrue(button.getResources().getResourceEntryName(id) + " " + button.getWidth() + "x" + button.getHeight(),
                    button.isShown() && button.getWidth() > 0 && button.getHeight() > 0);
        }
        ViewPager pager = home.findViewById(R.id.theme_pavilion_view_pager);
        // the pavilions below the header, not over its buttons
        assertTrue(home.findViewById(R.id.student_info_view).getBottom() <= pager.getTop());
        // Four pavilions at three to a page give ceil(4 / 3) = 2 pages.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(Arrays.asList("语言馆", "数学馆", "科学馆"), texts(pager.getChildAt(0), new ArrayList<>()));
        // The second page is selected and the looper idled so that its view exists before it is
        // read as the pager's child 1.
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("艺术馆"), texts(pager.getChildAt(1), new ArrayList<>()));
    }

    @Test
    public void openingAPavilionStartsItsScreen() throws Exception {
        HomeActivity home = home(LoginServer.PARENT_PHONE, LoginServer.PARENT_PASSWORD);
        ViewGroup page = (ViewGroup) ((ViewPager) home.findViewById(R.id.theme_pavilion_view_pager)).getChildAt(0);
        // Child 1 of the first page is its second pavilion, and the check below reads index 1 of
        // the session's pavilion list, so the screen and the cache must keep the same order.
        page.getChildAt(1).performClick();
        Intent next = LoginServer.nextStarted(home);
        assertEquals(ThemePavilionActivity.class.getName(), next.getComponent().getClassName());
        // getIntExtra falls back to 0 if the extra is missing, which fails the check unless the
        // expected id is also 0.
        assertEquals(SessionManager.getInstance().getTempUserCache().getPavilions().get(1).getPavilionId(),
                next.getIntExtra("KEY_INT", 0));
    }

    @Test
    public void makerShowsForAParentOnlyWithTopicCreatePermission() throws Exception {
        HomeActivity without = home(LoginServer.PARENT_PHONE, LoginServer.PARENT_PASSWORD);
        // The first parent's login is cleared so the second login starts fresh, while the first
        // home screen stays alive for the check on it below.
        SessionManager.getInstance().clearLogin();
        // The second parent is given the topic-create permission string, the only difference from
        // the first parent.
        server.server.store.addAccount("13800000004", "maker123", ServerStore.ROLE_PARENT, "王家长", server.school,
                "app:topic:create");
        HomeActivity with = home("13800000004", "maker123");
        View make = with.findViewById(R.id.mMakeView);
        // The maker button may turn visible only after setup, so its visibility is polled.
        assertTrue(LoginServer.waitFor(() -> make.getVisibility() == View.VISIBLE));
        // the first parent's permissions, asked before the second login, have come too
        assertEquals(View.GONE, without.findViewById(R.id.mMakeView).getVisibility());
        make.performClick();
        Intent next = LoginServer.nextStarted(with);
        assertEquals(MakeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void switchingTheStudentShowsTheChosenOne() throws Exception {
        ServerStore s = server.server.store;
        // The second student shares a class with the first and becomes the parent's second child,
        // which the dialog's list is expected to show as two rows.
        JsonObject schoolClass = s.addClass(server.school, "大一班", null);
        JsonObject second = s.addAccount("13800000002", "student456", ServerStore.ROLE_STUDENT, "小红", server.school);
        s.putInClass(server.student, schoolClass);
        s.putInClass(second, schoolClass);
        s.addChild(server.parent, second);
        HomeActivity home = home(LoginServer.PARENT_PHONE, LoginServer.PARENT_PASSWORD);
        TextView name = home.findViewById(R.id.tvName);
        assertEquals("小明", name.getText().toString());

        home.findViewById(R.id.btnChangeStudent).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentDialogChangeStudent dialog = (FragmentDialogChangeStudent) home.getSupportFragmentManager()
                .findFragmentByTag(FragmentDialogChangeStudent.class.getCanonicalName());
        RecyclerView students = dialog.getView().findViewById(R.id.my_recycler_view);
        assertTrue(LoginServer.waitFor(() -> students.getChildCount() == 2));
        // The row is found by its text rather than by position, so the test does not depend on the
        // order the list shows students in.
        for (int i = 0; i < students.getChildCount(); i++) {
            if (texts(students.getChildAt(i), new ArrayList<>()).contains("小红")) {
                students.getChildAt(i).findViewById(R.id.itemView).performClick();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("小红", name.getText().toString());
        // The selected student's id must equal the id the store gave the second account.
        assertEquals(second.get("id").getAsString(), SessionManager.getInstance().getTempUserCache().getSelectedStudent().id);
    }

    @Test
    public void exitTwiceLogsOutAndClosesTheApp() throws Exception {
        HomeActivity home = home(LoginServer.PARENT_PHONE, LoginServer.PARENT_PASSWORD);
        View exit = home.findViewById(R.id.btnExit);
        // The first press only shows the toast; the user is still signed in.
        exit.performClick();
        assertEquals("再按一次退出程序!", ShadowToast.getTextOfLatestToast());
        assertNotNull(SessionManager.getInstance().getUserCache().getUser());

        // The second press clears both the user and the token and finishes the screen.
        exit.performClick();
        assertNull(SessionManager.getInstance().getUserCache().getUser());
        assertNull(SessionManager.getInstance().getUserCache().getToken());
        assertTrue(home.isFinishing());
    }
}
