/*
 * Stores and reads string and boolean values in one private SharedPreferences file shared by both
 * methods.
 */
package com.telritra.android.maker.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences的封装工具类
 *
 */

public class PrefsUtil {

    public static String getString3(Context context, String key) {
        // A missing key returns an empty string.
        return context.getSharedPreferences("telritraName", Context.MODE_PRIVATE).getString(key, "");

    }

    //添加修改
    public static void putValue(Context context, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences("telritraName", Context.MODE_PRIVATE);
        // Values of other types are ignored. commit writes synchronously and blocks until the
        // value is stored.
        if (value instanceof String) {
            sp.edit().putString(key, (String) value).commit();
        } else if (value instanceof Boolean) {
            sp.edit().putBoolean(key, (Boolean) value).commit();
        }
    }

}
