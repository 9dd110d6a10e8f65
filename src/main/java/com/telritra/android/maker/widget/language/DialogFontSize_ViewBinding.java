/*
 * Connects DialogFontSize's bar, confirm button and label to the layout and sends confirm clicks
 * to onClickSure. The constructor fails, naming the quoted field, if a view is missing or has the
 * wrong type. unbind nulls those fields, detaches the listener and throws if it is called a second
 * time.
 */
package com.telritra.android.maker.widget.language;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.SnailBar;

public class DialogFontSize_ViewBinding implements Unbinder {
  private DialogFontSize target;

  /**
   * Kept so unbind can detach the listener from the confirm button after the fields are cleared.
   */
  private View viewSure;

  @UiThread
  public DialogFontSize_ViewBinding(final DialogFontSize target, View source) {
    this.target = target;

    View view;
    target.sbFontSize = Utils.findRequiredViewAsType(source, R.id.dialog_alpha_seek_bar_font, "field 'sbFontSize'", SnailBar.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onClickSure'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", ImageView.class);
    viewSure = view;
    // Debounced so that a rapid double tap delivers a single size to the callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSure();
      }
    });
    target.textSize = Utils.findRequiredViewAsType(source, R.id.text_size_id, "field 'textSize'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogFontSize target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sbFontSize = null;
    target.btnSure = null;
    target.textSize = null;

    viewSure.setOnClickListener(null);
    viewSure = null;
  }
}
