/*
 * Connects a GuideBar to the views of its inflated layout: the constructor looks up each view id
 * under the given source view and stores it in the matching GuideBar field, and unbind later
 * clears every one of those fields. The binding keeps the GuideBar in its own field between the
 * two calls. A null in that field is how unbind knows the bindings were already cleared, so unbind
 * can succeed only once per binding.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class GuideBar_ViewBinding implements Unbinder {
  /**
   * The bound GuideBar, set by the constructor and nulled by the first unbind; a null here makes
   * any later unbind throw.
   */
  private GuideBar target;

  @UiThread
  public GuideBar_ViewBinding(GuideBar target, View source) {
    // Stored before the lookups so that unbind reaches the same object whose fields are filled
    // below.
    this.target = target;

    // Each required lookup throws IllegalStateException with the quoted field text in its message
    // if the id is absent under source. The AsType form also fails when the found view is not of
    // the given class, so the layout must hold every id below with a matching view type.
    target.barContainer = Utils.findRequiredViewAsType(source, R.id.bar_container, "field 'barContainer'", RelativeLayout.class);
    // No class is passed here, so the view is assigned as found, without a class check of its own.
    target.barContent = Utils.findRequiredView(source, R.id.barContent, "field 'barContent'");
    target.left_layout = Utils.findRequiredViewAsType(source, R.id.left_layout, "field 'left_layout'", LinearLayout.class);
    target.left_layout_back = Utils.findRequiredViewAsType(source, R.id.left_layout_back, "field 'left_layout_back'", LinearLayout.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageView.class);
    target.tv_center = Utils.findRequiredViewAsType(source, R.id.tv_center, "field 'tv_center'", TextView.class);
    target.centerLayout = Utils.findRequiredView(source, R.id.center_layout, "field 'centerLayout'");
    target.tabLayout = Utils.findRequiredView(source, R.id.tab_layout, "field 'tabLayout'");
    target.btnTab = Utils.findRequiredView(source, R.id.btn_tab, "field 'btnTab'");
    target.tabLine = Utils.findRequiredView(source, R.id.tab_line, "field 'tabLine'");
    target.tvTab = Utils.findRequiredViewAsType(source, R.id.tv_tab, "field 'tvTab'", TextView.class);
    target.btnTab1 = Utils.findRequiredView(source, R.id.btn_tab1, "field 'btnTab1'");
    target.tabLine1 = Utils.findRequiredView(source, R.id.tab_line1, "field 'tabLine1'");
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.btnTab2 = Utils.findRequiredView(source, R.id.btn_tab2, "field 'btnTab2'");
    target.tabLine2 = Utils.findRequiredView(source, R.id.tab_line2, "field 'tabLine2'");
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.typeLayout = Utils.findRequiredViewAsType(source, R.id.typeLayout, "field 'typeLayout'", LinearLayout.class);
    target.right_layout = Utils.findRequiredViewAsType(source, R.id.right_layout, "field 'right_layout'", RelativeLayout.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.ivAbandon = Utils.findRequiredViewAsType(source, R.id.iv_abandon, "field 'ivAbandon'", ImageView.class);
    // The id and field names differ here: background_music_id fills ivBackgroundMusic, and
    // btn_score_type_for_t5 below fills btnScoreType, which must be a Button.
    target.ivBackgroundMusic = Utils.findRequiredViewAsType(source, R.id.background_music_id, "field 'ivBackgroundMusic'", ImageView.class);
    target.tv_right_other = Utils.findRequiredViewAsType(source, R.id.tv_right_other, "field 'tv_right_other'", TextView.class);
    target.btnScoreType = Utils.findRequiredViewAsType(source, R.id.btn_score_type_for_t5, "field 'btnScoreType'", Button.class);
    // The drag, score, condition and setting entries from here to the end are all untyped lookups
    // like barContent.
    target.dragSubmitStatus = Utils.findRequiredView(source, R.id.drag_submit_status_id, "field 'dragSubmitStatus'");
    target.dragSiteRatingStart = Utils.findRequiredView(source, R.id.drag_site_rating_start_id, "field 'dragSiteRatingStart'");
    target.dragFrozen = Utils.findRequiredView(source, R.id.drag_frozen_id, "field 'dragFrozen'");
    target.flyAsrScoreView = Utils.findRequiredView(source, R.id.fly_asr_score_id, "field 'flyAsrScoreView'");
    target.completeConditionView = Utils.findRequiredView(source, R.id.complete_condition_id, "field 'completeConditionView'");
    target.completeConditionLinView = Utils.findRequiredView(source, R.id.complete_condition_lin_id, "field 'completeConditionLinView'");
    target.completeDocumentLinView = Utils.findRequiredView(source, R.id.complete_document_lin_id, "field 'completeDocumentLinView'");
    target.scoringMethodSetting = Utils.findRequiredView(source, R.id.scoring_method_setting_id, "field 'scoringMethodSetting'");
    target.lin_22View = Utils.findRequiredView(source, R.id.lin_22_id, "field 'lin_22View'");
  }

  /**
   * Copies the target to a local, then clears this.target before touching the fields, so a second
   * call sees null and throws instead of nulling the fields again. Subclasses that override this
   * must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    GuideBar target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the GuideBar's references to the views, so after unbind any of
    // these fields reads as null.
    target.barContainer = null;
    target.barContent = null;
    target.left_layout = null;
    target.left_layout_back = null;
    target.btn_back = null;
    target.tv_center = null;
    target.centerLayout = null;
    target.tabLayout = null;
    target.btnTab = null;
    target.tabLine = null;
    target.tvTab = null;
    target.btnTab1 = null;
    target.tabLine1 = null;
    target.tvTab1 = null;
    target.btnTab2 = null;
    target.tabLine2 = null;
    target.tvTab2 = null;
    target.typeLayout = null;
    target.right_layout = null;
    target.tv_right = null;
    target.iv_right = null;
    target.ivAbandon = null;
    target.ivBackgroundMusic = null;
    target.tv_right_other = null;
    target.btnScoreType = null;
    target.dragSubmitStatus = null;
    target.dragSiteRatingStart = null;
    target.dragFrozen = null;
    target.flyAsrScoreView = null;
    target.completeConditionView = null;
    target.completeConditionLinView = null;
    target.completeDocumentLinView = null;
    target.scoringMethodSetting = null;
    target.lin_22View = null;
  }
}
