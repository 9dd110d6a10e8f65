/*
 * Final class of static methods that take a SetScoreDialog.ScoreCallback, some also with page and
 * palace indexes plus text, option, background image or answer data; the class has no fields.
 */
package com.telritra.android.maker.widget;

import java.util.List;

public final class SceneElementUtils {

    public static void setElementText(SetScoreDialog.ScoreCallback callback, int pageIndex,
                                      int palaceIndex, String text) {
    }

    public static void setElementOptions(SetScoreDialog.ScoreCallback callback, int pageIndex, int palaceIndex,
                                         List options, String bgImage, String answer) {
    }

    public static void clearElement(SetScoreDialog.ScoreCallback callback) {
    }

    public static void selectElement(SetScoreDialog.ScoreCallback callback) {
    }

}
