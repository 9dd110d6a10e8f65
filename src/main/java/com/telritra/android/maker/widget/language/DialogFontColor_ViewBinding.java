/*
 * Connects DialogFontColor's view fields to the inflated layout and sends the confirm button's
 * clicks to onClickSure, then undoes both in unbind. The constructor looks up each view by id and
 * fails, naming the quoted field, if a view is missing or has the wrong type. unbind nulls the
 * fields and detaches the listener, and it may run only once.
 */
package com.telritra.android.maker.widget.language;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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

public class DialogFontColor_ViewBinding implements Unbinder {
  private DialogFontColor target;

  /**
   * Kept so unbind can remove the click listener from the same button after the target's fields
   * are cleared.
   */
  private View viewSure;

  @UiThread
  public DialogFontColor_ViewBinding(final DialogFontColor target, View source) {
    this.target = target;

    View view;
    target.svbColorPaint = Utils.findRequiredViewAsType(source, R.id.svbar_color_paint, "field 'svbColorPaint'", SVBar.class);
    target.sbColorPaint = Utils.findRequiredViewAsType(source, R.id.saturationbar_color_paint, "field 'sbColorPaint'", SaturationBar.class);
    target.mPaintPicker = Utils.findRequiredViewAsType(source, R.id.color_paint_picker_font, "field 'mPaintPicker'", ColorPicker.class);
    // A single lookup serves both the btnSure field and the click wiring, which is why the
    // description names both.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClickSure'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", ImageView.class);
    viewSure = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not run onClickSure twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSure();
      }
    });
    target.tvColorValue = Utils.findRequiredViewAsType(source, R.id.tv_color_value, "field 'tvColorValue'", TextView.class);
    target.mrText = Utils.findRequiredViewAsType(source, R.id.mr_text_id, "field 'mrText'", TextView.class);
    target.etColor = Utils.findRequiredViewAsType(source, R.id.et_color_id, "field 'etColor'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFontColor target = this.target;
    // A second unbind throws here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svbColorPaint = null;
    target.sbColorPaint = null;
    target.mPaintPicker = null;
    target.btnSure = null;
    target.tvColorValue = null;
    target.mrText = null;
    target.etColor = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
