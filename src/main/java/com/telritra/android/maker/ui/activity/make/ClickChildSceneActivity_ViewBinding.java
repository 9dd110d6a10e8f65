/*
 * Connects a ClickChildSceneActivity to the views of its inflated layout. The constructor looks up
 * each resource id under a source view, writes the result into the matching field of the activity,
 * and attaches click or checked-change listeners that call back into the activity's handler
 * methods. Every view that gets a listener is also kept in one of this object's own view* fields,
 * because unbind needs that reference to detach the listener even when the activity has no field
 * for the view. Construction has to happen on the UI thread once the layout exists. unbind may
 * succeed only once, and afterwards every field it touches on the activity is null.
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
 * An Unbinder whose life is one binding pass in the constructor followed by at most one successful
 * unbind; nothing here can bind a cleared instance again, so a fresh layout needs a fresh
 * instance.
 */
public class ClickChildSceneActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound. The anonymous listeners capture the constructor's final parameter, not
   * this field, so nulling this field in unbind does not stop a listener from reaching the
   * activity; that is why unbind also detaches every listener it attached.
   */
  private ClickChildSceneActivity target;

  /**
   * Each view* field holds the exact View that received a listener in the constructor. unbind
   * walks these fields to remove the listeners, so any new listener added to the constructor needs
   * a matching field and a matching removal, or it stays attached after unbinding.
   */
  private View viewEditVoiceForBackground;

  private View viewAddAbstractForBackground;

  /**
   * The add-shot-icon and add-check-icon buttons both invoke editCut with the clicked view, and
   * that argument is the only thing that tells the two calls apart.
   */
  private View viewAddShotIconForBackground;

  private View viewAddInlayIconForBackground;

  private View viewSetMaxTryTimesForBackground;

  /**
   * The input-timeout and output-timeout buttons both call setTimeOutForBackground, but each keeps
   * its own field because each view has its own listener to detach.
   */
  private View viewSetInputTimeoutForBackground;

  private View viewGridViewForBackground;

  private View viewEditImageResponseForBackground;

  private View viewSetOutputTimeoutForBackground;

  private View viewChangeBackground;

  /**
   * Refers to a CheckBox that carries a checked-change listener rather than a click listener.
   * unbind casts it back to CompoundButton to clear that listener, and the CheckBox type check
   * made during construction guarantees that the cast succeeds.
   */
  private View viewDimImgForBackground;

  /**
   * Same checked-change pattern as the dim toggle, so unbind clears it with
   * setOnCheckedChangeListener(null), not setOnClickListener(null).
   */
  private View viewAbandonQuestionForBackground;

  private View viewSetClickTimesLimitForBackground;

  private View viewSetStarsMultipleForBackground;

  private View viewAddVideoForBackground;

  /**
   * Third background CheckBox with a checked-change listener; its handler receives the new checked
   * state rather than a click.
   */
  private View viewAddQuestionRespondForBackground;

  private View viewAddTipsForBackground;

  private View viewChangeOrderStatusForBackground;

  /**
   * Y variant of the order-status button. It has its own handler, changOrderStatusY, and its own
   * field, so it never shares a listener with the plain order-status button.
   */
  private View viewChangeOrderStatusForBackgroundY;

  private View viewChangeClickViewTypeForBackground;

  private View viewChangeClickViewTipTypeForBackground;

  /**
   * Second view wired to editCut besides the add-shot-icon button; it holds a separate listener
   * instance that unbind must clear on its own.
   */
  private View viewAddCheckIconForBackground;

  private View viewChangeCheckIconTypeForBackground;

  private View viewAddAssistantForBackground;

  private View viewChangeNextQuestionTypeForBackground;

  private View viewPlayPianoTypeForBackground;

  private View viewChangeClickTimesForBackground;

  /**
   * The fields from here follow the per-element function containers: shot image, abstract icon,
   * inlay image, video, image response and its error form, right, error, check and tips icons, and
   * icon group. Many of these buttons call the same handler as their background counterpart.
   */
  private View viewEditTextForShotImage;

  private View viewEditVoiceForShotImage;

  private View viewAddAssistantForShotImage;

  private View viewDimImageForShotImage;

  private View viewSetClickTimesLimitForShotImage;

  private View viewAddTipsForShotImage;

  /**
   * Refers to a CheckBox, yet it holds a click listener, so unbind clears it with
   * setOnClickListener(null) as it would a plain button.
   */
  private View viewSetTimerForShotImage;

  private View viewIconMaskForShotImage;

  private View viewEditTextForAbstractIcon;

  private View viewEditVoiceForAbstractIcon;

  private View viewAddAssistantForAbstractIcon;

  private View viewSetClickTimesLimitForAbstractIcon;

  private View viewAddTipsForAbstractIcon;

  private View viewSetTimerForAbstractIcon;

  private View viewEditTextForInlayImage;

  private View viewEditVoiceForInlayImage;

  private View viewEditReplacedImageForInlayImage;

  private View viewAddAssistantForInlayImage;

  private View viewDownloadImageForInlayImage;

  private View viewSetAllMaskBeforeForInlayImage;

  private View viewSetClickTimesLimitForInlayImage;

  private View viewAddTipsForInlayImage;

  private View viewSetTimerForInlayImage;

  private View viewBrushToolForInlayImage;

  private View viewFrameOrNoForInlayImage;

  private View viewSetCornerRadiusForInlayImage;

  /**
   * The video container has no edit-text button. Its edit-voice button is bound only to a method,
   * so it appears further down as viewEditVoiceForVideo instead of in this group.
   */
  private View viewAddAssistantForVideo;

  private View viewSetAllMaskBeforeForVideo;

  private View viewSetClickTimesLimitForVideo;

  private View viewSetPlayTypeForVideo;

  private View viewSetFrameTypeForVideo;

  private View viewAddTipsForVideo;

  private View viewSetTimerForVideo;

  /**
   * The image-response buttons include a replaced-image button that calls addImageResponseImage;
   * its replaced-video button is bound only to a method and is stored further down.
   */
  private View viewEditTextForImageResponse;

  private View viewEditVoiceForImageResponse;

  private View viewReplacedImageForImageResponse;

  private View viewDownloadImageForImageResponse;

  private View viewAddTipsForImageRespond;

  private View viewSetTimerForImageRespond;

  private View viewBrushToolForImageResponse;

  /**
   * The image-response error views mirror the image-response ones but have no add-tips or timer
   * button; their replaced-video button is stored further down with the method-only views.
   */
  private View viewEditTextForImageResponseError;

  private View viewEditVoiceForImageResponseError;

  private View viewEditReplacedImageForImageResponseError;

  private View viewDownloadImageForImageResponseError;

  private View viewBrushToolForImageResponseError;

  /**
   * The right and error icons each bind add-tips, timer and brush buttons here. Their text, voice,
   * replaced-image, replaced-video and download buttons are bound only to methods and are stored
   * further down.
   */
  private View viewAddTipsForRightIcon;

  private View viewSetTimerForRightIcon;

  private View viewBrushToolForRightIcon;

  private View viewAddTipsForErrorIcon;

  private View viewSetTimerForErrorIcon;

  private View viewBrushToolForErrorIcon;

  /**
   * The check icon has only its brush button stored with an activity field; every other check-icon
   * button is bound only to a method.
   */
  private View viewBrushToolForCheckIcon;

  /**
   * The tips-icon buttons cover text, voice, replaced image, replaced video, download, click
   * limit, corner radius and frame style, and the last two call the same handlers as the
   * inlay-image buttons.
   */
  private View viewEditTextForTipsIcon;

  private View viewEditVoiceForTipsIcon;

  private View viewEditReplacedImageForTipsIcon;

  private View viewEditReplacedVideoForTipsIcon;

  private View viewDownloadImageForTipsIcon;

  private View viewSetClickTimesLimitForTipsIcon;

  private View viewSetCornerRadiusForTipsIcon;

  private View viewFrameOrNoForTipsIcon;

  /**
   * The icon group stores text, voice and timer listeners here. Its add-tips button is bound to an
   * activity field without a listener, so it has no view* entry.
   */
  private View viewEditTextForIconGroup;

  private View viewEditVoiceForIconGroup;

  private View viewSetTimerForIconGroup;

  /**
   * Holds the text layout itself, not a button; tapping the text area runs editText, the handler
   * that the edit-text buttons also call.
   */
  private View viewTextContainer;

  /**
   * Refers to the brush-tool RelativeLayout, not to btnBrushToolForBackground; only the layout
   * carries a listener, so only the layout needs detaching.
   */
  private View viewBrushToolForBackground;

  /**
   * Like the brush tool, the must-click-order listener sits on the RelativeLayout, while the
   * button field of the same name gets none.
   */
  private View viewMustClickOrderForBackground;

  /**
   * Text option inside the video mode selector. It goes to onClickVideoSelector together with the
   * first-frame and tail-frame options, and the handler receives whichever of the three was
   * tapped.
   */
  private View viewAfterPlayingDismiss;

  private View viewMakeQuestionsJurisdictionIcon;

  private View viewMakeQuestionsColour;

  /**
   * From here on the views are bound only to a handler. The activity has no field for them, so
   * these binding fields are the only reference kept for unbinding, and losing one would leave its
   * listener attached.
   */
  private View viewTakePhotoForChangeBackground;

  private View viewEditVoiceForRightIcon;

  private View viewEditVoiceForErrorIcon;

  private View viewEditVoiceForCheckIcon;

  private View viewEditVoiceForVideo;

  private View viewEditTextForRightIcon;

  private View viewEditTextForErrorIcon;

  private View viewEditTextForCheckIcon;

  private View viewAddTipsIconTypeForBackground;

  private View viewEditReplacedUrlForInlayImage;

  private View viewEditReplacedVideoForInlayImage;

  private View viewEditReplacedVideoForCheckIcon;

  private View viewEditReplacedVideoForRightIcon;

  private View viewEditReplacedVideoForErrorIcon;

  private View viewDownloadImageForRightIcon;

  private View viewDownloadImageForErrorIcon;

  private View viewDownloadImageForCheckIcon;

  private View viewImageResponseError;

  private View viewEditReplacedVideoForImageResponse;

  private View viewEditReplacedVideoForImageResponseError;

  private View viewEditReplacedImageForRightIcon;

  private View viewEditReplacedImageForErrorIcon;

  private View viewEditReplacedImageForCheckIcon;

  /**
   * The delete, merge and split actions on icon groups, plus copy and paste of icons, each have
   * their own no-argument handler, so their fields exist only for unbinding.
   */
  private View viewDelete;

  private View viewMerge;

  private View viewSplit;

  private View viewCopyIcon;

  private View viewPasteIcon;

  /**
   * Five GIF playback options share onClickGifSelector, which tells them apart by the view it is
   * passed.
   */
  private View viewGifInfinite;

  private View viewGifFinite;

  private View viewGifFirstFrame;

  private View viewGifStopFirstFrame;

  private View viewGifDismiss;

  /**
   * The first-frame and tail-frame video options share onClickVideoSelector with the
   * after-playing-dismiss option.
   */
  private View viewVideoFirstFrame;

  private View viewVideoTailFrame;

  /**
   * The two static-mode options share onClickStaticSelector and are told apart by the view passed
   * in.
   */
  private View viewStaticStay;

  private View viewStaticDismiss;

  /**
   * Binds every field and listener in one pass over source. Each lookup goes through
   * Utils.findRequiredView, which throws IllegalStateException with the description string in its
   * message when the id is missing. A layout without any one of these ids therefore stops
   * construction partway: activity fields bound earlier stay set and later ones stay unassigned.
   * Must run on the UI thread, as the annotation states.
   */
  @UiThread
  public ClickChildSceneActivity_ViewBinding(final ClickChildSceneActivity target, View source) {
    // Saved first so that unbind has the activity even if an exception aborts the rest of
    // construction, although in that case the caller never receives this object.
    this.target = target;

    // Scratch variable reused by every block that attaches a listener. Each block assigns it,
    // copies it into the matching view* field, then attaches the listener, so the stored field and
    // the listener's view are the same object.
    View view;
    // findRequiredViewAsType also casts the result and throws IllegalStateException if the view is
    // not a ViewGroup, so a layout change that swaps this container's type fails at bind time
    // rather than at first use.
    target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container_click, "field 'parenContainer'", ViewGroup.class);
    // Plain View fields use findRequiredView without a cast, so any view type under this id is
    // accepted.
    target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_click, "field 'functionContainerForBackground'");
    target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background_click, "field 'functionLeftContainerForBackground'");
    // The description names both the field and the method, so a missing id reports everything that
    // depends on it.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_click, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    target.btnEditVoiceForBackground = view;
    viewEditVoiceForBackground = view;
    // DebouncingOnClickListener lets one click through, then ignores clicks on every debouncing
    // listener until a reset it posts to the main thread runs. If the edit-voice and add-tips
    // buttons are tapped in that short window, only editVoice runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editVoice receives the clicked view. The same method serves the background, shot image,
        // abstract icon, inlay image, image response and its error form, tips icon, icon group,
        // right, error and check icons, and video, so the view argument is what identifies the
        // source.
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_click, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
    target.btnAddAbstractForBackground = view;
    viewAddAbstractForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editAbstractIcon takes no argument; it is bound to this single button, so no source
        // needs identifying.
        target.editAbstractIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_click, "field 'btnAddShotIconForBackground' and method 'editCut'");
    target.btnAddShotIconForBackground = view;
    viewAddShotIconForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, which lets editCut tell this button from the add-check-icon
        // button that shares the handler.
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_click, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
    target.btnAddInlayIconForBackground = view;
    viewAddInlayIconForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Only the add-inlay-icon button calls onAddInlayImageIcon; it still receives the clicked
        // view.
        target.onAddInlayImageIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_max_try_times_for_background_click, "field 'btnSetMaxTryTimesForBackground' and method 'setMaxTryTime'");
    target.btnSetMaxTryTimesForBackground = view;
    viewSetMaxTryTimesForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setMaxTryTime takes no arguments and is bound only to this button.
        target.setMaxTryTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_click, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetInputTimeoutForBackground = view;
    viewSetInputTimeoutForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // For example, tapping the input-timeout button calls setTimeOutForBackground with that
        // button, while tapping the output-timeout button calls the same method with the other
        // view; the argument is the only difference.
        target.setTimeOutForBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
    target.btnGridViewForBackground = view;
    viewGridViewForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setGridViewForBackground is called without the view, since this button is its only
        // caller.
        target.setGridViewForBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_click, "field 'btnEditImageResponseForBackground' and method 'onEditImageResponseIcon'");
    target.btnEditImageResponseForBackground = view;
    viewEditImageResponseForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onEditImageResponseIcon is also wired to the image-response-error button, and each
        // passes its own view.
        target.onEditImageResponseIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_click, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetOutputTimeoutForBackground = view;
    viewSetOutputTimeoutForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Second caller of setTimeOutForBackground; see the input-timeout block for how the two
        // are told apart.
        target.setTimeOutForBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_background_click, "field 'btnChangeBackground' and method 'changBackground'");
    target.btnChangeBackground = view;
    viewChangeBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // changBackground, spelled as it stands, is reached only from this button and takes no
        // argument.
        target.changBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
    // castView throws IllegalStateException unless the view is a CheckBox. Because CheckBox
    // extends CompoundButton, the CompoundButton cast just below cannot fail once this line has
    // passed.
    target.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground'", CheckBox.class);
    viewDimImgForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Checked-change listeners are not debounced and fire whenever the state changes, including
      // through a programmatic setChecked call, so the handler can run without any tap.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // p0 is the CheckBox and p1 its new checked state. The shot-image dim toggle calls the
        // same handler, so p0 is what separates the two toggles.
        target.onDimButtonStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
    target.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    viewAbandonQuestionForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires on every check-state change of the abandon toggle, with p1 carrying the new state.
        target.onAbandonButtonStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_click, "field 'btnSetClickTimesLimitForBackground' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForBackground = view;
    viewSetClickTimesLimitForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setButtonClickLimitTimes is shared by the background, shot image, abstract icon, inlay
        // image, video and tips icon buttons, six in all, and each passes its own view.
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_click, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
    target.btnSetStarsMultipleForBackground = view;
    viewSetStarsMultipleForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setStarsMultiple takes no argument and has this single caller.
        target.setStarsMultiple();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_click, "field 'btnAddVideoForBackground' and method 'addVideo'");
    target.btnAddVideoForBackground = view;
    viewAddVideoForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addVideo is bound only here; the video player field bound next is a separate view.
        target.addVideo();
      }
    });
    // The JzvdStd video player is bound as a typed field with no listener here; unbind only drops
    // the reference and calls nothing on the player.
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_click, "field 'jzPlayer'", JzvdStd.class);
    // Field only. Without a listener it has no view* counterpart, and unbind just nulls the
    // activity's field.
    target.btnAddRightShotImageForBackground = Utils.findRequiredView(source, R.id.btn_add_right_shot_image_for_background, "field 'btnAddRightShotImageForBackground'");
    view = Utils.findRequiredView(source, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground' and method 'changeRespondImage'");
    // Another CheckBox wired to a checked-change listener, so it follows the same CompoundButton
    // handling as the dim toggle.
    target.btnAddQuestionRespondForBackground = Utils.castView(view, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground'", CheckBox.class);
    viewAddQuestionRespondForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // changeRespondImage receives the toggle and its new state on every change, programmatic
        // ones included.
        target.changeRespondImage(p0, p1);
      }
    });
    // SelectRectangleImg is a typed field; a type mismatch in the layout fails inside
    // findRequiredViewAsType.
    target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_click, "field 'selectRectangleImage'", SelectRectangleImg.class);
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_click, "field 'btnAddTipsForBackground' and method 'addTips'");
    target.btnAddTipsForBackground = view;
    viewAddTipsForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addTips is shared by the background, shot image, abstract icon, inlay image, video,
        // image response, right icon and error icon buttons, eight in all. The icon group's
        // add-tips button has a field but no listener.
        target.addTips(p0);
      }
    });
    // The resource id lacks the for-background suffix that the field name has; the binding links
    // them only by this explicit pairing.
    view = Utils.findRequiredView(source, R.id.btn_change_order_status, "field 'btnChangeOrderStatusForBackground' and method 'changOrderStatus'");
    target.btnChangeOrderStatusForBackground = view;
    viewChangeOrderStatusForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changOrderStatus();
      }
    });
    // The Y id is bound to its own field, own binding field and own handler, separate from the
    // plain order-status button.
    view = Utils.findRequiredView(source, R.id.btn_change_order_status_y, "field 'btnChangeOrderStatusForBackgroundY' and method 'changOrderStatusY'");
    target.btnChangeOrderStatusForBackgroundY = view;
    viewChangeOrderStatusForBackgroundY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // changOrderStatusY takes no argument, so nothing identifies the source beyond the handler
        // chosen.
        target.changOrderStatusY();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_click, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
    target.btnChangeClickViewTypeForBackground = view;
    viewChangeClickViewTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClickViewType();
      }
    });
    // The activity field ends in Click while the binding field does not; unbind clears each under
    // its own name.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_click, "field 'btnChangeClickViewTipTypeForBackgroundClick' and method 'changeClickViewTipType'");
    target.btnChangeClickViewTipTypeForBackgroundClick = view;
    viewChangeClickViewTipTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClickViewTipType();
      }
    });
    // Second binding of editCut; the add-check-icon button gives p0 so the handler can tell it
    // from the add-shot-icon button.
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_click, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
    target.btnAddCheckIconForBackgroundClick = view;
    viewAddCheckIconForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    // The check-icon-type button has its own handler, changeCheckIconType, which receives the
    // view.
    view = Utils.findRequiredView(source, R.id.btn_change_check_icon_type, "field 'btnChangeCheckIconTypeForBackground' and method 'changeCheckIconType'");
    target.btnChangeCheckIconTypeForBackground = view;
    viewChangeCheckIconTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCheckIconType(p0);
      }
    });
    // editAuxIcon takes no argument yet is wired to the background, shot image, abstract icon,
    // inlay image and video assistant buttons, five in all, so the call is identical whichever of
    // them fires it.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_click, "field 'btnAddAssistantForBackgroundClick' and method 'editAuxIcon'");
    target.btnAddAssistantForBackgroundClick = view;
    viewAddAssistantForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    // A RelativeLayout-typed container with no listener.
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container_click, "field 'functionContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background_click, "field 'btnChangeNextQuestionTypeForBackground' and method 'setNextQuestionType'");
    target.btnChangeNextQuestionTypeForBackground = view;
    viewChangeNextQuestionTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextQuestionType();
      }
    });
    // setClickType is bound only to the play-piano-type button and takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_play_piano_type_for_background_click, "field 'btnPlayPianoTypeForBackgroundClick' and method 'setClickType'");
    target.btnPlayPianoTypeForBackgroundClick = view;
    viewPlayPianoTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickType();
      }
    });
    // setClickTimesForBackground receives the view even though this is its only caller.
    view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
    target.btnChangeClickTimesForBackground = view;
    viewChangeClickTimesForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickTimesForBackground(p0);
      }
    });
    // Field only. The background brush tool's listener is on the RelativeLayout bound later as
    // rlBrushToolForBackground, not on this view.
    target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_click, "field 'btnBrushToolForBackground'");
    // DrawViewPage is typed; its drawing tools are bound further down as plain ImageViews with no
    // listeners.
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_click, "field 'drawViewPage'", DrawViewPage.class);
    // Field only. The must-click-order listener lives on the RelativeLayout bound later, which
    // calls changMustClickOrderStatus.
    target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_click, "field 'btnMustClickOrderForBackground'");
    // Start of the shot-image bindings. Each element type has a container and a left container
    // bound as plain Views.
    target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_click, "field 'functionContainerForShotImage'");
    target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image_click, "field 'functionLeftContainerForShotImage'");
    // editText takes no argument and is wired to eleven views, including the text layout, so any
    // distinction between them has to come from the activity's own state.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_click, "field 'btnEditTextForShotImage' and method 'editText'");
    target.btnEditTextForShotImage = view;
    viewEditTextForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_click, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    target.btnEditVoiceForShotImage = view;
    viewEditVoiceForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_click, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
    target.btnAddAssistantForShotImage = view;
    viewAddAssistantForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    // Second caller of onDimButtonStatusChanged; p0 is this shot-image CheckBox, not the
    // background one.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
    target.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage'", CheckBox.class);
    viewDimImageForShotImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDimButtonStatusChanged(p0, p1);
      }
    });
    // Typed as a CheckBox but given no listener here, so it has no view* field and unbind only
    // nulls it.
    target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_click, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_click, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForShotImage = view;
    viewSetClickTimesLimitForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_click, "field 'btnAddTipsForShotImage' and method 'addTips'");
    target.btnAddTipsForShotImage = view;
    viewAddTipsForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    // The CheckBox toggles inside performClick before the click listener runs, so
    // setTimerForIconGroup sees the new checked state. Eight timer buttons share this handler.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage'", CheckBox.class);
    viewSetTimerForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // setIconMaskForShowImage, named as it stands, takes no argument and has this single caller.
    view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_click, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
    target.btnIconMaskForShotImage = view;
    viewIconMaskForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setIconMaskForShowImage();
      }
    });
    // Abstract-icon bindings. The left container's field name ends in Image while its id does not.
    target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_click, "field 'functionContainerForAbstractIcon'");
    target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_click, "field 'functionLeftContainerForAbstractIconImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_click, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    target.btnEditTextForAbstractIcon = view;
    viewEditTextForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_click, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    target.btnEditVoiceForAbstractIcon = view;
    viewEditVoiceForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_click, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
    target.btnAddAssistantForAbstractIcon = view;
    viewAddAssistantForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    // Same field-only CheckBox pattern as the shot-image T1ToT3 toggle.
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_click, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_click, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForAbstractIcon = view;
    viewSetClickTimesLimitForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_click, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    target.btnAddTipsForAbstractIcon = view;
    viewAddTipsForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    // The timer CheckBox again uses a click listener, not a checked-change one.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    viewSetTimerForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // Inlay-image bindings, the largest per-element group, covering text, voice, replaced image,
    // assistant, download, curtain, click limit, tips, timer, brush, frame style and corner
    // radius.
    target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_click, "field 'functionContainerForInlayImage'");
    target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image_click, "field 'functionLeftContainerForInlayImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_click, "field 'btnEditTextForInlayImage' and method 'editText'");
    target.btnEditTextForInlayImage = view;
    viewEditTextForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_click, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    target.btnEditVoiceForInlayImage = view;
    viewEditVoiceForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    // addReplaceImage is bound only to this inlay button; the other element types use differently
    // named handlers for replacing images.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_click, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    target.btnEditReplacedImageForInlayImage = view;
    viewEditReplacedImageForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReplaceImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_click, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
    target.btnAddAssistantForInlayImage = view;
    viewAddAssistantForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    // downloadImage is shared by the inlay image, image response and its error form, tips icon,
    // and right, error and check icons, seven views in all, and each passes itself.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_click, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    target.btnDownloadImageForInlayImage = view;
    viewDownloadImageForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_click, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    // setCurtainForInlayImage is driven by check-state changes, so it also runs when code calls
    // setChecked on this box.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
    target.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    viewSetAllMaskBeforeForInlayImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCurtainForInlayImage(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_click, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForInlayImage = view;
    viewSetClickTimesLimitForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_click, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    target.btnAddTipsForInlayImage = view;
    viewAddTipsForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    viewSetTimerForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // onClickBrush is shared by seven views: the inlay image, image response and its error form,
    // right, error and check icons, and the background brush RelativeLayout.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_click, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
    target.btnBrushToolForInlayImage = view;
    viewBrushToolForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // setInlayStyle is also called by the tips-icon frame button and takes no argument, so the two
    // calls are indistinguishable from the handler's side.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_click, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
    target.btnFrameOrNoForInlayImage = view;
    viewFrameOrNoForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlayStyle();
      }
    });
    // setCornerRadiusForInlay is shared with the tips-icon corner-radius button in the same way as
    // setInlayStyle.
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_click, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForInlayImage = view;
    viewSetCornerRadiusForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCornerRadiusForInlay();
      }
    });
    // Video bindings. The video element has no edit-text or download buttons here.
    target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_click, "field 'functionContainerForVideo'");
    target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video_click, "field 'functionLeftContainerForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_click, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
    target.btnAddAssistantForVideo = view;
    viewAddAssistantForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    // The video curtain toggle has its own checked-change handler, setCurtainForVideo, separate
    // from the inlay one.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
    target.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    viewSetAllMaskBeforeForVideo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCurtainForVideo(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_click, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForVideo = view;
    viewSetClickTimesLimitForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    // setVideoPlayType and setFrameTypeForVideo are each bound to a single video button and take
    // no arguments.
    view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_click, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
    target.btnSetPlayTypeForVideo = view;
    viewSetPlayTypeForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setVideoPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_click, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    target.btnSetFrameTypeForVideo = view;
    viewSetFrameTypeForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFrameTypeForVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_click, "field 'btnAddTipsForVideo' and method 'addTips'");
    target.btnAddTipsForVideo = view;
    viewAddTipsForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
    target.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo'", CheckBox.class);
    viewSetTimerForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // The left container id uses respond while the field uses Response; the explicit id keeps them
    // linked.
    target.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response_click, "field 'functionContainerForImageResponse'");
    target.functionLeftContainerForImageResponse = Utils.findRequiredView(source, R.id.left_function_container_for_image_respond_click, "field 'functionLeftContainerForImageResponse'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_click, "field 'btnEditTextForImageResponse' and method 'editText'");
    target.btnEditTextForImageResponse = view;
    viewEditTextForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_click, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
    target.btnEditVoiceForImageResponse = view;
    viewEditVoiceForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    // addImageResponseImage is shared with the image-response-error replaced-image button and
    // takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_click, "field 'btnReplacedImageForImageResponse' and method 'addImageResponseImage'");
    target.btnReplacedImageForImageResponse = view;
    viewReplacedImageForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_click, "field 'btnDownloadImageForImageResponse' and method 'downloadImage'");
    target.btnDownloadImageForImageResponse = view;
    viewDownloadImageForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond_click, "field 'btnAddTipsForImageRespond' and method 'addTips'");
    target.btnAddTipsForImageRespond = view;
    viewAddTipsForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond' and method 'setTimerForIconGroup'");
    target.btnSetTimerForImageRespond = Utils.castView(view, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond'", CheckBox.class);
    viewSetTimerForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_click, "field 'btnBrushToolForImageResponse' and method 'onClickBrush'");
    target.btnBrushToolForImageResponse = view;
    viewBrushToolForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // The error form has a container but no left container field.
    target.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
    target.btnEditTextForImageResponseError = view;
    viewEditTextForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
    target.btnEditVoiceForImageResponseError = view;
    viewEditVoiceForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    // The error form reuses addImageResponseImage, the same handler as the normal response's
    // replaced-image button.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
    target.btnEditReplacedImageForImageResponseError = view;
    viewEditReplacedImageForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError' and method 'downloadImage'");
    target.btnDownloadImageForImageResponseError = view;
    viewDownloadImageForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError' and method 'onClickBrush'");
    target.btnBrushToolForImageResponseError = view;
    viewBrushToolForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // Typed as RelativeLayout with no listener; the image-response-error button with a listener is
    // a different id bound later.
    target.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
    // Right-icon bindings: a container, a left container, and add-tips, timer and brush listeners.
    target.functionContainerForRightIcon = Utils.findRequiredView(source, R.id.function_container_for_right_icon, "field 'functionContainerForRightIcon'");
    target.functionLeftContainerForRightIcon = Utils.findRequiredView(source, R.id.left_function_container_for_right_icon_click, "field 'functionLeftContainerForRightIcon'");
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_right_icon_click, "field 'btnAddTipsForRightIcon' and method 'addTips'");
    target.btnAddTipsForRightIcon = view;
    viewAddTipsForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForRightIcon = Utils.castView(view, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon'", CheckBox.class);
    viewSetTimerForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_right_icon, "field 'btnBrushToolForRightIcon' and method 'onClickBrush'");
    target.btnBrushToolForRightIcon = view;
    viewBrushToolForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // Error-icon bindings mirror the right icon one for one.
    target.functionContainerForErrorIcon = Utils.findRequiredView(source, R.id.function_container_for_error_icon, "field 'functionContainerForErrorIcon'");
    target.functionLeftContainerForErrorIcon = Utils.findRequiredView(source, R.id.left_function_container_for_error_icon_click, "field 'functionLeftContainerForErrorIcon'");
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_error_icon_click, "field 'btnAddTipsForErrorIcon' and method 'addTips'");
    target.btnAddTipsForErrorIcon = view;
    viewAddTipsForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForErrorIcon = Utils.castView(view, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon'", CheckBox.class);
    viewSetTimerForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_error_icon, "field 'btnBrushToolForErrorIcon' and method 'onClickBrush'");
    target.btnBrushToolForErrorIcon = view;
    viewBrushToolForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // The check icon has a container and a brush button here; its other buttons are bound only to
    // methods.
    target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
    target.btnBrushToolForCheckIcon = view;
    viewBrushToolForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // The activity field is spelled functionContainForTipsIcon; unbind clears it under that same
    // name.
    target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_click, "field 'functionContainForTipsIcon'");
    target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon_click, "field 'functionLeftContainerForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_click, "field 'btnEditTextForTipsIcon' and method 'editText'");
    target.btnEditTextForTipsIcon = view;
    viewEditTextForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon_click, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
    target.btnEditVoiceForTipsIcon = view;
    viewEditVoiceForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    // addPictureToTipsIcon and addVideoToTipsIcon are each bound to a single tips button.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_click, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    target.btnEditReplacedImageForTipsIcon = view;
    viewEditReplacedImageForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPictureToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_click, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    target.btnEditReplacedVideoForTipsIcon = view;
    viewEditReplacedVideoForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideoToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_click, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    target.btnDownloadImageForTipsIcon = view;
    viewDownloadImageForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_click, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForTipsIcon = view;
    viewSetClickTimesLimitForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    // This tips button reuses the inlay corner-radius handler, so a change to
    // setCornerRadiusForInlay affects both element types.
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_click, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForTipsIcon = view;
    viewSetCornerRadiusForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCornerRadiusForInlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_click, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
    target.btnFrameOrNoForTipsIcon = view;
    viewFrameOrNoForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlayStyle();
      }
    });
    // Icon-group bindings. Its left container is bound after the voice button, which is harmless
    // because each lookup is independent.
    target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_click, "field 'functionContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_click, "field 'btnEditTextForIconGroup' and method 'editText'");
    target.btnEditTextForIconGroup = view;
    viewEditTextForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_click, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    target.btnEditVoiceForIconGroup = view;
    viewEditVoiceForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group_click, "field 'functionLeftContainerForIconGroup'");
    // Last of the eight buttons that call setTimerForIconGroup.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
    target.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    viewSetTimerForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // Field only, with no add-tips listener for the icon group, in contrast to the other element
    // types.
    target.btnAddTipsForIconGroup = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_click, "field 'btnAddTipsForIconGroup'");
    // GuideBar is typed; no listener is attached here.
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_click, "field 'guideBar'", GuideBar.class);
    // A layout rather than a button gets the editText listener, so tapping anywhere in the text
    // area starts text editing.
    view = Utils.findRequiredView(source, R.id.text_layout_click, "field 'textContainer' and method 'editText'");
    target.textContainer = view;
    viewTextContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    // The TextView inside the text layout is typed and carries no listener of its own.
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_click, "field 'text'", TextView.class);
    target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container_click, "field 'iconGroupFunContainer'");
    target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_click, "field 'iconsShower'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_click, "field 'editLayout'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_click, "field 'mShadowLayout'", ShadowLayout.class);
    // The plain image, crop, mosaic and GIF views each have their own id and type, and a type
    // mismatch fails in findRequiredViewAsType.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_click, "field 'imageView'", ImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_click, "field 'cropImageView'", CropImageView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_click, "field 'blurImageView'", MosaicView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_click, "field 'gifImageView'", GifImageView.class);
    // The RecyclerView is only bound here; no adapter or layout manager is set in this class.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_click, "field 'mRecycleView'", RecyclerView.class);
    // The three mode selectors are plain Views; their option children are bound to handlers at the
    // end of the constructor.
    target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    target.rlBackground = Utils.findRequiredView(source, R.id.rl_click_child_scene_edit_background, "field 'rlBackground'");
    // GridView and DragView come from the app's own widget package, not the Android framework
    // classes of the same names.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    // btnMis and btnRight are ImageViews with no listener here.
    target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    // These RelativeLayout fields wrap the background buttons and are bound separately from the
    // button fields, with no listeners.
    target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_voice_for_background_click, "field 'editVoiceForBackground'", RelativeLayout.class);
    target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_abstract_icon_for_background_click, "field 'addAbstractIconForBackground'", RelativeLayout.class);
    target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_shot_icon_for_background_click, "field 'addShotIconForBackground'", RelativeLayout.class);
    target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_inlay_icon_for_background_click, "field 'addInlayIconForBackground'", RelativeLayout.class);
    target.setMaxTryTimesForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_max_try_times_for_background_click, "field 'setMaxTryTimesForBackground'", RelativeLayout.class);
    target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_input_timeout_for_background_click, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
    target.addQuestionRespondForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_question_respond_for_background_click, "field 'addQuestionRespondForBackground'", RelativeLayout.class);
    target.editImageResponseForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_image_response_for_background_click, "field 'editImageResponseForBackground'", RelativeLayout.class);
    target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_click_view_tip_type_for_background_click, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
    // The field typeForBackground is read from the check-icon-type layout id.
    target.typeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_check_icon_type, "field 'typeForBackground'", RelativeLayout.class);
    target.changeOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status, "field 'changeOrderStatus'", RelativeLayout.class);
    target.changeOrderStatusY = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status_y, "field 'changeOrderStatusY'", RelativeLayout.class);
    target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_output_timeout_for_background_click, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
    target.changeNextQuestionTypeForBackgroundClick = Utils.findRequiredViewAsType(source, R.id.change_next_question_type_for_background_click, "field 'changeNextQuestionTypeForBackgroundClick'", RelativeLayout.class);
    target.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
    target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_click, "field 'addTipsIconForBackground'", RelativeLayout.class);
    target.rlTakePhotoForChangeBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background_click, "field 'rlTakePhotoForChangeBackground'", RelativeLayout.class);
    // The listener sits on this layout, and castView requires a RelativeLayout, so the click stays
    // with the layout.
    view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
    target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    viewBrushToolForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    target.rlPlayPianoTypeForBackground = Utils.findRequiredViewAsType(source, R.id.play_piano_type_for_background_click, "field 'rlPlayPianoTypeForBackground'", RelativeLayout.class);
    // changMustClickOrderStatus runs when this RelativeLayout is tapped, not the button of the
    // same name.
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    viewMustClickOrderForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changMustClickOrderStatus();
      }
    });
    // This RelativeLayout has no listener; the paste action is on btn_paste_icon, bound near the
    // end.
    target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_click, "field 'clDrawTools'", ConstraintLayout.class);
    // The drawing-tool ImageViews get no listeners here.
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
    // The field name tvAfaterPlayDismiss is spelled as it stands; this TextView shares
    // onClickVideoSelector with the first-frame and tail-frame options.
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss' and method 'onClickVideoSelector'");
    target.tvAfaterPlayDismiss = Utils.castView(view, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss'", TextView.class);
    viewAfterPlayingDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    // setMakeQuestionsJurisdiction and setMakeQuestionsColour each receive the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
    target.btnMakeQuestionsJurisdictionIcon = view;
    viewMakeQuestionsJurisdictionIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMakeQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
    target.btnMakeQuestionsColour = view;
    viewMakeQuestionsColour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMakeQuestionsColour(p0);
      }
    });
    // The description has only a method part, so this view has no activity field and only the
    // binding field keeps it.
    view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background_click, "method 'takePhotoForChangBackground'");
    viewTakePhotoForChangeBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhotoForChangBackground();
      }
    });
    // Right, error and check icon voice buttons and the video voice button all route to the shared
    // editVoice with their own view.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_right_icon, "method 'editVoice'");
    viewEditVoiceForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_error_icon, "method 'editVoice'");
    viewEditVoiceForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    viewEditVoiceForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_click, "method 'editVoice'");
    viewEditVoiceForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    // These three edit-text buttons call the no-argument editText, like the other eight views
    // bound to it.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_right_icon, "method 'editText'");
    viewEditTextForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_error_icon, "method 'editText'");
    viewEditTextForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    viewEditTextForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    // onAddTipsIcon is separate from addTips and is bound only to the tips-icon-type button.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_type_for_background_click, "method 'onAddTipsIcon'");
    viewAddTipsIconTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddTipsIcon(p0);
      }
    });
    // addReplaceURl, spelled as it stands, takes no argument and has a single caller.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
    viewEditReplacedUrlForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addReplaceURl();
      }
    });
    // addInlayVideo is shared by four views, the inlay image and the check, right and error icons,
    // and each passes itself.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_click, "method 'addInlayVideo'");
    viewEditReplacedVideoForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addInlayVideo'");
    viewEditReplacedVideoForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_right_icon, "method 'addInlayVideo'");
    viewEditReplacedVideoForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_error_icon, "method 'addInlayVideo'");
    viewEditReplacedVideoForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    // downloadImage for the right icon; error and check follow with the same handler.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_right_icon, "method 'downloadImage'");
    viewDownloadImageForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_error_icon, "method 'downloadImage'");
    viewDownloadImageForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    viewDownloadImageForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    // Second caller of onEditImageResponseIcon, after the background button.
    view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
    viewImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageResponseIcon(p0);
      }
    });
    // addImageResponseVideo is shared by the normal and error response buttons with no argument.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_click, "method 'addImageResponseVideo'");
    viewEditReplacedVideoForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
    viewEditReplacedVideoForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideo();
      }
    });
    // addClickResponseImage serves the right, error and check icons with no argument, so the icon
    // must be known from elsewhere.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_right_icon, "method 'addClickResponseImage'");
    viewEditReplacedImageForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_error_icon, "method 'addClickResponseImage'");
    viewEditReplacedImageForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
    viewEditReplacedImageForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage();
      }
    });
    // Each icon-group action, delete, merge and split, has its own handler, and none of them
    // receives the view.
    view = Utils.findRequiredView(source, R.id.btn_delete_click, "method 'deleteIconGroup'");
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge_click, "method 'mergeIconGroup'");
    viewMerge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mergeIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split_click, "method 'splitIconGroup'");
    viewSplit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splitIconGroup();
      }
    });
    // copyIcon and pasteIconForBackground form a pair; the paste handler is bound to the button,
    // not to the pasteIcon layout.
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    viewCopyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    viewPasteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pasteIconForBackground();
      }
    });
    // All five GIF options call onClickGifSelector with their own TextView, so the handler must
    // compare p0 against these views or their ids to pick the mode.
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "method 'onClickGifSelector'");
    viewGifInfinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "method 'onClickGifSelector'");
    viewGifFinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    viewGifFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "method 'onClickGifSelector'");
    viewGifStopFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "method 'onClickGifSelector'");
    viewGifDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    // The video mode options also feed onClickVideoSelector, and p0 separates first frame, tail
    // frame and after-play dismiss.
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    viewVideoFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    viewVideoTailFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    // The static mode has two options, stay and dismiss, both reaching onClickStaticSelector.
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    viewStaticStay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStaticSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    viewStaticDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStaticSelector(p0);
      }
    });
  }

  /**
   * Subclasses that override unbind must call this version, as CallSuper marks; otherwise the
   * activity fields and listeners stay in place.
   */
  @Override
  @CallSuper
  public void unbind() {
    // A local copy is needed because the field is cleared before the activity's fields are nulled
    // through it.
    ClickChildSceneActivity target = this.target;
    // A second call finds the field already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, this binding can no longer be
    // unbound a second time.
    this.target = null;

    // Nulling the activity's fields releases its references to the view tree; code that reads them
    // after unbind sees null.
    target.parenContainer = null;
    target.functionContainerForBackground = null;
    target.functionLeftContainerForBackground = null;
    target.btnEditVoiceForBackground = null;
    target.btnAddAbstractForBackground = null;
    target.btnAddShotIconForBackground = null;
    target.btnAddInlayIconForBackground = null;
    target.btnSetMaxTryTimesForBackground = null;
    target.btnSetInputTimeoutForBackground = null;
    target.btnGridViewForBackground = null;
    target.btnEditImageResponseForBackground = null;
    target.btnSetOutputTimeoutForBackground = null;
    target.btnChangeBackground = null;
    target.btnDimImgForBackground = null;
    target.btnAbandonQuestionForBackground = null;
    target.btnSetClickTimesLimitForBackground = null;
    target.btnSetStarsMultipleForBackground = null;
    target.btnAddVideoForBackground = null;
    // Only the reference to the player is dropped; no method is called on the player itself.
    target.jzPlayer = null;
    target.btnAddRightShotImageForBackground = null;
    target.btnAddQuestionRespondForBackground = null;
    target.selectRectangleImage = null;
    target.btnAddTipsForBackground = null;
    target.btnChangeOrderStatusForBackground = null;
    target.btnChangeOrderStatusForBackgroundY = null;
    target.btnChangeClickViewTypeForBackground = null;
    target.btnChangeClickViewTipTypeForBackgroundClick = null;
    target.btnAddCheckIconForBackgroundClick = null;
    target.btnChangeCheckIconTypeForBackground = null;
    target.btnAddAssistantForBackgroundClick = null;
    target.functionContainer = null;
    target.btnChangeNextQuestionTypeForBackground = null;
    target.btnPlayPianoTypeForBackgroundClick = null;
    target.btnChangeClickTimesForBackground = null;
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
    target.functionContainerForImageResponse = null;
    target.functionLeftContainerForImageResponse = null;
    target.btnEditTextForImageResponse = null;
    target.btnEditVoiceForImageResponse = null;
    target.btnReplacedImageForImageResponse = null;
    target.btnDownloadImageForImageResponse = null;
    target.btnAddTipsForImageRespond = null;
    target.btnSetTimerForImageRespond = null;
    target.btnBrushToolForImageResponse = null;
    target.functionContainerForImageResponseError = null;
    target.btnEditTextForImageResponseError = null;
    target.btnEditVoiceForImageResponseError = null;
    target.btnEditReplacedImageForImageResponseError = null;
    target.btnDownloadImageForImageResponseError = null;
    target.btnBrushToolForImageResponseError = null;
    target.rlImageResponseError = null;
    target.functionContainerForRightIcon = null;
    target.functionLeftContainerForRightIcon = null;
    target.btnAddTipsForRightIcon = null;
    target.btnSetTimerForRightIcon = null;
    target.btnBrushToolForRightIcon = null;
    target.functionContainerForErrorIcon = null;
    target.functionLeftContainerForErrorIcon = null;
    target.btnAddTipsForErrorIcon = null;
    target.btnSetTimerForErrorIcon = null;
    target.btnBrushToolForErrorIcon = null;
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
    target.btnEditTextForIconGroup = null;
    target.btnEditVoiceForIconGroup = null;
    target.functionLeftContainerForIconGroup = null;
    target.btnSetTimerForIconGroup = null;
    target.btnAddTipsForIconGroup = null;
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
    target.gifModeSelector = null;
    target.videoModeSelector = null;
    target.staticModeSelector = null;
    target.rlBackground = null;
    target.gridView = null;
    target.dragView = null;
    target.btnMis = null;
    target.btnRight = null;
    target.editVoiceForBackground = null;
    target.addAbstractIconForBackground = null;
    target.addShotIconForBackground = null;
    target.addInlayIconForBackground = null;
    target.setMaxTryTimesForBackground = null;
    target.setInputTimeoutForBackground = null;
    target.addQuestionRespondForBackground = null;
    target.editImageResponseForBackground = null;
    target.changeClickViewTipTypeForBackground = null;
    target.typeForBackground = null;
    target.changeOrderStatus = null;
    target.changeOrderStatusY = null;
    target.setOutputTimeoutForBackground = null;
    target.gridViewForBackground = null;
    target.changeNextQuestionTypeForBackgroundClick = null;
    target.changeClickTimesForBackground = null;
    target.addTipsIconForBackground = null;
    target.rlTakePhotoForChangeBackground = null;
    target.rlBrushToolForBackground = null;
    target.rlPlayPianoTypeForBackground = null;
    target.rlMustClickOrderForBackground = null;
    target.pasteIcon = null;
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
    target.tvAfaterPlayDismiss = null;
    target.btnMakeQuestionsJurisdictionIcon = null;
    target.btnMakeQuestionsColour = null;

    // Each listener removal also drops the captured activity from the view, so the view no longer
    // keeps the activity reachable.
    viewEditVoiceForBackground.setOnClickListener(null);
    viewEditVoiceForBackground = null;
    viewAddAbstractForBackground.setOnClickListener(null);
    viewAddAbstractForBackground = null;
    viewAddShotIconForBackground.setOnClickListener(null);
    viewAddShotIconForBackground = null;
    viewAddInlayIconForBackground.setOnClickListener(null);
    viewAddInlayIconForBackground = null;
    viewSetMaxTryTimesForBackground.setOnClickListener(null);
    viewSetMaxTryTimesForBackground = null;
    viewSetInputTimeoutForBackground.setOnClickListener(null);
    viewSetInputTimeoutForBackground = null;
    viewGridViewForBackground.setOnClickListener(null);
    viewGridViewForBackground = null;
    viewEditImageResponseForBackground.setOnClickListener(null);
    viewEditImageResponseForBackground = null;
    viewSetOutputTimeoutForBackground.setOnClickListener(null);
    viewSetOutputTimeoutForBackground = null;
    viewChangeBackground.setOnClickListener(null);
    viewChangeBackground = null;
    ((CompoundButton) viewDimImgForBackground).setOnCheckedChangeListener(null);
    // The dim toggle's checked-change listener was cleared just above through a CompoundButton
    // cast, matching how it was attached.
    viewDimImgForBackground = null;
    ((CompoundButton) viewAbandonQuestionForBackground).setOnCheckedChangeListener(null);
    viewAbandonQuestionForBackground = null;
    viewSetClickTimesLimitForBackground.setOnClickListener(null);
    viewSetClickTimesLimitForBackground = null;
    viewSetStarsMultipleForBackground.setOnClickListener(null);
    viewSetStarsMultipleForBackground = null;
    viewAddVideoForBackground.setOnClickListener(null);
    viewAddVideoForBackground = null;
    ((CompoundButton) viewAddQuestionRespondForBackground).setOnCheckedChangeListener(null);
    // Cleared the same way, because this toggle was also given a checked-change listener.
    viewAddQuestionRespondForBackground = null;
    viewAddTipsForBackground.setOnClickListener(null);
    viewAddTipsForBackground = null;
    viewChangeOrderStatusForBackground.setOnClickListener(null);
    viewChangeOrderStatusForBackground = null;
    viewChangeOrderStatusForBackgroundY.setOnClickListener(null);
    viewChangeOrderStatusForBackgroundY = null;
    viewChangeClickViewTypeForBackground.setOnClickListener(null);
    viewChangeClickViewTypeForBackground = null;
    viewChangeClickViewTipTypeForBackground.setOnClickListener(null);
    viewChangeClickViewTipTypeForBackground = null;
    viewAddCheckIconForBackground.setOnClickListener(null);
    viewAddCheckIconForBackground = null;
    viewChangeCheckIconTypeForBackground.setOnClickListener(null);
    viewChangeCheckIconTypeForBackground = null;
    viewAddAssistantForBackground.setOnClickListener(null);
    viewAddAssistantForBackground = null;
    viewChangeNextQuestionTypeForBackground.setOnClickListener(null);
    viewChangeNextQuestionTypeForBackground = null;
    viewPlayPianoTypeForBackground.setOnClickListener(null);
    viewPlayPianoTypeForBackground = null;
    viewChangeClickTimesForBackground.setOnClickListener(null);
    viewChangeClickTimesForBackground = null;
    viewEditTextForShotImage.setOnClickListener(null);
    viewEditTextForShotImage = null;
    viewEditVoiceForShotImage.setOnClickListener(null);
    viewEditVoiceForShotImage = null;
    viewAddAssistantForShotImage.setOnClickListener(null);
    viewAddAssistantForShotImage = null;
    ((CompoundButton) viewDimImageForShotImage).setOnCheckedChangeListener(null);
    viewDimImageForShotImage = null;
    viewSetClickTimesLimitForShotImage.setOnClickListener(null);
    viewSetClickTimesLimitForShotImage = null;
    viewAddTipsForShotImage.setOnClickListener(null);
    viewAddTipsForShotImage = null;
    // The timer CheckBox only ever had a click listener, so clearing that one is enough.
    viewSetTimerForShotImage.setOnClickListener(null);
    viewSetTimerForShotImage = null;
    viewIconMaskForShotImage.setOnClickListener(null);
    viewIconMaskForShotImage = null;
    viewEditTextForAbstractIcon.setOnClickListener(null);
    viewEditTextForAbstractIcon = null;
    viewEditVoiceForAbstractIcon.setOnClickListener(null);
    viewEditVoiceForAbstractIcon = null;
    viewAddAssistantForAbstractIcon.setOnClickListener(null);
    viewAddAssistantForAbstractIcon = null;
    viewSetClickTimesLimitForAbstractIcon.setOnClickListener(null);
    viewSetClickTimesLimitForAbstractIcon = null;
    viewAddTipsForAbstractIcon.setOnClickListener(null);
    viewAddTipsForAbstractIcon = null;
    viewSetTimerForAbstractIcon.setOnClickListener(null);
    viewSetTimerForAbstractIcon = null;
    viewEditTextForInlayImage.setOnClickListener(null);
    viewEditTextForInlayImage = null;
    viewEditVoiceForInlayImage.setOnClickListener(null);
    viewEditVoiceForInlayImage = null;
    viewEditReplacedImageForInlayImage.setOnClickListener(null);
    viewEditReplacedImageForInlayImage = null;
    viewAddAssistantForInlayImage.setOnClickListener(null);
    viewAddAssistantForInlayImage = null;
    viewDownloadImageForInlayImage.setOnClickListener(null);
    viewDownloadImageForInlayImage = null;
    ((CompoundButton) viewSetAllMaskBeforeForInlayImage).setOnCheckedChangeListener(null);
    // The inlay curtain toggle follows the checked-change removal pattern.
    viewSetAllMaskBeforeForInlayImage = null;
    viewSetClickTimesLimitForInlayImage.setOnClickListener(null);
    viewSetClickTimesLimitForInlayImage = null;
    viewAddTipsForInlayImage.setOnClickListener(null);
    viewAddTipsForInlayImage = null;
    viewSetTimerForInlayImage.setOnClickListener(null);
    viewSetTimerForInlayImage = null;
    viewBrushToolForInlayImage.setOnClickListener(null);
    viewBrushToolForInlayImage = null;
    viewFrameOrNoForInlayImage.setOnClickListener(null);
    viewFrameOrNoForInlayImage = null;
    viewSetCornerRadiusForInlayImage.setOnClickListener(null);
    viewSetCornerRadiusForInlayImage = null;
    viewAddAssistantForVideo.setOnClickListener(null);
    viewAddAssistantForVideo = null;
    ((CompoundButton) viewSetAllMaskBeforeForVideo).setOnCheckedChangeListener(null);
    // The video curtain toggle is likewise cleared through CompoundButton.
    viewSetAllMaskBeforeForVideo = null;
    viewSetClickTimesLimitForVideo.setOnClickListener(null);
    viewSetClickTimesLimitForVideo = null;
    viewSetPlayTypeForVideo.setOnClickListener(null);
    viewSetPlayTypeForVideo = null;
    viewSetFrameTypeForVideo.setOnClickListener(null);
    viewSetFrameTypeForVideo = null;
    viewAddTipsForVideo.setOnClickListener(null);
    viewAddTipsForVideo = null;
    viewSetTimerForVideo.setOnClickListener(null);
    viewSetTimerForVideo = null;
    viewEditTextForImageResponse.setOnClickListener(null);
    viewEditTextForImageResponse = null;
    viewEditVoiceForImageResponse.setOnClickListener(null);
    viewEditVoiceForImageResponse = null;
    viewReplacedImageForImageResponse.setOnClickListener(null);
    viewReplacedImageForImageResponse = null;
    viewDownloadImageForImageResponse.setOnClickListener(null);
    viewDownloadImageForImageResponse = null;
    viewAddTipsForImageRespond.setOnClickListener(null);
    viewAddTipsForImageRespond = null;
    viewSetTimerForImageRespond.setOnClickListener(null);
    viewSetTimerForImageRespond = null;
    viewBrushToolForImageResponse.setOnClickListener(null);
    viewBrushToolForImageResponse = null;
    viewEditTextForImageResponseError.setOnClickListener(null);
    viewEditTextForImageResponseError = null;
    viewEditVoiceForImageResponseError.setOnClickListener(null);
    viewEditVoiceForImageResponseError = null;
    viewEditReplacedImageForImageResponseError.setOnClickListener(null);
    viewEditReplacedImageForImageResponseError = null;
    viewDownloadImageForImageResponseError.setOnClickListener(null);
    viewDownloadImageForImageResponseError = null;
    viewBrushToolForImageResponseError.setOnClickListener(null);
    viewBrushToolForImageResponseError = null;
    viewAddTipsForRightIcon.setOnClickListener(null);
    viewAddTipsForRightIcon = null;
    viewSetTimerForRightIcon.setOnClickListener(null);
    viewSetTimerForRightIcon = null;
    viewBrushToolForRightIcon.setOnClickListener(null);
    viewBrushToolForRightIcon = null;
    viewAddTipsForErrorIcon.setOnClickListener(null);
    viewAddTipsForErrorIcon = null;
    viewSetTimerForErrorIcon.setOnClickListener(null);
    viewSetTimerForErrorIcon = null;
    viewBrushToolForErrorIcon.setOnClickListener(null);
    viewBrushToolForErrorIcon = null;
    viewBrushToolForCheckIcon.setOnClickListener(null);
    viewBrushToolForCheckIcon = null;
    viewEditTextForTipsIcon.setOnClickListener(null);
    viewEditTextForTipsIcon = null;
    viewEditVoiceForTipsIcon.setOnClickListener(null);
    viewEditVoiceForTipsIcon = null;
    viewEditReplacedImageForTipsIcon.setOnClickListener(null);
    viewEditReplacedImageForTipsIcon = null;
    viewEditReplacedVideoForTipsIcon.setOnClickListener(null);
    viewEditReplacedVideoForTipsIcon = null;
    viewDownloadImageForTipsIcon.setOnClickListener(null);
    viewDownloadImageForTipsIcon = null;
    viewSetClickTimesLimitForTipsIcon.setOnClickListener(null);
    viewSetClickTimesLimitForTipsIcon = null;
    viewSetCornerRadiusForTipsIcon.setOnClickListener(null);
    viewSetCornerRadiusForTipsIcon = null;
    viewFrameOrNoForTipsIcon.setOnClickListener(null);
    viewFrameOrNoForTipsIcon = null;
    viewEditTextForIconGroup.setOnClickListener(null);
    viewEditTextForIconGroup = null;
    viewEditVoiceForIconGroup.setOnClickListener(null);
    viewEditVoiceForIconGroup = null;
    viewSetTimerForIconGroup.setOnClickListener(null);
    viewSetTimerForIconGroup = null;
    // The text layout's listener is cleared here, although the activity field for the layout was
    // already nulled above.
    viewTextContainer.setOnClickListener(null);
    viewTextContainer = null;
    // Removes the listener from the brush RelativeLayout, the view that actually holds it.
    viewBrushToolForBackground.setOnClickListener(null);
    viewBrushToolForBackground = null;
    viewMustClickOrderForBackground.setOnClickListener(null);
    viewMustClickOrderForBackground = null;
    viewAfterPlayingDismiss.setOnClickListener(null);
    viewAfterPlayingDismiss = null;
    viewMakeQuestionsJurisdictionIcon.setOnClickListener(null);
    viewMakeQuestionsJurisdictionIcon = null;
    viewMakeQuestionsColour.setOnClickListener(null);
    viewMakeQuestionsColour = null;
    // From here the views had no activity field, so these removals are the only cleanup they get.
    viewTakePhotoForChangeBackground.setOnClickListener(null);
    viewTakePhotoForChangeBackground = null;
    viewEditVoiceForRightIcon.setOnClickListener(null);
    viewEditVoiceForRightIcon = null;
    viewEditVoiceForErrorIcon.setOnClickListener(null);
    viewEditVoiceForErrorIcon = null;
    viewEditVoiceForCheckIcon.setOnClickListener(null);
    viewEditVoiceForCheckIcon = null;
    viewEditVoiceForVideo.setOnClickListener(null);
    viewEditVoiceForVideo = null;
    viewEditTextForRightIcon.setOnClickListener(null);
    viewEditTextForRightIcon = null;
    viewEditTextForErrorIcon.setOnClickListener(null);
    viewEditTextForErrorIcon = null;
    viewEditTextForCheckIcon.setOnClickListener(null);
    viewEditTextForCheckIcon = null;
    viewAddTipsIconTypeForBackground.setOnClickListener(null);
    viewAddTipsIconTypeForBackground = null;
    viewEditReplacedUrlForInlayImage.setOnClickListener(null);
    viewEditReplacedUrlForInlayImage = null;
    viewEditReplacedVideoForInlayImage.setOnClickListener(null);
    viewEditReplacedVideoForInlayImage = null;
    viewEditReplacedVideoForCheckIcon.setOnClickListener(null);
    viewEditReplacedVideoForCheckIcon = null;
    viewEditReplacedVideoForRightIcon.setOnClickListener(null);
    viewEditReplacedVideoForRightIcon = null;
    viewEditReplacedVideoForErrorIcon.setOnClickListener(null);
    viewEditReplacedVideoForErrorIcon = null;
    viewDownloadImageForRightIcon.setOnClickListener(null);
    viewDownloadImageForRightIcon = null;
    viewDownloadImageForErrorIcon.setOnClickListener(null);
    viewDownloadImageForErrorIcon = null;
    viewDownloadImageForCheckIcon.setOnClickListener(null);
    viewDownloadImageForCheckIcon = null;
    viewImageResponseError.setOnClickListener(null);
    viewImageResponseError = null;
    viewEditReplacedVideoForImageResponse.setOnClickListener(null);
    viewEditReplacedVideoForImageResponse = null;
    viewEditReplacedVideoForImageResponseError.setOnClickListener(null);
    viewEditReplacedVideoForImageResponseError = null;
    viewEditReplacedImageForRightIcon.setOnClickListener(null);
    viewEditReplacedImageForRightIcon = null;
    viewEditReplacedImageForErrorIcon.setOnClickListener(null);
    viewEditReplacedImageForErrorIcon = null;
    viewEditReplacedImageForCheckIcon.setOnClickListener(null);
    viewEditReplacedImageForCheckIcon = null;
    // Clears the listeners for the icon-group delete, merge and split actions and for copy and
    // paste.
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewMerge.setOnClickListener(null);
    viewMerge = null;
    viewSplit.setOnClickListener(null);
    viewSplit = null;
    viewCopyIcon.setOnClickListener(null);
    viewCopyIcon = null;
    viewPasteIcon.setOnClickListener(null);
    viewPasteIcon = null;
    // The five GIF options each lose their own listener instance, even though all of them called
    // the same handler.
    viewGifInfinite.setOnClickListener(null);
    viewGifInfinite = null;
    viewGifFinite.setOnClickListener(null);
    viewGifFinite = null;
    viewGifFirstFrame.setOnClickListener(null);
    viewGifFirstFrame = null;
    viewGifStopFirstFrame.setOnClickListener(null);
    viewGifStopFirstFrame = null;
    viewGifDismiss.setOnClickListener(null);
    viewGifDismiss = null;
    viewVideoFirstFrame.setOnClickListener(null);
    viewVideoFirstFrame = null;
    viewVideoTailFrame.setOnClickListener(null);
    viewVideoTailFrame = null;
    viewStaticStay.setOnClickListener(null);
    viewStaticStay = null;
    // Last removal; after this no view bound here still refers to the activity through a listener.
    viewStaticDismiss.setOnClickListener(null);
    viewStaticDismiss = null;
  }
}
