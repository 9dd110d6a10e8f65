/*
 * Binds DialogTypingAnswer's single RecyclerView field to the view with id rv_typing_answer and
 * clears it again on unbind, which may only be called once.
 */
package com.telritra.android.maker.widget.language;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class DialogTypingAnswer_ViewBinding implements Unbinder {
  private DialogTypingAnswer target;

  /**
   * Fails when the layout has no RecyclerView under that id.
   */
  @UiThread
  public DialogTypingAnswer_ViewBinding(DialogTypingAnswer target, View source) {
    this.target = target;

    target.rvTypingAnswer = Utils.findRequiredViewAsType(source, R.id.rv_typing_answer, "field 'rvTypingAnswer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogTypingAnswer target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTypingAnswer = null;
  }
}
