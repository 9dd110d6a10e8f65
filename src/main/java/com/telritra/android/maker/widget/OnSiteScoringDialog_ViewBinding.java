/*
 * Connects the ten digit keys of the scoring layout to OnSiteScoringDialog.onClickNumber and can
 * later disconnect them. The constructor looks up each key in the given root view, keeps a
 * reference to it and installs a debounced click listener that forwards the clicked view as a
 * TextView. unbind drops the target and removes every listener, and may be called only once.
 */
package com.telritra.android.maker.widget;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class OnSiteScoringDialog_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind call is rejected by checking it.
   */
  private OnSiteScoringDialog target;

  /**
   * One field per key, kept only so unbind can remove the matching listener.
   */
  private View viewNumber0;

  private View viewNumber1;

  private View viewNumber2;

  private View viewNumber3;

  private View viewNumber4;

  private View viewNumber5;

  private View viewNumber6;

  private View viewNumber7;

  private View viewNumber8;

  private View viewNumber9;

  @UiThread
  public OnSiteScoringDialog_ViewBinding(final OnSiteScoringDialog target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the description string names the method in
    // the error message.
    view = Utils.findRequiredView(source, R.id.tv_number_0, "method 'onClickNumber'");
    viewNumber0 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a double tap does not append a digit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Casts the clicked view to TextView, failing with a message that names onClickNumber if
        // the key is some other view type.
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_1, "method 'onClickNumber'");
    viewNumber1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_2, "method 'onClickNumber'");
    viewNumber2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_3, "method 'onClickNumber'");
    viewNumber3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_4, "method 'onClickNumber'");
    viewNumber4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_5, "method 'onClickNumber'");
    viewNumber5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_6, "method 'onClickNumber'");
    viewNumber6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_7, "method 'onClickNumber'");
    viewNumber7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_8, "method 'onClickNumber'");
    viewNumber8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_number_9, "method 'onClickNumber'");
    viewNumber9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNumber(Utils.<TextView>castParam(clicked, "doClick", 0, "onClickNumber", 0, TextView.class));
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice is treated as a caller error instead of being silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target = null;


    // Removing the listeners and clearing the fields stops the views from holding the dialog
    // through the anonymous listeners after unbinding.
    viewNumber0.setOnClickListener(null);
    viewNumber0 = null;
    viewNumber1.setOnClickListener(null);
    viewNumber1 = null;
    viewNumber2.setOnClickListener(null);
    viewNumber2 = null;
    viewNumber3.setOnClickListener(null);
    viewNumber3 = null;
    viewNumber4.setOnClickListener(null);
    viewNumber4 = null;
    viewNumber5.setOnClickListener(null);
    viewNumber5 = null;
    viewNumber6.setOnClickListener(null);
    viewNumber6 = null;
    viewNumber7.setOnClickListener(null);
    viewNumber7 = null;
    viewNumber8.setOnClickListener(null);
    viewNumber8 = null;
    viewNumber9.setOnClickListener(null);
    viewNumber9 = null;
  }
}
