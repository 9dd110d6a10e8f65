/*
 * Connects a ChildScoreView's view fields to the child views of a given root, and later clears
 * them. The constructor looks up each id under the root and stores the cast view directly in the
 * target's fields. It also keeps the target so that unbind can reach it. unbind then sets every
 * field it assigned back to null and drops the target. The required order is the constructor
 * first, then exactly one unbind; a second unbind throws.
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

public class ChildScoreView1_ViewBinding implements Unbinder {
  /**
   * The target whose fields are filled. It is non-null from construction until unbind, and unbind
   * treats null as the marker that bindings were already cleared.
   */
  private ChildScoreView1 childScoreView1;

  /**
   * Must run on the UI thread. Each lookup throws IllegalStateException if the id is absent under
   * view or the found view is not of the requested class, and the quoted field text appears in the
   * message. A throw partway through still leaves the earlier fields set on target, and no binding
   * object is returned.
   */
  @UiThread
  public ChildScoreView1_ViewBinding(ChildScoreView1 target, View view) {
    this.childScoreView1 = target;

    target.ivStarMachine = Utils.findRequiredViewAsType(view, R.id.iv_star_machine, "field 'ivStarMachine'", GifImageView.class);
    target.tvStarCountMachine = Utils.findRequiredViewAsType(view, R.id.tv_star_count_machine, "field 'tvStarCountMachine'", TextView.class);
    target.llStarMachine = Utils.findRequiredViewAsType(view, R.id.ll_star_machine, "field 'llStarMachine'", LinearLayout.class);
    target.ivStarTeacher = Utils.findRequiredViewAsType(view, R.id.iv_star_teacher, "field 'ivStarTeacher'", GifImageView.class);
    target.tvStarCountTeacher = Utils.findRequiredViewAsType(view, R.id.tv_star_count_teacher, "field 'tvStarCountTeacher'", TextView.class);
    target.llStarTeacher = Utils.findRequiredViewAsType(view, R.id.ll_star_teacher, "field 'llStarTeacher'", LinearLayout.class);
    target.ivStarManual = Utils.findRequiredViewAsType(view, R.id.iv_star_manual, "field 'ivStarManual'", GifImageView.class);
    target.tvStarCountManual = Utils.findRequiredViewAsType(view, R.id.tv_star_count_manual, "field 'tvStarCountManual'", TextView.class);
    // Field names and ids do not pair by name alone: tvStarCountOrange, Cyan, Green and Grey read
    // tv_star_orange and its siblings, and llStarPurpleManual reads ll_purple_star_manual. When
    // editing the layout, check the id rather than the field name.
    target.tvStarCountOrange = Utils.findRequiredViewAsType(view, R.id.tv_star_orange, "field 'tvStarCountOrange'", TextView.class);
    target.tvStarCountCyan = Utils.findRequiredViewAsType(view, R.id.tv_star_cyan, "field 'tvStarCountCyan'", TextView.class);
    target.tvStarCountGreen = Utils.findRequiredViewAsType(view, R.id.tv_star_green, "field 'tvStarCountGreen'", TextView.class);
    target.tvStarCountGrey = Utils.findRequiredViewAsType(view, R.id.tv_star_grey, "field 'tvStarCountGrey'", TextView.class);
    target.llStarManual = Utils.findRequiredViewAsType(view, R.id.ll_star_manual, "field 'llStarManual'", LinearLayout.class);
    target.llStarPurpleManual = Utils.findRequiredViewAsType(view, R.id.ll_purple_star_manual, "field 'llStarPurpleManual'", LinearLayout.class);
    target.llStarOrange = Utils.findRequiredViewAsType(view, R.id.ll_star_orange, "field 'llStarOrange'", LinearLayout.class);
    target.llStarCyan = Utils.findRequiredViewAsType(view, R.id.ll_star_cyan, "field 'llStarCyan'", LinearLayout.class);
    target.llStarGreen = Utils.findRequiredViewAsType(view, R.id.ll_star_green, "field 'llStarGreen'", LinearLayout.class);
    target.llStarGrey = Utils.findRequiredViewAsType(view, R.id.ll_star_grey, "field 'llStarGrey'", LinearLayout.class);
    target.ivStarPurpleManual = Utils.findRequiredViewAsType(view, R.id.iv_star_purple_manual, "field 'ivStarPurpleManual'", GifImageView.class);
    target.tvStarCountPurpleManual = Utils.findRequiredViewAsType(view, R.id.tv_star_count_purple_manual, "field 'tvStarCountPurpleManual'", TextView.class);
    target.llScoreView = Utils.findRequiredViewAsType(view, R.id.ll_score_view, "field 'llScoreView'", LinearLayout.class);

    // These four image fields are bound after llScoreView. The order of lookups only decides which
    // missing id gets reported first.
    target.ivStarOrange = Utils.findRequiredViewAsType(view, R.id.iv_star_orange, "field 'ivStarOrange'", GifImageView.class);
    target.ivStarCyan = Utils.findRequiredViewAsType(view, R.id.iv_star_cyan, "field 'ivStarCyan'", GifImageView.class);
    target.ivStarGreen = Utils.findRequiredViewAsType(view, R.id.iv_star_green, "field 'ivStarGreen'", GifImageView.class);
    target.ivStarGrey = Utils.findRequiredViewAsType(view, R.id.iv_star_grey, "field 'ivStarGrey'", GifImageView.class);
  }

  /**
   * Because of CallSuper, a subclass that overrides this must call super so that the clearing
   * still runs.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChildScoreView1 target = childScoreView1;
    // A null target means unbind already ran, so a double unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding stops referring to the target while the work
    // continues through the local copy.
    childScoreView1 = null;

    // Every field set in the constructor is reset here, so the target holds no views from the old
    // hierarchy. Any field added to the constructor needs a matching line here.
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
    target.tvStarCountGrey = null;
    target.llStarManual = null;
    target.llStarPurpleManual = null;
    target.llStarOrange = null;
    target.llStarCyan = null;
    target.llStarGreen = null;
    target.llStarGrey = null;
    target.ivStarPurpleManual = null;
    target.tvStarCountPurpleManual = null;
    target.llScoreView = null;
    target.ivStarOrange = null;
    target.ivStarCyan = null;
    target.ivStarGreen = null;
    target.ivStarGrey = null;
  }
}
