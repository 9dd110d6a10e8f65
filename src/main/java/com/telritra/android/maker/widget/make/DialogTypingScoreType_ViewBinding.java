/*
 * Assigns and clears the three view fields of DialogTypingScoreType against an inflated layout.
 * The constructor finds each view by id in source and writes it into the target's package-private
 * fields. unbind sets them back to null and may be called only once.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogTypingScoreType_ViewBinding implements Unbinder {
  private DialogTypingScoreType target;

  @UiThread
  public DialogTypingScoreType_ViewBinding(DialogTypingScoreType target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing, so a layout without this view fails at bind
    // time.
    target.btnCancel = Utils.findRequiredView(source, R.id.tv_score_type_cancel, "field 'btnCancel'");
    target.btnSave = Utils.findRequiredView(source, R.id.tv_score_type_save, "field 'btnSave'");
    // Besides the lookup, the view's class is checked against RecyclerView before it is assigned.
    target.rvScoreType = Utils.findRequiredViewAsType(source, R.id.rv_score_type, "field 'rvScoreType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTypingScoreType target = this.target;
    // Calling unbind again throws, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnSave = null;
    target.rvScoreType = null;
  }
}
