/*
 * Robolectric checks over the app's resources. One test inflates every layout file under
 * src/main/res/layout with an AppCompat theme and sorts the failures into view classes that cannot
 * be found and errors of any other kind. It expects both groups to be empty and more than 300
 * layouts to inflate. The other test pins four resource ids to fixed numbers.
 */
package com.telritra.android.maker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.view.ContextThemeWrapper;
import java.io.File;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcesTest {
    /** View classes that layouts name and that are not in the build yet (no source, or not compiling). */
    @Test
    public void everyLayoutInflates() {
        // An AppCompat theme is needed, because layouts that use AppCompat widgets or theme
        // attributes fail to inflate under a plain application context.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The path is relative to the working directory, so the test must run from the module
        // root. If the folder is missing, list returns null and the following assertion fails.
        String[] files = new File("src/main/res/layout").list();
        assertNotNull(files);
        Arrays.sort(files);
        Map<String, String> failures = new TreeMap<>();
        TreeSet<String> missing = new TreeSet<>();
        int inflated = 0;
        for (String file : files) {
            // The resource name is the text before the first dot, so "item_story.xml" gives
            // "item_story".
            String name = file.substring(0, file.indexOf('.'));
            int id = context.getResources().getIdentifier(name, "layout", context.getPackageName());
            assertTrue(name, id != 0);
            try {
                // The throwaway FrameLayout supplies layout params for the root view without
                // attaching it.
                View view = inflater.inflate(id, new FrameLayout(context), false);
                assertNotNull(name, view);
                inflated++;
            } catch (Throwable e) {
                String cls = missingClass(e);
                if (cls != null) {
                    missing.add(cls);
                } else {
                    failures.put(name, e.toString() + (e.getCause() != null ? " / " + e.getCause() : ""));
                }
            }
        }
        // The actual values are compared with empty collections, so a failing run prints every
        // offending layout or class name.
        assertEquals("layouts that fail for another reason than a missing class", new TreeMap<>(), failures);
        assertEquals("view classes that layouts name and the build lacks", new TreeSet<>(), missing);
        assertTrue(inflated > 300);
    }

    private static String missingClass(Throwable e) {
        // Walks the whole cause chain, because the inflater wraps a missing class in its own
        // exception.
        for (Throwable t = e; t != null; t = t.getCause()) {
            if (t instanceof ClassNotFoundException || t instanceof NoClassDefFoundError) {
                // String.valueOf turns a null message into "null". A path such as "a/b/C" becomes
                // "a.b.C".
                return String.valueOf(t.getMessage()).replace('/', '.');
            }
        }
        return null;
    }

    /**
     * Fails when any of these generated ids takes a number other than the one given.
     */
    @Test
    public void decompiledTablesKeepTheirNumbers() {
        // com.telritra.android.teacher.R$id (piece .2)
        assertEquals(2131297278, R.id.btn_left);
        // com.telritra.android.teacher.R$drawable (piece .2)
        assertEquals(0x7f0805ce, R.drawable.click_tips_number_23);
        // com.telritra.android.maker.R$raw
        assertEquals(2131755115, R.raw.pay_type);
        // com.umeng.umcrash.R$string: a name that appcompat's resources define
        assertEquals(0x7f110000, R.string.abc_action_bar_home_description);
    }
}
