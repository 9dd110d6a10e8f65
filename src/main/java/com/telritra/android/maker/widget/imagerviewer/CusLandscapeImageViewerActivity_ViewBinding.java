/*
 * Copies references to the activity's views out of an inflated hierarchy into its fields, and
 * clears them again on request. The constructor looks each view up by id under source and assigns
 * it straight into the target's fields, so those fields must be reachable from this package.
 * unbind works only once: it forgets the target and nulls every field the constructor set, and a
 * second call fails.
 */
package com.telritra.android.maker.widget.imagerviewer;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.indicator.CirclePageIndicator;

public class CusLandscapeImageViewerActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; the null value is what marks the bindings as already
   * cleared.
   */
  private CusLandscapeImageViewerActivity target;

  @UiThread
  public CusLandscapeImageViewerActivity_ViewBinding(
      CusLandscapeImageViewerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent under source or the view is not of the
    // given class. The quoted field text only feeds that error message, so a layout missing any of
    // these ids stops binding at the first one.
    target.mRlRootView = Utils.findRequiredViewAsType(source, R.id.rl_root_view, "field 'mRlRootView'", RelativeLayout.class);
    target.mRlContainView = Utils.findRequiredViewAsType(source, R.id.rl_contain_view, "field 'mRlContainView'", RelativeLayout.class);
    // These three are looked up without a type check, so their fields only need to be of type
    // View.
    target.mViewDraw = Utils.findRequiredView(source, R.id.view_draw, "field 'mViewDraw'");
    target.mViewDownload = Utils.findRequiredView(source, R.id.view_download, "field 'mViewDownload'");
    target.mViewClose = Utils.findRequiredView(source, R.id.view_close, "field 'mViewClose'");
    target.mVpImageViewer = Utils.findRequiredViewAsType(source, R.id.vp_image_viewer, "field 'mVpImageViewer'", ViewPager.class);
    target.mPageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'mPageIndicator'", CirclePageIndicator.class);
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page, "field 'drawViewPage'", DrawViewPage.class);
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_draw_tools, "field 'clDrawTools'", ConstraintLayout.class);
    target.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
    target.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
    target.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
    target.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
    target.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
    target.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
    target.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
    target.btnSubmitDraw = Utils.findRequiredViewAsType(source, R.id.btn_submit_draw, "field 'btnSubmitDraw'", ImageView.class);
    target.btnCommitDraw = Utils.findRequiredViewAsType(source, R.id.btn_commit_draw, "field 'btnCommitDraw'", ImageView.class);
    target.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and the field nulled first, so a repeated call sees null and
    // throws IllegalStateException.
    CusLandscapeImageViewerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field the constructor filled drops the activity's references to the view tree;
    // this list must stay in step with the constructor's.
    target.mRlRootView = null;
    target.mRlContainView = null;
    target.mViewDraw = null;
    target.mViewDownload = null;
    target.mViewClose = null;
    target.mVpImageViewer = null;
    target.mPageIndicator = null;
    target.drawViewPage = null;
    target.clDrawTools = null;
    target.btnToolPen = null;
    target.btnToolPencil = null;
    target.btnToolCrayon = null;
    target.btnToolFluorescentPen = null;
    target.btnToolSquaredEraser = null;
    target.btnToolRoundEraser = null;
    target.btnToolClean = null;
    target.btnSubmitDraw = null;
    target.btnCommitDraw = null;
    target.btnToolExitDraw = null;
  }
}
