/*
 * Connects DialogDragScoreType's three view fields to views in the inflated layout, and clears
 * them again on unbind. Each lookup uses findRequiredView, so a missing id fails at bind time.
 * unbind may run only once.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogDragScoreType_ViewBinding implements Unbinder {
  private DialogDragScoreType target;

  @UiThread
  public DialogDragScoreType_ViewBinding(DialogDragScoreType target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredView(source, R.id.tv_score_type_cancel, "field 'btnCancel'");
    target.btnSave = Utils.findRequiredView(source, R.id.tv_score_type_save, "field 'btnSave'");
    target.rvScoreType = Utils.findRequiredViewAsType(source, R.id.rv_score_type, "field 'rvScoreType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogDragScoreType target = this.target;
    // A second unbind throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnSave = null;
    target.rvScoreType = null;
  }
}
