/*
 * Binds the three annotated views of OpenVideoActivity to their layout ids, so the fields are
 * usable once the binding is constructed. unbind sets them back to null and can run only once per
 * binding.
 */
package com.telritra.android.maker.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.LearnStoryVideoPlayer;

public class OpenVideoActivity_ViewBinding implements Unbinder {
  private OpenVideoActivity target;

  @UiThread
  public OpenVideoActivity_ViewBinding(OpenVideoActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing from the layout, so a layout without one of
    // these views fails at bind time.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", RelativeLayout.class);
    target.mask = Utils.findRequiredView(source, R.id.v_mask, "field 'mask'");
    target.videoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'videoView'", LearnStoryVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpenVideoActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.mask = null;
    target.videoView = null;
  }
}
