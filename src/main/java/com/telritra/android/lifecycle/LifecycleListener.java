/*
 * Callbacks for the create, resume, pause and destroy stages, all four of which an implementer
 * must supply.
 */
package com.telritra.android.lifecycle;

public interface LifecycleListener {
    void onCreate();
    void onDestroy2();
    void onResume();
    void onPause();
}
