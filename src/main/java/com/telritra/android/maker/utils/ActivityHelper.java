package com.telritra.android.maker.utils;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

/**
 * Remembers the home activity (set by HomeActivity) so that fragments can show dialogs on its
 * fragment manager.
 */
public class ActivityHelper {

    private static final ActivityHelper instance = new ActivityHelper();

    private WeakReference<FragmentActivity> activity = new WeakReference<>(null);

    public static ActivityHelper getInstance() {
        return instance;
    }

    public static void init(FragmentActivity activity) {
        instance.activity = new WeakReference<>(activity);
    }

    public FragmentManager getCurrentFragmentManager() {
        FragmentActivity current = activity.get();
        return current == null ? null : current.getSupportFragmentManager();
    }
}
