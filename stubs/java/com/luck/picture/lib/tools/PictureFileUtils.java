// Stand-in for com.luck.picture.lib.tools.PictureFileUtils: whether a file exists at a path.
package com.luck.picture.lib.tools;

import android.text.TextUtils;

import java.io.File;

public final class PictureFileUtils {

    private PictureFileUtils() {
    }

    public static boolean isFileExists(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }
}
