package com.telritra.android.util;

import java.util.UUID;

/**
 * New ids for icons, groups, file names and cache keys.
 */
public class IdUtils {

    /**
     * A random UUID in its dashed form; callers strip the dashes where a plain key is needed.
     */
    public static String newId() {
        return UUID.randomUUID().toString();
    }
}
