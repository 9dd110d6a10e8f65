/*
 * Adds no members of its own; ThemeListView supplies it as MvpView's type argument.
 */
package com.telritra.android.maker.childscene;

import com.telritra.android.lifecycle.LifecycleListener;

public interface ProgressView extends LifecycleListener {

}
