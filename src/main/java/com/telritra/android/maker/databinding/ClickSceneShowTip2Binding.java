/*
 * Keeps the layout's root RelativeLayout and returns it from getRoot to satisfy the ViewBinding
 * interface.
 */
package com.telritra.android.maker.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ClickSceneShowTip2Binding implements ViewBinding {
  @NonNull
  private RelativeLayout rootView;

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}
