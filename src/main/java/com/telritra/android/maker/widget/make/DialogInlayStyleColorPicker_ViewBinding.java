/*
 * Connects DialogInlayStyleColorPicker's ten view fields to views in its inflated layout and sends
 * confirm-button clicks to onClickSure. Every id is looked up as a required view and cast where a
 * specific type is needed, so a missing or wrongly typed view fails at bind time rather than
 * later. The confirm button is also kept here so unbind can detach its listener. unbind nulls
 * every field on the dialog, then removes that listener; a second call throws.
 */
package com.telritra.android.maker.widget.make;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.larswerkman.holocolorpicker.ColorPicker;
import com.larswerkman.holocolorpicker.SVBar;
import com.larswerkman.holocolorpicker.SaturationBar;
import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.SnailBar;

public class DialogInlayStyleColorPicker_ViewBinding implements Unbinder {
  private DialogInlayStyleColorPicker target;

  /**
   * Held apart from target.btnSure so the click listener can still be removed after target is
   * cleared.
   */
  private View btnSureView;

  @UiThread
  public DialogInlayStyleColorPicker_ViewBinding(DialogInlayStyleColorPicker target, View source) {
    this.target = target;

    View view;
    target.svbColorPaint = Utils.findRequiredViewAsType(source, R.id.svbar_color_paint, "field 'svbColorPaint'", SVBar.class);
    target.sbColorPaint = Utils.findRequiredViewAsType(source, R.id.saturationbar_color_paint, "field 'sbColorPaint'", SaturationBar.class);
    target.etColor = Utils.findRequiredViewAsType(source, R.id.et_color, "field 'etColor'", EditText.class);
    target.etAlpha = Utils.findRequiredViewAsType(source, R.id.et_alpha, "field 'etAlpha'", EditText.class);
    target.etStroke = Utils.findRequiredViewAsType(source, R.id.et_stroke, "field 'etStroke'", EditText.class);
    target.sbAlpha = Utils.findRequiredViewAsType(source, R.id.dialog_alpha_seek_bar_inlay_style, "field 'sbAlpha'", SnailBar.class);
    // For lookup failures, the message names both the field and the method bound to this view.
    view = Utils.findRequiredView(source, R.id.btn_sure_dialog_inlay_style, "field 'btnSure' and method 'onClickSure'");
    target.btnSure = view;
    btnSureView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive in quick succession, so a rapid
    // double tap calls onClickSure once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSure();
      }
    });
    target.mPaintPicker = Utils.findRequiredViewAsType(source, R.id.color_paint_picker_inlay_style, "field 'mPaintPicker'", ColorPicker.class);
    target.sbStroke = Utils.findRequiredViewAsType(source, R.id.dialog_stroke_seek_bar_inlay_style, "field 'sbStroke'", SnailBar.class);
    target.defaultDataView = Utils.findRequiredViewAsType(source, R.id.default_data_id, "field 'defaultDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogInlayStyleColorPicker target = this.target;
    // Same single-use rule as the other binding: clearing twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svbColorPaint = null;
    target.sbColorPaint = null;
    target.etColor = null;
    target.etAlpha = null;
    target.etStroke = null;
    target.sbAlpha = null;
    target.btnSure = null;
    target.mPaintPicker = null;
    target.sbStroke = null;
    target.defaultDataView = null;

    // Detaching the listener drops its captured reference to the dialog.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
