package com.telritra.android.maker;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.PointerIcon;

import com.telritra.android.maker.utils.SharePreferenceUtils;
import com.telritra.android.util.EventCodes;

import java.util.Arrays;
import java.util.List;

/**
 * App-wide constants and the mouse pointer style chosen in MouseStyleActivity.
 */
public class Constants {

    /**
     * A recording was deleted: the voice-deleted event.
     */
    public static final int EVENT_RECORD_DELETED = EventCodes.VOICE_DELETED;

    /**
     * The pointer pictures offered in MouseStyleActivity; position 0 is the system pointer (no
     * picture). The picture resources are not in the tree yet.
     */
    private static final List<Integer> MOUSE_STYLES = Arrays.asList(0);

    public static List<Integer> getMouseStyleIndex() {
        return MOUSE_STYLES;
    }

    /**
     * Puts the saved pointer style (pref "mouseStyleIndex", a string) on the activity's window;
     * position 0, an unreadable value or an older system keep the system pointer.
     */
    public static void setMouseStyle(Activity activity) {
        int index = 0;
        try {
            index = Integer.valueOf(SharePreferenceUtils.getStringFromContext(activity, "mouseStyleIndex"));
        } catch (Exception e) {
        }
        if (index <= 0 || index >= MOUSE_STYLES.size() || Build.VERSION.SDK_INT < 24) {
            return;
        }
        PointerIcon pointerIcon = PointerIcon.create(
                BitmapFactory.decodeResource(activity.getResources(), MOUSE_STYLES.get(index)), 10, 10);
        activity.getWindow().getDecorView().setPointerIcon(pointerIcon);
    }
}
