/*
 * Checks and requests two runtime permission sets, and also holds two device helpers: a short
 * vibration and the app's version name. A request goes through either an Activity or a Fragment,
 * and the answer comes back in that caller's onRequestPermissionsResult with the request code
 * given here, which the caller compares to REQUEST_STORAGE or REQUEST_RECORD.
 */
package com.telritra.android.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Vibrator;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Runtime permissions: the storage/camera set for pictures and files (request 132, which the
 * screens' onRequestPermissionsResult handle) and the microphone (request 135).
 */
public class PermissionUtils {

    public static final int REQUEST_STORAGE = 132;
    public static final int REQUEST_RECORD = 135;

    /**
     * CAMERA is part of this set, so hasPermissions is true only when both storage permissions and
     * the camera are all granted.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private static final String[] RECORD = {Manifest.permission.RECORD_AUDIO};

    /**
     * Stops at the first permission not granted; an empty array would count as granted.
     */
    private static boolean granted(Context context, String[] permissions) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(context, p) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static boolean hasPermissions(Context context) {
        return granted(context, STORAGE);
    }

    public static void requestPermissions(Activity activity) {
        ActivityCompat.requestPermissions(activity, STORAGE, REQUEST_STORAGE);
    }

    /**
     * Asked through the fragment, so that its own onRequestPermissionsResult gets the answer.
     */
    public static void requestPermissions(Fragment fragment) {
        // Unlike ActivityCompat.requestPermissions, this routes the answer to the fragment rather
        // than to its host activity.
        fragment.requestPermissions(STORAGE, REQUEST_STORAGE);
    }

    public static boolean hasRecordPermission(Context context) {
        return granted(context, RECORD);
    }

    public static void requestRecordPermission(Activity activity) {
        ActivityCompat.requestPermissions(activity, RECORD, REQUEST_RECORD);
    }

    public static void requestRecordPermission(Fragment fragment) {
        fragment.requestPermissions(RECORD, REQUEST_RECORD);
    }

    /**
     * A short vibration as touch feedback (a drag reaching a pit, a rotation step).
     */
    public static void vibrate(Context context) {
        // Returns silently when the device has no vibrator service.
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            // The duration is in milliseconds, so this is a 20 ms pulse.
            vibrator.vibrate(20);
        }
    }

    /**
     * Reads versionName from this app's own package info.
     */
    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // An empty string stands for an unknown version, so callers get text and never a
            // thrown lookup failure.
            return "";
        }
    }
}
