/*
 * Fills the four view fields of DialogScoreType from its inflated layout by id, throwing if a view
 * is missing or a list has the wrong type. No click listeners are attached here, since the dialog
 * sets its own. unbind nulls those fields and throws if called a second time.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogScoreType_ViewBinding implements Unbinder {
  private DialogScoreType target;

  @UiThread
  public DialogScoreType_ViewBinding(DialogScoreType target, View source) {
    this.target = target;

    target.btnCancel = Utils.findRequiredView(source, R.id.tv_score_type_cancel, "field 'btnCancel'");
    target.btnSave = Utils.findRequiredView(source, R.id.tv_score_type_save, "field 'btnSave'");
    target.rvScoreType = Utils.findRequiredViewAsType(source, R.id.rv_score_type, "field 'rvScoreType'", RecyclerView.class);
    target.rvLanguageType = Utils.findRequiredViewAsType(source, R.id.rv_language_type, "field 'rvLanguageType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogScoreType target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.btnCancel = null;
    target.btnSave = null;
    target.rvScoreType = null;
    target.rvLanguageType = null;
  }
}
