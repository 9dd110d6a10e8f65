/*
 * Connects the views of a BalanceChildSceneActivity layout to fields on that activity, routes
 * their clicks and check changes to its methods, and undoes these links on unbind. The constructor
 * looks up each view by resource id under the given source view and stores it on the target. For a
 * view that triggers an action, it also keeps a private reference here and installs a listener
 * that forwards to a target method. Many views share one target method, and some handlers receive
 * the tapped view so they can tell them apart. unbind clears the activity's fields, then detaches
 * each installed listener and drops its own references; calling it a second time throws.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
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
import com.telritra.android.maker.widget.SelectBalanceImg;

import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the activity being bound plus one private View field for each view that was given a
 * listener. These fields are declared in the same order the constructor binds the views and unbind
 * releases them. They exist so unbind can remove exactly the listeners the constructor added,
 * including on views the activity has no field for.
 */
public class BalanceChildSceneActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind. A null value here is how a repeated unbind
   * call is detected and rejected.
   */
  private BalanceChildSceneActivity target;

  /**
   * Reference to btn_edit_voice_for_background_click, kept so unbind can call
   * setOnClickListener(null) on it. Each private field below follows the same pattern for one view
   * that was given a listener.
   */
  private View viewBtnEditVoiceForBackground;

  private View viewBtnAddAbstractForBackground;

  private View viewBtnAddShotIconForBackground;

  private View viewBtnAddInlayIconForBackground;

  /**
   * The fields for the max-try-times, input-timeout, grid and output-timeout buttons follow the
   * order of their lookups in the constructor. Keep this order when adding a binding, so the field
   * list, the constructor and unbind stay easy to check against each other.
   */
  private View viewBtnSetMaxTryTimesForBackground;

  private View viewBtnSetInputTimeoutForBackground;

  private View viewBtnGridViewForBackground;

  private View viewBtnEditImageResponseForBackground;

  private View viewBtnSetOutputTimeoutForBackground;

  private View viewBtnChangeBackground;

  /**
   * Holds a CheckBox but is typed as View. The constructor gives this view a checked-change
   * listener rather than a click listener, so unbind must cast it back to CompoundButton to remove
   * that listener.
   */
  private View viewBtnDimImgForBackground;

  /**
   * Same case as the dim box above: a CheckBox whose checked-change listener is removed through a
   * CompoundButton cast in unbind.
   */
  private View viewBtnAbandonQuestionForBackground;

  private View viewBtnSetClickTimesLimitForBackground;

  private View viewBtnSetStarsMultipleForBackground;

  private View viewBtnAddVideoForBackground;

  /**
   * A CheckBox with a checked-change listener, like the dim and abandon boxes. A
   * setOnClickListener(null) call on it would leave its real listener attached.
   */
  private View viewBtnAddQuestionRespondForBackground;

  private View viewBtnAddTipsForBackground;

  private View viewBtnChangeOrderStatusForBackground;

  /**
   * The plain and Y variants of the order-status button each get their own field and their own
   * handler, changOrderStatus and changOrderStatusY.
   */
  private View viewBtnChangeOrderStatusForBackgroundY;

  private View viewBtnChangeClickViewTypeForBackground;

  private View viewBtnChangeClickViewTipTypeForBackgroundClick;

  private View viewBtnAddCheckIconForBackgroundClick;

  /**
   * Shares no handler with the other check-icon controls; its listener forwards the tapped view to
   * changeCheckIconType.
   */
  private View viewBtnChangeCheckIconTypeForBackground;

  private View viewBtnAddAssistantForBackgroundClick;

  private View viewBtnChangeNextQuestionTypeForBackground;

  private View viewBtnPlayPianoTypeForBackgroundClick;

  private View viewBtnChangeClickTimesForBackground;

  /**
   * The shot-image fields start here. Several of these views share handler methods with the
   * background panel above and the other icon panels below.
   */
  private View viewBtnEditTextForShotImage;

  private View viewBtnEditVoiceForShotImage;

  private View viewBtnAddAssistantForShotImage;

  /**
   * A CheckBox with a checked-change listener. It shares onDimButtonStatusChanged with the
   * background dim box, and the CompoundButton argument tells the two apart.
   */
  private View viewBtnDimImageForShotImage;

  private View viewBtnSetClickTimesLimitForShotImage;

  private View viewBtnAddTipsForShotImage;

  /**
   * Holds a CheckBox, but unlike the dim and mask boxes it was given a click listener. unbind
   * therefore clears it with setOnClickListener, not setOnCheckedChangeListener.
   */
  private View viewBtnSetTimerForShotImage;

  private View viewBtnIconMaskForShotImage;

  /**
   * The abstract-icon fields follow the same set of text, voice, assistant, click-limit, tips and
   * timer buttons as the shot image, minus the dim and mask controls.
   */
  private View viewBtnEditTextForAbstractIcon;

  private View viewBtnEditVoiceForAbstractIcon;

  private View viewBtnAddAssistantForAbstractIcon;

  private View viewBtnSetClickTimesLimitForAbstractIcon;

  private View viewBtnAddTipsForAbstractIcon;

  /**
   * Another CheckBox with a click listener. It forwards to setTimerForIconGroup, as the timer
   * buttons of the other panels do.
   */
  private View viewBtnSetTimerForAbstractIcon;

  private View viewBtnEditTextForInlayImage;

  private View viewBtnEditVoiceForInlayImage;

  private View viewBtnEditReplacedImageForInlayImage;

  private View viewBtnAddAssistantForInlayImage;

  private View viewBtnDownloadImageForInlayImage;

  /**
   * A CheckBox with a checked-change listener. Its handler, setCurtainForInlayImage, is separate
   * from the video panel's setCurtainForVideo.
   */
  private View viewBtnSetAllMaskBeforeForInlayImage;

  private View viewBtnSetClickTimesLimitForInlayImage;

  private View viewBtnAddTipsForInlayImage;

  private View viewBtnSetTimerForInlayImage;

  private View viewBtnBrushToolForInlayImage;

  /**
   * The frame and corner-radius buttons of the inlay panel share their handlers with the matching
   * tips-icon buttons further down.
   */
  private View viewBtnFrameOrNoForInlayImage;

  private View viewBtnSetCornerRadiusForInlayImage;

  private View viewBtnAddAssistantForVideo;

  /**
   * A CheckBox with a checked-change listener, handled by setCurtainForVideo.
   */
  private View viewBtnSetAllMaskBeforeForVideo;

  private View viewBtnSetClickTimesLimitForVideo;

  private View viewBtnSetPlayTypeForVideo;

  private View viewBtnSetFrameTypeForVideo;

  private View viewBtnAddTipsForVideo;

  private View viewBtnSetTimerForVideo;

  /**
   * The image-response fields follow. Their text, voice, replaced-image, download and brush
   * buttons reuse handlers that the image-response error panel also uses.
   */
  private View viewBtnEditTextForImageResponse;

  private View viewBtnEditVoiceForImageResponse;

  private View viewBtnReplacedImageForImageResponse;

  private View viewBtnDownloadImageForImageResponse;

  private View viewBtnAddTipsForImageRespond;

  private View viewBtnSetTimerForImageRespond;

  private View viewBtnBrushToolForImageResponse;

  /**
   * The image-response error panel has its own fields for text, voice, replaced image, download
   * and brush. Its listeners forward to the same methods as the image-response panel.
   */
  private View viewBtnEditTextForImageResponseError;

  private View viewBtnEditVoiceForImageResponseError;

  private View viewBtnEditReplacedImageForImageResponseError;

  private View viewBtnDownloadImageForImageResponseError;

  private View viewBtnBrushToolForImageResponseError;

  /**
   * The listener on this view calls a target method that has the same name as the target field
   * this view is stored in. Java keeps fields and methods in separate namespaces, so both exist
   * side by side.
   */
  private View viewBtnEditDragChangeIcon;

  /**
   * The horizontal and full-screen balance buttons forward to one shared handler, and the tapped
   * view is the argument that separates them.
   */
  private View viewBtnBalanceHorizontaBackground;

  private View viewBtnBalanceFullScreen;

  private View viewBtnAddTipsForRightIcon;

  private View viewBtnSetTimerForRightIcon;

  private View viewBtnBrushToolForRightIcon;

  private View viewBtnAddTipsForErrorIcon;

  private View viewBtnSetTimerForErrorIcon;

  private View viewBtnBrushToolForErrorIcon;

  /**
   * The check-icon panel binds a brush tool here; its text, voice, video, image and download
   * buttons are among the method-only views near the end of the list.
   */
  private View viewBtnBrushToolForCheckIcon;

  /**
   * The tips-icon fields follow. The corner-radius and frame buttons share handlers with the inlay
   * panel.
   */
  private View viewBtnEditTextForTipsIcon;

  private View viewBtnEditVoiceForTipsIcon;

  private View viewBtnEditReplacedImageForTipsIcon;

  private View viewBtnEditReplacedVideoForTipsIcon;

  private View viewBtnDownloadImageForTipsIcon;

  private View viewBtnSetClickTimesLimitForTipsIcon;

  private View viewBtnSetCornerRadiusForTipsIcon;

  private View viewBtnFrameOrNoForTipsIcon;

  /**
   * The icon-group fields. Its add-tips view is set on the activity but gets no listener, so no
   * private field exists for it.
   */
  private View viewBtnEditTextForIconGroup;

  private View viewBtnEditVoiceForIconGroup;

  private View viewBtnSetTimerForIconGroup;

  /**
   * Holds the text layout container. It takes a click listener like a button and is also exposed
   * to the activity as textContainer.
   */
  private View viewTextContainer;

  /**
   * Holds a RelativeLayout row rather than a button. It gets a click listener forwarding to
   * onClickBrush, while the btn_brush_tool_for_background_click view inside the same naming group
   * gets none.
   */
  private View viewRlBrushToolForBackground;

  /**
   * Holds a RelativeLayout row with a click listener for changMustClickOrderStatus. The activity
   * field btnMustClickOrderForBackground is bound without one.
   */
  private View viewRlMustClickOrderForBackground;

  /**
   * Holds a TextView that shares onClickVideoSelector with the tv_video_first_frame and
   * tv_video_tail_frame views.
   */
  private View viewTvAfaterPlayDismiss;

  private View viewBtnMakeQuestionsJurisdictionIcon;

  private View viewBtnMakeQuestionsColour;

  /**
   * The first of the views that have no matching field on the activity. For these views, this
   * private field is the only reference kept, and unbind needs it to remove the listener.
   */
  private View viewBtnTakePhotoForChangeBackground;

  private View viewBtnEditVoiceForRightIcon;

  private View viewBtnEditVoiceForErrorIcon;

  private View viewBtnEditVoiceForCheckIcon;

  private View viewBtnEditVoiceForVideo;

  /**
   * A voice button for the thping icon. Like the right, error, check and video voice buttons
   * above, it has no activity field.
   */
  private View viewBtnEditVoiceForThpingIcon;

  private View viewBtnEditTextForRightIcon;

  private View viewBtnEditTextForErrorIcon;

  private View viewBtnEditTextForCheckIcon;

  private View viewBtnAddTipsIconTypeForBackground;

  /**
   * Method-only views for replacing inlay content by URL or video. The replaced-video fields for
   * the check, right and error icons share addInlayVideo with it.
   */
  private View viewBtnEditReplacedUrlForInlayImage;

  private View viewBtnEditReplacedVideoForInlayImage;

  private View viewBtnEditReplacedVideoForCheckIcon;

  private View viewBtnEditReplacedVideoForRightIcon;

  private View viewBtnEditReplacedVideoForErrorIcon;

  /**
   * The download buttons for the right, error and check icons and for the whole activity share
   * downloadImage with the panel-level download buttons bound earlier.
   */
  private View viewBtnDownloadImageForRightIcon;

  private View viewBtnDownloadImageForErrorIcon;

  private View viewBtnDownloadImageForCheckIcon;

  private View viewBtnDownloadImageForActivity;

  private View viewBtnTotalScoreBackground;

  private View viewBtnCountDownBackground;

  /**
   * The ball-related controls. Each has its own handler method, and the tapped view is passed to
   * it.
   */
  private View viewBtnEditReplacedBallImage;

  private View viewBtnImportBall;

  private View viewReplaceBall;

  private View viewSetGravity;

  private View viewBallZoomResponse;

  private View viewDeleteBall;

  /**
   * A second trigger for onEditImageResponseIcon, besides the background panel's
   * edit-image-response button.
   */
  private View viewBtnImageResponseError;

  private View viewBtnEditReplacedVideoForImageResponse;

  private View viewBtnEditReplacedVideoForImageResponseError;

  /**
   * The replaced-image buttons for the right, error and check icons, which share
   * addClickResponseImage with no argument.
   */
  private View viewBtnEditReplacedImageForRightIcon;

  private View viewBtnEditReplacedImageForErrorIcon;

  private View viewBtnEditReplacedImageForCheckIcon;

  /**
   * The icon-group actions: delete, merge and split. The copy and paste fields after them each
   * have their own no-argument handler.
   */
  private View viewBtnDelete;

  private View viewBtnMerge;

  private View viewBtnSplit;

  private View viewBtnCopyIcon;

  private View viewBtnPasteIcon;

  /**
   * The five GIF mode labels all forward to onClickGifSelector with the tapped view. The handler
   * must use that view to tell which mode was chosen.
   */
  private View viewTvGifInfinite;

  private View viewTvGifFinite;

  private View viewTvGifFirstFrame;

  private View viewTvGifStopFirstFrame;

  private View viewTvGifDismiss;

  /**
   * The two video-frame labels share onClickVideoSelector with the after-playing-dismiss label.
   */
  private View viewTvVideoFirstFrame;

  private View viewTvVideoTailFrame;

  /**
   * The two static mode labels share onClickStaticSelector, and the view argument tells them
   * apart.
   */
  private View viewTvStaticStay;

  private View viewTvStaticDismiss;

  /**
   * Must run on the main thread, because it reads views and installs listeners. source is the root
   * searched for every id. All lookups are required: if the layout lacks one id, an
   * IllegalStateException names the field or method from the description text. Fields assigned
   * before that point are then already set on target, and no binding object is returned that could
   * undo them.
   */
  @UiThread
  public BalanceChildSceneActivity_ViewBinding(BalanceChildSceneActivity target, View source) {
    // Stored first so that unbind can reach the activity later. The anonymous listeners below
    // capture the constructor parameter, not this field, so clearing the field does not disconnect
    // them.
    this.target = target;

    // A scratch variable reused for each view that gets a listener. Each block assigns it, copies
    // it into the target field where one exists and into this class's private field, then attaches
    // the listener.
    View view;
    // Finds and casts in one step. If the id resolves to a view that is not a ViewGroup, the call
    // throws instead of leaving a field of the wrong type.
    target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container_click, "field 'parenContainer'", ViewGroup.class);
    // These two containers are stored as plain View fields and get no listener here. Only activity
    // code can react to them.
    target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_click, "field 'functionContainerForBackground'");
    target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background_click, "field 'functionLeftContainerForBackground'");
    // The description names both a field and a method because one view feeds both. If the id is
    // missing, the exception text mentions both, which helps locate the broken layout entry.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_click, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    target.btnEditVoiceForBackground = view;
    viewBtnEditVoiceForBackground = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has run its
    // posted re-enable step after a previous debounced click. A rapid double tap therefore reaches
    // editVoice once. The flag is shared by every such listener, so a tap on another debounced
    // button in that same window is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the tapped view, so editVoice can tell which button fired. The same handler is
        // bound to 13 voice buttons: background, shot image, abstract icon, inlay image, image
        // response, image-response error, tips icon, icon group, and the right, error, check,
        // video and thping icons.
        target.editVoice(v);
      }
    });
    // The add-abstract button forwards to editAbstractIcon.
    view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_click, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
    target.btnAddAbstractForBackground = view;
    viewBtnAddAbstractForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No argument is passed, so editAbstractIcon learns nothing about the click from the call
        // itself.
        target.editAbstractIcon();
      }
    });
    // editCut is also bound to btn_add_check_icon_for_background_click further down. The view
    // argument is the only thing in the call that tells the shot-icon and check-icon buttons
    // apart.
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_click, "field 'btnAddShotIconForBackground' and method 'editCut'");
    target.btnAddShotIconForBackground = view;
    viewBtnAddShotIconForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editCut(v);
      }
    });
    // The add-inlay-icon button forwards to onAddInlayImageIcon.
    view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_click, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
    target.btnAddInlayIconForBackground = view;
    viewBtnAddInlayIconForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Forwards the tapped view to onAddInlayImageIcon. No other view in this binding calls
        // that method.
        target.onAddInlayImageIcon(v);
      }
    });
    // The max-try-times button gets its own handler.
    view = Utils.findRequiredView(source, R.id.btn_set_max_try_times_for_background_click, "field 'btnSetMaxTryTimesForBackground' and method 'setMaxTryTime'");
    target.btnSetMaxTryTimesForBackground = view;
    viewBtnSetMaxTryTimesForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setMaxTryTime receives no argument.
        target.setMaxTryTime();
      }
    });
    // The input-timeout and output-timeout buttons are both wired to setTimeOutForBackground.
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_click, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetInputTimeoutForBackground = view;
    viewBtnSetInputTimeoutForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed along. Here it is the input-timeout button, and at the
        // output-timeout binding below it is that button instead, which is how the handler can
        // separate the two cases.
        target.setTimeOutForBackground(v);
      }
    });
    // The grid-view button forwards to setGridViewForBackground.
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
    target.btnGridViewForBackground = view;
    viewBtnGridViewForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No argument is passed to setGridViewForBackground.
        target.setGridViewForBackground();
      }
    });
    // onEditImageResponseIcon is also reached from btn_image_response_error near the end of the
    // constructor. In both cases it receives the tapped view.
    view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_click, "field 'btnEditImageResponseForBackground' and method 'onEditImageResponseIcon'");
    target.btnEditImageResponseForBackground = view;
    viewBtnEditImageResponseForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditImageResponseIcon(v);
      }
    });
    // Second binding to setTimeOutForBackground. Renaming or merging either timeout id changes
    // which view the shared handler receives.
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_click, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetOutputTimeoutForBackground = view;
    viewBtnSetOutputTimeoutForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimeOutForBackground(v);
      }
    });
    // The change-background button forwards to changBackground.
    view = Utils.findRequiredView(source, R.id.btn_change_background_click, "field 'btnChangeBackground' and method 'changBackground'");
    target.btnChangeBackground = view;
    viewBtnChangeBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // changBackground is called without the tapped view.
        target.changBackground();
      }
    });
    // castView checks that the found view is a CheckBox before the activity field is set; a view
    // of another type makes it throw. The listener set next is a checked-change listener, not a
    // click listener, so this box is not debounced.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
    target.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground'", CheckBox.class);
    // This stores the same view as the activity field. The next line then casts it to
    // CompoundButton, a cast that holds because castView has just confirmed a CheckBox.
    viewBtnDimImgForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Called whenever the checked state actually changes, whether from a tap or from
        // setChecked or toggle in code; setting the box to its current state calls nothing.
        // Activity code that restores this box's state will therefore also reach
        // onDimButtonStatusChanged, which the shot-image dim box shares.
        target.onDimButtonStatusChanged(button, checked);
      }
    });
    // The abandon check box is bound the same way as the dim box: cast to CheckBox, then given a
    // checked-change listener.
    view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
    target.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    viewBtnAbandonQuestionForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // This fires on programmatic changes to the box as well as on taps, with the new state in
        // checked.
        target.onAbandonButtonStatusChanged(button, checked);
      }
    });
    // The background's click-limit button forwards to setButtonClickLimitTimes.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_click, "field 'btnSetClickTimesLimitForBackground' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForBackground = view;
    viewBtnSetClickTimesLimitForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setButtonClickLimitTimes is shared by 6 buttons: background, shot image, abstract icon,
        // inlay image, video and tips icon. The view argument identifies which one was tapped.
        target.setButtonClickLimitTimes(v);
      }
    });
    // The stars-multiple button forwards to setStarsMultiple.
    view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_click, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
    target.btnSetStarsMultipleForBackground = view;
    viewBtnSetStarsMultipleForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setStarsMultiple is called with no argument.
        target.setStarsMultiple();
      }
    });
    // The add-video button forwards to addVideo.
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_click, "field 'btnAddVideoForBackground' and method 'addVideo'");
    target.btnAddVideoForBackground = view;
    viewBtnAddVideoForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addVideo is called with no argument.
        target.addVideo();
      }
    });
    // The video player widget is found and cast to JzvdStd; a view of another type makes the
    // lookup throw.
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_click, "field 'jzPlayer'", JzvdStd.class);
    // Stored as a plain View with no listener attached here.
    target.btnAddRightShotImageForBackground = Utils.findRequiredView(source, R.id.btn_add_right_shot_image_for_background, "field 'btnAddRightShotImageForBackground'");
    // A CheckBox with a checked-change listener. The activity field is the cast CheckBox, and the
    // private field is the same object typed as View.
    view = Utils.findRequiredView(source, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground' and method 'changeRespondImage'");
    target.btnAddQuestionRespondForBackground = Utils.castView(view, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground'", CheckBox.class);
    viewBtnAddQuestionRespondForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // changeRespondImage receives both the button and its new state. Like the other
        // checked-change handlers, it also runs when code changes the state.
        target.changeRespondImage(button, checked);
      }
    });
    // The selection overlay and the drag frame are typed lookups with no listener.
    target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_click, "field 'selectRectangleImage'", SelectBalanceImg.class);
    target.thingIconImageFrame = Utils.findRequiredViewAsType(source, R.id.drag_thing_icon_image_icom, "field 'thingIconImageFrame'", FrameLayout.class);
    // The background's add-tips button forwards to addTips.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_click, "field 'btnAddTipsForBackground' and method 'addTips'");
    target.btnAddTipsForBackground = view;
    viewBtnAddTipsForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // addTips is shared by 8 buttons: background, shot image, abstract icon, inlay image,
        // video, image response, right icon and error icon. It gets the tapped view each time. The
        // icon group's add-tips view is bound without a listener.
        target.addTips(v);
      }
    });
    // The two order-status buttons call different methods, with no argument, so neither handler
    // needs the view to know which button fired.
    view = Utils.findRequiredView(source, R.id.btn_change_order_status, "field 'btnChangeOrderStatusForBackground' and method 'changOrderStatus'");
    target.btnChangeOrderStatusForBackground = view;
    viewBtnChangeOrderStatusForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changOrderStatus();
      }
    });
    // The Y variant is bound to changOrderStatusY.
    view = Utils.findRequiredView(source, R.id.btn_change_order_status_y, "field 'btnChangeOrderStatusForBackgroundY' and method 'changOrderStatusY'");
    target.btnChangeOrderStatusForBackgroundY = view;
    viewBtnChangeOrderStatusForBackgroundY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changOrderStatusY();
      }
    });
    // The click-view-type button forwards to changeClickViewType.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_click, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
    target.btnChangeClickViewTypeForBackground = view;
    viewBtnChangeClickViewTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // changeClickViewType is called with no argument.
        target.changeClickViewType();
      }
    });
    // The click-view tip-type button forwards to changeClickViewTipType.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_click, "field 'btnChangeClickViewTipTypeForBackgroundClick' and method 'changeClickViewTipType'");
    target.btnChangeClickViewTipTypeForBackgroundClick = view;
    viewBtnChangeClickViewTipTypeForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // changeClickViewTipType is called with no argument.
        target.changeClickViewTipType();
      }
    });
    // The second binding to editCut, sharing it with the add-shot-icon button above. Only the view
    // argument differs between the two calls.
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_click, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
    target.btnAddCheckIconForBackgroundClick = view;
    viewBtnAddCheckIconForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editCut(v);
      }
    });
    // The check-icon-type button forwards to changeCheckIconType.
    view = Utils.findRequiredView(source, R.id.btn_change_check_icon_type, "field 'btnChangeCheckIconTypeForBackground' and method 'changeCheckIconType'");
    target.btnChangeCheckIconTypeForBackground = view;
    viewBtnChangeCheckIconTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed to changeCheckIconType.
        target.changeCheckIconType(v);
      }
    });
    // The background's assistant button forwards to editAuxIcon.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_click, "field 'btnAddAssistantForBackgroundClick' and method 'editAuxIcon'");
    target.btnAddAssistantForBackgroundClick = view;
    viewBtnAddAssistantForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // editAuxIcon takes no argument and is shared by 5 buttons: background, shot image,
        // abstract icon, inlay image and video. Any distinction between them must come from
        // activity state, not from this call.
        target.editAuxIcon();
      }
    });
    // Found as a RelativeLayout; a view of another type makes the lookup throw.
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container_click, "field 'functionContainer'", RelativeLayout.class);
    // The next-question-type button forwards to setNextQuestionType.
    view = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background_click, "field 'btnChangeNextQuestionTypeForBackground' and method 'setNextQuestionType'");
    target.btnChangeNextQuestionTypeForBackground = view;
    viewBtnChangeNextQuestionTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setNextQuestionType is called with no argument.
        target.setNextQuestionType();
      }
    });
    // The view stored as btnPlayPianoTypeForBackgroundClick is wired to setClickType, not to a
    // method matching its field name.
    view = Utils.findRequiredView(source, R.id.btn_play_piano_type_for_background_click, "field 'btnPlayPianoTypeForBackgroundClick' and method 'setClickType'");
    target.btnPlayPianoTypeForBackgroundClick = view;
    viewBtnPlayPianoTypeForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClickType();
      }
    });
    // The click-times button forwards to setClickTimesForBackground.
    view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
    target.btnChangeClickTimesForBackground = view;
    viewBtnChangeClickTimesForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed to setClickTimesForBackground.
        target.setClickTimesForBackground(v);
      }
    });
    // No listener is attached to this button or to btnMustClickOrderForBackground. The
    // rl_brush_tool_for_background_click and rl_must_click_order_for_background_click rows bound
    // later carry the listeners.
    target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_click, "field 'btnBrushToolForBackground'");
    // The drawing surface is cast to DrawViewPage; a mismatched type makes the lookup throw.
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_click, "field 'drawViewPage'", DrawViewPage.class);
    target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_click, "field 'btnMustClickOrderForBackground'");
    // The shot-image panel's containers are plain Views with no listeners.
    target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_click, "field 'functionContainerForShotImage'");
    target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image_click, "field 'functionLeftContainerForShotImage'");
    // The shot-image text button forwards to editText.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_click, "field 'btnEditTextForShotImage' and method 'editText'");
    target.btnEditTextForShotImage = view;
    viewBtnEditTextForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // editText takes no argument and is bound to 11 views: shot image, abstract icon, inlay
        // image, image response, image-response error, tips icon, icon group, the text container,
        // and the right, error and check icons. It cannot learn from the call which one was
        // tapped.
        target.editText();
      }
    });
    // Second of the 13 editVoice bindings.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_click, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    target.btnEditVoiceForShotImage = view;
    viewBtnEditVoiceForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // Second of the 5 editAuxIcon bindings.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_click, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
    target.btnAddAssistantForShotImage = view;
    viewBtnAddAssistantForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // Shares onDimButtonStatusChanged with the background dim box. The CompoundButton argument is
    // what separates the two.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
    target.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage'", CheckBox.class);
    viewBtnDimImageForShotImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onDimButtonStatusChanged(button, checked);
      }
    });
    // A CheckBox found by type with no listener, so its state changes reach the activity only if
    // activity code reads the field.
    target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_click, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    // Second of the 6 setButtonClickLimitTimes bindings.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_click, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForShotImage = view;
    viewBtnSetClickTimesLimitForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    // Second of the 8 addTips bindings.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_click, "field 'btnAddTipsForShotImage' and method 'addTips'");
    target.btnAddTipsForShotImage = view;
    viewBtnAddTipsForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // castView confirms a CheckBox, but this box gets a debounced click listener, not a
    // checked-change one. On a tap the box toggles first and then the click listener runs, so
    // setTimerForIconGroup sees the new state. Calling setChecked from code does not call it.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage'", CheckBox.class);
    viewBtnSetTimerForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // setTimerForIconGroup is shared by 8 timer boxes: shot image, abstract icon, inlay image,
        // video, image response, right icon, error icon and icon group. It receives the tapped
        // box.
        target.setTimerForIconGroup(v);
      }
    });
    // The shot-image mask button is wired to setIconMaskForShowImage, the method name as written
    // on the activity.
    view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_click, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
    target.btnIconMaskForShotImage = view;
    viewBtnIconMaskForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIconMaskForShowImage();
      }
    });
    // The abstract-icon panel's containers are plain Views with no listeners.
    target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_click, "field 'functionContainerForAbstractIcon'");
    target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_click, "field 'functionLeftContainerForAbstractIconImage'");
    // The abstract-icon text, voice and assistant buttons reuse editText, editVoice and
    // editAuxIcon.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_click, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    target.btnEditTextForAbstractIcon = view;
    viewBtnEditTextForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_click, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    target.btnEditVoiceForAbstractIcon = view;
    viewBtnEditVoiceForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_click, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
    target.btnAddAssistantForAbstractIcon = view;
    viewBtnAddAssistantForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // Another CheckBox found without a listener, matching the shot-image and inlay-image variants.
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_click, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_click, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForAbstractIcon = view;
    viewBtnSetClickTimesLimitForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_click, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    target.btnAddTipsForAbstractIcon = view;
    viewBtnAddTipsForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // A timer CheckBox with a click listener, handled as described at the shot-image timer.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    viewBtnSetTimerForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // The inlay-image panel's containers are plain Views with no listeners.
    target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_click, "field 'functionContainerForInlayImage'");
    target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image_click, "field 'functionLeftContainerForInlayImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_click, "field 'btnEditTextForInlayImage' and method 'editText'");
    target.btnEditTextForInlayImage = view;
    viewBtnEditTextForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_click, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    target.btnEditVoiceForInlayImage = view;
    viewBtnEditVoiceForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // The inlay replaced-image button forwards to addReplaceImage, which has no other caller in
    // this binding. The URL and video replacements use separate method-only bindings near the end.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_click, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    target.btnEditReplacedImageForInlayImage = view;
    viewBtnEditReplacedImageForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_click, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
    target.btnAddAssistantForInlayImage = view;
    viewBtnAddAssistantForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // downloadImage receives the tapped view and is shared by 8 views: inlay image, image
    // response, image-response error, tips icon, right icon, error icon, check icon and the
    // activity-wide download button.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_click, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    target.btnDownloadImageForInlayImage = view;
    viewBtnDownloadImageForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // A CheckBox found without a listener here.
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_click, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    // A CheckBox with a checked-change listener. setCurtainForInlayImage runs on every real state
    // change, including changes made by code.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
    target.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    viewBtnSetAllMaskBeforeForInlayImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.setCurtainForInlayImage(button, checked);
      }
    });
    // The inlay entry of the 6 setButtonClickLimitTimes bindings.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_click, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForInlayImage = view;
    viewBtnSetClickTimesLimitForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_click, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    target.btnAddTipsForInlayImage = view;
    viewBtnAddTipsForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // A timer CheckBox with a click listener, so a programmatic setChecked on it does not reach
    // setTimerForIconGroup.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    viewBtnSetTimerForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // onClickBrush receives the tapped view and is shared by 7 views: inlay image, image response,
    // image-response error, right icon, error icon, check icon and the background's brush row.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_click, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
    target.btnBrushToolForInlayImage = view;
    viewBtnBrushToolForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // setInlayStyle takes no argument and is also bound to the tips-icon frame button, so the call
    // alone does not say which panel asked.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_click, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
    target.btnFrameOrNoForInlayImage = view;
    viewBtnFrameOrNoForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInlayStyle();
      }
    });
    // setCornerRadiusForInlay is shared with the tips-icon corner-radius button and takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_click, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForInlayImage = view;
    viewBtnSetCornerRadiusForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCornerRadiusForInlay();
      }
    });
    // The video panel's containers are plain Views with no listeners.
    target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_click, "field 'functionContainerForVideo'");
    target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video_click, "field 'functionLeftContainerForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_click, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
    target.btnAddAssistantForVideo = view;
    viewBtnAddAssistantForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // A checked-change listener for the video mask box, separate from the inlay one.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
    target.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    viewBtnSetAllMaskBeforeForVideo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.setCurtainForVideo(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_click, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForVideo = view;
    viewBtnSetClickTimesLimitForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    // The play-type and frame-type buttons each have a dedicated no-argument handler.
    view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_click, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
    target.btnSetPlayTypeForVideo = view;
    viewBtnSetPlayTypeForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setVideoPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_click, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    target.btnSetFrameTypeForVideo = view;
    viewBtnSetFrameTypeForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFrameTypeForVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_click, "field 'btnAddTipsForVideo' and method 'addTips'");
    target.btnAddTipsForVideo = view;
    viewBtnAddTipsForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // A timer CheckBox with a click listener, like the other timer boxes.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
    target.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo'", CheckBox.class);
    viewBtnSetTimerForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // The image-response panel has a main container and a left container; the left one's id uses
    // the word respond where the main container's uses response.
    target.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response_click, "field 'functionContainerForImageResponse'");
    target.functionLeftContainerForImageResponse = Utils.findRequiredView(source, R.id.left_function_container_for_image_respond_click, "field 'functionLeftContainerForImageResponse'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_click, "field 'btnEditTextForImageResponse' and method 'editText'");
    target.btnEditTextForImageResponse = view;
    viewBtnEditTextForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_click, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
    target.btnEditVoiceForImageResponse = view;
    viewBtnEditVoiceForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // addImageResponseImage takes no argument and is also bound to the image-response error
    // panel's replaced-image button.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_click, "field 'btnReplacedImageForImageResponse' and method 'addImageResponseImage'");
    target.btnReplacedImageForImageResponse = view;
    viewBtnReplacedImageForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_click, "field 'btnDownloadImageForImageResponse' and method 'downloadImage'");
    target.btnDownloadImageForImageResponse = view;
    viewBtnDownloadImageForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond_click, "field 'btnAddTipsForImageRespond' and method 'addTips'");
    target.btnAddTipsForImageRespond = view;
    viewBtnAddTipsForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // A timer CheckBox with a click listener.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond' and method 'setTimerForIconGroup'");
    target.btnSetTimerForImageRespond = Utils.castView(view, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond'", CheckBox.class);
    viewBtnSetTimerForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // The image-response entry of the 7 onClickBrush bindings.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_click, "field 'btnBrushToolForImageResponse' and method 'onClickBrush'");
    target.btnBrushToolForImageResponse = view;
    viewBtnBrushToolForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // The image-response error panel binds a main container here; no left container is bound for
    // it.
    target.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
    target.btnEditTextForImageResponseError = view;
    viewBtnEditTextForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
    target.btnEditVoiceForImageResponseError = view;
    viewBtnEditVoiceForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // The second binding to addImageResponseImage. The handler cannot tell this call from the
    // image-response one by its arguments.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
    target.btnEditReplacedImageForImageResponseError = view;
    viewBtnEditReplacedImageForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError' and method 'downloadImage'");
    target.btnDownloadImageForImageResponseError = view;
    viewBtnDownloadImageForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // The image-response error entry of the 7 onClickBrush bindings.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError' and method 'onClickBrush'");
    target.btnBrushToolForImageResponseError = view;
    viewBtnBrushToolForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // The field and the handler share the name btnEditDragChangeIcon. The listener calls the
    // no-argument method, while the assignment targets the View field.
    view = Utils.findRequiredView(source, R.id.btn_edit_drag_change_icon, "field 'btnEditDragChangeIcon' and method 'btnEditDragChangeIcon'");
    target.btnEditDragChangeIcon = view;
    viewBtnEditDragChangeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnEditDragChangeIcon();
      }
    });
    // The horizontal balance button forwards to onScreenshotPitPositionClick.
    view = Utils.findRequiredView(source, R.id.btn_balance_horizonta_background, "field 'btnBalanceHorizontaBackground' and method 'onScreenshotPitPositionClick'");
    target.btnBalanceHorizontaBackground = view;
    viewBtnBalanceHorizontaBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onScreenshotPitPositionClick also serves btn_balance_full_screen, so the view argument
        // is what tells horizontal from full-screen.
        target.onScreenshotPitPositionClick(v);
      }
    });
    // The full-screen balance button reuses onScreenshotPitPositionClick.
    view = Utils.findRequiredView(source, R.id.btn_balance_full_screen, "field 'btnBalanceFullScreen' and method 'onScreenshotPitPositionClick'");
    target.btnBalanceFullScreen = view;
    viewBtnBalanceFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onScreenshotPitPositionClick(v);
      }
    });
    // Found as a RelativeLayout, then followed by the containers for the right icon, the thping
    // icon and the right icon's left column.
    target.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
    target.functionContainerForRightIcon = Utils.findRequiredView(source, R.id.function_container_for_right_icon, "field 'functionContainerForRightIcon'");
    target.functionContainerForThpingIcon = Utils.findRequiredView(source, R.id.function_container_for_thping_icon, "field 'functionContainerForThpingIcon'");
    target.functionLeftContainerForRightIcon = Utils.findRequiredView(source, R.id.left_function_container_for_right_icon_click, "field 'functionLeftContainerForRightIcon'");
    // The right icon's add-tips button joins the shared addTips handler.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_right_icon_click, "field 'btnAddTipsForRightIcon' and method 'addTips'");
    target.btnAddTipsForRightIcon = view;
    viewBtnAddTipsForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // A timer CheckBox with a click listener for the right icon.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForRightIcon = Utils.castView(view, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon'", CheckBox.class);
    viewBtnSetTimerForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // The right icon's brush button joins the shared onClickBrush handler.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_right_icon, "field 'btnBrushToolForRightIcon' and method 'onClickBrush'");
    target.btnBrushToolForRightIcon = view;
    viewBtnBrushToolForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // The error-icon containers are plain Views with no listeners.
    target.functionContainerForErrorIcon = Utils.findRequiredView(source, R.id.function_container_for_error_icon, "field 'functionContainerForErrorIcon'");
    target.functionLeftContainerForErrorIcon = Utils.findRequiredView(source, R.id.left_function_container_for_error_icon_click, "field 'functionLeftContainerForErrorIcon'");
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_error_icon_click, "field 'btnAddTipsForErrorIcon' and method 'addTips'");
    target.btnAddTipsForErrorIcon = view;
    viewBtnAddTipsForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // A timer CheckBox with a click listener for the error icon.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForErrorIcon = Utils.castView(view, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon'", CheckBox.class);
    viewBtnSetTimerForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_error_icon, "field 'btnBrushToolForErrorIcon' and method 'onClickBrush'");
    target.btnBrushToolForErrorIcon = view;
    viewBtnBrushToolForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // The check-icon panel binds a container and a brush button here. Its other controls are
    // method-only views bound near the end of the constructor.
    target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
    target.btnBrushToolForCheckIcon = view;
    viewBtnBrushToolForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // The tips-icon containers are plain Views with no listeners.
    target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_click, "field 'functionContainForTipsIcon'");
    target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon_click, "field 'functionLeftContainerForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_click, "field 'btnEditTextForTipsIcon' and method 'editText'");
    target.btnEditTextForTipsIcon = view;
    viewBtnEditTextForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon_click, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
    target.btnEditVoiceForTipsIcon = view;
    viewBtnEditVoiceForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // The picture and video replacements for the tips icon have dedicated no-argument handlers.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_click, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    target.btnEditReplacedImageForTipsIcon = view;
    viewBtnEditReplacedImageForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPictureToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_click, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    target.btnEditReplacedVideoForTipsIcon = view;
    viewBtnEditReplacedVideoForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideoToTipsIcon();
      }
    });
    // The tips-icon entry of the 8 downloadImage bindings.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_click, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    target.btnDownloadImageForTipsIcon = view;
    viewBtnDownloadImageForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // The last of the 6 setButtonClickLimitTimes bindings.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_click, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForTipsIcon = view;
    viewBtnSetClickTimesLimitForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    // Reuses the inlay panel's setCornerRadiusForInlay handler.
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_click, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForTipsIcon = view;
    viewBtnSetCornerRadiusForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCornerRadiusForInlay();
      }
    });
    // Reuses the inlay panel's setInlayStyle handler.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_click, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
    target.btnFrameOrNoForTipsIcon = view;
    viewBtnFrameOrNoForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInlayStyle();
      }
    });
    // The icon group's main container. Its left container is bound a few lines later, after the
    // text and voice buttons. The order only matters for which fields are already set if a lookup
    // throws.
    target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_click, "field 'functionContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_click, "field 'btnEditTextForIconGroup' and method 'editText'");
    target.btnEditTextForIconGroup = view;
    viewBtnEditTextForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_click, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    target.btnEditVoiceForIconGroup = view;
    viewBtnEditVoiceForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group_click, "field 'functionLeftContainerForIconGroup'");
    // The last of the 8 setTimerForIconGroup bindings, a CheckBox with a click listener.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
    target.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    viewBtnSetTimerForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // Bound as a plain View with no listener, unlike the add-tips buttons of the other panels.
    target.btnAddTipsForIconGroup = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_click, "field 'btnAddTipsForIconGroup'");
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_click, "field 'guideBar'", GuideBar.class);
    // The text container is clickable and forwards to editText. Its description names the field
    // textContainer, which differs from the id's text_layout wording.
    view = Utils.findRequiredView(source, R.id.text_layout_click, "field 'textContainer' and method 'editText'");
    target.textContainer = view;
    viewTextContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    // The label inside the text area, cast to TextView.
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_click, "field 'text'", TextView.class);
    target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container_click, "field 'iconGroupFunContainer'");
    // Found as a LinearLayout; a view of another type makes the lookup throw.
    target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_click, "field 'iconsShower'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_click, "field 'editLayout'", RelativeLayout.class);
    // The shadow wrapper and the image views below are each checked against the class named in the
    // call. A layout change that swaps one of these widgets for another class fails here at bind
    // time.
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_click, "field 'mShadowLayout'", ShadowLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_click, "field 'imageView'", ImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_click, "field 'cropImageView'", CropImageView.class);
    // The field named blurImageView holds a MosaicView, so the field's type is MosaicView, not a
    // blur view class.
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_click, "field 'blurImageView'", MosaicView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_click, "field 'gifImageView'", GifImageView.class);
    // The RecyclerView is only found here; its adapter and layout manager are set elsewhere.
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_click, "field 'mRecycleView'", RecyclerView.class);
    // The three mode-selector containers get no listeners. The tv_gif, tv_video and tv_static
    // labels bound at the end of the constructor carry the listeners.
    target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    // The edit background is stored as a plain View.
    target.rlBackground = Utils.findRequiredView(source, R.id.rl_click_child_scene_edit_background, "field 'rlBackground'");
    // The grid and drag widgets are cast to this app's GridView and DragView classes, not to any
    // platform class of the same name.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    // btnMis and btnRight are ImageViews with no listener here.
    target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    // Wrapper rows for the background panel, each required to be a RelativeLayout. None of them
    // gets a listener, unlike the two rows bound further down.
    target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_voice_for_background_click, "field 'editVoiceForBackground'", RelativeLayout.class);
    target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_abstract_icon_for_background_click, "field 'addAbstractIconForBackground'", RelativeLayout.class);
    target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_shot_icon_for_background_click, "field 'addShotIconForBackground'", RelativeLayout.class);
    target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_inlay_icon_for_background_click, "field 'addInlayIconForBackground'", RelativeLayout.class);
    target.setMaxTryTimesForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_max_try_times_for_background_click, "field 'setMaxTryTimesForBackground'", RelativeLayout.class);
    target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_input_timeout_for_background_click, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
    target.addQuestionRespondForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_question_respond_for_background_click, "field 'addQuestionRespondForBackground'", RelativeLayout.class);
    target.importObjectForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_import_object_for_background_drag, "field 'importObjectForBackgroundDrag'", RelativeLayout.class);
    target.rlCountDownBackground = Utils.findRequiredViewAsType(source, R.id.rl_count_down_background, "field 'rlCountDownBackground'", RelativeLayout.class);
    target.screenshotPitPositionForBackgroundDrag = Utils.findRequiredViewAsType(source, R.id.rl_screenshot_pit_position_for_background_drag, "field 'screenshotPitPositionForBackgroundDrag'", RelativeLayout.class);
    target.rlBtnBalanceHorizonta = Utils.findRequiredViewAsType(source, R.id.rl_btn_balance_horizonta, "field 'rlBtnBalanceHorizonta'", RelativeLayout.class);
    target.rlBalanceFullScreen = Utils.findRequiredViewAsType(source, R.id.rl_balance_full_screen, "field 'rlBalanceFullScreen'", RelativeLayout.class);
    target.editImageResponseForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_image_response_for_background_click, "field 'editImageResponseForBackground'", RelativeLayout.class);
    target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_click_view_tip_type_for_background_click, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
    // The field typeForBackground holds rl_change_check_icon_type, while typeForBackground1
    // further down holds rl_type_for_background. The field names alone do not show this mapping.
    target.typeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_check_icon_type, "field 'typeForBackground'", RelativeLayout.class);
    target.changeOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status, "field 'changeOrderStatus'", RelativeLayout.class);
    target.changeOrderStatusY = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status_y, "field 'changeOrderStatusY'", RelativeLayout.class);
    target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_output_timeout_for_background_click, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    // The grid_view_for_background id has no _click suffix and is a separate id from
    // btn_grid_view_for_background bound earlier.
    target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
    target.changeNextQuestionTypeForBackgroundClick = Utils.findRequiredViewAsType(source, R.id.change_next_question_type_for_background_click, "field 'changeNextQuestionTypeForBackgroundClick'", RelativeLayout.class);
    target.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
    target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_click, "field 'addTipsIconForBackground'", RelativeLayout.class);
    target.rlTakePhotoForChangeBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background_click, "field 'rlTakePhotoForChangeBackground'", RelativeLayout.class);
    // Unlike the other wrapper rows, this one is cast to RelativeLayout and also given a click
    // listener. The row itself, not btnBrushToolForBackground, is what reaches onClickBrush.
    view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
    target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    viewRlBrushToolForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    target.rlPlayPianoTypeForBackground = Utils.findRequiredViewAsType(source, R.id.play_piano_type_for_background_click, "field 'rlPlayPianoTypeForBackground'", RelativeLayout.class);
    // This row also gets a listener, forwarding to changMustClickOrderStatus with no argument. The
    // inner btnMustClickOrderForBackground view has none.
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    viewRlMustClickOrderForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changMustClickOrderStatus();
      }
    });
    // The paste container is found as a RelativeLayout. The btn_paste_icon view bound later
    // carries the paste listener.
    target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    target.activityScrollLayout = Utils.findRequiredView(source, R.id.activity_scroll_layout_id, "field 'activityScrollLayout'");
    // The drawing toolbar is a ConstraintLayout, and its tool buttons that follow are ImageViews
    // with no listeners in this class.
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_click, "field 'clDrawTools'", ConstraintLayout.class);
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
    // The score-type button and the must-anchor-position button are plain Views with no listeners
    // here. Their wrapper rows are typed as RelativeLayout.
    target.btnSetScoreTypeForBackground = Utils.findRequiredView(source, R.id.btn_type_for_background, "field 'btnSetScoreTypeForBackground'");
    target.typeForBackground1 = Utils.findRequiredViewAsType(source, R.id.rl_type_for_background, "field 'typeForBackground1'", RelativeLayout.class);
    target.rlMustAnchorPositionBackgroundClick = Utils.findRequiredViewAsType(source, R.id.rl_must_anchor_position_background_click, "field 'rlMustAnchorPositionBackgroundClick'", RelativeLayout.class);
    target.btnMustAnchorPositionBackgroundClick = Utils.findRequiredView(source, R.id.btn_must_anchor_position_background_click, "field 'btnMustAnchorPositionBackgroundClick'");
    // Cast to TextView for the activity field, and given a click listener for
    // onClickVideoSelector. This view has a field, while the other two video labels are
    // method-only.
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss' and method 'onClickVideoSelector'");
    target.tvAfaterPlayDismiss = Utils.castView(view, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss'", TextView.class);
    viewTvAfaterPlayDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The first of 3 onClickVideoSelector bindings. The view argument distinguishes the
        // after-playing-dismiss, first-frame and tail-frame labels.
        target.onClickVideoSelector(v);
      }
    });
    // The permission and colour buttons each pass the tapped view to their own handler.
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
    target.btnMakeQuestionsJurisdictionIcon = view;
    viewBtnMakeQuestionsJurisdictionIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMakeQuestionsJurisdiction(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
    target.btnMakeQuestionsColour = view;
    viewBtnMakeQuestionsColour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMakeQuestionsColour(v);
      }
    });
    // From here on, each description names only a method. These views have no activity field, so
    // the local variable and the private field are the only references this class holds, and a
    // missing id reports the method name.
    view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background_click, "method 'takePhotoForChangBackground'");
    viewBtnTakePhotoForChangeBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoForChangBackground();
      }
    });
    // The right, error, check, video and thping voice buttons bring editVoice to 13 bindings.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_right_icon, "method 'editVoice'");
    viewBtnEditVoiceForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_error_icon, "method 'editVoice'");
    viewBtnEditVoiceForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    viewBtnEditVoiceForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_click, "method 'editVoice'");
    viewBtnEditVoiceForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon, "method 'editVoice'");
    viewBtnEditVoiceForThpingIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // The right, error and check text buttons bring editText to 11 no-argument bindings.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_right_icon, "method 'editText'");
    viewBtnEditTextForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_error_icon, "method 'editText'");
    viewBtnEditTextForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    viewBtnEditTextForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    // The add-tips-icon-type button forwards the tapped view to onAddTipsIcon.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_type_for_background_click, "method 'onAddTipsIcon'");
    viewBtnAddTipsIconTypeForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTipsIcon(v);
      }
    });
    // The URL replacement for the inlay image forwards to addReplaceURl, the method name as
    // written on the activity.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
    viewBtnEditReplacedUrlForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceURl();
      }
    });
    // addInlayVideo receives the tapped view and is shared by 4 buttons: inlay image, check icon,
    // right icon and error icon.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_click, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInlayVideo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInlayVideo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_right_icon, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInlayVideo(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_error_icon, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addInlayVideo(v);
      }
    });
    // The right, error and check download buttons and the activity-wide one bring downloadImage to
    // 8 bindings.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_right_icon, "method 'downloadImage'");
    viewBtnDownloadImageForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_error_icon, "method 'downloadImage'");
    viewBtnDownloadImageForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    viewBtnDownloadImageForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_activity_id, "method 'downloadImage'");
    viewBtnDownloadImageForActivity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // The total-score and count-down buttons each pass the tapped view to their own handler.
    view = Utils.findRequiredView(source, R.id.btn_total_score_background, "method 'onSetTotalScoreClick'");
    viewBtnTotalScoreBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetTotalScoreClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_count_down_background, "method 'onSetCountDownBackground'");
    viewBtnCountDownBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetCountDownBackground(v);
      }
    });
    // The 6 ball controls each forward the tapped view to a dedicated handler, using the method
    // names exactly as they appear on the activity.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_ball_image, "method 'onReplacedBallActivtyClick'");
    viewBtnEditReplacedBallImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplacedBallActivtyClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_import_ball_view_id, "method 'onImportBallClick'");
    viewBtnImportBall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImportBallClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace_ball_view_id, "method 'onReplaceBallClick'");
    viewReplaceBall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReplaceBallClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_gravity_view_id, "method 'onsetGravityBallClick'");
    viewSetGravity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onsetGravityBallClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_zoom_response_view_id, "method 'onSetBallZoomClick'");
    viewBallZoomResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSetBallZoomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ball_view_id, "method 'onDeleteBallClick'");
    viewDeleteBall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteBallClick(v);
      }
    });
    // The second trigger for onEditImageResponseIcon. The handler must use the view argument to
    // separate it from the background panel's button.
    view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
    viewBtnImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditImageResponseIcon(v);
      }
    });
    // addImageResponseVideo takes no argument and is shared by the image-response and
    // image-response error video buttons.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_click, "method 'addImageResponseVideo'");
    viewBtnEditReplacedVideoForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
    viewBtnEditReplacedVideoForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseVideo();
      }
    });
    // addClickResponseImage takes no argument and is shared by the right, error and check icons'
    // replaced-image buttons.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_right_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClickResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_error_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClickResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClickResponseImage();
      }
    });
    // The icon-group actions delete, merge and split each call a no-argument method.
    view = Utils.findRequiredView(source, R.id.btn_delete_click, "method 'deleteIconGroup'");
    viewBtnDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge_click, "method 'mergeIconGroup'");
    viewBtnMerge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mergeIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split_click, "method 'splitIconGroup'");
    viewBtnSplit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.splitIconGroup();
      }
    });
    // The copy and paste buttons call copyIcon and pasteIconForBackground with no argument.
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    viewBtnCopyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    viewBtnPasteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pasteIconForBackground();
      }
    });
    // The first of the 5 onClickGifSelector bindings. The labels are infinite, finite, first
    // frame, stop at first frame and dismiss, and each passes itself as the argument.
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "method 'onClickGifSelector'");
    viewTvGifInfinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "method 'onClickGifSelector'");
    viewTvGifFinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    viewTvGifFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "method 'onClickGifSelector'");
    viewTvGifStopFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "method 'onClickGifSelector'");
    viewTvGifDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    // The first-frame and tail-frame labels join the after-playing-dismiss label on
    // onClickVideoSelector.
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    viewTvVideoFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    viewTvVideoTailFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    // The stay and dismiss labels share onClickStaticSelector, which tells them apart by the view
    // argument.
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    viewTvStaticStay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStaticSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    viewTvStaticDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStaticSelector(v);
      }
    });
  }

  /**
   * Subclasses that override this must call it. Call it on the main thread once the activity's
   * views are being released; a second call throws IllegalStateException.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still write to
    // the activity's fields.
    BalanceChildSceneActivity target = this.target;
    // The constructor dereferences target on its first lookup, so a bound object always starts
    // with a non-null target. A null here can therefore only come from an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call fails the check above instead of running the
    // cleanup again.
    this.target = null;

    // The first half nulls every activity field the constructor assigned, including views that got
    // no listener. After unbind, activity code that reads one of these fields gets null.
    target.parenContainer = null;
    target.functionContainerForBackground = null;
    target.functionLeftContainerForBackground = null;
    // Nulling an activity field does not detach the view's listener. Those listeners are removed
    // in the second half through this class's own references.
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
    target.jzPlayer = null;
    target.btnAddRightShotImageForBackground = null;
    target.btnAddQuestionRespondForBackground = null;
    target.selectRectangleImage = null;
    target.thingIconImageFrame = null;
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
    // The T1-to-T3 CheckBox fields had no listener, so they are only nulled here and do not appear
    // in the second half.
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
    target.btnEditDragChangeIcon = null;
    target.btnBalanceHorizontaBackground = null;
    target.btnBalanceFullScreen = null;
    // The right-icon fields are cleared in the same order the constructor assigned them.
    target.rlImageResponseError = null;
    target.functionContainerForRightIcon = null;
    target.functionContainerForThpingIcon = null;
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
    // textContainer is nulled here, and its click listener is removed later through
    // viewTextContainer.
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
    target.importObjectForBackgroundDrag = null;
    target.rlCountDownBackground = null;
    target.screenshotPitPositionForBackgroundDrag = null;
    target.rlBtnBalanceHorizonta = null;
    target.rlBalanceFullScreen = null;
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
    // These two rows are nulled on the activity here, and their listeners are removed in the
    // second half.
    target.rlBrushToolForBackground = null;
    target.rlPlayPianoTypeForBackground = null;
    target.rlMustClickOrderForBackground = null;
    target.pasteIcon = null;
    target.activityScrollLayout = null;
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
    target.btnSetScoreTypeForBackground = null;
    target.typeForBackground1 = null;
    target.rlMustAnchorPositionBackgroundClick = null;
    target.btnMustAnchorPositionBackgroundClick = null;
    target.tvAfaterPlayDismiss = null;
    target.btnMakeQuestionsJurisdictionIcon = null;
    // This is the last activity field. Method-only views never had an activity field, so nothing
    // for them appears in this half.
    target.btnMakeQuestionsColour = null;

    // Second half: each installed listener is removed through its private reference, and then the
    // reference is dropped. The anonymous listeners capture the activity, so removing them breaks
    // the chain from a view that outlives this call back to the activity. These fields are all
    // non-null here, because a constructor that threw never produced an object to unbind.
    viewBtnEditVoiceForBackground.setOnClickListener(null);
    viewBtnEditVoiceForBackground = null;
    viewBtnAddAbstractForBackground.setOnClickListener(null);
    viewBtnAddAbstractForBackground = null;
    viewBtnAddShotIconForBackground.setOnClickListener(null);
    viewBtnAddShotIconForBackground = null;
    viewBtnAddInlayIconForBackground.setOnClickListener(null);
    viewBtnAddInlayIconForBackground = null;
    viewBtnSetMaxTryTimesForBackground.setOnClickListener(null);
    viewBtnSetMaxTryTimesForBackground = null;
    viewBtnSetInputTimeoutForBackground.setOnClickListener(null);
    viewBtnSetInputTimeoutForBackground = null;
    viewBtnGridViewForBackground.setOnClickListener(null);
    viewBtnGridViewForBackground = null;
    viewBtnEditImageResponseForBackground.setOnClickListener(null);
    viewBtnEditImageResponseForBackground = null;
    viewBtnSetOutputTimeoutForBackground.setOnClickListener(null);
    viewBtnSetOutputTimeoutForBackground = null;
    viewBtnChangeBackground.setOnClickListener(null);
    viewBtnChangeBackground = null;
    ((CompoundButton) viewBtnDimImgForBackground).setOnCheckedChangeListener(null);
    // The line above casts the dim box to CompoundButton because the box holds a checked-change
    // listener; setOnClickListener(null) would leave that listener attached.
    viewBtnDimImgForBackground = null;
    ((CompoundButton) viewBtnAbandonQuestionForBackground).setOnCheckedChangeListener(null);
    // The abandon box's checked-change listener is removed the same way, through the
    // CompoundButton cast on the line above.
    viewBtnAbandonQuestionForBackground = null;
    viewBtnSetClickTimesLimitForBackground.setOnClickListener(null);
    viewBtnSetClickTimesLimitForBackground = null;
    viewBtnSetStarsMultipleForBackground.setOnClickListener(null);
    viewBtnSetStarsMultipleForBackground = null;
    viewBtnAddVideoForBackground.setOnClickListener(null);
    viewBtnAddVideoForBackground = null;
    ((CompoundButton) viewBtnAddQuestionRespondForBackground).setOnCheckedChangeListener(null);
    // The same CompoundButton cast clears the question-respond box's checked-change listener.
    viewBtnAddQuestionRespondForBackground = null;
    viewBtnAddTipsForBackground.setOnClickListener(null);
    viewBtnAddTipsForBackground = null;
    viewBtnChangeOrderStatusForBackground.setOnClickListener(null);
    viewBtnChangeOrderStatusForBackground = null;
    viewBtnChangeOrderStatusForBackgroundY.setOnClickListener(null);
    viewBtnChangeOrderStatusForBackgroundY = null;
    viewBtnChangeClickViewTypeForBackground.setOnClickListener(null);
    viewBtnChangeClickViewTypeForBackground = null;
    viewBtnChangeClickViewTipTypeForBackgroundClick.setOnClickListener(null);
    viewBtnChangeClickViewTipTypeForBackgroundClick = null;
    viewBtnAddCheckIconForBackgroundClick.setOnClickListener(null);
    viewBtnAddCheckIconForBackgroundClick = null;
    viewBtnChangeCheckIconTypeForBackground.setOnClickListener(null);
    viewBtnChangeCheckIconTypeForBackground = null;
    viewBtnAddAssistantForBackgroundClick.setOnClickListener(null);
    viewBtnAddAssistantForBackgroundClick = null;
    viewBtnChangeNextQuestionTypeForBackground.setOnClickListener(null);
    viewBtnChangeNextQuestionTypeForBackground = null;
    viewBtnPlayPianoTypeForBackgroundClick.setOnClickListener(null);
    viewBtnPlayPianoTypeForBackgroundClick = null;
    viewBtnChangeClickTimesForBackground.setOnClickListener(null);
    viewBtnChangeClickTimesForBackground = null;
    viewBtnEditTextForShotImage.setOnClickListener(null);
    viewBtnEditTextForShotImage = null;
    viewBtnEditVoiceForShotImage.setOnClickListener(null);
    viewBtnEditVoiceForShotImage = null;
    viewBtnAddAssistantForShotImage.setOnClickListener(null);
    viewBtnAddAssistantForShotImage = null;
    ((CompoundButton) viewBtnDimImageForShotImage).setOnCheckedChangeListener(null);
    // The shot-image dim box is the fourth of the 6 views whose checked-change listener is removed
    // this way.
    viewBtnDimImageForShotImage = null;
    viewBtnSetClickTimesLimitForShotImage.setOnClickListener(null);
    viewBtnSetClickTimesLimitForShotImage = null;
    viewBtnAddTipsForShotImage.setOnClickListener(null);
    viewBtnAddTipsForShotImage = null;
    // This timer view is a CheckBox but was given a click listener, so setOnClickListener(null) is
    // the matching removal.
    viewBtnSetTimerForShotImage.setOnClickListener(null);
    viewBtnSetTimerForShotImage = null;
    viewBtnIconMaskForShotImage.setOnClickListener(null);
    viewBtnIconMaskForShotImage = null;
    viewBtnEditTextForAbstractIcon.setOnClickListener(null);
    viewBtnEditTextForAbstractIcon = null;
    viewBtnEditVoiceForAbstractIcon.setOnClickListener(null);
    viewBtnEditVoiceForAbstractIcon = null;
    viewBtnAddAssistantForAbstractIcon.setOnClickListener(null);
    viewBtnAddAssistantForAbstractIcon = null;
    viewBtnSetClickTimesLimitForAbstractIcon.setOnClickListener(null);
    viewBtnSetClickTimesLimitForAbstractIcon = null;
    viewBtnAddTipsForAbstractIcon.setOnClickListener(null);
    viewBtnAddTipsForAbstractIcon = null;
    viewBtnSetTimerForAbstractIcon.setOnClickListener(null);
    viewBtnSetTimerForAbstractIcon = null;
    viewBtnEditTextForInlayImage.setOnClickListener(null);
    viewBtnEditTextForInlayImage = null;
    viewBtnEditVoiceForInlayImage.setOnClickListener(null);
    viewBtnEditVoiceForInlayImage = null;
    viewBtnEditReplacedImageForInlayImage.setOnClickListener(null);
    viewBtnEditReplacedImageForInlayImage = null;
    viewBtnAddAssistantForInlayImage.setOnClickListener(null);
    viewBtnAddAssistantForInlayImage = null;
    viewBtnDownloadImageForInlayImage.setOnClickListener(null);
    viewBtnDownloadImageForInlayImage = null;
    ((CompoundButton) viewBtnSetAllMaskBeforeForInlayImage).setOnCheckedChangeListener(null);
    // The inlay mask box's checked-change listener is cleared through the cast on the line above.
    viewBtnSetAllMaskBeforeForInlayImage = null;
    viewBtnSetClickTimesLimitForInlayImage.setOnClickListener(null);
    viewBtnSetClickTimesLimitForInlayImage = null;
    viewBtnAddTipsForInlayImage.setOnClickListener(null);
    viewBtnAddTipsForInlayImage = null;
    viewBtnSetTimerForInlayImage.setOnClickListener(null);
    viewBtnSetTimerForInlayImage = null;
    viewBtnBrushToolForInlayImage.setOnClickListener(null);
    viewBtnBrushToolForInlayImage = null;
    viewBtnFrameOrNoForInlayImage.setOnClickListener(null);
    viewBtnFrameOrNoForInlayImage = null;
    viewBtnSetCornerRadiusForInlayImage.setOnClickListener(null);
    viewBtnSetCornerRadiusForInlayImage = null;
    viewBtnAddAssistantForVideo.setOnClickListener(null);
    viewBtnAddAssistantForVideo = null;
    ((CompoundButton) viewBtnSetAllMaskBeforeForVideo).setOnCheckedChangeListener(null);
    // The video mask box is the last of the 6 checked-change listeners removed.
    viewBtnSetAllMaskBeforeForVideo = null;
    viewBtnSetClickTimesLimitForVideo.setOnClickListener(null);
    viewBtnSetClickTimesLimitForVideo = null;
    viewBtnSetPlayTypeForVideo.setOnClickListener(null);
    viewBtnSetPlayTypeForVideo = null;
    viewBtnSetFrameTypeForVideo.setOnClickListener(null);
    viewBtnSetFrameTypeForVideo = null;
    viewBtnAddTipsForVideo.setOnClickListener(null);
    viewBtnAddTipsForVideo = null;
    viewBtnSetTimerForVideo.setOnClickListener(null);
    viewBtnSetTimerForVideo = null;
    viewBtnEditTextForImageResponse.setOnClickListener(null);
    viewBtnEditTextForImageResponse = null;
    viewBtnEditVoiceForImageResponse.setOnClickListener(null);
    viewBtnEditVoiceForImageResponse = null;
    viewBtnReplacedImageForImageResponse.setOnClickListener(null);
    viewBtnReplacedImageForImageResponse = null;
    viewBtnDownloadImageForImageResponse.setOnClickListener(null);
    viewBtnDownloadImageForImageResponse = null;
    viewBtnAddTipsForImageRespond.setOnClickListener(null);
    viewBtnAddTipsForImageRespond = null;
    viewBtnSetTimerForImageRespond.setOnClickListener(null);
    viewBtnSetTimerForImageRespond = null;
    viewBtnBrushToolForImageResponse.setOnClickListener(null);
    viewBtnBrushToolForImageResponse = null;
    viewBtnEditTextForImageResponseError.setOnClickListener(null);
    viewBtnEditTextForImageResponseError = null;
    viewBtnEditVoiceForImageResponseError.setOnClickListener(null);
    viewBtnEditVoiceForImageResponseError = null;
    viewBtnEditReplacedImageForImageResponseError.setOnClickListener(null);
    viewBtnEditReplacedImageForImageResponseError = null;
    viewBtnDownloadImageForImageResponseError.setOnClickListener(null);
    viewBtnDownloadImageForImageResponseError = null;
    viewBtnBrushToolForImageResponseError.setOnClickListener(null);
    viewBtnBrushToolForImageResponseError = null;
    // Clears the listener for the view whose activity field and handler share the name
    // btnEditDragChangeIcon.
    viewBtnEditDragChangeIcon.setOnClickListener(null);
    viewBtnEditDragChangeIcon = null;
    viewBtnBalanceHorizontaBackground.setOnClickListener(null);
    viewBtnBalanceHorizontaBackground = null;
    viewBtnBalanceFullScreen.setOnClickListener(null);
    viewBtnBalanceFullScreen = null;
    viewBtnAddTipsForRightIcon.setOnClickListener(null);
    viewBtnAddTipsForRightIcon = null;
    viewBtnSetTimerForRightIcon.setOnClickListener(null);
    viewBtnSetTimerForRightIcon = null;
    viewBtnBrushToolForRightIcon.setOnClickListener(null);
    viewBtnBrushToolForRightIcon = null;
    viewBtnAddTipsForErrorIcon.setOnClickListener(null);
    viewBtnAddTipsForErrorIcon = null;
    viewBtnSetTimerForErrorIcon.setOnClickListener(null);
    viewBtnSetTimerForErrorIcon = null;
    viewBtnBrushToolForErrorIcon.setOnClickListener(null);
    viewBtnBrushToolForErrorIcon = null;
    viewBtnBrushToolForCheckIcon.setOnClickListener(null);
    viewBtnBrushToolForCheckIcon = null;
    viewBtnEditTextForTipsIcon.setOnClickListener(null);
    viewBtnEditTextForTipsIcon = null;
    viewBtnEditVoiceForTipsIcon.setOnClickListener(null);
    viewBtnEditVoiceForTipsIcon = null;
    viewBtnEditReplacedImageForTipsIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForTipsIcon = null;
    viewBtnEditReplacedVideoForTipsIcon.setOnClickListener(null);
    viewBtnEditReplacedVideoForTipsIcon = null;
    viewBtnDownloadImageForTipsIcon.setOnClickListener(null);
    viewBtnDownloadImageForTipsIcon = null;
    viewBtnSetClickTimesLimitForTipsIcon.setOnClickListener(null);
    viewBtnSetClickTimesLimitForTipsIcon = null;
    viewBtnSetCornerRadiusForTipsIcon.setOnClickListener(null);
    viewBtnSetCornerRadiusForTipsIcon = null;
    viewBtnFrameOrNoForTipsIcon.setOnClickListener(null);
    viewBtnFrameOrNoForTipsIcon = null;
    viewBtnEditTextForIconGroup.setOnClickListener(null);
    viewBtnEditTextForIconGroup = null;
    viewBtnEditVoiceForIconGroup.setOnClickListener(null);
    viewBtnEditVoiceForIconGroup = null;
    viewBtnSetTimerForIconGroup.setOnClickListener(null);
    viewBtnSetTimerForIconGroup = null;
    // The text container's click listener is removed here, separately from nulling textContainer
    // on the activity.
    viewTextContainer.setOnClickListener(null);
    viewTextContainer = null;
    // The two RelativeLayout rows that were given listeners are released here.
    viewRlBrushToolForBackground.setOnClickListener(null);
    viewRlBrushToolForBackground = null;
    viewRlMustClickOrderForBackground.setOnClickListener(null);
    viewRlMustClickOrderForBackground = null;
    // Clears the listener on the after-playing-dismiss label, one of the 3 onClickVideoSelector
    // views.
    viewTvAfaterPlayDismiss.setOnClickListener(null);
    viewTvAfaterPlayDismiss = null;
    viewBtnMakeQuestionsJurisdictionIcon.setOnClickListener(null);
    viewBtnMakeQuestionsJurisdictionIcon = null;
    viewBtnMakeQuestionsColour.setOnClickListener(null);
    viewBtnMakeQuestionsColour = null;
    // Method-only bindings start here. These private fields are the only references the binding
    // has to these views, so this is the only place their listeners can be removed.
    viewBtnTakePhotoForChangeBackground.setOnClickListener(null);
    viewBtnTakePhotoForChangeBackground = null;
    viewBtnEditVoiceForRightIcon.setOnClickListener(null);
    viewBtnEditVoiceForRightIcon = null;
    viewBtnEditVoiceForErrorIcon.setOnClickListener(null);
    viewBtnEditVoiceForErrorIcon = null;
    viewBtnEditVoiceForCheckIcon.setOnClickListener(null);
    viewBtnEditVoiceForCheckIcon = null;
    viewBtnEditVoiceForVideo.setOnClickListener(null);
    viewBtnEditVoiceForVideo = null;
    viewBtnEditVoiceForThpingIcon.setOnClickListener(null);
    viewBtnEditVoiceForThpingIcon = null;
    viewBtnEditTextForRightIcon.setOnClickListener(null);
    viewBtnEditTextForRightIcon = null;
    viewBtnEditTextForErrorIcon.setOnClickListener(null);
    viewBtnEditTextForErrorIcon = null;
    viewBtnEditTextForCheckIcon.setOnClickListener(null);
    viewBtnEditTextForCheckIcon = null;
    viewBtnAddTipsIconTypeForBackground.setOnClickListener(null);
    viewBtnAddTipsIconTypeForBackground = null;
    viewBtnEditReplacedUrlForInlayImage.setOnClickListener(null);
    viewBtnEditReplacedUrlForInlayImage = null;
    viewBtnEditReplacedVideoForInlayImage.setOnClickListener(null);
    viewBtnEditReplacedVideoForInlayImage = null;
    viewBtnEditReplacedVideoForCheckIcon.setOnClickListener(null);
    viewBtnEditReplacedVideoForCheckIcon = null;
    viewBtnEditReplacedVideoForRightIcon.setOnClickListener(null);
    viewBtnEditReplacedVideoForRightIcon = null;
    viewBtnEditReplacedVideoForErrorIcon.setOnClickListener(null);
    viewBtnEditReplacedVideoForErrorIcon = null;
    viewBtnDownloadImageForRightIcon.setOnClickListener(null);
    viewBtnDownloadImageForRightIcon = null;
    viewBtnDownloadImageForErrorIcon.setOnClickListener(null);
    viewBtnDownloadImageForErrorIcon = null;
    viewBtnDownloadImageForCheckIcon.setOnClickListener(null);
    viewBtnDownloadImageForCheckIcon = null;
    viewBtnDownloadImageForActivity.setOnClickListener(null);
    viewBtnDownloadImageForActivity = null;
    viewBtnTotalScoreBackground.setOnClickListener(null);
    viewBtnTotalScoreBackground = null;
    viewBtnCountDownBackground.setOnClickListener(null);
    viewBtnCountDownBackground = null;
    // The ball controls' listeners are removed in the order the constructor added them.
    viewBtnEditReplacedBallImage.setOnClickListener(null);
    viewBtnEditReplacedBallImage = null;
    viewBtnImportBall.setOnClickListener(null);
    viewBtnImportBall = null;
    viewReplaceBall.setOnClickListener(null);
    viewReplaceBall = null;
    viewSetGravity.setOnClickListener(null);
    viewSetGravity = null;
    viewBallZoomResponse.setOnClickListener(null);
    viewBallZoomResponse = null;
    viewDeleteBall.setOnClickListener(null);
    viewDeleteBall = null;
    viewBtnImageResponseError.setOnClickListener(null);
    viewBtnImageResponseError = null;
    viewBtnEditReplacedVideoForImageResponse.setOnClickListener(null);
    viewBtnEditReplacedVideoForImageResponse = null;
    viewBtnEditReplacedVideoForImageResponseError.setOnClickListener(null);
    viewBtnEditReplacedVideoForImageResponseError = null;
    viewBtnEditReplacedImageForRightIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForRightIcon = null;
    viewBtnEditReplacedImageForErrorIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForErrorIcon = null;
    viewBtnEditReplacedImageForCheckIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForCheckIcon = null;
    // The icon-group action buttons and the copy and paste buttons lose their listeners here.
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnMerge.setOnClickListener(null);
    viewBtnMerge = null;
    viewBtnSplit.setOnClickListener(null);
    viewBtnSplit = null;
    viewBtnCopyIcon.setOnClickListener(null);
    viewBtnCopyIcon = null;
    viewBtnPasteIcon.setOnClickListener(null);
    viewBtnPasteIcon = null;
    // The GIF, video and static mode labels are released last, matching the end of the
    // constructor.
    viewTvGifInfinite.setOnClickListener(null);
    viewTvGifInfinite = null;
    viewTvGifFinite.setOnClickListener(null);
    viewTvGifFinite = null;
    viewTvGifFirstFrame.setOnClickListener(null);
    viewTvGifFirstFrame = null;
    viewTvGifStopFirstFrame.setOnClickListener(null);
    viewTvGifStopFirstFrame = null;
    viewTvGifDismiss.setOnClickListener(null);
    viewTvGifDismiss = null;
    viewTvVideoFirstFrame.setOnClickListener(null);
    viewTvVideoFirstFrame = null;
    viewTvVideoTailFrame.setOnClickListener(null);
    viewTvVideoTailFrame = null;
    viewTvStaticStay.setOnClickListener(null);
    viewTvStaticStay = null;
    viewTvStaticDismiss.setOnClickListener(null);
    // After this pair the binding holds no view references, and target is already null. Another
    // unbind call throws at the check at the top of this method.
    viewTvStaticDismiss = null;
  }
}
