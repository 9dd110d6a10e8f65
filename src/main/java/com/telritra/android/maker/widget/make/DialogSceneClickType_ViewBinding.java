/*
 * Connects DialogSceneClickType to its inflated layout. The constructor looks up each view by id
 * and stores it in the dialog's field. The confirm, cancel, interval row and delete views get a
 * click listener that calls onClickButton. Each lookup throws if the id is missing, or for typed
 * lookups if the view has another type, and the quoted text names the field in that error. unbind
 * clears the fields, removes the four click listeners, and may run only once.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogSceneClickType_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private DialogSceneClickType target;

  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View view1;

  private View view2;

  private View view3;

  private View view4;

  @UiThread
  public DialogSceneClickType_ViewBinding(DialogSceneClickType target, View source) {
    this.target = target;

    View view;
    target.rvSceneClickType = Utils.findRequiredViewAsType(source, R.id.rv_scene_click_type, "field 'rvSceneClickType'", RecyclerView.class);
    target.rvScenePlayType = Utils.findRequiredViewAsType(source, R.id.rv_scene_plat_type, "field 'rvScenePlayType'", RecyclerView.class);
    target.rvScenePlatModeType = Utils.findRequiredViewAsType(source, R.id.rv_scene_plat_mode_type, "field 'rvScenePlatModeType'", RecyclerView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'btnSure' and method 'onClickButton'");
    target.btnSure = view;
    view1 = view;
    // ButterKnife's debouncing listener drops a repeat click until a reset posted to the main
    // thread has run, so a fast double tap on confirm reaches onClickButton once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'btnCancel' and method 'onClickButton'");
    target.btnCancel = view;
    view2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_time_value, "field 'clTimeValue' and method 'onClickButton'");
    // The view is found once and cast to ConstraintLayout for the field, while the uncast view
    // carries the click listener.
    target.clTimeValue = Utils.castView(view, R.id.cl_time_value, "field 'clTimeValue'", ConstraintLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
    target.tvTimeValue = Utils.findRequiredViewAsType(source, R.id.tv_time_value, "field 'tvTimeValue'", TextView.class);
    target.ivTimeStatus = Utils.findRequiredViewAsType(source, R.id.iv_time_status, "field 'ivTimeStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'btnDelete' and method 'onClickButton'");
    target.btnDelete = view;
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickButton(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogSceneClickType target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSceneClickType = null;
    target.rvScenePlayType = null;
    target.rvScenePlatModeType = null;
    target.rv_time = null;
    target.btnSure = null;
    target.btnCancel = null;
    target.clTimeValue = null;
    target.tvTimeValue = null;
    target.ivTimeStatus = null;
    target.btnDelete = null;

    // Removing the listeners drops their references back to the dialog.
    view1.setOnClickListener(null);
    view1 = null;
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
