/*
 * Keeps the layout's root ScrollView and returns it from getRoot for the ViewBinding interface.
 */
package com.telritra.android.maker.databinding;

import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityGopherIconLayoutBinding implements ViewBinding {
  @NonNull
  private ScrollView rootView;

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }
}
