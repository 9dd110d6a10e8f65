// Stand-in for com.luck.picture.lib.tools.MediaUtils: whether an image is a long one (taller than
// three times its width), to be shown in a scrolling view.
package com.luck.picture.lib.tools;

public final class MediaUtils {

    private MediaUtils() {
    }

    public static boolean isLongImg(int width, int height) {
        return width > 0 && height > width * 3;
    }
}
