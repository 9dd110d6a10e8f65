/*
 * Assigns and clears the three view fields of DialogSelectHIdeGradeIconType against an inflated
 * layout. The constructor looks up each view by id in source and writes it straight into the
 * target's package-private fields. unbind sets those fields to null and can run only once.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogSelectHIdeGradeIconType_ViewBinding implements Unbinder {
  private DialogSelectHIdeGradeIconType target;

  @UiThread
  public DialogSelectHIdeGradeIconType_ViewBinding(DialogSelectHIdeGradeIconType target,
      View source) {
    this.target = target;

    // findRequiredView throws if the id is absent from source, rather than leaving the field null.
    target.btnCancel = Utils.findRequiredView(source, R.id.tv_select_hide_grade_icon_cancel, "field 'btnCancel'");
    target.btnSure = Utils.findRequiredView(source, R.id.tv_select_hide_grade_icon_sure, "field 'btnSure'");
    // The typed lookup also checks that the view is a RecyclerView before assigning it.
    target.rvSelectType = Utils.findRequiredViewAsType(source, R.id.rv_select_hide_grade_icon_type, "field 'rvSelectType'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSelectHIdeGradeIconType target = this.target;
    // A second call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnCancel = null;
    target.btnSure = null;
    target.rvSelectType = null;
  }
}
