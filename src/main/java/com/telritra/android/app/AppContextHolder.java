package com.telritra.android.app;

import android.content.Context;

import com.telritra.android.maker.MyApplication;

/**
 * The app's context for code that has none at hand, and the resource format version of the themes
 * this app makes and reads (a theme of another version is not opened).
 */
public class AppContextHolder {

    private static final String RES_FORMAT_VERSION = "2.0";

    public static Context getContext() {
        return MyApplication.getInstance();
    }

    public static String getResFormatVersion() {
        return RES_FORMAT_VERSION;
    }
}
