/*
 * Connects a ChildScoreView's view fields to the child views under a root view, and later releases
 * them. The constructor resolves each id, casts the view and writes it into the matching target
 * field, keeping the target for later. unbind nulls those same fields and forgets the target, so
 * it may be called only once per binding, after construction.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

import pl.droidsonroids.gif.GifImageView;

public class ChildScoreView_ViewBinding implements Unbinder {
  /**
   * Holds the bound target until unbind. Its being null is the only record that unbinding already
   * happened.
   */
  private ChildScoreView childScoreView;

  /**
   * Must run on the UI thread. Each lookup fails with IllegalStateException naming the quoted
   * field when the id is missing under view or has the wrong view class. A failure midway leaves
   * the already assigned fields set on target.
   */
  @UiThread
  public ChildScoreView_ViewBinding(ChildScoreView target, View view) {
    this.childScoreView = target;

    target.ivStarMachine = Utils.findRequiredViewAsType(view, R.id.iv_star_machine, "field 'ivStarMachine'", GifImageView.class);
    target.tvStarCountMachine = Utils.findRequiredViewAsType(view, R.id.tv_star_count_machine, "field 'tvStarCountMachine'", TextView.class);
    target.llStarMachine = Utils.findRequiredViewAsType(view, R.id.ll_star_machine, "field 'llStarMachine'", LinearLayout.class);
    target.ivStarTeacher = Utils.findRequiredViewAsType(view, R.id.iv_star_teacher, "field 'ivStarTeacher'", GifImageView.class);
    target.tvStarCountTeacher = Utils.findRequiredViewAsType(view, R.id.tv_star_count_teacher, "field 'tvStarCountTeacher'", TextView.class);
    target.llStarTeacher = Utils.findRequiredViewAsType(view, R.id.ll_star_teacher, "field 'llStarTeacher'", LinearLayout.class);
    target.ivStarManual = Utils.findRequiredViewAsType(view, R.id.iv_star_manual, "field 'ivStarManual'", GifImageView.class);
    target.tvStarCountManual = Utils.findRequiredViewAsType(view, R.id.tv_star_count_manual, "field 'tvStarCountManual'", TextView.class);
    // The orange, cyan and green counters read tv_star_orange, tv_star_cyan and tv_star_green, not
    // ids with "count" in them. Likewise, llStarPurpleManual reads ll_purple_star_manual.
    target.tvStarCountOrange = Utils.findRequiredViewAsType(view, R.id.tv_star_orange, "field 'tvStarCountOrange'", TextView.class);
    target.tvStarCountCyan = Utils.findRequiredViewAsType(view, R.id.tv_star_cyan, "field 'tvStarCountCyan'", TextView.class);
    target.tvStarCountGreen = Utils.findRequiredViewAsType(view, R.id.tv_star_green, "field 'tvStarCountGreen'", TextView.class);
    target.llStarManual = Utils.findRequiredViewAsType(view, R.id.ll_star_manual, "field 'llStarManual'", LinearLayout.class);
    target.llStarPurpleManual = Utils.findRequiredViewAsType(view, R.id.ll_purple_star_manual, "field 'llStarPurpleManual'", LinearLayout.class);
    target.llStarOrange = Utils.findRequiredViewAsType(view, R.id.ll_star_orange, "field 'llStarOrange'", LinearLayout.class);
    target.llStarCyan = Utils.findRequiredViewAsType(view, R.id.ll_star_cyan, "field 'llStarCyan'", LinearLayout.class);
    target.llStarGreen = Utils.findRequiredViewAsType(view, R.id.ll_star_green, "field 'llStarGreen'", LinearLayout.class);
    target.ivStarPurpleManual = Utils.findRequiredViewAsType(view, R.id.iv_star_purple_manual, "field 'ivStarPurpleManual'", GifImageView.class);
    target.tvStarCountPurpleManual = Utils.findRequiredViewAsType(view, R.id.tv_star_count_purple_manual, "field 'tvStarCountPurpleManual'", TextView.class);
    target.llScoreView = Utils.findRequiredViewAsType(view, R.id.ll_score_view, "field 'llScoreView'", LinearLayout.class);

    // The image views for the three colored stars are bound last. This does not change behavior,
    // only which absent id is reported first.
    target.ivStarOrange = Utils.findRequiredViewAsType(view, R.id.iv_star_orange, "field 'ivStarOrange'", GifImageView.class);
    target.ivStarCyan = Utils.findRequiredViewAsType(view, R.id.iv_star_cyan, "field 'ivStarCyan'", GifImageView.class);
    target.ivStarGreen = Utils.findRequiredViewAsType(view, R.id.iv_star_green, "field 'ivStarGreen'", GifImageView.class);
  }

  /**
   * CallSuper obliges an overriding subclass to call this, so that the field clearing is not
   * skipped.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChildScoreView target = childScoreView;
    // Calling unbind twice reaches this check with a null target and throws, instead of silently
    // returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the resets, and the remaining steps use the local copy.
    childScoreView = null;

    // Nulls exactly the fields the constructor assigned, so the target stops holding views of the
    // hierarchy that was bound. The two lists must stay in step when a field is added or removed.
    target.ivStarMachine = null;
    target.tvStarCountMachine = null;
    target.llStarMachine = null;
    target.ivStarTeacher = null;
    target.tvStarCountTeacher = null;
    target.llStarTeacher = null;
    target.ivStarManual = null;
    target.tvStarCountManual = null;
    target.tvStarCountOrange = null;
    target.tvStarCountCyan = null;
    target.tvStarCountGreen = null;
    target.llStarManual = null;
    target.llStarPurpleManual = null;
    target.llStarOrange = null;
    target.llStarCyan = null;
    target.llStarGreen = null;
    target.ivStarPurpleManual = null;
    target.tvStarCountPurpleManual = null;
    target.llScoreView = null;
    target.ivStarOrange = null;
    target.ivStarCyan = null;
    target.ivStarGreen = null;
  }
}
