package com.telritra.android.maker.ui.activity.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.telritra.android.maker.R;
import com.telritra.android.maker.utils.SharePreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * Job 12: from the settings the user opens 蓝牙鼠标图标, taps a pointer picture in the laid-out grid and confirms; the
 * choice is saved; opened again, the screen shows it chosen and its window has that pointer (read
 * back as every screen reads it, through Constants.setMouseStyle); the system pointer's picture chosen back.
 */
@RunWith(RobolectricTestRunner.class)
public class MouseStyleTest {

    private static View entry(ViewGroup root, String text) {
        for (int i = 0; i < root.getChildCount(); i++) {
            View v = root.getChildAt(i);
            if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
                return v;
            }
        }
        return null;
    }

    /** A finger put down on the laid-out grid's n-th picture and lifted, as the start's tap:X,Y. */
    private static void tap(GridView grid, int n) {
        shadowOf(Looper.getMainLooper()).idle();
        View cell = grid.getChildAt(n);
        assertNotNull("choice " + n + " not laid out", cell);
        float x = cell.getLeft() + cell.getWidth() / 2f;
        float y = cell.getTop() + cell.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        grid.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void chosenPointerIsSavedAndReadBack() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        entry((ViewGroup) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0), "蓝牙鼠标图标").performClick();
        Intent intent = shadowOf(settings).getNextStartedActivity();
        MouseStyleActivity screen = Robolectric.buildActivity(MouseStyleActivity.class, intent).setup().get();

        GridView grid = screen.findViewById(R.id.grid_view_id);
        assertEquals(2, grid.getAdapter().getCount());
        tap(grid, 1);
        assertNotNull(screen.getWindow().getDecorView().getPointerIcon());
        screen.findViewById(R.id.ok_id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertEquals("1", SharePreferenceUtils.getStringFromContext(RuntimeEnvironment.getApplication(), "mouseStyleIndex"));

        MouseStyleActivity again = Robolectric.buildActivity(MouseStyleActivity.class).setup().get();
        GridView grid2 = again.findViewById(R.id.grid_view_id);
        assertEquals(Color.LTGRAY, ((ColorDrawable) grid2.getAdapter().getView(1, null, grid2).getBackground()).getColor());
        // Constants.setMouseStyle, which the app's screens call on create, put the pointer on
        assertNotNull(again.getWindow().getDecorView().getPointerIcon());
        // the system pointer, the first picture, chosen back
        tap(grid2, 0);
        again.findViewById(R.id.ok_id).performClick();
        assertEquals("0", SharePreferenceUtils.getStringFromContext(RuntimeEnvironment.getApplication(), "mouseStyleIndex"));
    }
}
