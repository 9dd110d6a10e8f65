package com.telritra.android.maker.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.ui.activity.HomeActivity;
import com.telritra.android.maker.ui.activity.OpenVideoActivity;
import com.telritra.android.maker.ui.activity.RechargeActivity;
import com.telritra.android.maker.ui.activity.language.ThemePavilionActivity;
import com.telritra.android.maker.ui.activity.parent.LoginActivity;
import com.telritra.android.maker.ui.activity.parent.LoginServer;
import com.telritra.android.maker.ui.activity.parent.StartActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The parent app walked by touch from its first screen on a phone of 360x740 dp, drawn with native graphics:
 * the privacy dialog, the login screen's tabs and login, home's buttons and a pavilion. Each control is
 * touched at its middle through its window, as a finger does: it must have a size, lie in the window and
 * be the view that takes the touch.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private LoginServer server;

    @Before
    public void setUp() throws Exception {
        server = new LoginServer(tmp.newFolder());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void parentReachesEachControlByTouch() throws Exception {
        Intent next = LoginServer.nextStarted(Robolectric.buildActivity(StartActivity.class).setup().get());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();
        touch(privacy.getWindow().getDecorView(), text(privacy.getWindow().getDecorView(), "同意"));
        View root = login.getWindow().getDecorView();
        for (int id : new int[]{R.id.btn_code_login, R.id.btn_password_login, R.id.iv_privacy_lin_id}) {
            touch(root, login.findViewById(id));
        }
        ((EditText) login.findViewById(R.id.et_phone)).setText(LoginServer.PARENT_PHONE);
        ((EditText) login.findViewById(R.id.et_password)).setText(LoginServer.PARENT_PASSWORD);
        touch(root, login.findViewById(R.id.btn_login));
        assertEquals(OpenVideoActivity.class.getName(), LoginServer.nextStarted(login).getComponent().getClassName());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        touch(home.getWindow().getDecorView(), home.findViewById(R.id.mRechargeView));
        assertEquals(RechargeActivity.class.getName(), LoginServer.nextStarted(home).getComponent().getClassName());
        touch(home.getWindow().getDecorView(), text(home.getWindow().getDecorView(), "语言馆"));
        assertEquals(ThemePavilionActivity.class.getName(), LoginServer.nextStarted(home).getComponent().getClassName());
    }

    /** A finger put down on the middle of the view and lifted, through its window's root. */
    private static void touch(View root, View v) {
        assertNotNull(v);
        shadowOf(Looper.getMainLooper()).idle();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        String what = name(v) + " [" + at[0] + ',' + at[1] + ' ' + v.getWidth() + 'x' + v.getHeight() + "] in " + root.getWidth() + 'x' + root.getHeight();
        assertTrue("not shown: " + what, v.isShown());
        assertTrue("0 px: " + what, v.getWidth() > 0 && v.getHeight() > 0);
        assertTrue("off the screen: " + what, at[0] >= 0 && at[1] >= 0 && at[0] + v.getWidth() <= root.getWidth() && at[1] + v.getHeight() <= root.getHeight());
        float x = at[0] + v.getWidth() / 2f;
        float y = at[1] + v.getHeight() / 2f;
        View taker = taker(root, x, y);
        assertSame("the touch on " + what + " reaches " + (taker == null ? "nothing" : name(taker)), v, taker);
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The view that takes a touch at the window's point: the topmost clickable one under it, as a view group hands a touch on. */
    private static View taker(View v, float x, float y) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (!v.isShown() || x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) {
            return null;
        }
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View t = taker(((ViewGroup) v).getChildAt(i), x, y);
                if (t != null) {
                    return t;
                }
            }
        }
        return v.isClickable() ? v : null;
    }

    /** The shown view with the text, or the nearest view holding it that takes a click (a list's cell). */
    private static View text(View v, String text) {
        if (v.isShown() && v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = text(((ViewGroup) v).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static String name(View v) {
        return v.getId() != View.NO_ID ? v.getResources().getResourceEntryName(v.getId()) : v.getClass().getSimpleName()
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + '"' : "");
    }
}
