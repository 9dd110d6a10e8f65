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
     * picture); then the pointer pictures the resource table names.
     */
    private static final List<Integer> MOUSE_STYLES = Arrays.asList(0, R.drawable.mouse_style_im3);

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
        if (index <= 0 || index >= MOUSE_STYLES.size() || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return;
        }
        PointerIcon pointerIcon = PointerIcon.create(
                BitmapFactory.decodeResource(activity.getResources(), MOUSE_STYLES.get(index)), 10, 10);
        activity.getWindow().getDecorView().setPointerIcon(pointerIcon);
    }

    /**
     * The roulette data categories 1 to 18 that RouletteDataTypeDialog offers: the texts a
     * roulette's wheel shows and reads out. The tree holds no contents for the categories, so
     * category n is the n whole numbers 1 to n.
     */
    private static String[] rouletteNumbers(int count) {
        String[] texts = new String[count];
        for (int i = 0; i < count; i++) {
            texts[i] = String.valueOf(i + 1);
        }
        return texts;
    }

    public static String[] getRouletteDatas1() {
        return rouletteNumbers(1);
    }

    public static String[] getRouletteDatas2() {
        return rouletteNumbers(2);
    }

    public static String[] getRouletteDatas3() {
        return rouletteNumbers(3);
    }

    public static String[] getRouletteDatas4() {
        return rouletteNumbers(4);
    }

    public static String[] getRouletteDatas5() {
        return rouletteNumbers(5);
    }

    public static String[] getRouletteDatas6() {
        return rouletteNumbers(6);
    }

    public static String[] getRouletteDatas7() {
        return rouletteNumbers(7);
    }

    public static String[] getRouletteDatas8() {
        return rouletteNumbers(8);
    }

    public static String[] getRouletteDatas9() {
        return rouletteNumbers(9);
    }

    public static String[] getRouletteDatas10() {
        return rouletteNumbers(10);
    }

    public static String[] getRouletteDatas11() {
        return rouletteNumbers(11);
    }

    public static String[] getRouletteDatas12() {
        return rouletteNumbers(12);
    }

    public static String[] getRouletteDatas13() {
        return rouletteNumbers(13);
    }

    public static String[] getRouletteDatas14() {
        return rouletteNumbers(14);
    }

    public static String[] getRouletteDatas15() {
        return rouletteNumbers(15);
    }

    public static String[] getRouletteDatas16() {
        return rouletteNumbers(16);
    }

    public static String[] getRouletteDatas17() {
        return rouletteNumbers(17);
    }

    public static String[] getRouletteDatas18() {
        return rouletteNumbers(18);
    }
}
