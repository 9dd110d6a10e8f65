/*
 * Binds the activity's two view fields to the views with ids fl_root_view and jz_video_play in a
 * given root, and clears them again in unbind.
 */
package com.telritra.android.maker.widget.videoplay;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.MyJzvdStdVideoPlayer;

public class PopVideoPlayerActivity_ViewBinding implements Unbinder {
  private PopVideoPlayerActivity target;

  @UiThread
  public PopVideoPlayerActivity_ViewBinding(PopVideoPlayerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with a message naming the field if the id is missing or the
    // view has another type.
    target.mFlRootView = Utils.findRequiredViewAsType(source, R.id.fl_root_view, "field 'mFlRootView'", FrameLayout.class);
    target.mJzVideoPlayer = Utils.findRequiredViewAsType(source, R.id.jz_video_play, "field 'mJzVideoPlayer'", MyJzvdStdVideoPlayer.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PopVideoPlayerActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlRootView = null;
    target.mJzVideoPlayer = null;
  }
}
