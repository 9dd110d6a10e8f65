/*
 * Connects FragmentDialogUnlockTheme to its inflated layout, filling its two lists and two labels
 * and wiring six buttons to its click methods. The constructor needs the already-inflated view,
 * and each lookup fails if a required id is missing. unbind clears the fragment's view fields and
 * detaches every button listener, and it may run only once per binding.
 */
package com.telritra.android.maker.ui.fragment.language;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;

public class FragmentDialogUnlockTheme_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which then serves as the marker that bindings are cleared.
   */
  private FragmentDialogUnlockTheme target;

  /**
   * The button views are kept so that unbind can remove the listeners it attached.
   */
  private View viewSelectClass;

  private View viewSelectAll;

  private View viewVisibleAndUnlock;

  private View viewVisibleAndUnlockT5;

  private View viewVisible;

  private View viewUnlock;

  @UiThread
  public FragmentDialogUnlockTheme_ViewBinding(final FragmentDialogUnlockTheme target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails with a message naming the field if the id is absent or the view has
    // the wrong type.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecycleView'", RecyclerView.class);
    target.mRecyclerViewClass = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_class, "field 'mRecyclerViewClass'", RecyclerView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tv_class_name, "field 'tvClassName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_select_class, "method 'onClickSelectClass'");
    viewSelectClass = view;
    // DebouncingOnClickListener ignores rapid repeated taps, so a double tap runs the click method
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelectClass();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all, "method 'onClickSelectAll'");
    viewSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSelectAll();
      }
    });
    // This button and the next three each lead to pickDateAndSubmit with their own status code.
    view = Utils.findRequiredView(source, R.id.btn_visible_and_unlock, "method 'onClickVisibleAndUnLock'");
    viewVisibleAndUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVisibleAndUnLock();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visible_and_unlock_t5, "method 'onClickVisibleAndUnLockTS'");
    viewVisibleAndUnlockT5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVisibleAndUnLockTS();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_visible, "method 'onClickVisible'");
    viewVisible = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVisible();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_unlock, "method 'onClickUnLock'");
    viewUnlock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUnLock();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentDialogUnlockTheme target = this.target;
    // A second unbind throws IllegalStateException instead of failing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a failure partway through still counts as
    // unbound.
    this.target = null;

    // Clearing these fields drops the fragment's references to the destroyed views.
    target.mRecycleView = null;
    target.mRecyclerViewClass = null;
    target.tvClassName = null;
    target.tvTitle = null;

    // Removing each listener breaks the link from the button back to the fragment through the
    // click handler.
    viewSelectClass.setOnClickListener(null);
    viewSelectClass = null;
    viewSelectAll.setOnClickListener(null);
    viewSelectAll = null;
    viewVisibleAndUnlock.setOnClickListener(null);
    viewVisibleAndUnlock = null;
    viewVisibleAndUnlockT5.setOnClickListener(null);
    viewVisibleAndUnlockT5 = null;
    viewVisible.setOnClickListener(null);
    viewVisible = null;
    viewUnlock.setOnClickListener(null);
    viewUnlock = null;
  }
}
