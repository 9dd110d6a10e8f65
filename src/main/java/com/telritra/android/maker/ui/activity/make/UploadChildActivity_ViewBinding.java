/*
 * Connects UploadChildActivity to its inflated layout and undoes that connection later. The
 * constructor looks up each listed view in the root view by resource id. It stores many of them in
 * the activity's fields and attaches listeners that forward clicks or checked-state changes to
 * activity methods. The binding keeps its own private reference to every view it gave a listener,
 * because some of those views have no activity field. unbind() reverses the work: it nulls the
 * activity's fields, then detaches each listener and drops the private references. The constructor
 * must run once on the UI thread, unbind() at most once afterwards, and the activity must not use
 * the bound fields after unbind().
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.lihang.ShadowLayout;
import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements ButterKnife's Unbinder, so the owner can hold this object as a plain Unbinder and
 * call unbind() without knowing the concrete class. An instance is good for exactly one
 * bind/unbind cycle; a new binding is needed to bind again.
 */
public class UploadChildActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the end of the constructor's first statement until unbind() starts; unbind()
   * uses a null here to detect a second call and throw.
   */
  private UploadChildActivity activity;

  /**
   * Each private View field from here down holds a view that received a listener below. The field
   * is kept only so unbind() can detach that listener, whether or not the activity also has a
   * field for the view.
   */
  private View backgroundEditTextView;

  private View backgroundEditVoiceView;

  private View backgroundAbstractIconView;

  private View backgroundShotIconView;

  private View backgroundInlayIconView;

  private View backgroundInputTimeoutView;

  private View backgroundOutputTimeoutView;

  private View changeBackgroundView;

  /**
   * Typed as View but holds a CheckBox bound with an OnCheckedChangeListener; unbind() casts it
   * back to CompoundButton, so it must keep holding a CompoundButton.
   */
  private View backgroundDimImageCheckBox;

  /**
   * Same pattern as the dim-image field: a CheckBox whose checked-change listener forwards to
   * onAbandonButtonStatusChanged and is cleared through a CompoundButton cast.
   */
  private View backgroundAbandonQuestionCheckBox;

  private View backgroundStarsMultipleView;

  private View backgroundAddVideoView;

  private View backgroundAddTipsView;

  private View backgroundClickViewTypeView;

  private View backgroundClickViewTipTypeView;

  private View backgroundGridViewView;

  private View backgroundCheckIconView;

  private View backgroundClickTimesLimitView;

  private View backgroundClickTimesView;

  private View shotImageEditTextView;

  private View shotImageEditVoiceView;

  private View shotImageAssistantView;

  /**
   * Checked-change CheckBox for the shot image; its listener goes to the same
   * onDimButtonStatusChanged handler the background dim box uses.
   */
  private View shotImageDimCheckBox;

  private View shotImageUsableT1ToT3CheckBox;

  private View shotImageClickTimesLimitView;

  private View shotImageAddTipsView;

  /**
   * Holds a CheckBox, but it got an OnClickListener rather than a checked-change listener, so
   * unbind() clears it with setOnClickListener(null) and needs no cast.
   */
  private View shotImageTimerCheckBox;

  private View shotImageIconMaskView;

  private View abstractIconEditTextView;

  private View abstractIconEditVoiceView;

  private View abstractIconAssistantView;

  private View abstractIconUsableT1ToT3CheckBox;

  private View abstractIconClickTimesLimitView;

  private View abstractIconAddTipsView;

  private View abstractIconTimerCheckBox;

  private View inlayImageEditTextView;

  private View inlayImageEditVoiceView;

  private View inlayImageReplaceImageView;

  private View inlayImageAssistantView;

  private View inlayImageDownloadView;

  private View inlayImageUsableT1ToT3CheckBox;

  private View inlayImageAllMaskCheckBox;

  private View inlayImageClickTimesLimitView;

  private View inlayImageAddTipsView;

  private View inlayImageTimerCheckBox;

  private View inlayImageBrushToolView;

  private View inlayImageFrameToggleView;

  private View inlayImageCornerRadiusView;

  private View videoAssistantView;

  private View videoAllMaskCheckBox;

  private View videoClickTimesLimitView;

  private View videoPlayTypeView;

  private View videoFrameTypeView;

  private View videoAddTipsView;

  private View videoTimerCheckBox;

  /**
   * Brush button for the check icon; its click goes to the same onClickBrush(View) handler used by
   * the inlay image and the background brush layout.
   */
  private View checkIconBrushToolView;

  private View tipsIconEditTextView;

  private View tipsIconEditVoiceView;

  private View tipsIconReplaceImageView;

  private View tipsIconReplaceVideoView;

  private View tipsIconDownloadView;

  private View tipsIconClickTimesLimitView;

  private View tipsIconCornerRadiusView;

  private View tipsIconFrameToggleView;

  private View iconGroupEditTextView;

  private View iconGroupEditVoiceView;

  private View iconGroupTimerCheckBox;

  private View iconGroupAddTipsView;

  /**
   * Refers to the RelativeLayout row itself, not the inner brush button, because the click
   * listener sits on the layout; btnBrushToolForBackground gets no listener here.
   */
  private View backgroundBrushToolLayout;

  private View backgroundMustClickOrderLayout;

  private View textLayout;

  private View makeQuestionsJurisdictionView;

  private View makeQuestionsColourView;

  /**
   * From here on several fields hold views bound only for a method, with no matching activity
   * field. For those views, this reference is the only one the binding keeps.
   */
  private View takePhotoForChangeBackgroundView;

  private View hideGradeIconForBackgroundView;

  private View checkIconReplaceImageView;

  private View checkIconEditVoiceView;

  private View videoEditVoiceView;

  private View checkIconEditTextView;

  private View imageRespondAddTipsView;

  private View imageRespondTimerView;

  private View backgroundAddTipsIconView;

  private View inlayImageReplaceUrlView;

  private View inlayImageReplaceVideoView;

  private View checkIconReplaceVideoView;

  private View gifInfiniteTextView;

  private View gifFiniteTextView;

  private View gifFirstFrameTextView;

  private View gifStopFirstFrameTextView;

  private View gifDismissTextView;

  private View staticStayTextView;

  private View staticDismissTextView;

  private View videoFirstFrameTextView;

  private View videoTailFrameTextView;

  private View afterPlayingDismissTextView;

  private View backgroundAssistantView;

  private View checkIconDownloadView;

  /**
   * The delete, merge and split buttons that follow act on icon groups through handlers that take
   * no arguments, so the activity must already know which group is selected.
   */
  private View deleteButtonView;

  private View mergeButtonView;

  private View splitButtonView;

  private View copyIconView;

  private View pasteIconView;

  /**
   * Must run on the UI thread with a source view that contains every id listed below. If any
   * lookup or cast fails, ButterKnife throws IllegalStateException naming the field or method.
   * Views processed before the failure keep their listeners, and the activity keeps the fields
   * already set. Each anonymous listener captures target, which is why unbind() has to detach
   * them.
   */
  @UiThread
  public UploadChildActivity_ViewBinding(final UploadChildActivity target, View source) {
    // Stored first so unbind() can find the activity. If a later lookup throws, this binding is
    // never returned, so unbind() cannot be reached for it.
    this.activity = target;

    // One local reused for every view that needs both a field assignment and a listener, so each
    // block reads it right after its own lookup.
    View view;
    // findRequiredViewAsType combines the lookup with a checked cast. If the view is missing or is
    // not a ViewGroup, the description string appears in the thrown IllegalStateException, which
    // is how a broken layout id is traced back to this field.
    target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container_upload, "field 'parenContainer'", ViewGroup.class);
    target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_upload, "field 'functionContainerForBackground'");
    target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background_upload, "field 'functionLeftContainerForBackground'");
    // The description names both the activity field and the handler method, so a missing id
    // reports both uses in one error message.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_background_upload, "field 'btnEditTextForBackground' and method 'editText'");
    target.btnEditTextForBackground = view;
    // Kept here in addition to the activity field, because unbind() nulls the activity field first
    // and still needs this reference to remove the listener.
    backgroundEditTextView = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After any
    // debounced click, every other debounced click is ignored until the flag is reset on the main
    // thread's next message. Two buttons tapped in the same frame therefore fire only the first
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // editText() takes no argument and is bound to eight different views below, so the
        // activity must work out from its own selection state which element's text is being
        // edited.
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_upload, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    target.btnEditVoiceForBackground = view;
    backgroundEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    // editAbstractIcon() takes no view, unlike the shot and inlay buttons next to it, whose
    // handlers receive the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_upload, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
    target.btnAddAbstractForBackground = view;
    backgroundAbstractIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAbstractIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_upload, "field 'btnAddShotIconForBackground' and method 'editCut'");
    target.btnAddShotIconForBackground = view;
    backgroundShotIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // editCut(View) is also bound to the check-icon button further down. The View argument is
        // the only thing passed that tells the shot-icon click apart from the check-icon click.
        target.editCut(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_upload, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
    target.btnAddInlayIconForBackground = view;
    backgroundInlayIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view to onAddInlayImageIcon; this is the only binding for that
        // handler in the layout.
        target.onAddInlayImageIcon(v);
      }
    });
    // The input and output timeout buttons share one handler; setTimeOutForBackground receives the
    // clicked view, which is what separates input from output.
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_upload, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetInputTimeoutForBackground = view;
    backgroundInputTimeoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimeOutForBackground(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_upload, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetOutputTimeoutForBackground = view;
    backgroundOutputTimeoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimeOutForBackground(v);
      }
    });
    // The handler name is changBackground, spelled as the activity declares it; renaming it there
    // requires renaming it here.
    view = Utils.findRequiredView(source, R.id.btn_change_background_upload, "field 'btnChangeBackground' and method 'changBackground'");
    target.btnChangeBackground = view;
    changeBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changBackground();
      }
    });
    // Checked-change listeners are not debounced. CompoundButton also calls them when the activity
    // itself calls setChecked and the state actually changes, so restoring a saved state with
    // setChecked will run onDimButtonStatusChanged.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background_upload, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
    // castView checks the already-found view against CheckBox. Assigning the typed result to the
    // field and the untyped view to the local lets the listener cast below work on the same
    // object.
    target.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background_upload, "field 'btnDimImgForBackground'", CheckBox.class);
    backgroundDimImageCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The CompoundButton argument lets the single onDimButtonStatusChanged handler tell the
        // background box from the shot-image box bound later; checked is the new state after the
        // change.
        target.onDimButtonStatusChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background_upload, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
    target.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background_upload, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    backgroundAbandonQuestionCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Like the dim box, this listener also fires on programmatic setChecked, so code that
        // resets this box triggers onAbandonButtonStatusChanged.
        target.onAbandonButtonStatusChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_upload, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
    target.btnSetStarsMultipleForBackground = view;
    backgroundStarsMultipleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setStarsMultiple();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_upload, "field 'btnAddVideoForBackground' and method 'addVideo'");
    target.btnAddVideoForBackground = view;
    backgroundAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideo();
      }
    });
    // The video player view is bound for field access only and gets no listener, so unbind() only
    // nulls the field.
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_upload, "field 'jzPlayer'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_upload, "field 'btnAddTipsForBackground' and method 'addTips'");
    target.btnAddTipsForBackground = view;
    backgroundAddTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addTips(View) is shared by the background, shot image, abstract icon, inlay image,
        // video, icon group and image-respond tips buttons; the view argument is what
        // distinguishes them.
        target.addTips(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_upload, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
    target.btnChangeClickViewTypeForBackground = view;
    backgroundClickViewTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeClickViewType();
      }
    });
    // The field name ends in Upload, unlike its neighbours, and the activity must declare a field
    // with exactly that name for this assignment to compile.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_upload, "field 'btnChangeClickViewTipTypeForBackgroundUpload' and method 'changeClickViewTipType'");
    target.btnChangeClickViewTipTypeForBackgroundUpload = view;
    backgroundClickViewTipTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeClickViewTipType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
    target.btnGridViewForBackground = view;
    backgroundGridViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGridViewForBackground();
      }
    });
    // A second button bound to editCut; see the shot-icon binding above for how the handler can
    // tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_upload, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
    target.btnAddCheckIconForBackgroundClick = view;
    backgroundCheckIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editCut(v);
      }
    });
    // SelectRectangleImg is bound as a field only; this binding attaches no listener to it.
    target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_upload, "field 'selectRectangleImage'", SelectRectangleImg.class);
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_upload, "field 'btnSetClickTimeLimitForBackground' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimeLimitForBackground = view;
    backgroundClickTimesLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setButtonClickLimitTimes(View) is bound for background, shot image, abstract icon, inlay
        // image, video and tips icon; only the view argument identifies the source.
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
    target.btnChangeClickTimesForBackground = view;
    backgroundClickTimesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Separate from the click-limit handler above; setClickTimesForBackground also receives
        // the clicked view.
        target.setClickTimesForBackground(v);
      }
    });
    // This block binds fields only. btnBrushToolForBackground and btnMustClickOrderForBackground
    // get no listener here; their clicks are handled through the row layouts bound further down.
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container_upload, "field 'functionContainer'", RelativeLayout.class);
    target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_upload, "field 'btnBrushToolForBackground'");
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_upload, "field 'drawViewPage'", DrawViewPage.class);
    target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_upload, "field 'btnMustClickOrderForBackground'");
    target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_upload, "field 'functionContainerForShotImage'");
    target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image_upload, "field 'functionLeftContainerForShotImage'");
    // The shot-image panel repeats the background panel's text and voice buttons, and they call
    // the same parameterless editText and editVoice handlers.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_upload, "field 'btnEditTextForShotImage' and method 'editText'");
    target.btnEditTextForShotImage = view;
    shotImageEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_upload, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    target.btnEditVoiceForShotImage = view;
    shotImageEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    // editAuxIcon() is bound for shot image, abstract icon, inlay image, video and background, and
    // takes no view, so the activity's current selection decides what it acts on.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_upload, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
    target.btnAddAssistantForShotImage = view;
    shotImageAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image_upload, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
    target.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image_upload, "field 'btnDimImageForShotImage'", CheckBox.class);
    shotImageDimCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onDimButtonStatusChanged(button, checked);
      }
    });
    // onUseInPalaceStatusChanged is shared by the shot image, abstract icon and inlay image boxes;
    // the button argument identifies which one changed.
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_upload, "field 'btnSetCanBeUsedInT1ToT3ForShotImage' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_upload, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    shotImageUsableT1ToT3CheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onUseInPalaceStatusChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_upload, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForShotImage = view;
    shotImageClickTimesLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_upload, "field 'btnAddTipsForShotImage' and method 'addTips'");
    target.btnAddTipsForShotImage = view;
    shotImageAddTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // Cast to CheckBox yet bound with a click listener. CompoundButton toggles its state before
    // calling onClick, so setTimerForIconGroup sees the new checked state. This listener does not
    // run for programmatic setChecked calls.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image_upload, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image_upload, "field 'btnSetTimerForShotImage'", CheckBox.class);
    shotImageTimerCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setTimerForIconGroup(View) serves the shot image, abstract icon, inlay image, video,
        // icon group and image-respond timers; the passed view is the clicked box.
        target.setTimerForIconGroup(v);
      }
    });
    // The handler name setIconMaskForShowImage differs from the field's ShotImage wording; the
    // binding refers to both names exactly as the activity declares them.
    view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_upload, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
    target.btnIconMaskForShotImage = view;
    shotImageIconMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIconMaskForShowImage();
      }
    });
    // The abstract-icon container field on the left uses the longer name
    // functionLeftContainerForAbstractIconImage; the activity field must match it.
    target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_upload, "field 'functionContainerForAbstractIcon'");
    target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_upload, "field 'functionLeftContainerForAbstractIconImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_upload, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    target.btnEditTextForAbstractIcon = view;
    abstractIconEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_upload, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    target.btnEditVoiceForAbstractIcon = view;
    abstractIconEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_upload, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
    target.btnAddAssistantForAbstractIcon = view;
    abstractIconAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_upload, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_upload, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    abstractIconUsableT1ToT3CheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onUseInPalaceStatusChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_upload, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForAbstractIcon = view;
    abstractIconClickTimesLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_upload, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    target.btnAddTipsForAbstractIcon = view;
    abstractIconAddTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // Same click-bound CheckBox pattern as the shot-image timer; unbind() clears it with
    // setOnClickListener.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon_upload, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon_upload, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    abstractIconTimerCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_upload, "field 'functionContainerForInlayImage'");
    target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image_upload, "field 'functionLeftContainerForInlayImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_upload, "field 'btnEditTextForInlayImage' and method 'editText'");
    target.btnEditTextForInlayImage = view;
    inlayImageEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_upload, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    target.btnEditVoiceForInlayImage = view;
    inlayImageEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    // addReplaceImage() is bound only here; the tips icon and check icon use their own handlers,
    // addPictureToTipsIcon and addClickResponseImage.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_upload, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    target.btnEditReplacedImageForInlayImage = view;
    inlayImageReplaceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_upload, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
    target.btnAddAssistantForInlayImage = view;
    inlayImageAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // downloadImage(View) is shared by the inlay image, tips icon and check icon download buttons.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_upload, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    target.btnDownloadImageForInlayImage = view;
    inlayImageDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_upload, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_upload, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    inlayImageUsableT1ToT3CheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onUseInPalaceStatusChanged(button, checked);
      }
    });
    // The inlay image uses its own curtain handler; the video panel's mask box later calls
    // setCurtainForVideo instead.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image_upload, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
    target.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image_upload, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    inlayImageAllMaskCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.setCurtainForInlayImage(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_upload, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForInlayImage = view;
    inlayImageClickTimesLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_upload, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    target.btnAddTipsForInlayImage = view;
    inlayImageAddTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image_upload, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image_upload, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    inlayImageTimerCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // onClickBrush(View) receives the clicked view, which is how it tells the inlay brush from the
    // check-icon brush and the background brush row.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_upload, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
    target.btnBrushToolForInlayImage = view;
    inlayImageBrushToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // setInlayStyle() and setCornerRadiusForInlay() below are also bound to the tips-icon buttons,
    // and neither receives a view, so the selection state in the activity decides which element
    // changes.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_upload, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
    target.btnFrameOrNoForInlayImage = view;
    inlayImageFrameToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInlayStyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_upload, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForInlayImage = view;
    inlayImageCornerRadiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCornerRadiusForInlay();
      }
    });
    // The video panel has no text button in this block. Its voice button is bound later as a
    // method-only binding with no activity field.
    target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_upload, "field 'functionContainerForVideo'");
    target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video_upload, "field 'functionLeftContainerForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_upload, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
    target.btnAddAssistantForVideo = view;
    videoAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video_upload, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
    target.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video_upload, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    videoAllMaskCheckBox = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.setCurtainForVideo(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_upload, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForVideo = view;
    videoClickTimesLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    // The play type and frame type handlers take no arguments and are bound only from the video
    // panel.
    view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_upload, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
    target.btnSetPlayTypeForVideo = view;
    videoPlayTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setVideoPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_upload, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    target.btnSetFrameTypeForVideo = view;
    videoFrameTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFrameTypeForVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_upload, "field 'btnAddTipsForVideo' and method 'addTips'");
    target.btnAddTipsForVideo = view;
    videoAddTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // Another click-bound timer CheckBox; as with the others, the toggle has already happened when
    // the handler runs.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video_upload, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
    target.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video_upload, "field 'btnSetTimerForVideo'", CheckBox.class);
    videoTimerCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // The check-icon panel binds only a container here, with no left container. Its text, voice,
    // image, video and download buttons are bound later without activity fields.
    target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
    target.btnBrushToolForCheckIcon = view;
    checkIconBrushToolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // The tips-icon container field is named functionContainForTipsIcon, without the "er"; the
    // activity must declare that exact name.
    target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_upload, "field 'functionContainForTipsIcon'");
    target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon_upload, "field 'functionLeftContainerForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_upload, "field 'btnEditTextForTipsIcon' and method 'editText'");
    target.btnEditTextForTipsIcon = view;
    tipsIconEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon_upload, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
    target.btnEditVoiceForTipsIcon = view;
    tipsIconEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    // addPictureToTipsIcon and addVideoToTipsIcon are bound only from these two buttons and take
    // no view.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_upload, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    target.btnEditReplacedImageForTipsIcon = view;
    tipsIconReplaceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPictureToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_upload, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    target.btnEditReplacedVideoForTipsIcon = view;
    tipsIconReplaceVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideoToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_upload, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    target.btnDownloadImageForTipsIcon = view;
    tipsIconDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_upload, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForTipsIcon = view;
    tipsIconClickTimesLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_upload, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForTipsIcon = view;
    tipsIconCornerRadiusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCornerRadiusForInlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_upload, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
    target.btnFrameOrNoForTipsIcon = view;
    tipsIconFrameToggleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInlayStyle();
      }
    });
    target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_upload, "field 'functionContainerForIconGroup'");
    target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group_upload, "field 'functionLeftContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_upload, "field 'btnEditTextForIconGroup' and method 'editText'");
    target.btnEditTextForIconGroup = view;
    iconGroupEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_upload, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    target.btnEditVoiceForIconGroup = view;
    iconGroupEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    // Same click-bound CheckBox pattern as the other timers; iconGroupTimerCheckBox holds the raw
    // view so unbind() can clear its click listener.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group_upload, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
    target.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group_upload, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    iconGroupTimerCheckBox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_upload, "field 'btnAddTipsForIconGroup' and method 'addTips'");
    target.btnAddTipsForIconGroup = view;
    iconGroupAddTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // This run of RelativeLayout rows is bound for field access only; the clickable buttons inside
    // them were bound earlier, so nothing here needs clearing beyond the activity fields.
    target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.edit_voice_for_background_upload, "field 'editVoiceForBackground'", RelativeLayout.class);
    target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_abstract_icon_for_background_upload, "field 'addAbstractIconForBackground'", RelativeLayout.class);
    target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_shot_icon_for_background_upload, "field 'addShotIconForBackground'", RelativeLayout.class);
    target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_inlay_icon_for_background_upload, "field 'addInlayIconForBackground'", RelativeLayout.class);
    target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_upload, "field 'addTipsIconForBackground'", RelativeLayout.class);
    target.takePhotoForBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background_upload, "field 'takePhotoForBackground'", RelativeLayout.class);
    target.hideGradeIconForBackground = Utils.findRequiredViewAsType(source, R.id.hide_grade_icon_for_background_upload, "field 'hideGradeIconForBackground'", RelativeLayout.class);
    target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.set_input_timeout_for_background_upload, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
    // The field name editTexForBackground is kept as the activity spells it.
    target.editTexForBackground = Utils.findRequiredViewAsType(source, R.id.edit_text_for_background_upload, "field 'editTexForBackground'", RelativeLayout.class);
    target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_view_tip_type_for_background_upload, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
    target.changeClickTimesTypeForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesTypeForBackground'", RelativeLayout.class);
    target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.set_output_timeout_for_background_upload, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
    // Uses findRequiredView and then castView instead of findRequiredViewAsType, because the
    // untyped view is also needed for the listener and the private reference.
    view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_upload, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
    target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_upload, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    backgroundBrushToolLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // changMustClickOrderStatus takes no view and is bound only to this row.
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_upload, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_upload, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    backgroundMustClickOrderLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changMustClickOrderStatus();
      }
    });
    // pasteIcon is the RelativeLayout row; the actual paste button, btn_paste_icon, is bound at
    // the end of the constructor with its own handler.
    target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_upload, "field 'guideBar'", GuideBar.class);
    // Tapping the text container calls the same editText() used by the edit-text buttons.
    view = Utils.findRequiredView(source, R.id.text_layout_upload, "field 'textContainer' and method 'editText'");
    target.textContainer = view;
    textLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    // The fields from here to the draw-tool buttons are bound for access only. None of them,
    // including the pen, eraser, clean, exit, commit and visibility buttons, gets a listener from
    // this binding.
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_upload, "field 'text'", TextView.class);
    target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container_upload, "field 'iconGroupFunContainer'");
    target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_upload, "field 'iconsShower'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_upload, "field 'editLayout'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_upload, "field 'mShadowLayout'", ShadowLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_upload, "field 'imageView'", ImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_upload, "field 'cropImageView'", CropImageView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_upload, "field 'blurImageView'", MosaicView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_upload, "field 'gifImageView'", GifImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_upload, "field 'mRecycleView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    // The three mode selector containers are plain fields. The option views inside them are bound
    // later through method-only bindings to the gif, static and video selector handlers.
    target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    target.rlBackground = Utils.findRequiredView(source, R.id.rl_child_scene_edit_background, "field 'rlBackground'");
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_upload, "field 'clDrawTools'", ConstraintLayout.class);
    target.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
    target.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
    target.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
    target.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
    target.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
    target.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
    target.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
    target.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
    target.btnToolCommitDraw = Utils.findRequiredViewAsType(source, R.id.btn_commit_draw, "field 'btnToolCommitDraw'", ImageView.class);
    target.btnToolVisible = Utils.findRequiredViewAsType(source, R.id.btn_tool_visible, "field 'btnToolVisible'", ImageView.class);
    // The jurisdiction and colour handlers both receive the clicked view and are bound only here.
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
    target.btnMakeQuestionsJurisdictionIcon = view;
    makeQuestionsJurisdictionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMakeQuestionsJurisdiction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
    target.btnMakeQuestionsColour = view;
    makeQuestionsColourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMakeQuestionsColour(v);
      }
    });
    // Method-only binding: the description names just the method, the activity gets no field, and
    // takePhotoForChangeBackgroundView is the only reference kept for unbind().
    view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background_upload, "method 'takePhotoForChangBackground'");
    takePhotoForChangeBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoForChangBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hide_grade_icon_for_background_upload, "method 'hideGradeIconForChangBackground'");
    hideGradeIconForBackgroundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideGradeIconForChangBackground();
      }
    });
    // addClickResponseImage is bound only to the check-icon image button.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
    checkIconReplaceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClickResponseImage();
      }
    });
    // The check-icon and video voice buttons reuse the parameterless editVoice handler, relying on
    // the activity's selection state.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    checkIconEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_upload, "method 'editVoice'");
    videoEditVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice();
      }
    });
    // Check-icon text editing also goes through editText(), so it shares behaviour with every
    // other text button.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    checkIconEditTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond_upload, "method 'addTips'");
    imageRespondAddTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // The image-respond timer is not cast to CheckBox; it is bound as a plain clickable view to
    // the same setTimerForIconGroup handler.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_image_respond_upload, "method 'setTimerForIconGroup'");
    imageRespondTimerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // onAddTipsIcon(View) is separate from addTips(View); it is bound only to the background's
    // add-tips-icon button.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_for_background_upload, "method 'onAddTipsIcon'");
    backgroundAddTipsIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTipsIcon(v);
      }
    });
    // The handler name addReplaceURl is used exactly as the activity spells it.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
    inlayImageReplaceUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceURl();
      }
    });
    // addInlayVideo(View) is shared with the check-icon video button below; the view argument
    // distinguishes them.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_upload, "method 'addInlayVideo'");
    inlayImageReplaceVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInlayVideo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addInlayVideo'");
    checkIconReplaceVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInlayVideo(v);
      }
    });
    // The five gif option views all call onClickGifSelector(View), so the handler must branch on
    // the passed view to know which play mode was picked.
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "method 'onClickGifSelector'");
    gifInfiniteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "method 'onClickGifSelector'");
    gifFiniteTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    gifFirstFrameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "method 'onClickGifSelector'");
    gifStopFirstFrameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "method 'onClickGifSelector'");
    gifDismissTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    // The two static option views share onClickStaticSelector(View) in the same way as the gif
    // options.
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    staticStayTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStaticSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    staticDismissTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStaticSelector(v);
      }
    });
    // The three video option views share onClickVideoSelector(View); the passed view identifies
    // the option.
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    videoFirstFrameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    videoTailFrameTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "method 'onClickVideoSelector'");
    afterPlayingDismissTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    // The background's assistant button is bound here, without an activity field, to the same
    // editAuxIcon() used by the other panels.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_upload, "method 'editAuxIcon'");
    backgroundAssistantView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    checkIconDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // deleteIconGroup, mergeIconGroup and splitIconGroup take no arguments and are each bound to a
    // single button.
    view = Utils.findRequiredView(source, R.id.btn_delete_upload, "method 'deleteIconGroup'");
    deleteButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge_upload, "method 'mergeIconGroup'");
    mergeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mergeIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split_upload, "method 'splitIconGroup'");
    splitButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.splitIconGroup();
      }
    });
    // copyIcon and pasteIconForBackground pair up; any clipboard-like state between them lives in
    // the activity, since this binding only forwards the clicks.
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    copyIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    pasteIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pasteIconForBackground();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UploadChildActivity target = this.activity;
    // A second call finds null and throws, so callers must not unbind from two lifecycle paths.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a call made from inside this method also sees null and
    // throws.
    this.activity = null;

    // Nulling the activity's view fields lets the old view tree be released while the activity
    // object lives on. Any activity code that reads these fields afterwards gets null.
    target.parenContainer = null;
    target.functionContainerForBackground = null;
    target.functionLeftContainerForBackground = null;
    target.btnEditTextForBackground = null;
    target.btnEditVoiceForBackground = null;
    target.btnAddAbstractForBackground = null;
    target.btnAddShotIconForBackground = null;
    target.btnAddInlayIconForBackground = null;
    target.btnSetInputTimeoutForBackground = null;
    target.btnSetOutputTimeoutForBackground = null;
    target.btnChangeBackground = null;
    target.btnDimImgForBackground = null;
    target.btnAbandonQuestionForBackground = null;
    target.btnSetStarsMultipleForBackground = null;
    target.btnAddVideoForBackground = null;
    target.jzPlayer = null;
    target.btnAddTipsForBackground = null;
    target.btnChangeClickViewTypeForBackground = null;
    target.btnChangeClickViewTipTypeForBackgroundUpload = null;
    target.btnGridViewForBackground = null;
    target.btnAddCheckIconForBackgroundClick = null;
    target.selectRectangleImage = null;
    target.btnSetClickTimeLimitForBackground = null;
    target.btnChangeClickTimesForBackground = null;
    target.functionContainer = null;
    target.btnBrushToolForBackground = null;
    target.drawViewPage = null;
    target.btnMustClickOrderForBackground = null;
    target.functionContainerForShotImage = null;
    target.functionLeftContainerForShotImage = null;
    target.btnEditTextForShotImage = null;
    target.btnEditVoiceForShotImage = null;
    target.btnAddAssistantForShotImage = null;
    target.btnDimImageForShotImage = null;
    target.btnSetCanBeUsedInT1ToT3ForShotImage = null;
    target.btnSetClickTimesLimitForShotImage = null;
    target.btnAddTipsForShotImage = null;
    target.btnSetTimerForShotImage = null;
    target.btnIconMaskForShotImage = null;
    target.functionContainerForAbstractIcon = null;
    target.functionLeftContainerForAbstractIconImage = null;
    target.btnEditTextForAbstractIcon = null;
    target.btnEditVoiceForAbstractIcon = null;
    target.btnAddAssistantForAbstractIcon = null;
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = null;
    target.btnSetClickTimesLimitForAbstractIcon = null;
    target.btnAddTipsForAbstractIcon = null;
    target.btnSetTimerForAbstractIcon = null;
    target.functionContainerForInlayImage = null;
    target.functionLeftContainerForInlayImage = null;
    target.btnEditTextForInlayImage = null;
    target.btnEditVoiceForInlayImage = null;
    target.btnEditReplacedImageForInlayImage = null;
    target.btnAddAssistantForInlayImage = null;
    target.btnDownloadImageForInlayImage = null;
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = null;
    target.btnSetAllMaskBeforeForInlayImage = null;
    target.btnSetClickTimesLimitForInlayImage = null;
    target.btnAddTipsForInlayImage = null;
    target.btnSetTimerForInlayImage = null;
    target.btnBrushToolForInlayImage = null;
    target.btnFrameOrNoForInlayImage = null;
    target.btnSetCornerRadiusForInlayImage = null;
    target.functionContainerForVideo = null;
    target.functionLeftContainerForVideo = null;
    target.btnAddAssistantForVideo = null;
    target.btnSetAllMaskBeforeForVideo = null;
    target.btnSetClickTimesLimitForVideo = null;
    target.btnSetPlayTypeForVideo = null;
    target.btnSetFrameTypeForVideo = null;
    target.btnAddTipsForVideo = null;
    target.btnSetTimerForVideo = null;
    target.functionContainerForCheckIcon = null;
    target.btnBrushToolForCheckIcon = null;
    target.functionContainForTipsIcon = null;
    target.functionLeftContainerForTipsIcon = null;
    target.btnEditTextForTipsIcon = null;
    target.btnEditVoiceForTipsIcon = null;
    target.btnEditReplacedImageForTipsIcon = null;
    target.btnEditReplacedVideoForTipsIcon = null;
    target.btnDownloadImageForTipsIcon = null;
    target.btnSetClickTimesLimitForTipsIcon = null;
    target.btnSetCornerRadiusForTipsIcon = null;
    target.btnFrameOrNoForTipsIcon = null;
    target.functionContainerForIconGroup = null;
    target.functionLeftContainerForIconGroup = null;
    target.btnEditTextForIconGroup = null;
    target.btnEditVoiceForIconGroup = null;
    target.btnSetTimerForIconGroup = null;
    target.btnAddTipsForIconGroup = null;
    target.editVoiceForBackground = null;
    target.addAbstractIconForBackground = null;
    target.addShotIconForBackground = null;
    target.addInlayIconForBackground = null;
    target.addTipsIconForBackground = null;
    target.takePhotoForBackground = null;
    target.hideGradeIconForBackground = null;
    target.setInputTimeoutForBackground = null;
    target.editTexForBackground = null;
    target.changeClickViewTipTypeForBackground = null;
    target.changeClickTimesTypeForBackground = null;
    target.setOutputTimeoutForBackground = null;
    target.gridViewForBackground = null;
    target.rlBrushToolForBackground = null;
    target.rlMustClickOrderForBackground = null;
    target.pasteIcon = null;
    target.guideBar = null;
    target.textContainer = null;
    target.text = null;
    target.iconGroupFunContainer = null;
    target.iconsShower = null;
    target.editLayout = null;
    target.mShadowLayout = null;
    target.imageView = null;
    target.cropImageView = null;
    target.blurImageView = null;
    target.gifImageView = null;
    target.mRecycleView = null;
    target.gridView = null;
    target.dragView = null;
    target.btnMis = null;
    target.btnRight = null;
    target.gifModeSelector = null;
    target.videoModeSelector = null;
    target.staticModeSelector = null;
    target.rlBackground = null;
    target.clDrawTools = null;
    target.btnToolPen = null;
    target.btnToolPencil = null;
    target.btnToolCrayon = null;
    target.btnToolFluorescentPen = null;
    target.btnToolSquaredEraser = null;
    target.btnToolRoundEraser = null;
    target.btnToolClean = null;
    target.btnToolExitDraw = null;
    target.btnToolCommitDraw = null;
    target.btnToolVisible = null;
    target.btnMakeQuestionsJurisdictionIcon = null;
    target.btnMakeQuestionsColour = null;

    // Each anonymous listener captures the activity through the final target parameter. Removing
    // it stops the view from keeping the activity reachable and stops clicks from reaching a
    // torn-down activity.
    backgroundEditTextView.setOnClickListener(null);
    backgroundEditTextView = null;
    backgroundEditVoiceView.setOnClickListener(null);
    backgroundEditVoiceView = null;
    backgroundAbstractIconView.setOnClickListener(null);
    backgroundAbstractIconView = null;
    backgroundShotIconView.setOnClickListener(null);
    backgroundShotIconView = null;
    backgroundInlayIconView.setOnClickListener(null);
    backgroundInlayIconView = null;
    backgroundInputTimeoutView.setOnClickListener(null);
    backgroundInputTimeoutView = null;
    backgroundOutputTimeoutView.setOnClickListener(null);
    backgroundOutputTimeoutView = null;
    changeBackgroundView.setOnClickListener(null);
    changeBackgroundView = null;
    ((CompoundButton) backgroundDimImageCheckBox).setOnCheckedChangeListener(null);
    backgroundDimImageCheckBox = null;
    ((CompoundButton) backgroundAbandonQuestionCheckBox).setOnCheckedChangeListener(null);
    backgroundAbandonQuestionCheckBox = null;
    backgroundStarsMultipleView.setOnClickListener(null);
    backgroundStarsMultipleView = null;
    backgroundAddVideoView.setOnClickListener(null);
    backgroundAddVideoView = null;
    backgroundAddTipsView.setOnClickListener(null);
    backgroundAddTipsView = null;
    backgroundClickViewTypeView.setOnClickListener(null);
    backgroundClickViewTypeView = null;
    backgroundClickViewTipTypeView.setOnClickListener(null);
    backgroundClickViewTipTypeView = null;
    backgroundGridViewView.setOnClickListener(null);
    backgroundGridViewView = null;
    backgroundCheckIconView.setOnClickListener(null);
    backgroundCheckIconView = null;
    backgroundClickTimesLimitView.setOnClickListener(null);
    backgroundClickTimesLimitView = null;
    backgroundClickTimesView.setOnClickListener(null);
    backgroundClickTimesView = null;
    shotImageEditTextView.setOnClickListener(null);
    shotImageEditTextView = null;
    shotImageEditVoiceView.setOnClickListener(null);
    shotImageEditVoiceView = null;
    shotImageAssistantView.setOnClickListener(null);
    shotImageAssistantView = null;
    ((CompoundButton) shotImageDimCheckBox).setOnCheckedChangeListener(null);
    shotImageDimCheckBox = null;
    ((CompoundButton) shotImageUsableT1ToT3CheckBox).setOnCheckedChangeListener(null);
    shotImageUsableT1ToT3CheckBox = null;
    shotImageClickTimesLimitView.setOnClickListener(null);
    shotImageClickTimesLimitView = null;
    shotImageAddTipsView.setOnClickListener(null);
    shotImageAddTipsView = null;
    // Timer boxes were bound with click listeners, so they are cleared with setOnClickListener
    // even though they are CheckBoxes.
    shotImageTimerCheckBox.setOnClickListener(null);
    shotImageTimerCheckBox = null;
    shotImageIconMaskView.setOnClickListener(null);
    shotImageIconMaskView = null;
    abstractIconEditTextView.setOnClickListener(null);
    abstractIconEditTextView = null;
    abstractIconEditVoiceView.setOnClickListener(null);
    abstractIconEditVoiceView = null;
    abstractIconAssistantView.setOnClickListener(null);
    abstractIconAssistantView = null;
    ((CompoundButton) abstractIconUsableT1ToT3CheckBox).setOnCheckedChangeListener(null);
    abstractIconUsableT1ToT3CheckBox = null;
    abstractIconClickTimesLimitView.setOnClickListener(null);
    abstractIconClickTimesLimitView = null;
    abstractIconAddTipsView.setOnClickListener(null);
    abstractIconAddTipsView = null;
    abstractIconTimerCheckBox.setOnClickListener(null);
    abstractIconTimerCheckBox = null;
    inlayImageEditTextView.setOnClickListener(null);
    inlayImageEditTextView = null;
    inlayImageEditVoiceView.setOnClickListener(null);
    inlayImageEditVoiceView = null;
    inlayImageReplaceImageView.setOnClickListener(null);
    inlayImageReplaceImageView = null;
    inlayImageAssistantView.setOnClickListener(null);
    inlayImageAssistantView = null;
    inlayImageDownloadView.setOnClickListener(null);
    inlayImageDownloadView = null;
    ((CompoundButton) inlayImageUsableT1ToT3CheckBox).setOnCheckedChangeListener(null);
    inlayImageUsableT1ToT3CheckBox = null;
    ((CompoundButton) inlayImageAllMaskCheckBox).setOnCheckedChangeListener(null);
    inlayImageAllMaskCheckBox = null;
    inlayImageClickTimesLimitView.setOnClickListener(null);
    inlayImageClickTimesLimitView = null;
    inlayImageAddTipsView.setOnClickListener(null);
    inlayImageAddTipsView = null;
    inlayImageTimerCheckBox.setOnClickListener(null);
    inlayImageTimerCheckBox = null;
    inlayImageBrushToolView.setOnClickListener(null);
    inlayImageBrushToolView = null;
    inlayImageFrameToggleView.setOnClickListener(null);
    inlayImageFrameToggleView = null;
    inlayImageCornerRadiusView.setOnClickListener(null);
    inlayImageCornerRadiusView = null;
    videoAssistantView.setOnClickListener(null);
    videoAssistantView = null;
    ((CompoundButton) videoAllMaskCheckBox).setOnCheckedChangeListener(null);
    videoAllMaskCheckBox = null;
    videoClickTimesLimitView.setOnClickListener(null);
    videoClickTimesLimitView = null;
    videoPlayTypeView.setOnClickListener(null);
    videoPlayTypeView = null;
    videoFrameTypeView.setOnClickListener(null);
    videoFrameTypeView = null;
    videoAddTipsView.setOnClickListener(null);
    videoAddTipsView = null;
    videoTimerCheckBox.setOnClickListener(null);
    videoTimerCheckBox = null;
    checkIconBrushToolView.setOnClickListener(null);
    checkIconBrushToolView = null;
    tipsIconEditTextView.setOnClickListener(null);
    tipsIconEditTextView = null;
    tipsIconEditVoiceView.setOnClickListener(null);
    tipsIconEditVoiceView = null;
    tipsIconReplaceImageView.setOnClickListener(null);
    tipsIconReplaceImageView = null;
    tipsIconReplaceVideoView.setOnClickListener(null);
    tipsIconReplaceVideoView = null;
    tipsIconDownloadView.setOnClickListener(null);
    tipsIconDownloadView = null;
    tipsIconClickTimesLimitView.setOnClickListener(null);
    tipsIconClickTimesLimitView = null;
    tipsIconCornerRadiusView.setOnClickListener(null);
    tipsIconCornerRadiusView = null;
    tipsIconFrameToggleView.setOnClickListener(null);
    tipsIconFrameToggleView = null;
    iconGroupEditTextView.setOnClickListener(null);
    iconGroupEditTextView = null;
    iconGroupEditVoiceView.setOnClickListener(null);
    iconGroupEditVoiceView = null;
    iconGroupTimerCheckBox.setOnClickListener(null);
    iconGroupTimerCheckBox = null;
    iconGroupAddTipsView.setOnClickListener(null);
    iconGroupAddTipsView = null;
    // The background brush and must-click-order rows were the views given listeners, so they are
    // the ones cleared here.
    backgroundBrushToolLayout.setOnClickListener(null);
    backgroundBrushToolLayout = null;
    backgroundMustClickOrderLayout.setOnClickListener(null);
    backgroundMustClickOrderLayout = null;
    textLayout.setOnClickListener(null);
    textLayout = null;
    makeQuestionsJurisdictionView.setOnClickListener(null);
    makeQuestionsJurisdictionView = null;
    makeQuestionsColourView.setOnClickListener(null);
    makeQuestionsColourView = null;
    // Views bound only for a method are cleared here through the binding's own references, since
    // the activity never had fields for them.
    takePhotoForChangeBackgroundView.setOnClickListener(null);
    takePhotoForChangeBackgroundView = null;
    hideGradeIconForBackgroundView.setOnClickListener(null);
    hideGradeIconForBackgroundView = null;
    checkIconReplaceImageView.setOnClickListener(null);
    checkIconReplaceImageView = null;
    checkIconEditVoiceView.setOnClickListener(null);
    checkIconEditVoiceView = null;
    videoEditVoiceView.setOnClickListener(null);
    videoEditVoiceView = null;
    checkIconEditTextView.setOnClickListener(null);
    checkIconEditTextView = null;
    imageRespondAddTipsView.setOnClickListener(null);
    imageRespondAddTipsView = null;
    imageRespondTimerView.setOnClickListener(null);
    imageRespondTimerView = null;
    backgroundAddTipsIconView.setOnClickListener(null);
    backgroundAddTipsIconView = null;
    inlayImageReplaceUrlView.setOnClickListener(null);
    inlayImageReplaceUrlView = null;
    inlayImageReplaceVideoView.setOnClickListener(null);
    inlayImageReplaceVideoView = null;
    checkIconReplaceVideoView.setOnClickListener(null);
    checkIconReplaceVideoView = null;
    gifInfiniteTextView.setOnClickListener(null);
    gifInfiniteTextView = null;
    gifFiniteTextView.setOnClickListener(null);
    gifFiniteTextView = null;
    gifFirstFrameTextView.setOnClickListener(null);
    gifFirstFrameTextView = null;
    gifStopFirstFrameTextView.setOnClickListener(null);
    gifStopFirstFrameTextView = null;
    gifDismissTextView.setOnClickListener(null);
    gifDismissTextView = null;
    staticStayTextView.setOnClickListener(null);
    staticStayTextView = null;
    staticDismissTextView.setOnClickListener(null);
    staticDismissTextView = null;
    videoFirstFrameTextView.setOnClickListener(null);
    videoFirstFrameTextView = null;
    videoTailFrameTextView.setOnClickListener(null);
    videoTailFrameTextView = null;
    afterPlayingDismissTextView.setOnClickListener(null);
    afterPlayingDismissTextView = null;
    backgroundAssistantView.setOnClickListener(null);
    backgroundAssistantView = null;
    checkIconDownloadView.setOnClickListener(null);
    checkIconDownloadView = null;
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    mergeButtonView.setOnClickListener(null);
    mergeButtonView = null;
    splitButtonView.setOnClickListener(null);
    splitButtonView = null;
    copyIconView.setOnClickListener(null);
    copyIconView = null;
    // Last listener removed; after this the binding holds no views or activity reference, and only
    // a new binding can reconnect the layout.
    pasteIconView.setOnClickListener(null);
    pasteIconView = null;
  }
}
