/*
 * Asks the system for this process's importance via getMyMemoryState. Only IMPORTANCE_FOREGROUND
 * counts, so every lower importance gives false.
 */
package com.telritra.android.maker.utils;

import android.app.ActivityManager;

/**
 * Whether this app's process is in the foreground.
 */
public class AppStateUtils {

    public static boolean isAppInForeground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(info);
        return info.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
    }
}
