/*
 * Binds the FragmentSpeckStory layout. The constructor finds each required view by id, stores it
 * in the target's fields, and attaches debounced click listeners that call the target's handlers.
 * Five clickable views are also held here, because unbind detaches their listeners after the
 * target fields are cleared. unbind can run only once: it nulls target first, so a second call
 * throws IllegalStateException. Build the binding on the UI thread after the layout is inflated,
 * because every lookup is required and throws if its id is missing.
 */
package com.telritra.android.maker.ui.fragment.language.learn;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.indicator.SpeckStoryIndicator;

/**
 * Connects views and click handlers to FragmentSpeckStory. It keeps each clickable view so that
 * unbind can remove its listener.
 */
public class FragmentSpeckStory_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as already cleared.
   */
  private FragmentSpeckStory target;

  /**
   * The clickable views are kept here as well as in target fields, so unbind can still remove
   * their listeners after it clears those fields.
   */
  private View viewUpload;

  private View viewPlayStudentVoice;

  private View viewRight;

  private View viewLikeMask;

  private View viewWrong;

  @UiThread
  public FragmentSpeckStory_ViewBinding(final FragmentSpeckStory target, View source) {
    this.target = target;

    View view;
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar, "field 'guideBar'", GuideBar.class);
    target.indicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'indicator'", SpeckStoryIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    target.btnLike = Utils.findRequiredViewAsType(source, R.id.btn_like, "field 'btnLike'", ImageView.class);
    target.btnIconTips = Utils.findRequiredViewAsType(source, R.id.btn_icon_tips, "field 'btnIconTips'", ImageView.class);
    // The description text is used only in the exception message when the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_upload, "field 'btnUpload' and method 'onClickUpload'");
    target.btnUpload = Utils.castView(view, R.id.btn_upload, "field 'btnUpload'", ImageView.class);
    viewUpload = view;
    // DebouncingOnClickListener ignores further clicks on debounced views until the main thread
    // enables them again, so a fast double tap runs onClickUpload once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUpload();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_play_student_voice, "field 'btnPlaySceneRecord' and method 'onClickPlayStudentVoice'");
    target.btnPlaySceneRecord = Utils.castView(view, R.id.btn_play_student_voice, "field 'btnPlaySceneRecord'", ImageView.class);
    viewPlayStudentVoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPlayStudentVoice();
      }
    });
    target.btnRecord = Utils.findRequiredViewAsType(source, R.id.btn_record, "field 'btnRecord'", ImageView.class);
    target.rvStars = Utils.findRequiredViewAsType(source, R.id.rv_stars, "field 'rvStars'", RecyclerView.class);
    target.maskLayout = Utils.findRequiredView(source, R.id.view_mask, "field 'maskLayout'");
    // btn_right, view_like_mask and btn_wrong have no target field; only their click handlers are
    // bound, so viewRight and the next two fields are their only references.
    view = Utils.findRequiredView(source, R.id.btn_right, "method 'onClickRight'");
    viewRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_like_mask, "method 'onClickLikeMask'");
    viewLikeMask = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLikeMask();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wrong, "method 'onClickWrong'");
    viewWrong = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWrong();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSpeckStory target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so an exception later in unbind still leaves the binding
    // marked as used.
    this.target = null;

    target.guideBar = null;
    target.indicator = null;
    target.mViewPager = null;
    target.btnLike = null;
    target.btnIconTips = null;
    target.btnUpload = null;
    target.btnPlaySceneRecord = null;
    target.btnRecord = null;
    target.rvStars = null;
    target.maskLayout = null;

    // Removing the listeners stops further clicks from calling the fragment after it has been
    // unbound.
    viewUpload.setOnClickListener(null);
    viewUpload = null;
    viewPlayStudentVoice.setOnClickListener(null);
    viewPlayStudentVoice = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
    viewLikeMask.setOnClickListener(null);
    viewLikeMask = null;
    viewWrong.setOnClickListener(null);
    viewWrong = null;
  }
}
