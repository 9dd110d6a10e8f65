package com.telritra.android.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 电话号码工具类
 */

public class PhoneUtils {
    /**
     * Accepts 11-digit strings that start with 1 then 3 to 8; e.g. "13812345678" passes and
     * "12812345678" fails.
     */
    public static boolean isPhoneNumber(String phone) {
        if (TextUtils.isEmpty(phone)) return false;
        String regex = "^1[345678]{1}[0-9]{9}$";
        return Pattern.compile(regex).matcher(phone).find();
    }
}
