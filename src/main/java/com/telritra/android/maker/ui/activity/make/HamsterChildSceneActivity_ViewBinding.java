/*
 * Wires a HamsterChildSceneActivity to the views of its layout and routes taps and checked-state
 * changes on those views to the activity's handler methods. The constructor runs once. For each id
 * it finds the view under source and stores it in an activity field, cast where the field has a
 * concrete type. For interactive views it also attaches a debounced click listener or a
 * checked-change listener that calls a target method, and the same method often serves many views.
 * Every view given a listener is kept in a private field here, so that unbind, which may run only
 * once, can null all activity fields and then detach every listener.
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
 * Implements ButterKnife's Unbinder, which is the handle the activity keeps to undo this binding.
 * The class stores no data of its own beyond the target and one reference per view that received a
 * listener, so all behaviour lives in the handlers on the activity.
 */
public class HamsterChildSceneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. The constructor sets it and unbind clears it. A null value is the
   * marker unbind checks to reject a second call, so nothing else should write this field.
   */
  private HamsterChildSceneActivity target;

  /**
   * Each private View field from here to the end of the list holds one view that received a
   * listener in the constructor, named after its id. Unbind reads them to detach listeners.
   * Keeping them here, rather than reading the activity fields, lets unbind reach views the
   * activity has no field for and views whose activity field is a cast type. Adding a listener
   * binding therefore means adding a field here, an assignment in the constructor and a release in
   * unbind; otherwise the listener stays attached after unbind.
   */
  private View viewBtnEditVoiceForBackgroundClick;

  private View viewBtnAddAbstractIconForBackgroundClick;

  private View viewBtnAddShotIconForBackgroundClick;

  private View viewBtnAddInlayIconForBackgroundClick;

  private View viewBtnSetMaxTryTimesForBackgroundClick;

  private View viewBtnSetInputTimeoutForBackgroundClick;

  private View viewBtnGridViewForBackground;

  private View viewBtnEditImageResponseForBackgroundClick;

  private View viewBtnSetOutputTimeoutForBackgroundClick;

  private View viewBtnChangeBackgroundClick;

  /**
   * One of six fields whose view carries a checked-change listener instead of a click listener.
   * The others are the abandon-question, add-question-respond, shot-image dim and the two
   * all-mask-before fields. Unbind must release these through a CompoundButton cast and
   * setOnCheckedChangeListener(null). Clearing only a click listener would leave the
   * checked-change callback, and the activity it captures, attached.
   */
  private View viewBtnDimImageForBackgroundClick;

  private View viewBtnAbandonQuestionForBackgroundClick;

  private View viewBtnSetClickTimesLimitForBackgroundClick;

  private View viewBtnSetStarsMultipleForBackgroundClick;

  private View viewBtnAddVideoForBackgroundClick;

  private View viewBtnAddQuestionRespondForBackgroundClick;

  private View viewBtnAddTipsForBackgroundClick;

  private View viewBtnChangeOrderStatus;

  private View viewBtnChangeOrderStatusY;

  private View viewBtnChangeClickViewTypeForBackgroundClick;

  private View viewBtnChangeClickViewTipTypeForBackgroundClick;

  private View viewBtnAddCheckIconForBackgroundClick;

  private View viewBtnChangeCheckIconType;

  private View viewBtnAddAssistantForBackgroundClick;

  private View viewBtnChangeNextQuestionTypeForBackgroundClick;

  private View viewBtnPlayPianoTypeForBackgroundClick;

  private View viewBtnChangeClickTimesForBackground;

  private View viewBtnSelectorAttributeScreenshotA;

  private View viewBtnSelectorAttributeScreenshotB;

  private View viewBtnSelectorAttributeScreenshotC;

  private View viewBtnSelectorAttributeScreenshotD;

  private View viewBtnSelectorAttributeScreenshotE;

  private View viewBtnSelectorAttributeScreenshotF;

  private View viewBtnSelectorAttributeScreenshotG;

  private View viewBtnSelectorAttributeScreenshotH;

  private View viewBtnSelectorAttributeScreenshotI;

  private View viewBtnSelectorAttributeScreenshotJ;

  private View viewBtnSelectorScreenshotObject;

  private View viewBtnEditTextForShotImageClick;

  private View viewBtnEditVoiceForShotImageClick;

  private View viewBtnAddAssistantForShotImageClick;

  private View viewBtnDimImageForShotImageClick;

  private View viewBtnSetClickTimesLimitForShotImageClick;

  private View viewBtnAddTipsForShotImageClick;

  /**
   * This view is also stored in the activity as a CheckBox, yet it carries a click listener, not a
   * checked-change listener. The same holds for every set-timer field in this list, so unbind
   * clears them with setOnClickListener(null). What matters is matching the release call to the
   * bind call, not the view's class.
   */
  private View viewBtnSetTimerForShotImageClick;

  private View viewBtnIconMaskForShotImageClick;

  private View viewBtnEditTextForAbstractIconClick;

  private View viewBtnEditVoiceForAbstractIconClick;

  private View viewBtnAddAssistantForAbstractIconClick;

  private View viewBtnSetClickTimesLimitForAbstractIconClick;

  private View viewBtnAddTipsForAbstractIconClick;

  private View viewBtnSetTimerForAbstractIconClick;

  private View viewBtnEditTextForInlayImageClick;

  private View viewBtnEditVoiceForInlayImageClick;

  private View viewBtnEditReplacedImageForInlayImageClick;

  private View viewBtnAddAssistantForInlayImageClick;

  private View viewBtnDownloadImageForInlayImageClick;

  private View viewBtnSetAllMaskBeforeForInlayImageClick;

  private View viewBtnSetClickTimesLimitForInlayImageClick;

  private View viewBtnAddTipsForInlayImageClick;

  private View viewBtnSetTimerForInlayImageClick;

  private View viewBtnBrushToolForInlayImageClick;

  private View viewBtnFrameOrNoForInlayImageClick;

  private View viewBtnSetCornerRadiusForInlayImageClick;

  private View viewBtnAddAssistantForVideoClick;

  private View viewBtnSetAllMaskBeforeForVideoClick;

  private View viewBtnSetClickTimesLimitForVideoClick;

  private View viewBtnSetPlayTypeForVideoClick;

  private View viewBtnSetFrameTypeForVideoClick;

  private View viewBtnAddTipsForVideoClick;

  private View viewBtnSetTimerForVideoClick;

  private View viewBtnEditTextForImageResponseClick;

  private View viewBtnEditVoiceForImageResponseClick;

  private View viewBtnEditReplacedImageForImageResponseClick;

  private View viewBtnDownloadImageForImageResponseClick;

  private View viewBtnAddTipsForImageRespondClick;

  private View viewBtnSetTimerForImageRespondClick;

  private View viewBtnBrushToolForImageResponseClick;

  private View viewBtnEditTextForImageResponseError;

  private View viewBtnEditVoiceForImageResponseError;

  private View viewBtnEditReplacedImageForImageResponseError;

  private View viewBtnDownloadImageForImageResponseError;

  private View viewBtnBrushToolForImageResponseError;

  private View viewBtnEditDragChangeIcon;

  private View viewBtnBalanceHorizontaBackground;

  private View viewBtnBalanceFullScreen;

  private View viewBtnAddTipsForRightIconClick;

  private View viewBtnSetTimerForRightIconClick;

  private View viewBtnBrushToolForRightIcon;

  private View viewBtnAddTipsForErrorIconClick;

  private View viewBtnSetTimerForErrorIconClick;

  private View viewBtnBrushToolForErrorIcon;

  private View viewBtnBrushToolForCheckIcon;

  private View viewBtnAttributeSoundEffectsIcon;

  private View viewBtnEditTextForTipsIconClick;

  private View viewBtnEditVoiceForTipsIconClick;

  private View viewBtnEditReplacedImageForTipsIconClick;

  private View viewBtnEditReplacedVideoForTipsIconClick;

  private View viewBtnDownloadImageForTipsIconClick;

  private View viewBtnSetClickTimesLimitForTipsIconClick;

  private View viewBtnSetCornerRadiusForTipsIconClick;

  private View viewBtnFrameOrNoForTipsIconClick;

  private View viewBtnEditTextForIconGroupClick;

  private View viewBtnEditVoiceForIconGroupClick;

  private View viewBtnSetTimerForIconGroupClick;

  /**
   * Holds the text layout row, which the activity also keeps as textContainer. A tap on that row
   * calls editText, the same handler used by the text buttons of each element kind.
   */
  private View viewTextLayoutClick;

  private View viewRlBrushToolForBackgroundClick;

  private View viewRlMustClickOrderForBackgroundClick;

  private View viewBtnSubmitLockStatusId;

  private View viewBtnAsrVoiceSecondsId;

  private View viewBtnEditReplacedForAsrIconType;

  private View viewTvAfterPlayingDismiss;

  private View viewBtnMakeQuestionsJurisdictionIcon;

  private View viewBtnMakeQuestionsColour;

  private View viewBtnScreenshotOfPianoId;

  private View viewBtnPianoSerialNumberId;

  private View viewBtnPianoAnswersId;

  private View viewBtnProgressBarEmbeddedIcon;

  private View viewBtnEmbeddedDurationOfOccurrence;

  private View viewDragEmbeddedIconEnableThirdPartyApiId;

  private View viewBtnFrameOrNoForEmbeddedIcon;

  private View viewStyleRightAngleEmbeddedIcon;

  private View viewDisplayTypeEmbeddedIcon;

  private View viewBtnInlineAnimationStateId;

  private View viewBtnBrushToolForBackgroundEmbedded;

  private View viewBtnQuestionMakingTypeId;

  private View viewBtnGoldenFlash;

  private View viewBtnScoresIndicationStatusId;

  /**
   * From this field to the end of the list, the views are bound for a listener only. The activity
   * gets no field for them, so this class's field is the only reference the binding keeps, and
   * unbind needs it to detach the listener. Turning one of these into a field-plus-method binding
   * would also add an activity field and a matching null-out in unbind's first phase.
   */
  private View viewBtnTakePhotoForChangeBackgroundClick;

  private View viewBtnEditVoiceForAsrIcon;

  private View viewBtnEditVoiceForEmbedded;

  private View viewBtnEditVoiceForRightIcon;

  private View viewBtnEditVoiceForErrorIcon;

  private View viewBtnEditVoiceForCheckIcon;

  private View viewBtnEditVoiceForDragIcon;

  private View viewBtnEditVoiceForVideoClick;

  private View viewBtnEditVoiceForThpingIcon;

  private View viewBtnEditVoiceForAttributeIcon1;

  private View viewBtnEditVoiceForAttributeIconId;

  private View viewBtnEditTextForRightIcon;

  private View viewBtnEditTextForErrorIcon;

  private View viewBtnEditTextForCheckIcon;

  private View viewBtnCirclePointFeedBackground;

  private View viewBtnClearGraphicFeedId;

  private View viewBtnDurationOccurenceIntervalBackground;

  private View viewBtnNumberOfItemsId;

  private View viewBtnDwellTimeControlId;

  private View viewBtnDurationOfOccurrenceId;

  private View viewBtnSelectorObjectUpperLimit;

  private View viewBtnSelectorOk;

  private View viewBtnSelectorCancelId;

  private View viewBtnEmbeddedScreenshotBackground;

  private View viewBtnDragAddAsrShowContent;

  private View viewBtnPianoCancelId;

  private View viewBtnPianoSubmitId;

  private View viewBtnAnimationScreenshotBackground;

  private View viewBtnScreenshotPitPositionForBackgroundDrag;

  private View viewBtnHamsterObjectAnimationId;

  private View viewBtnAddTipsIconTypeForBackgroundClick;

  private View viewBtnEditReplacedUrlForInlayImage;

  private View viewBtnEditReplacedVideoForInlayImageClick;

  private View viewBtnEditReplacedVideoForCheckIcon;

  private View viewBtnEditReplacedVideoForRightIcon;

  private View viewBtnEditReplacedVideoForErrorIcon;

  private View viewBtnDownloadImageForRightIcon;

  private View viewBtnDownloadImageForErrorIcon;

  private View viewBtnDownloadImageForEmbeddedIcon;

  private View viewBtnDownloadImageForCheckIcon;

  private View viewBtnDownloadImageForActivityId;

  private View viewBtnDownloadImageFortAttributeIcon;

  private View viewBtnDownloadImageForDragIcon;

  private View viewBtnDownloadImageForAsrIcon;

  private View viewBtnDownloadImageForGopherId;

  private View viewBtnTotalScoreBackground;

  private View viewBtnCountDownBackground;

  private View viewBtnHamsterMusicBackgroundId;

  private View viewBtnEditReplacedBallImage;

  private View viewBtnEditAttributeChangeIcon;

  private View viewBtnEditReplacedGopherImage;

  private View viewBtnImportBallViewId;

  private View viewReplaceBallViewId;

  private View viewSetGravityViewId;

  private View viewBallZoomResponseViewId;

  private View viewDeleteBallViewId;

  private View viewBtnImageResponseError;

  private View viewBtnEditReplacedVideoForImageResponseClick;

  private View viewBtnEditReplacedVideoForImageResponseError;

  private View viewBtnEditReplacedImageForRightIcon;

  private View viewBtnEditReplacedImageForDragIcon;

  private View viewBtnEditReplacedImageGifForDragIcon;

  private View viewBtnEditReplacedImageForErrorIcon;

  private View viewBtnEditReplacedImageForCheckIcon;

  private View viewBtnCorrectPictureFeedGopher;

  private View viewBtnClickOnTheImageFeedId;

  private View viewBtnEditReplacedImageForEmbeddedIcon;

  private View viewBtnGraphicFeedGopherYesId;

  private View viewBtnGraphicFeedGopherNoId;

  private View viewBtnFlyAsrYesPictureId;

  private View viewBtnFlyAsrEroorPictureId;

  private View viewBtnCorrectPictureErrorGopher;

  private View viewBtnBtnAnswerSettingControlBackground;

  private View viewBtnEditErrorVoiceId;

  private View viewBtnFlyAsrErrorVoiceId;

  private View viewBtnIconVoiceNoId;

  private View viewSelectorCorrectImageFeedVoiceId;

  private View viewBtnEditVoiceForChildScene;

  private View viewBtnIconVoiceForId;

  private View viewBtnFlyAsrYesVoiceId1;

  private View viewBtnIconVoiceYesId1;

  private View viewBtnEditReplacedUrlForEmbedded;

  private View viewFlyMiMode1Id;

  private View viewFlyMiMode2Id;

  private View viewBtnDeleteClick;

  private View viewBtnMergeClick;

  private View viewBtnSplitClick;

  private View viewEmbeddedMiMode1Id;

  private View viewEmbeddedMiMode2Id;

  private View viewEmbeddedMiMode3Id;

  private View viewEmbeddedVideoMode1Id;

  private View viewEmbeddedVideoMode2Id;

  private View viewEmbeddedVideoMode3Id;

  private View viewEmbeddedVideoMode4Id;

  private View viewEmbeddedVideoMode5Id;

  private View viewEmbeddedVideoMode6Id;

  private View viewEmbeddedGifMode1Id;

  private View viewEmbeddedGifMode2Id;

  private View viewEmbeddedGifMode3Id;

  private View viewEmbeddedGifMode4Id;

  private View viewEmbeddedGifMode5Id;

  private View viewBtnEditReplacedVideoForEmbedded;

  private View viewBtnCopyIcon;

  private View viewBtnPasteIcon;

  private View viewTvGifInfinite;

  private View viewTvGifFinite;

  private View viewTvGifFirstFrame;

  private View viewTvGifStopFirstFrame;

  private View viewTvGifDismiss;

  private View viewTvVideoFirstFrame;

  private View viewTvVideoTailFrame;

  private View viewTvStaticStay;

  private View viewTvStaticDismiss;

  /**
   * The constructor must run on the main thread, since it attaches listeners to views. Every id
   * must resolve under source. findRequiredView throws IllegalStateException quoting the
   * description string when an id is missing, and castView throws when a view has the wrong class.
   * A throw partway through leaves the fields and listeners set so far in place, with no Unbinder
   * returned to release them. The layout and the activity's field types therefore have to change
   * together.
   */
  @UiThread
  public HamsterChildSceneActivity_ViewBinding(final HamsterChildSceneActivity target, View source) {
    // Only unbind reads this field. The anonymous listeners below capture the final constructor
    // parameter directly, not this field, so clearing it in unbind does not stop them. That is why
    // unbind also removes every listener one by one.
    this.target = target;

    // A scratch reference reused by every listener binding. Each binding finds a view into it,
    // copies it to the activity field (if any) and to this class's private field, then attaches
    // the listener. Its value carries nothing from one binding to the next; a binding that skipped
    // the find step would attach its listener to the previous view.
    View view;
    // findRequiredViewAsType finds and casts in one call. The target type here is the general
    // ViewGroup, so any ViewGroup subclass at this id satisfies it. The two container fields after
    // it use plain findRequiredView, which returns a View, so their activity fields must be
    // declared as View for the assignment to compile.
    target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container_click, "field 'parenContainer'", ViewGroup.class);
    target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_click, "field 'functionContainerForBackground'");
    target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background_click, "field 'functionLeftContainerForBackground'");
    // The description string is used only in the exception message when the id is missing. It
    // names both the activity field and the handler, so a failure points at everything that
    // depends on this view. From here on, most bindings follow the same four steps: find, store in
    // the activity, store here for unbind, attach the listener.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_click, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    target.btnEditVoiceForBackground = view;
    viewBtnEditVoiceForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // DebouncingOnClickListener drops a tap that arrives after an earlier tap but before the
      // re-enable it posted to the main thread has run, and that flag is shared by every such
      // listener in the app. A tap on this button followed at once by a tap on the shot-image
      // voice button calls editVoice only for the first. The checked-change listeners in this
      // class are not debounced.
      @Override
      public void doClick(View p0) {
        // editVoice receives the tapped view. It is bound to 18 views across this constructor,
        // including voice buttons the activity has no field for, so the passed view is its only
        // argument that tells the element kinds apart. A new voice button wired here reaches the
        // same method and must be recognised there by its view.
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_click, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
    target.btnAddAbstractForBackground = view;
    viewBtnAddAbstractIconForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // editAbstractIcon takes no argument, and this button is its only binding here. Wiring a
      // second view to it would give it no way to tell the two callers apart from the call.
      @Override
      public void doClick(View p0) {
        target.editAbstractIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_click, "field 'btnAddShotIconForBackground' and method 'editCut'");
    target.btnAddShotIconForBackground = view;
    viewBtnAddShotIconForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      // editCut is bound to 22 views in this constructor, more than any other handler. They
      // include add-shot-icon, add-check-icon, the ten attribute screenshot buttons, screenshot
      // object, piano screenshot, selector OK and cancel, piano cancel and submit, and four more
      // near the end. Its only input is p0, so OK and cancel, for example, are told apart solely
      // by which view arrives. Any change to how it branches on that view affects all 22.
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_click, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
    target.btnAddInlayIconForBackground = view;
    viewBtnAddInlayIconForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onAddInlayImageIcon receives the view even though this is its only binding, so the
        // handler can act on the button through p0 without going through the activity field.
        target.onAddInlayImageIcon(p0);
      }
    });
    // Like every no-argument handler in this class, setMaxTryTime gets nothing from the tap.
    // Whatever it needs has to come from the activity's own state.
    view = Utils.findRequiredView(source, R.id.btn_set_max_try_times_for_background_click, "field 'btnSetMaxTryTimesForBackground' and method 'setMaxTryTime'");
    target.btnSetMaxTryTimesForBackground = view;
    viewBtnSetMaxTryTimesForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMaxTryTime();
      }
    });
    // The input-timeout and output-timeout buttons both call setTimeOutForBackground, so the view
    // passed in is the only thing that separates the two cases. A handler that ignored p0 would
    // treat both buttons the same.
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_click, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetInputTimeoutForBackground = view;
    viewBtnSetInputTimeoutForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimeOutForBackground(p0);
      }
    });
    // btn_grid_view_for_background is one of several background ids without the _click suffix.
    // Fields here are named after ids, while handlers are named after activity methods, so trace
    // this button by its id.
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
    target.btnGridViewForBackground = view;
    viewBtnGridViewForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setGridViewForBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_click, "field 'btnEditImageResponseForBackground' and method 'onEditImageResponseIcon'");
    target.btnEditImageResponseForBackground = view;
    viewBtnEditImageResponseForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditImageResponseIcon(p0);
      }
    });
    // This is the second binding of setTimeOutForBackground. Each binding creates its own
    // anonymous listener and keeps its own private field, so releasing one of the two timeout
    // views leaves the other's listener untouched.
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_click, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetOutputTimeoutForBackground = view;
    viewBtnSetOutputTimeoutForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimeOutForBackground(p0);
      }
    });
    // Only the call inside doClick decides what runs. The method name in the description string is
    // just text for the error message, so renaming the activity method requires changing this
    // call, and the string only for accurate messages.
    view = Utils.findRequiredView(source, R.id.btn_change_background_click, "field 'btnChangeBackground' and method 'changBackground'");
    target.btnChangeBackground = view;
    viewBtnChangeBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changBackground();
      }
    });
    // castView turns the found view into the CheckBox the activity field expects and throws if the
    // layout places another class at this id. The same view is then cast to CompoundButton for the
    // listener; that cast cannot fail once castView has passed, since CheckBox extends
    // CompoundButton.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
    target.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background_click, "field 'btnDimImgForBackground'", CheckBox.class);
    viewBtnDimImageForBackgroundClick = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      // Checked-change listeners fire on every change of state, including calls to setChecked from
      // code, and p1 is the new state. For example, setChecked(true) on an unchecked box calls
      // onDimButtonStatusChanged(box, true), while setChecked(true) on an already checked box
      // calls nothing, since the state does not change.
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onDimButtonStatusChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
    target.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background_click, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    viewBtnAbandonQuestionForBackgroundClick = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // onAbandonButtonStatusChanged is bound only to this box, and p0 is the box itself. The
        // handler can therefore read or change the state through p0 without touching
        // btnAbandonQuestionForBackground, and it is reached by programmatic setChecked just like
        // the dim box.
        target.onAbandonButtonStatusChanged(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_click, "field 'btnSetClickTimesLimitForBackground' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForBackground = view;
    viewBtnSetClickTimesLimitForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setButtonClickLimitTimes is bound to six buttons, one per element kind: background, shot
        // image, abstract icon, inlay image, video and tips icon. The tapped view is its only
        // argument for telling them apart. The icon group has no click-limit button in this
        // binding.
        target.setButtonClickLimitTimes(p0);
      }
    });
    // setStarsMultiple, and addVideo just below, are each bound to a single background button and
    // take no argument.
    view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_click, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
    target.btnSetStarsMultipleForBackground = view;
    viewBtnSetStarsMultipleForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setStarsMultiple();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_click, "field 'btnAddVideoForBackground' and method 'addVideo'");
    target.btnAddVideoForBackground = view;
    viewBtnAddVideoForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideo();
      }
    });
    // The player and the next field get no listener from this binding. The player field is typed
    // as JzvdStd, so castView throws if the layout holds a different class at this id.
    // btnAddRightShotImageForBackground is left as a plain View with no handler, even though its
    // name matches the tappable add buttons around it.
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_click, "field 'jzPlayer'", JzvdStd.class);
    target.btnAddRightShotImageForBackground = Utils.findRequiredView(source, R.id.btn_add_right_shot_image_for_background, "field 'btnAddRightShotImageForBackground'");
    view = Utils.findRequiredView(source, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground' and method 'changeRespondImage'");
    target.btnAddQuestionRespondForBackground = Utils.castView(view, R.id.btn_add_question_respond_for_background_click, "field 'btnAddQuestionRespondForBackground'", CheckBox.class);
    viewBtnAddQuestionRespondForBackgroundClick = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // changeRespondImage is a checked-change handler, unlike the click listeners on the other
        // add buttons in this group. The CheckBox cast above means the layout must keep a CheckBox
        // at this id.
        target.changeRespondImage(p0,p1);
      }
    });
    // SelectBalanceImg comes from this app's widget package and is bound by type only, as is the
    // FrameLayout below. Changing either class in the layout requires changing the activity field
    // type, or castView throws during construction.
    target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_click, "field 'selectRectangleImage'", SelectBalanceImg.class);
    target.thingIconImageFrame = Utils.findRequiredViewAsType(source, R.id.drag_thing_icon_image_icom, "field 'thingIconImageFrame'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_click, "field 'btnAddTipsForBackground' and method 'addTips'");
    target.btnAddTipsForBackground = view;
    viewBtnAddTipsForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addTips is bound to eight tips buttons: background, shot image, abstract icon, inlay
        // image, video, image respond, right icon and error icon. The icon group's tips button,
        // bound further down, gets no listener here, so taps on it do not reach addTips through
        // this binding.
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_order_status, "field 'btnChangeOrderStatusForBackground' and method 'changOrderStatus'");
    target.btnChangeOrderStatusForBackground = view;
    viewBtnChangeOrderStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The order-status pair uses two separate handlers, changOrderStatus and
        // changOrderStatusY, rather than one handler with the view, so neither needs an argument.
        // Each has a RelativeLayout row bound later without a listener.
        target.changOrderStatus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_order_status_y, "field 'btnChangeOrderStatusForBackgroundY' and method 'changOrderStatusY'");
    target.btnChangeOrderStatusForBackgroundY = view;
    viewBtnChangeOrderStatusY = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changOrderStatusY();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_click, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
    target.btnChangeClickViewTypeForBackground = view;
    viewBtnChangeClickViewTypeForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeClickViewType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_click, "field 'btnChangeClickViewTipTypeForBackgroundClick' and method 'changeClickViewTipType'");
    target.btnChangeClickViewTipTypeForBackgroundClick = view;
    viewBtnChangeClickViewTipTypeForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // changeClickViewTipType and changeClickViewType above each take no argument and have a
        // single button.
        target.changeClickViewTipType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_click, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
    target.btnAddCheckIconForBackgroundClick = view;
    viewBtnAddCheckIconForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The add-check-icon button calls editCut, not a check-icon method. editCut must therefore
        // recognise this view among its 22 callers to act on it. The check-icon type button right
        // after uses its own handler, changeCheckIconType, with the view.
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_check_icon_type, "field 'btnChangeCheckIconTypeForBackground' and method 'changeCheckIconType'");
    target.btnChangeCheckIconTypeForBackground = view;
    viewBtnChangeCheckIconType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changeCheckIconType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_click, "field 'btnAddAssistantForBackgroundClick' and method 'editAuxIcon'");
    target.btnAddAssistantForBackgroundClick = view;
    viewBtnAddAssistantForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editAuxIcon takes no argument and is bound to five assistant buttons: background, shot
        // image, abstract icon, inlay image and video. Nothing in the call says which one was
        // tapped, so any per-kind behaviour has to come from state the activity already holds.
        target.editAuxIcon();
      }
    });
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container_click, "field 'functionContainer'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background_click, "field 'btnChangeNextQuestionTypeForBackground' and method 'setNextQuestionType'");
    target.btnChangeNextQuestionTypeForBackground = view;
    viewBtnChangeNextQuestionTypeForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNextQuestionType();
      }
    });
    // The field is named for a piano-type button, but its handler is setClickType. Fields here
    // follow the id and handlers follow the activity, so the two names can diverge; trace by the
    // call inside doClick.
    view = Utils.findRequiredView(source, R.id.btn_play_piano_type_for_background_click, "field 'btnPlayPianoTypeForBackgroundClick' and method 'setClickType'");
    target.btnPlayPianoTypeForBackgroundClick = view;
    viewBtnPlayPianoTypeForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClickType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
    target.btnChangeClickTimesForBackground = view;
    viewBtnChangeClickTimesForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setClickTimesForBackground takes the view although this is its only binding, which lets
        // it act on the button through p0.
        target.setClickTimesForBackground(p0);
      }
    });
    // These are plain View fields with no listener. The background's brush-tool and
    // must-click-order handlers are attached instead to the RelativeLayout rows
    // rl_brush_tool_for_background_click and rl_must_click_order_for_background_click further
    // down, not to these buttons.
    target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_click, "field 'btnBrushToolForBackground'");
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_click, "field 'drawViewPage'", DrawViewPage.class);
    target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_click, "field 'btnMustClickOrderForBackground'");
    // This is the first of ten attribute screenshot buttons, A to J. Each is routed to editCut
    // with its own view and has its own private field and listener. Their RelativeLayout rows,
    // rlSelectorAttributeScreenshotA to J, are bound later without listeners. Adding an eleventh
    // button needs an activity field, a private field, a listener binding, a row binding and both
    // unbind releases.
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_a, "field 'btnSelectorAttributeScreenshotA' and method 'editCut'");
    target.btnSelectorAttributeScreenshotA = view;
    viewBtnSelectorAttributeScreenshotA = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_b, "field 'btnSelectorAttributeScreenshotB' and method 'editCut'");
    target.btnSelectorAttributeScreenshotB = view;
    viewBtnSelectorAttributeScreenshotB = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_c, "field 'btnSelectorAttributeScreenshotC' and method 'editCut'");
    target.btnSelectorAttributeScreenshotC = view;
    viewBtnSelectorAttributeScreenshotC = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_d, "field 'btnSelectorAttributeScreenshotD' and method 'editCut'");
    target.btnSelectorAttributeScreenshotD = view;
    viewBtnSelectorAttributeScreenshotD = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_e, "field 'btnSelectorAttributeScreenshotE' and method 'editCut'");
    target.btnSelectorAttributeScreenshotE = view;
    viewBtnSelectorAttributeScreenshotE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_f, "field 'btnSelectorAttributeScreenshotF' and method 'editCut'");
    target.btnSelectorAttributeScreenshotF = view;
    viewBtnSelectorAttributeScreenshotF = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_g, "field 'btnSelectorAttributeScreenshotG' and method 'editCut'");
    target.btnSelectorAttributeScreenshotG = view;
    viewBtnSelectorAttributeScreenshotG = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_h, "field 'btnSelectorAttributeScreenshotH' and method 'editCut'");
    target.btnSelectorAttributeScreenshotH = view;
    viewBtnSelectorAttributeScreenshotH = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_i, "field 'btnSelectorAttributeScreenshotI' and method 'editCut'");
    target.btnSelectorAttributeScreenshotI = view;
    viewBtnSelectorAttributeScreenshotI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_attribute_screenshot_j, "field 'btnSelectorAttributeScreenshotJ' and method 'editCut'");
    target.btnSelectorAttributeScreenshotJ = view;
    viewBtnSelectorAttributeScreenshotJ = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    // The screenshot-object button closes the editCut run that starts with the attribute buttons.
    // Its row, rlSelectorScreenshotObject, is likewise bound later without a listener.
    view = Utils.findRequiredView(source, R.id.btn_selector_screenshot_object, "field 'btnSelectorScreenshotObject' and method 'editCut'");
    target.btnSelectorScreenshotObject = view;
    viewBtnSelectorScreenshotObject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    // Most element kinds have a pair of plain View containers, a function container and a left
    // function container, bound ahead of or among that kind's buttons. This pair is for the shot
    // image; background, abstract icon, inlay image, video, image response, right icon, error
    // icon, tips icon and icon group are bound the same way. Several kinds have only the first
    // container, including image response error, thping icon, check icon and attribute icon.
    target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_click, "field 'functionContainerForShotImage'");
    target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image_click, "field 'functionLeftContainerForShotImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_click, "field 'btnEditTextForShotImage' and method 'editText'");
    target.btnEditTextForShotImage = view;
    viewBtnEditTextForShotImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editText takes no argument and is bound to 11 views. These are the text buttons of shot
        // image, abstract icon, inlay image, image response, image response error, tips icon, icon
        // group, right icon, error icon and check icon, plus the text layout row. It cannot see
        // which one was tapped, so whatever distinguishes them has to come from activity state
        // rather than the call.
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_click, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    target.btnEditVoiceForShotImage = view;
    viewBtnEditVoiceForShotImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_click, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
    target.btnAddAssistantForShotImage = view;
    viewBtnAddAssistantForShotImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
    target.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image_click, "field 'btnDimImageForShotImage'", CheckBox.class);
    viewBtnDimImageForShotImageClick = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // This is the second binding of onDimButtonStatusChanged, shared with the background dim
        // box. p0 tells the two boxes apart, and this one also fires on programmatic setChecked.
        target.onDimButtonStatusChanged(p0,p1);
      }
    });
    // Bound as CheckBox with no listener of any kind, so nothing in this class reacts when it
    // changes; the activity reads or sets its state directly. The abstract-icon and inlay-image
    // boxes of the same name are bound the same way.
    target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_click, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_click, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForShotImage = view;
    viewBtnSetClickTimesLimitForShotImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_click, "field 'btnAddTipsForShotImage' and method 'addTips'");
    target.btnAddTipsForShotImage = view;
    viewBtnAddTipsForShotImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    // A CheckBox field with a click listener rather than a checked-change listener. CompoundButton
    // toggles its state before calling the click listener, so setTimerForIconGroup sees p0 already
    // holding the new state. setChecked from code changes the box without calling the handler at
    // all. The same holds for all eight set-timer boxes bound to this handler.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image_click, "field 'btnSetTimerForShotImage'", CheckBox.class);
    viewBtnSetTimerForShotImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Despite its name, this handler is reached from eight element kinds, and p0 may be any of
        // their timer boxes. It must not assume p0 is btnSetTimerForIconGroup.
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_click, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
    target.btnIconMaskForShotImage = view;
    viewBtnIconMaskForShotImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setIconMaskForShowImage takes no argument and has this single binding.
        target.setIconMaskForShowImage();
      }
    });
    target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_click, "field 'functionContainerForAbstractIcon'");
    target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_click, "field 'functionLeftContainerForAbstractIconImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_click, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    target.btnEditTextForAbstractIcon = view;
    viewBtnEditTextForAbstractIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_click, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    target.btnEditVoiceForAbstractIcon = view;
    viewBtnEditVoiceForAbstractIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_click, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
    target.btnAddAssistantForAbstractIcon = view;
    viewBtnAddAssistantForAbstractIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_click, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_click, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForAbstractIcon = view;
    viewBtnSetClickTimesLimitForAbstractIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_click, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    target.btnAddTipsForAbstractIcon = view;
    viewBtnAddTipsForAbstractIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon_click, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    viewBtnSetTimerForAbstractIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // The inlay image's buttons run from here through the corner-radius button. Its URL and video
    // replacement buttons are method-only bindings near the end of the constructor.
    target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_click, "field 'functionContainerForInlayImage'");
    target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image_click, "field 'functionLeftContainerForInlayImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_click, "field 'btnEditTextForInlayImage' and method 'editText'");
    target.btnEditTextForInlayImage = view;
    viewBtnEditTextForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_click, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    target.btnEditVoiceForInlayImage = view;
    viewBtnEditVoiceForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_click, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    target.btnEditReplacedImageForInlayImage = view;
    viewBtnEditReplacedImageForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addReplaceImage takes no argument and is bound only to the inlay image's replace button.
        // The image response's replace buttons go to addImageResponseImage, and the tips icon's to
        // addPictureToTipsIcon.
        target.addReplaceImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_click, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
    target.btnAddAssistantForInlayImage = view;
    viewBtnAddAssistantForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_click, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    target.btnDownloadImageForInlayImage = view;
    viewBtnDownloadImageForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // downloadImage is bound to 13 views, with the tapped view as its argument. Four are here:
        // the inlay image, image response, image response error and tips icon buttons. The other
        // nine are method-only buttons further down. The view is its only argument that
        // distinguishes them.
        target.downloadImage(p0);
      }
    });
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.findRequiredViewAsType(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_click, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
    target.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image_click, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    viewBtnSetAllMaskBeforeForInlayImageClick = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // setCurtainForInlayImage is a checked-change handler and is reached by programmatic
        // setChecked too. The video has its own handler, setCurtainForVideo, so neither handler
        // has to tell inlay from video.
        target.setCurtainForInlayImage(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_click, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForInlayImage = view;
    viewBtnSetClickTimesLimitForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_click, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    target.btnAddTipsForInlayImage = view;
    viewBtnAddTipsForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image_click, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    viewBtnSetTimerForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_click, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
    target.btnBrushToolForInlayImage = view;
    viewBtnBrushToolForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClickBrush is bound to eight views. They are the brush buttons of inlay image, image
        // response, image response error, right icon, error icon and check icon, plus the
        // background brush row and the background-embedded brush button. It receives the tapped
        // view. The drawing tool images bound later, such as pen, pencil and crayon, get no
        // listener here.
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_click, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
    target.btnFrameOrNoForInlayImage = view;
    viewBtnFrameOrNoForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setInlayStyle takes no argument and is bound to both the inlay image's and the tips
        // icon's frame-or-no buttons, so it cannot tell from the call which one was tapped.
        // setCornerRadiusForInlay, below, has the same pairing.
        target.setInlayStyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_click, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForInlayImage = view;
    viewBtnSetCornerRadiusForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setCornerRadiusForInlay();
      }
    });
    // Among the video's field bindings there is no text or voice button; its voice button is a
    // method-only binding further down, and it still calls editVoice.
    target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_click, "field 'functionContainerForVideo'");
    target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video_click, "field 'functionLeftContainerForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_click, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
    target.btnAddAssistantForVideo = view;
    viewBtnAddAssistantForVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
    target.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video_click, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    viewBtnSetAllMaskBeforeForVideoClick = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.setCurtainForVideo(p0,p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_click, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForVideo = view;
    viewBtnSetClickTimesLimitForVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_click, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
    target.btnSetPlayTypeForVideo = view;
    viewBtnSetPlayTypeForVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setVideoPlayType and setFrameTypeForVideo, below, each have one button and take no
        // argument.
        target.setVideoPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_click, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    target.btnSetFrameTypeForVideo = view;
    viewBtnSetFrameTypeForVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFrameTypeForVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_click, "field 'btnAddTipsForVideo' and method 'addTips'");
    target.btnAddTipsForVideo = view;
    viewBtnAddTipsForVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
    target.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video_click, "field 'btnSetTimerForVideo'", CheckBox.class);
    viewBtnSetTimerForVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // The image response's click variant binds text, voice, replace image, download, tips, timer
    // and brush. The error variant after it reuses the text, voice, replace-image, download and
    // brush handlers but has no tips or timer button.
    target.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response_click, "field 'functionContainerForImageResponse'");
    target.functionLeftContainerForImageResponse = Utils.findRequiredView(source, R.id.left_function_container_for_image_respond_click, "field 'functionLeftContainerForImageResponse'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_click, "field 'btnEditTextForImageResponse' and method 'editText'");
    target.btnEditTextForImageResponse = view;
    viewBtnEditTextForImageResponseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_click, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
    target.btnEditVoiceForImageResponse = view;
    viewBtnEditVoiceForImageResponseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_click, "field 'btnReplacedImageForImageResponse' and method 'addImageResponseImage'");
    target.btnReplacedImageForImageResponse = view;
    viewBtnEditReplacedImageForImageResponseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addImageResponseImage takes no argument and is bound to the replace-image buttons of
        // both the image response and its error variant, so nothing in the call separates them.
        // downloadImage and onClickBrush are bound to the same pair but receive the view.
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_click, "field 'btnDownloadImageForImageResponse' and method 'downloadImage'");
    target.btnDownloadImageForImageResponse = view;
    viewBtnDownloadImageForImageResponseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond_click, "field 'btnAddTipsForImageRespond' and method 'addTips'");
    target.btnAddTipsForImageRespond = view;
    viewBtnAddTipsForImageRespondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond' and method 'setTimerForIconGroup'");
    target.btnSetTimerForImageRespond = Utils.castView(view, R.id.btn_set_timer_for_image_respond_click, "field 'btnSetTimerForImageRespond'", CheckBox.class);
    viewBtnSetTimerForImageRespondClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_click, "field 'btnBrushToolForImageResponse' and method 'onClickBrush'");
    target.btnBrushToolForImageResponse = view;
    viewBtnBrushToolForImageResponseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // The error variant of the image response has a function container but no left container,
    // unlike the click variant above it.
    target.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
    target.btnEditTextForImageResponseError = view;
    viewBtnEditTextForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
    target.btnEditVoiceForImageResponseError = view;
    viewBtnEditVoiceForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
    target.btnEditReplacedImageForImageResponseError = view;
    viewBtnEditReplacedImageForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError' and method 'downloadImage'");
    target.btnDownloadImageForImageResponseError = view;
    viewBtnDownloadImageForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError' and method 'onClickBrush'");
    target.btnBrushToolForImageResponseError = view;
    viewBtnBrushToolForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_drag_change_icon, "field 'btnEditDragChangeIcon' and method 'btnEditDragChangeIcon'");
    target.btnEditDragChangeIcon = view;
    viewBtnEditDragChangeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler has the same name as the field, btnEditDragChangeIcon. The call here is to
        // the method, which takes no argument, while the field holds the view.
        target.btnEditDragChangeIcon();
      }
    });
    // Both balance buttons, horizontal and full screen, call onScreenshotPitPositionClick with the
    // tapped view. Their rows, rlBtnBalanceHorizonta and rlBalanceFullScreen, are bound later
    // without listeners. The handler with the similar name is not the one bound to
    // btn_screenshot_pit_position_for_background_drag; that button goes to editCut.
    view = Utils.findRequiredView(source, R.id.btn_balance_horizonta_background, "field 'btnBalanceHorizontaBackground' and method 'onScreenshotPitPositionClick'");
    target.btnBalanceHorizontaBackground = view;
    viewBtnBalanceHorizontaBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenshotPitPositionClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balance_full_screen, "field 'btnBalanceFullScreen' and method 'onScreenshotPitPositionClick'");
    target.btnBalanceFullScreen = view;
    viewBtnBalanceFullScreen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScreenshotPitPositionClick(p0);
      }
    });
    // rlImageResponseError is a typed RelativeLayout, separate from the error variant's function
    // container. The thping icon container bound next has a voice button further down and no other
    // button in this class.
    target.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
    target.functionContainerForRightIcon = Utils.findRequiredView(source, R.id.function_container_for_right_icon, "field 'functionContainerForRightIcon'");
    target.functionContainerForThpingIcon = Utils.findRequiredView(source, R.id.function_container_for_thping_icon, "field 'functionContainerForThpingIcon'");
    target.functionLeftContainerForRightIcon = Utils.findRequiredView(source, R.id.left_function_container_for_right_icon_click, "field 'functionLeftContainerForRightIcon'");
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_right_icon_click, "field 'btnAddTipsForRightIcon' and method 'addTips'");
    target.btnAddTipsForRightIcon = view;
    viewBtnAddTipsForRightIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForRightIcon = Utils.castView(view, R.id.btn_set_timer_for_right_icon_click, "field 'btnSetTimerForRightIcon'", CheckBox.class);
    viewBtnSetTimerForRightIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_right_icon, "field 'btnBrushToolForRightIcon' and method 'onClickBrush'");
    target.btnBrushToolForRightIcon = view;
    viewBtnBrushToolForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    target.functionContainerForErrorIcon = Utils.findRequiredView(source, R.id.function_container_for_error_icon, "field 'functionContainerForErrorIcon'");
    target.functionLeftContainerForErrorIcon = Utils.findRequiredView(source, R.id.left_function_container_for_error_icon_click, "field 'functionLeftContainerForErrorIcon'");
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_error_icon_click, "field 'btnAddTipsForErrorIcon' and method 'addTips'");
    target.btnAddTipsForErrorIcon = view;
    viewBtnAddTipsForErrorIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTips(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForErrorIcon = Utils.castView(view, R.id.btn_set_timer_for_error_icon_click, "field 'btnSetTimerForErrorIcon'", CheckBox.class);
    viewBtnSetTimerForErrorIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_error_icon, "field 'btnBrushToolForErrorIcon' and method 'onClickBrush'");
    target.btnBrushToolForErrorIcon = view;
    viewBtnBrushToolForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // The check icon has only a container and a brush button bound here. Its text, voice,
    // replace-image, replace-video and download buttons are all method-only bindings further down.
    target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
    target.btnBrushToolForCheckIcon = view;
    viewBtnBrushToolForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    // The attribute icon's three RelativeLayout rows are bound here without listeners. The
    // change-icon and download buttons are method-only bindings further down, to
    // onReplacedBallActivtyClick and downloadImage. Only the sound-effects button is bound here.
    target.functionContainerForAttributeIcon = Utils.findRequiredView(source, R.id.function_container_for_attribute_icon, "field 'functionContainerForAttributeIcon'");
    target.rlEditAttributeChangeIcon = Utils.findRequiredViewAsType(source, R.id.rl_edit_attribute_change_icon, "field 'rlEditAttributeChangeIcon'", RelativeLayout.class);
    target.rlAttributeSoundEffectsIcon = Utils.findRequiredViewAsType(source, R.id.rl_attribute_sound_effects_icon, "field 'rlAttributeSoundEffectsIcon'", RelativeLayout.class);
    target.rlDownloadImageFortAttributeIcon = Utils.findRequiredViewAsType(source, R.id.rl_download_image_fort_attribute_icon, "field 'rlDownloadImageFortAttributeIcon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_attribute_sound_effects_icon, "field 'btnAttributeSoundEffectsIcon' and method 'onSetPointFeedback'");
    target.btnAttributeSoundEffectsIcon = view;
    viewBtnAttributeSoundEffectsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSetPointFeedback receives the tapped view and has this single binding.
        target.onSetPointFeedback(p0);
      }
    });
    target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_click, "field 'functionContainForTipsIcon'");
    target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon_click, "field 'functionLeftContainerForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_click, "field 'btnEditTextForTipsIcon' and method 'editText'");
    target.btnEditTextForTipsIcon = view;
    viewBtnEditTextForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon_click, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
    target.btnEditVoiceForTipsIcon = view;
    viewBtnEditVoiceForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_click, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    target.btnEditReplacedImageForTipsIcon = view;
    viewBtnEditReplacedImageForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tips icon splits image and video replacement into addPictureToTipsIcon and
        // addVideoToTipsIcon. Both take no argument, and each has a single binding.
        target.addPictureToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_click, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    target.btnEditReplacedVideoForTipsIcon = view;
    viewBtnEditReplacedVideoForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVideoToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_click, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    target.btnDownloadImageForTipsIcon = view;
    viewBtnDownloadImageForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_click, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForTipsIcon = view;
    viewBtnSetClickTimesLimitForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_click, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForTipsIcon = view;
    viewBtnSetCornerRadiusForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tips icon's corner-radius button and its frame button below reuse the inlay-image
        // handlers setCornerRadiusForInlay and setInlayStyle, which take no argument.
        target.setCornerRadiusForInlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_click, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
    target.btnFrameOrNoForTipsIcon = view;
    viewBtnFrameOrNoForTipsIconClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlayStyle();
      }
    });
    // The icon group's left container is bound after two of its buttons; lookup order does not
    // matter, because each view is found directly under source. The group's delete, merge and
    // split buttons are method-only bindings near the end.
    target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_click, "field 'functionContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_click, "field 'btnEditTextForIconGroup' and method 'editText'");
    target.btnEditTextForIconGroup = view;
    viewBtnEditTextForIconGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_click, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    target.btnEditVoiceForIconGroup = view;
    viewBtnEditVoiceForIconGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group_click, "field 'functionLeftContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
    target.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group_click, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    viewBtnSetTimerForIconGroupClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setTimerForIconGroup(p0);
      }
    });
    // A plain View with no listener, unlike the eight other add-tips buttons that call addTips. A
    // tap on it reaches no handler through this binding.
    target.btnAddTipsForIconGroup = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_click, "field 'btnAddTipsForIconGroup'");
    // guideBar is typed as this app's GuideBar widget, and no listener is set here.
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_click, "field 'guideBar'", GuideBar.class);
    // The text layout row is both the activity field textContainer and a click target for
    // editText, so a tap on the shown text edits it the same way as the text buttons do.
    view = Utils.findRequiredView(source, R.id.text_layout_click, "field 'textContainer' and method 'editText'");
    target.textContainer = view;
    viewTextLayoutClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    // These display views are bound by exact type with no listener: TextView, LinearLayout,
    // RelativeLayout, ShadowLayout, ImageView, CropImageView, MosaicView, GifImageView and
    // RecyclerView. The MosaicView lands in a field named blurImageView; the field type, not its
    // name, decides what castView demands.
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_click, "field 'text'", TextView.class);
    target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container_click, "field 'iconGroupFunContainer'");
    target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_click, "field 'iconsShower'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_click, "field 'editLayout'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_click, "field 'mShadowLayout'", ShadowLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_click, "field 'imageView'", ImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_click, "field 'cropImageView'", CropImageView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_click, "field 'blurImageView'", MosaicView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_click, "field 'gifImageView'", GifImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_click, "field 'mRecycleView'", RecyclerView.class);
    // The three play-mode selectors are plain View containers. Their tv_ options are method-only
    // bindings at the end of the constructor, routed to onClickGifSelector, onClickVideoSelector
    // and onClickStaticSelector.
    target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    target.rlBackground = Utils.findRequiredView(source, R.id.rl_click_child_scene_edit_background, "field 'rlBackground'");
    // GridView and DragView here are this app's widget classes, imported from its widget package,
    // not the platform GridView. The import decides which class castView checks. btnMis and
    // btnRight after them are ImageViews with no listener.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    // From here, a run of background rows is bound as RelativeLayout without listeners. castView
    // requires each to be a RelativeLayout, so changing a row's container type in the layout means
    // changing the activity field too. The matching btn_ ids carry the listeners.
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
    // typeForBackground is bound to rl_change_check_icon_type, and typeForBackground1, further
    // down, to rl_type_for_background. These field names do not follow their ids, so look them up
    // by id.
    target.typeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_check_icon_type, "field 'typeForBackground'", RelativeLayout.class);
    target.changeOrderStatus = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status, "field 'changeOrderStatus'", RelativeLayout.class);
    target.changeOrderStatusY = Utils.findRequiredViewAsType(source, R.id.rl_change_order_status_y, "field 'changeOrderStatusY'", RelativeLayout.class);
    target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_output_timeout_for_background_click, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
    target.changeNextQuestionTypeForBackgroundClick = Utils.findRequiredViewAsType(source, R.id.change_next_question_type_for_background_click, "field 'changeNextQuestionTypeForBackgroundClick'", RelativeLayout.class);
    target.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
    target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_click, "field 'addTipsIconForBackground'", RelativeLayout.class);
    target.rlTakePhotoForChangeBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background_click, "field 'rlTakePhotoForChangeBackground'", RelativeLayout.class);
    // This row is both a typed RelativeLayout field and a click target for onClickBrush. castView
    // gives the field its type, while the same view, uncast, receives the listener and is stored
    // for unbind.
    view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
    target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_click, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    viewRlBrushToolForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBrush(p0);
      }
    });
    target.rlPlayPianoTypeForBackground = Utils.findRequiredViewAsType(source, R.id.play_piano_type_for_background_click, "field 'rlPlayPianoTypeForBackground'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_click, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    viewRlMustClickOrderForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // changMustClickOrderStatus takes no argument and is reached only through this row. The
        // button btnMustClickOrderForBackground has no listener of its own.
        target.changMustClickOrderStatus();
      }
    });
    // pasteIcon is a RelativeLayout row. The paste action itself is on btn_paste_icon, bound near
    // the end to pasteIconForBackground alongside btn_copy_icon.
    target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    target.rlSelectorScreenshotObject = Utils.findRequiredViewAsType(source, R.id.rl_selector_screenshot_object, "field 'rlSelectorScreenshotObject'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotA = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_a, "field 'rlSelectorAttributeScreenshotA'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotB = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_b, "field 'rlSelectorAttributeScreenshotB'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotC = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_c, "field 'rlSelectorAttributeScreenshotC'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotD = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_d, "field 'rlSelectorAttributeScreenshotD'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotE = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_e, "field 'rlSelectorAttributeScreenshotE'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotF = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_f, "field 'rlSelectorAttributeScreenshotF'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotG = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_g, "field 'rlSelectorAttributeScreenshotG'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotH = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_h, "field 'rlSelectorAttributeScreenshotH'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotI = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_i, "field 'rlSelectorAttributeScreenshotI'", RelativeLayout.class);
    target.rlSelectorAttributeScreenshotJ = Utils.findRequiredViewAsType(source, R.id.rl_selector_attribute_screenshot_j, "field 'rlSelectorAttributeScreenshotJ'", RelativeLayout.class);
    // The selector's cancel and OK rows are bound as RelativeLayouts. The buttons
    // btn_selector_cancel_id and btn_selector_ok, bound later, both call editCut, not a
    // selector-specific method.
    target.rlSelectorCancel = Utils.findRequiredViewAsType(source, R.id.rl_selector_cancel_id, "field 'rlSelectorCancel'", RelativeLayout.class);
    target.rlSelectorOk = Utils.findRequiredViewAsType(source, R.id.rl_selector_ok, "field 'rlSelectorOk'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_submit_lock_status_id, "field 'btnSubmitLockStatus' and method 'setSubmitStatus'");
    target.btnSubmitLockStatus = view;
    viewBtnSubmitLockStatusId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setSubmitStatus receives the view and has this single binding.
        target.setSubmitStatus(p0);
      }
    });
    target.activityScrollLayout = Utils.findRequiredView(source, R.id.activity_scroll_layout_id, "field 'activityScrollLayout'");
    target.activityGopherIconLayout = Utils.findRequiredView(source, R.id.activity_gopher_icon_layout_id, "field 'activityGopherIconLayout'");
    target.functionContainerDragEmbeddedIcon = Utils.findRequiredView(source, R.id.function_container_drag_embedded_icon, "field 'functionContainerDragEmbeddedIcon'");
    target.functionContainerForDragIcon = Utils.findRequiredView(source, R.id.function_container_for_drag_icon, "field 'functionContainerForDragIcon'");
    target.functionContainerForAsrIcon = Utils.findRequiredView(source, R.id.function_container_for_asr_icon, "field 'functionContainerForAsrIcon'");
    // The field btnEditReplacedImageGifForDragIcon is bound to the row
    // rl_edit_replaced_image_gif_for_drag_icon and typed RelativeLayout. The button
    // btn_edit_replaced_image_gif_for_drag_icon is a separate view, bound near the end to
    // addClickResponseImage. The field name matches the button, not the view it holds.
    target.btnEditReplacedImageGifForDragIcon = Utils.findRequiredViewAsType(source, R.id.rl_edit_replaced_image_gif_for_drag_icon, "field 'btnEditReplacedImageGifForDragIcon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_asr_voice_seconds_id, "field 'btnAsrVoiceSeconds' and method 'setAsrVoiceSeconds'");
    target.btnAsrVoiceSeconds = view;
    viewBtnAsrVoiceSecondsId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAsrVoiceSeconds(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_for_asr_icon_type, "field 'btnEditReplacedForAsrIconType' and method 'setDragAsrScoreType'");
    target.btnEditReplacedForAsrIconType = view;
    viewBtnEditReplacedForAsrIconType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setDragAsrScoreType handles the button held in btnEditReplacedForAsrIconType. The field
        // and handler names differ, so go by the call.
        target.setDragAsrScoreType(p0);
      }
    });
    // The drawing tools panel and its tool images are bound by type and get no listeners from this
    // binding.
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_click, "field 'clDrawTools'", ConstraintLayout.class);
    target.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
    target.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
    target.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
    target.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
    target.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
    target.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
    target.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
    target.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
    // btnToolCommitDraw is bound to btn_commit_draw, the one tool id here without the btn_tool_
    // prefix.
    target.btnToolCommitDraw = Utils.findRequiredViewAsType(source, R.id.btn_commit_draw, "field 'btnToolCommitDraw'", ImageView.class);
    target.btnToolVisible = Utils.findRequiredViewAsType(source, R.id.btn_tool_visible, "field 'btnToolVisible'", ImageView.class);
    // btnSetScoreTypeForBackground and typeForBackground1 are bound to btn_type_for_background and
    // rl_type_for_background, and neither gets a listener here.
    target.btnSetScoreTypeForBackground = Utils.findRequiredView(source, R.id.btn_type_for_background, "field 'btnSetScoreTypeForBackground'");
    target.typeForBackground1 = Utils.findRequiredViewAsType(source, R.id.rl_type_for_background, "field 'typeForBackground1'", RelativeLayout.class);
    target.rlMustAnchorPositionBackgroundClick = Utils.findRequiredViewAsType(source, R.id.rl_must_anchor_position_background_click, "field 'rlMustAnchorPositionBackgroundClick'", RelativeLayout.class);
    target.btnMustAnchorPositionBackgroundClick = Utils.findRequiredView(source, R.id.btn_must_anchor_position_background_click, "field 'btnMustAnchorPositionBackgroundClick'");
    // tvAfaterPlayDismiss is the one video-mode option that is also kept as an activity field,
    // typed TextView. The other two options, tv_video_first_frame and tv_video_tail_frame, are
    // method-only. All three call onClickVideoSelector with the tapped view, which is the only
    // argument telling the three modes apart.
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss' and method 'onClickVideoSelector'");
    target.tvAfaterPlayDismiss = Utils.castView(view, R.id.tv_after_playing_dismiss, "field 'tvAfaterPlayDismiss'", TextView.class);
    viewTvAfterPlayingDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
    target.btnMakeQuestionsJurisdictionIcon = view;
    viewBtnMakeQuestionsJurisdictionIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMakeQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
    target.btnMakeQuestionsColour = view;
    viewBtnMakeQuestionsColour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setMakeQuestionsColour(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_of_piano_id, "field 'btnScreenshotOfPiano' and method 'editCut'");
    target.btnScreenshotOfPiano = view;
    viewBtnScreenshotOfPianoId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The piano screenshot button joins the editCut group, while the piano serial-number and
        // answers buttons after it have their own handlers. Piano cancel and submit, near the end,
        // also go to editCut.
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_serial_number_id, "field 'btnPianoSerialNumber' and method 'setPianoSerialNumber'");
    target.btnPianoSerialNumber = view;
    viewBtnPianoSerialNumberId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPianoSerialNumber(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_answers_id, "field 'btnPianoAnswers' and method 'setPianoAnswers'");
    target.btnPianoAnswers = view;
    viewBtnPianoAnswersId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPianoAnswers(p0);
      }
    });
    // From here, the embedded-icon buttons each call their own setter with the tapped view. The
    // exceptions are setEmbeddedDurationOfOccurrence and setInlineAnimationState, which take no
    // argument.
    view = Utils.findRequiredView(source, R.id.btn_progress_bar_embedded_icon, "field 'btnProgressBarEmbeddedIcon' and method 'setProgressBarEmbeddedIconStyle'");
    target.btnProgressBarEmbeddedIcon = view;
    viewBtnProgressBarEmbeddedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProgressBarEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_embedded_duration_of_occurrence, "field 'btnEmbeddedDurationOfOccurrence' and method 'setEmbeddedDurationOfOccurrence'");
    target.btnEmbeddedDurationOfOccurrence = view;
    viewBtnEmbeddedDurationOfOccurrence = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEmbeddedDurationOfOccurrence();
      }
    });
    view = Utils.findRequiredView(source, R.id.drag_embedded_icon_enable_third_party_api_id, "field 'dragEmbeddedIconEnableThirdPartyApi' and method 'enableThirdPartyApi'");
    target.dragEmbeddedIconEnableThirdPartyApi = view;
    viewDragEmbeddedIconEnableThirdPartyApiId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enableThirdPartyApi(p0);
      }
    });
    // The id btn_frame_or_no_for_embedded_icon feeds both the activity field
    // stylenoForEmbeddedIcon and the private field viewBtnFrameOrNoForEmbeddedIcon, so the two
    // names differ for the same view.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_embedded_icon, "field 'stylenoForEmbeddedIcon' and method 'setNoEmbeddedIconStyle'");
    target.stylenoForEmbeddedIcon = view;
    viewBtnFrameOrNoForEmbeddedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNoEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.style_right_angle_embedded_icon, "field 'styleRightAngleEmbeddedIcon' and method 'setRightAngleEmbeddedIconStyle'");
    target.styleRightAngleEmbeddedIcon = view;
    viewStyleRightAngleEmbeddedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRightAngleEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_type_embedded_icon, "field 'displayTypeEmbeddedIcon' and method 'setDisplayTypeEmbeddedIconStyle'");
    target.displayTypeEmbeddedIcon = view;
    viewDisplayTypeEmbeddedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDisplayTypeEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inline_animation_state_id, "field 'btnInlineAnimationState' and method 'setInlineAnimationState'");
    target.btnInlineAnimationState = view;
    viewBtnInlineAnimationStateId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setInlineAnimationState();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_embedded, "field 'btnBrushToolForBackgroundEmbedded' and method 'onClickBrush'");
    target.btnBrushToolForBackgroundEmbedded = view;
    viewBtnBrushToolForBackgroundEmbedded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The background-embedded brush button joins the onClickBrush group; only p0 separates it
        // from the other seven brush targets.
        target.onClickBrush(p0);
      }
    });
    // The embedded image view and the three embedded mode selectors are bound without listeners.
    // Their options are method-only bindings near the end: embedded_mi_mode 1 to 3,
    // embedded_video_mode 1 to 6 and embedded_gif_mode 1 to 5.
    target.imageViewEmbedding = Utils.findRequiredViewAsType(source, R.id.iv_image_embedding, "field 'imageViewEmbedding'", ImageView.class);
    target.embeddedImModeSelector = Utils.findRequiredView(source, R.id.embedded_im_mode_selector, "field 'embeddedImModeSelector'");
    target.embeddedVideoModeSelector = Utils.findRequiredView(source, R.id.embedded_video_mode_selector, "field 'embeddedVideoModeSelector'");
    target.embeddedGifModeSelector = Utils.findRequiredView(source, R.id.embedded_gif_mode_selector, "field 'embeddedGifModeSelector'");
    view = Utils.findRequiredView(source, R.id.btn_question_making_type_id, "field 'btnQuestionMakingType' and method 'setQuestionMakingType'");
    target.btnQuestionMakingType = view;
    viewBtnQuestionMakingTypeId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQuestionMakingType(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_golden_flash, "field 'btnGoldenFlash' and method 'setGoldenFlash'");
    target.btnGoldenFlash = view;
    viewBtnGoldenFlash = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setGoldenFlash, like setQuestionMakingType above, receives the view and has a single
        // binding.
        target.setGoldenFlash(p0);
      }
    });
    // Seven picture-state views and the fly mode selector are bound as plain Views with no
    // listener. The selector's options, fly_mi_mode_1_id and fly_mi_mode_2_id, are method-only
    // bindings to onClickFlyImSelector.
    target.flyYesPictureState = Utils.findRequiredView(source, R.id.fly_yes_picture_state_id, "field 'flyYesPictureState'");
    target.clickOnTheImageFeedState = Utils.findRequiredView(source, R.id.click_on_the_image_feed_state_id, "field 'clickOnTheImageFeedState'");
    target.flyErrPictureState = Utils.findRequiredView(source, R.id.fly_err_picture_state_id, "field 'flyErrPictureState'");
    target.flyAsrErrPictureState = Utils.findRequiredView(source, R.id.fly_asr_err_picture_state_id, "field 'flyAsrErrPictureState'");
    target.flyAsrYesPictureState = Utils.findRequiredView(source, R.id.fly_asr_yes_picture_state_id, "field 'flyAsrYesPictureState'");
    target.asrYesPictureState = Utils.findRequiredView(source, R.id.asr_yes_picture_state_id, "field 'asrYesPictureState'");
    target.asrErrPictureState = Utils.findRequiredView(source, R.id.asr_err_picture_state_id, "field 'asrErrPictureState'");
    target.flyImModeSelector = Utils.findRequiredView(source, R.id.fly_im_mode_selector, "field 'flyImModeSelector'");
    // This is the last binding that also writes an activity field. Every binding after it is
    // method-only, and its description names just the handler.
    view = Utils.findRequiredView(source, R.id.btn_scores_indication_status_id, "field 'btnScoresIndicationStatus' and method 'setScoresIndicationStatus'");
    target.btnScoresIndicationStatus = view;
    viewBtnScoresIndicationStatusId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setScoresIndicationStatus(p0);
      }
    });
    // From here, each view is found only to receive a listener, and the private field is the only
    // place it is kept. takePhotoForChangBackground takes no argument and is reached only through
    // this button. The row rlTakePhotoForChangeBackground, bound earlier, has no listener.
    view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background_click, "method 'takePhotoForChangBackground'");
    viewBtnTakePhotoForChangeBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.takePhotoForChangBackground();
      }
    });
    // Ten method-only voice buttons follow: for the asr icon, embedded, right, error, check and
    // drag icons, the video, the thping icon and two attribute icon buttons. All of them call
    // editVoice with the tapped view.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_asr_icon, "method 'editVoice'");
    viewBtnEditVoiceForAsrIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_embedded, "method 'editVoice'");
    viewBtnEditVoiceForEmbedded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_right_icon, "method 'editVoice'");
    viewBtnEditVoiceForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_error_icon, "method 'editVoice'");
    viewBtnEditVoiceForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    viewBtnEditVoiceForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_drag_icon, "method 'editVoice'");
    viewBtnEditVoiceForDragIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_click, "method 'editVoice'");
    viewBtnEditVoiceForVideoClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_thping_icon, "method 'editVoice'");
    viewBtnEditVoiceForThpingIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_attribute_icon1, "method 'editVoice'");
    viewBtnEditVoiceForAttributeIcon1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_attribute_icon_id, "method 'editVoice'");
    viewBtnEditVoiceForAttributeIconId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editVoice(p0);
      }
    });
    // These three text buttons exist only here, with no activity field. Since editText receives no
    // argument, nothing but activity state can separate them from the field-bound text buttons.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_right_icon, "method 'editText'");
    viewBtnEditTextForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_error_icon, "method 'editText'");
    viewBtnEditTextForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    viewBtnEditTextForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editText();
      }
    });
    // The background feed and count buttons from here each have their own handler that takes the
    // view: addCirclePointFeed, addDurationOccurenceInterval, addNumberOfItems,
    // addDwellTimeControl, addDurationOfOccurrence and addObjectOpperLimit. setClearGraphicFeed is
    // the one in this run that takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_circle_point_feed_background, "method 'addCirclePointFeed'");
    viewBtnCirclePointFeedBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addCirclePointFeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear_graphic_feed_id, "method 'setClearGraphicFeed'");
    viewBtnClearGraphicFeedId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClearGraphicFeed();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duration_occurence_interval_background, "method 'addDurationOccurenceInterval'");
    viewBtnDurationOccurenceIntervalBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDurationOccurenceInterval(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_number_of_items_id, "method 'addNumberOfItems'");
    viewBtnNumberOfItemsId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addNumberOfItems(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dwell_time_control_id, "method 'addDwellTimeControl'");
    viewBtnDwellTimeControlId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDwellTimeControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_duration_of_occurrence_id, "method 'addDurationOfOccurrence'");
    viewBtnDurationOfOccurrenceId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addDurationOfOccurrence(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_object_upper_limit, "method 'addObjectOpperLimit'");
    viewBtnSelectorObjectUpperLimit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addObjectOpperLimit(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_ok, "method 'editCut'");
    viewBtnSelectorOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The selector OK button calls editCut, the same handler as the cancel button next, so
        // inside editCut p0 is what separates accepting from cancelling.
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_selector_cancel_id, "method 'editCut'");
    viewBtnSelectorCancelId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_embedded_screenshot_background, "method 'editCut'");
    viewBtnEmbeddedScreenshotBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_add_asr_show_content, "method 'editCut'");
    viewBtnDragAddAsrShowContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    // Piano cancel and submit are a second pair of opposite actions routed to editCut,
    // distinguished only by p0.
    view = Utils.findRequiredView(source, R.id.btn_piano_cancel_id, "method 'editCut'");
    viewBtnPianoCancelId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_piano_submit_id, "method 'editCut'");
    viewBtnPianoSubmitId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animation_screenshot_background, "method 'editCut'");
    viewBtnAnimationScreenshotBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_pit_position_for_background_drag, "method 'editCut'");
    viewBtnScreenshotPitPositionForBackgroundDrag = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hamster_object_animation_id, "method 'setHamsterObjectAnimation'");
    viewBtnHamsterObjectAnimationId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setHamsterObjectAnimation receives the view and has a single binding.
        target.setHamsterObjectAnimation(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_type_for_background_click, "method 'onAddTipsIcon'");
    viewBtnAddTipsIconTypeForBackgroundClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onAddTipsIcon is a different handler from addTips. It serves
        // btn_add_tips_icon_type_for_background_click, whose row addTipsIconForBackground was
        // bound earlier without a listener.
        target.onAddTipsIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
    viewBtnEditReplacedUrlForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addReplaceURl takes no argument and serves only the inlay image's URL button. The
        // embedded element has its own handler, addWebReplaceURl, further down.
        target.addReplaceURl();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_click, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForInlayImageClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addInlayVideo receives the view and is bound to four replace-video buttons: inlay image,
        // check icon, right icon and error icon. The tips icon and image response videos go to
        // addVideoToTipsIcon and addImageResponseVideo, and the embedded video goes to
        // addImageResponseVideoEmbedded.
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_right_icon, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_error_icon, "method 'addInlayVideo'");
    viewBtnEditReplacedVideoForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addInlayVideo(p0);
      }
    });
    // Nine method-only download buttons follow, for the right, error, embedded, check, activity,
    // attribute, drag, asr and gopher elements. All call downloadImage with the tapped view,
    // bringing its bindings to 13.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_right_icon, "method 'downloadImage'");
    viewBtnDownloadImageForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_error_icon, "method 'downloadImage'");
    viewBtnDownloadImageForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_embedded_icon, "method 'downloadImage'");
    viewBtnDownloadImageForEmbeddedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    viewBtnDownloadImageForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_activity_id, "method 'downloadImage'");
    viewBtnDownloadImageForActivityId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_fort_attribute_icon, "method 'downloadImage'");
    viewBtnDownloadImageFortAttributeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_drag_icon, "method 'downloadImage'");
    viewBtnDownloadImageForDragIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_asr_icon, "method 'downloadImage'");
    viewBtnDownloadImageForAsrIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_gopher_id, "method 'downloadImage'");
    viewBtnDownloadImageForGopherId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_total_score_background, "method 'onSetTotalScoreClick'");
    viewBtnTotalScoreBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onSetTotalScoreClick, onSetCountDownBackground and editHamsterMusicBackground each take
        // the view and have one button. The count-down row rlCountDownBackground, bound earlier,
        // has no listener.
        target.onSetTotalScoreClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_count_down_background, "method 'onSetCountDownBackground'");
    viewBtnCountDownBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetCountDownBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hamster_music_background_id, "method 'editHamsterMusicBackground'");
    viewBtnHamsterMusicBackgroundId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editHamsterMusicBackground(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_ball_image, "method 'onReplacedBallActivtyClick'");
    viewBtnEditReplacedBallImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onReplacedBallActivtyClick is bound to three replace buttons, for the ball image, the
        // attribute change icon and the gopher image. It receives the tapped view, which is the
        // only argument telling the three apart.
        target.onReplacedBallActivtyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_attribute_change_icon, "method 'onReplacedBallActivtyClick'");
    viewBtnEditAttributeChangeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplacedBallActivtyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_gopher_image, "method 'onReplacedBallActivtyClick'");
    viewBtnEditReplacedGopherImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplacedBallActivtyClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_import_ball_view_id, "method 'onImportBallClick'");
    viewBtnImportBallViewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The ball buttons from here each have their own handler that takes the view: import,
        // replace, gravity, zoom and delete. The gravity handler, onsetGravityBallClick, is
        // spelled with a lower-case s, and the call must match the activity method exactly.
        target.onImportBallClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.replace_ball_view_id, "method 'onReplaceBallClick'");
    viewReplaceBallViewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReplaceBallClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_gravity_view_id, "method 'onsetGravityBallClick'");
    viewSetGravityViewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onsetGravityBallClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ball_zoom_response_view_id, "method 'onSetBallZoomClick'");
    viewBallZoomResponseViewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetBallZoomClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.delete_ball_view_id, "method 'onDeleteBallClick'");
    viewDeleteBallViewId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteBallClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
    viewBtnImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onEditImageResponseIcon is bound both to the background's edit-image-response button
        // near the top and to this error-variant button, so p0 separates them.
        target.onEditImageResponseIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_click, "method 'addImageResponseVideo'");
    viewBtnEditReplacedVideoForImageResponseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addImageResponseVideo takes no argument and serves the replace-video buttons of both the
        // click and error variants, so the call carries nothing to tell them apart.
        target.addImageResponseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
    viewBtnEditReplacedVideoForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addImageResponseVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_right_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForRightIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addClickResponseImage is bound to 13 method-only views. Six are replace-image buttons
        // for the right, drag, drag gif, error, check and embedded icons. The rest are four gopher
        // picture buttons, the image-feed button and the two fly asr picture buttons. It receives
        // the tapped view, which is the only argument that tells these cases apart.
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForDragIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_gif_for_drag_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageGifForDragIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_error_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForErrorIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct_picture_feed_gopher, "method 'addClickResponseImage'");
    viewBtnCorrectPictureFeedGopher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_click_on_the_image_feed_id, "method 'addClickResponseImage'");
    viewBtnClickOnTheImageFeedId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_embedded_icon, "method 'addClickResponseImage'");
    viewBtnEditReplacedImageForEmbeddedIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_graphic_feed_gopher_yes_id, "method 'addClickResponseImage'");
    viewBtnGraphicFeedGopherYesId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_graphic_feed_gopher_no_id, "method 'addClickResponseImage'");
    viewBtnGraphicFeedGopherNoId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fly_asr_yes_picture_id, "method 'addClickResponseImage'");
    viewBtnFlyAsrYesPictureId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fly_asr_eroor_picture_id, "method 'addClickResponseImage'");
    viewBtnFlyAsrEroorPictureId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_correct_picture_error_gopher, "method 'addClickResponseImage'");
    viewBtnCorrectPictureErrorGopher = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addClickResponseImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_btn_answer_setting_control_background, "method 'setAnswerSettingControl'");
    viewBtnBtnAnswerSettingControlBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setAnswerSettingControl takes the view. The doubled Btn in its private field name comes
        // from the id btn_btn_answer_setting_control_background.
        target.setAnswerSettingControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_error_voice_id, "method 'editErrorVoice'");
    viewBtnEditErrorVoiceId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editErrorVoice serves three buttons: the error voice button, the fly asr error voice
        // button and the icon voice no button. Like editCorrectVoice below, it takes the tapped
        // view, and neither handler shares a button with editVoice.
        target.editErrorVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fly_asr_error_voice_id, "method 'editErrorVoice'");
    viewBtnFlyAsrErrorVoiceId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editErrorVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_icon_voice_no_id, "method 'editErrorVoice'");
    viewBtnIconVoiceNoId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editErrorVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_correct_image_feed_voice_id, "method 'editCorrectVoice'");
    viewSelectorCorrectImageFeedVoiceId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editCorrectVoice is bound to five buttons, including btn_edit_voice_for_child_scene. By
        // its id that looks like a plain voice button, but it goes here rather than to editVoice.
        target.editCorrectVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_child_scene, "method 'editCorrectVoice'");
    viewBtnEditVoiceForChildScene = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCorrectVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_icon_voice_for_id, "method 'editCorrectVoice'");
    viewBtnIconVoiceForId = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCorrectVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fly_asr_yes_voice_id1, "method 'editCorrectVoice'");
    viewBtnFlyAsrYesVoiceId1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCorrectVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_icon_voice_yes_id1, "method 'editCorrectVoice'");
    viewBtnIconVoiceYesId1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editCorrectVoice(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_embedded, "method 'addWebReplaceURl'");
    viewBtnEditReplacedUrlForEmbedded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addWebReplaceURl takes no argument and serves only the embedded element's URL button.
        target.addWebReplaceURl();
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_mi_mode_1_id, "method 'onClickFlyImSelector'");
    viewFlyMiMode1Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both fly mode options call onClickFlyImSelector with their view, so mode 1 and mode 2
        // differ only by which view arrives.
        target.onClickFlyImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fly_mi_mode_2_id, "method 'onClickFlyImSelector'");
    viewFlyMiMode2Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFlyImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete_click, "method 'deleteIconGroup'");
    viewBtnDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Delete, merge and split for the icon group each call a handler with no argument, so they
        // can act only on activity state; the tap carries nothing to them.
        target.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge_click, "method 'mergeIconGroup'");
    viewBtnMergeClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mergeIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split_click, "method 'splitIconGroup'");
    viewBtnSplitClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.splitIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_1_id, "method 'onClickEmbeddedImSelector'");
    viewEmbeddedMiMode1Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Embedded image options 1 to 3 call onClickEmbeddedImSelector, video options 1 to 6 call
        // onClickEmbeddedVideoSelector, and gif options 1 to 5 call onClickEmbeddedGifSelector,
        // each with the tapped view. That view is the only thing that picks the mode.
        target.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_2_id, "method 'onClickEmbeddedImSelector'");
    viewEmbeddedMiMode2Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_3_id, "method 'onClickEmbeddedImSelector'");
    viewEmbeddedMiMode3Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_1_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode1Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_2_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode2Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_3_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode3Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_4_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode4Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_5_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode5Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_6_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode6Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_1_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode1Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_2_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode2Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_3_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode3Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_4_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode4Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_5_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode5Id = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_embedded, "method 'addImageResponseVideoEmbedded'");
    viewBtnEditReplacedVideoForEmbedded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // addImageResponseVideoEmbedded takes no argument and serves only the embedded
        // replace-video button.
        target.addImageResponseVideoEmbedded();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    viewBtnCopyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // copyIcon and pasteIconForBackground take no argument, and these two buttons are their
        // only bindings. Whatever copy keeps for paste must therefore live in the activity between
        // the two taps.
        target.copyIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    viewBtnPasteIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pasteIconForBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "method 'onClickGifSelector'");
    viewTvGifInfinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Five gif options call onClickGifSelector with the tapped view: infinite, finite, first
        // frame, stop at first frame and dismiss. The gif mode selector container bound earlier
        // has no listener.
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "method 'onClickGifSelector'");
    viewTvGifFinite = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    viewTvGifFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "method 'onClickGifSelector'");
    viewTvGifStopFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "method 'onClickGifSelector'");
    viewTvGifDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    viewTvVideoFirstFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // tv_video_first_frame and, next, tv_video_tail_frame join tvAfaterPlayDismiss as the
        // three callers of onClickVideoSelector; only the last of these is also an activity field.
        target.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    viewTvVideoTailFrame = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    viewTvStaticStay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The two static options, stay and dismiss, call onClickStaticSelector. Once the
        // constructor returns, every id above has been found, so unbind can dereference each
        // private field without a null check.
        target.onClickStaticSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    viewTvStaticDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStaticSelector(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local before the field is cleared, so the rest of the method still
    // has the activity to write to while this binding already reads as released.
    HamsterChildSceneActivity target = this.target;
    // A null field means unbind already ran. Throwing here, instead of returning, makes a double
    // unbind visible. Nothing below could run again anyway, since the private view fields are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other step, so that if a later step throws, the binding still counts as
    // released and a retry fails at the check above instead of running half again.
    this.target = null;

    // The first phase nulls every activity field the constructor assigned, so the activity stops
    // holding these views. Any activity code that runs after unbind, such as a delayed callback,
    // reads null from them. Views bound for a method only have no field to clear here.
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
    // btnDimImgForBackground and the other CheckBox fields are nulled like any View field. Their
    // listeners are removed separately in the second phase through the private fields, not through
    // these.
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
    target.btnSelectorAttributeScreenshotA = null;
    target.btnSelectorAttributeScreenshotB = null;
    target.btnSelectorAttributeScreenshotC = null;
    target.btnSelectorAttributeScreenshotD = null;
    target.btnSelectorAttributeScreenshotE = null;
    target.btnSelectorAttributeScreenshotF = null;
    target.btnSelectorAttributeScreenshotG = null;
    target.btnSelectorAttributeScreenshotH = null;
    target.btnSelectorAttributeScreenshotI = null;
    target.btnSelectorAttributeScreenshotJ = null;
    target.btnSelectorScreenshotObject = null;
    target.functionContainerForShotImage = null;
    target.functionLeftContainerForShotImage = null;
    target.btnEditTextForShotImage = null;
    target.btnEditVoiceForShotImage = null;
    target.btnAddAssistantForShotImage = null;
    target.btnDimImageForShotImage = null;
    // btnSetCanBeUsedInT1ToT3ForShotImage had no listener, so this null-out is its only cleanup.
    // The same applies to every field bound without a listener, such as the containers and display
    // views.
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
    target.functionContainerForAttributeIcon = null;
    target.rlEditAttributeChangeIcon = null;
    target.rlAttributeSoundEffectsIcon = null;
    target.rlDownloadImageFortAttributeIcon = null;
    target.btnAttributeSoundEffectsIcon = null;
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
    // btnAddTipsForIconGroup is cleared here only, having no listener. The other add-tips fields
    // also appear in the listener phase under their private names.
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
    target.rlBrushToolForBackground = null;
    target.rlPlayPianoTypeForBackground = null;
    target.rlMustClickOrderForBackground = null;
    target.pasteIcon = null;
    target.rlSelectorScreenshotObject = null;
    target.rlSelectorAttributeScreenshotA = null;
    target.rlSelectorAttributeScreenshotB = null;
    target.rlSelectorAttributeScreenshotC = null;
    target.rlSelectorAttributeScreenshotD = null;
    target.rlSelectorAttributeScreenshotE = null;
    target.rlSelectorAttributeScreenshotF = null;
    target.rlSelectorAttributeScreenshotG = null;
    target.rlSelectorAttributeScreenshotH = null;
    target.rlSelectorAttributeScreenshotI = null;
    target.rlSelectorAttributeScreenshotJ = null;
    target.rlSelectorCancel = null;
    target.rlSelectorOk = null;
    target.btnSubmitLockStatus = null;
    target.activityScrollLayout = null;
    target.activityGopherIconLayout = null;
    target.functionContainerDragEmbeddedIcon = null;
    target.functionContainerForDragIcon = null;
    target.functionContainerForAsrIcon = null;
    // This clears the row field btnEditReplacedImageGifForDragIcon. The button with the matching
    // id is released in the second phase through viewBtnEditReplacedImageGifForDragIcon.
    target.btnEditReplacedImageGifForDragIcon = null;
    target.btnAsrVoiceSeconds = null;
    target.btnEditReplacedForAsrIconType = null;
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
    target.btnMakeQuestionsColour = null;
    target.btnScreenshotOfPiano = null;
    target.btnPianoSerialNumber = null;
    target.btnPianoAnswers = null;
    target.btnProgressBarEmbeddedIcon = null;
    target.btnEmbeddedDurationOfOccurrence = null;
    target.dragEmbeddedIconEnableThirdPartyApi = null;
    target.stylenoForEmbeddedIcon = null;
    target.styleRightAngleEmbeddedIcon = null;
    target.displayTypeEmbeddedIcon = null;
    target.btnInlineAnimationState = null;
    target.btnBrushToolForBackgroundEmbedded = null;
    target.imageViewEmbedding = null;
    target.embeddedImModeSelector = null;
    target.embeddedVideoModeSelector = null;
    target.embeddedGifModeSelector = null;
    target.btnQuestionMakingType = null;
    target.btnGoldenFlash = null;
    target.flyYesPictureState = null;
    target.clickOnTheImageFeedState = null;
    target.flyErrPictureState = null;
    target.flyAsrErrPictureState = null;
    target.flyAsrYesPictureState = null;
    target.asrYesPictureState = null;
    target.asrErrPictureState = null;
    target.flyImModeSelector = null;
    // This is the last activity field. The list above has to mirror the constructor's assignments,
    // or a view dropped from it would stay reachable from the activity after unbind.
    target.btnScoresIndicationStatus = null;

    // The second phase, for each view that got a listener, removes the listener and drops this
    // class's reference. The anonymous listeners capture the activity, so a view left with one
    // could keep the activity reachable and call into it after its fields are null. Every private
    // field is non-null here, because the constructor, which assigns them all, must have completed
    // for this object to exist.
    viewBtnEditVoiceForBackgroundClick.setOnClickListener(null);
    viewBtnEditVoiceForBackgroundClick = null;
    viewBtnAddAbstractIconForBackgroundClick.setOnClickListener(null);
    viewBtnAddAbstractIconForBackgroundClick = null;
    viewBtnAddShotIconForBackgroundClick.setOnClickListener(null);
    viewBtnAddShotIconForBackgroundClick = null;
    viewBtnAddInlayIconForBackgroundClick.setOnClickListener(null);
    viewBtnAddInlayIconForBackgroundClick = null;
    viewBtnSetMaxTryTimesForBackgroundClick.setOnClickListener(null);
    viewBtnSetMaxTryTimesForBackgroundClick = null;
    viewBtnSetInputTimeoutForBackgroundClick.setOnClickListener(null);
    viewBtnSetInputTimeoutForBackgroundClick = null;
    viewBtnGridViewForBackground.setOnClickListener(null);
    viewBtnGridViewForBackground = null;
    viewBtnEditImageResponseForBackgroundClick.setOnClickListener(null);
    viewBtnEditImageResponseForBackgroundClick = null;
    viewBtnSetOutputTimeoutForBackgroundClick.setOnClickListener(null);
    viewBtnSetOutputTimeoutForBackgroundClick = null;
    viewBtnChangeBackgroundClick.setOnClickListener(null);
    viewBtnChangeBackgroundClick = null;
    ((CompoundButton) viewBtnDimImageForBackgroundClick).setOnCheckedChangeListener(null);
    // Released with setOnCheckedChangeListener(null) through the cast just above, the same pairing
    // used for the other five checked-change boxes.
    viewBtnDimImageForBackgroundClick = null;
    ((CompoundButton) viewBtnAbandonQuestionForBackgroundClick).setOnCheckedChangeListener(null);
    viewBtnAbandonQuestionForBackgroundClick = null;
    viewBtnSetClickTimesLimitForBackgroundClick.setOnClickListener(null);
    viewBtnSetClickTimesLimitForBackgroundClick = null;
    viewBtnSetStarsMultipleForBackgroundClick.setOnClickListener(null);
    viewBtnSetStarsMultipleForBackgroundClick = null;
    viewBtnAddVideoForBackgroundClick.setOnClickListener(null);
    viewBtnAddVideoForBackgroundClick = null;
    ((CompoundButton) viewBtnAddQuestionRespondForBackgroundClick).setOnCheckedChangeListener(null);
    viewBtnAddQuestionRespondForBackgroundClick = null;
    viewBtnAddTipsForBackgroundClick.setOnClickListener(null);
    viewBtnAddTipsForBackgroundClick = null;
    viewBtnChangeOrderStatus.setOnClickListener(null);
    viewBtnChangeOrderStatus = null;
    viewBtnChangeOrderStatusY.setOnClickListener(null);
    viewBtnChangeOrderStatusY = null;
    viewBtnChangeClickViewTypeForBackgroundClick.setOnClickListener(null);
    viewBtnChangeClickViewTypeForBackgroundClick = null;
    viewBtnChangeClickViewTipTypeForBackgroundClick.setOnClickListener(null);
    viewBtnChangeClickViewTipTypeForBackgroundClick = null;
    viewBtnAddCheckIconForBackgroundClick.setOnClickListener(null);
    viewBtnAddCheckIconForBackgroundClick = null;
    viewBtnChangeCheckIconType.setOnClickListener(null);
    viewBtnChangeCheckIconType = null;
    viewBtnAddAssistantForBackgroundClick.setOnClickListener(null);
    viewBtnAddAssistantForBackgroundClick = null;
    viewBtnChangeNextQuestionTypeForBackgroundClick.setOnClickListener(null);
    viewBtnChangeNextQuestionTypeForBackgroundClick = null;
    viewBtnPlayPianoTypeForBackgroundClick.setOnClickListener(null);
    viewBtnPlayPianoTypeForBackgroundClick = null;
    viewBtnChangeClickTimesForBackground.setOnClickListener(null);
    viewBtnChangeClickTimesForBackground = null;
    viewBtnSelectorAttributeScreenshotA.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotA = null;
    viewBtnSelectorAttributeScreenshotB.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotB = null;
    viewBtnSelectorAttributeScreenshotC.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotC = null;
    viewBtnSelectorAttributeScreenshotD.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotD = null;
    viewBtnSelectorAttributeScreenshotE.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotE = null;
    viewBtnSelectorAttributeScreenshotF.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotF = null;
    viewBtnSelectorAttributeScreenshotG.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotG = null;
    viewBtnSelectorAttributeScreenshotH.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotH = null;
    viewBtnSelectorAttributeScreenshotI.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotI = null;
    viewBtnSelectorAttributeScreenshotJ.setOnClickListener(null);
    viewBtnSelectorAttributeScreenshotJ = null;
    viewBtnSelectorScreenshotObject.setOnClickListener(null);
    viewBtnSelectorScreenshotObject = null;
    viewBtnEditTextForShotImageClick.setOnClickListener(null);
    viewBtnEditTextForShotImageClick = null;
    viewBtnEditVoiceForShotImageClick.setOnClickListener(null);
    viewBtnEditVoiceForShotImageClick = null;
    viewBtnAddAssistantForShotImageClick.setOnClickListener(null);
    viewBtnAddAssistantForShotImageClick = null;
    ((CompoundButton) viewBtnDimImageForShotImageClick).setOnCheckedChangeListener(null);
    viewBtnDimImageForShotImageClick = null;
    viewBtnSetClickTimesLimitForShotImageClick.setOnClickListener(null);
    viewBtnSetClickTimesLimitForShotImageClick = null;
    viewBtnAddTipsForShotImageClick.setOnClickListener(null);
    viewBtnAddTipsForShotImageClick = null;
    viewBtnSetTimerForShotImageClick.setOnClickListener(null);
    viewBtnSetTimerForShotImageClick = null;
    viewBtnIconMaskForShotImageClick.setOnClickListener(null);
    viewBtnIconMaskForShotImageClick = null;
    viewBtnEditTextForAbstractIconClick.setOnClickListener(null);
    viewBtnEditTextForAbstractIconClick = null;
    viewBtnEditVoiceForAbstractIconClick.setOnClickListener(null);
    viewBtnEditVoiceForAbstractIconClick = null;
    viewBtnAddAssistantForAbstractIconClick.setOnClickListener(null);
    viewBtnAddAssistantForAbstractIconClick = null;
    viewBtnSetClickTimesLimitForAbstractIconClick.setOnClickListener(null);
    viewBtnSetClickTimesLimitForAbstractIconClick = null;
    viewBtnAddTipsForAbstractIconClick.setOnClickListener(null);
    viewBtnAddTipsForAbstractIconClick = null;
    viewBtnSetTimerForAbstractIconClick.setOnClickListener(null);
    viewBtnSetTimerForAbstractIconClick = null;
    viewBtnEditTextForInlayImageClick.setOnClickListener(null);
    viewBtnEditTextForInlayImageClick = null;
    viewBtnEditVoiceForInlayImageClick.setOnClickListener(null);
    viewBtnEditVoiceForInlayImageClick = null;
    viewBtnEditReplacedImageForInlayImageClick.setOnClickListener(null);
    viewBtnEditReplacedImageForInlayImageClick = null;
    viewBtnAddAssistantForInlayImageClick.setOnClickListener(null);
    viewBtnAddAssistantForInlayImageClick = null;
    viewBtnDownloadImageForInlayImageClick.setOnClickListener(null);
    viewBtnDownloadImageForInlayImageClick = null;
    ((CompoundButton) viewBtnSetAllMaskBeforeForInlayImageClick).setOnCheckedChangeListener(null);
    viewBtnSetAllMaskBeforeForInlayImageClick = null;
    viewBtnSetClickTimesLimitForInlayImageClick.setOnClickListener(null);
    viewBtnSetClickTimesLimitForInlayImageClick = null;
    viewBtnAddTipsForInlayImageClick.setOnClickListener(null);
    viewBtnAddTipsForInlayImageClick = null;
    viewBtnSetTimerForInlayImageClick.setOnClickListener(null);
    viewBtnSetTimerForInlayImageClick = null;
    viewBtnBrushToolForInlayImageClick.setOnClickListener(null);
    viewBtnBrushToolForInlayImageClick = null;
    viewBtnFrameOrNoForInlayImageClick.setOnClickListener(null);
    viewBtnFrameOrNoForInlayImageClick = null;
    viewBtnSetCornerRadiusForInlayImageClick.setOnClickListener(null);
    viewBtnSetCornerRadiusForInlayImageClick = null;
    viewBtnAddAssistantForVideoClick.setOnClickListener(null);
    viewBtnAddAssistantForVideoClick = null;
    ((CompoundButton) viewBtnSetAllMaskBeforeForVideoClick).setOnCheckedChangeListener(null);
    viewBtnSetAllMaskBeforeForVideoClick = null;
    viewBtnSetClickTimesLimitForVideoClick.setOnClickListener(null);
    viewBtnSetClickTimesLimitForVideoClick = null;
    viewBtnSetPlayTypeForVideoClick.setOnClickListener(null);
    viewBtnSetPlayTypeForVideoClick = null;
    viewBtnSetFrameTypeForVideoClick.setOnClickListener(null);
    viewBtnSetFrameTypeForVideoClick = null;
    viewBtnAddTipsForVideoClick.setOnClickListener(null);
    viewBtnAddTipsForVideoClick = null;
    viewBtnSetTimerForVideoClick.setOnClickListener(null);
    viewBtnSetTimerForVideoClick = null;
    viewBtnEditTextForImageResponseClick.setOnClickListener(null);
    viewBtnEditTextForImageResponseClick = null;
    viewBtnEditVoiceForImageResponseClick.setOnClickListener(null);
    viewBtnEditVoiceForImageResponseClick = null;
    viewBtnEditReplacedImageForImageResponseClick.setOnClickListener(null);
    viewBtnEditReplacedImageForImageResponseClick = null;
    viewBtnDownloadImageForImageResponseClick.setOnClickListener(null);
    viewBtnDownloadImageForImageResponseClick = null;
    viewBtnAddTipsForImageRespondClick.setOnClickListener(null);
    viewBtnAddTipsForImageRespondClick = null;
    viewBtnSetTimerForImageRespondClick.setOnClickListener(null);
    viewBtnSetTimerForImageRespondClick = null;
    viewBtnBrushToolForImageResponseClick.setOnClickListener(null);
    viewBtnBrushToolForImageResponseClick = null;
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
    viewBtnEditDragChangeIcon.setOnClickListener(null);
    viewBtnEditDragChangeIcon = null;
    viewBtnBalanceHorizontaBackground.setOnClickListener(null);
    viewBtnBalanceHorizontaBackground = null;
    viewBtnBalanceFullScreen.setOnClickListener(null);
    viewBtnBalanceFullScreen = null;
    viewBtnAddTipsForRightIconClick.setOnClickListener(null);
    viewBtnAddTipsForRightIconClick = null;
    viewBtnSetTimerForRightIconClick.setOnClickListener(null);
    viewBtnSetTimerForRightIconClick = null;
    viewBtnBrushToolForRightIcon.setOnClickListener(null);
    viewBtnBrushToolForRightIcon = null;
    viewBtnAddTipsForErrorIconClick.setOnClickListener(null);
    viewBtnAddTipsForErrorIconClick = null;
    viewBtnSetTimerForErrorIconClick.setOnClickListener(null);
    viewBtnSetTimerForErrorIconClick = null;
    viewBtnBrushToolForErrorIcon.setOnClickListener(null);
    viewBtnBrushToolForErrorIcon = null;
    viewBtnBrushToolForCheckIcon.setOnClickListener(null);
    viewBtnBrushToolForCheckIcon = null;
    viewBtnAttributeSoundEffectsIcon.setOnClickListener(null);
    viewBtnAttributeSoundEffectsIcon = null;
    viewBtnEditTextForTipsIconClick.setOnClickListener(null);
    viewBtnEditTextForTipsIconClick = null;
    viewBtnEditVoiceForTipsIconClick.setOnClickListener(null);
    viewBtnEditVoiceForTipsIconClick = null;
    viewBtnEditReplacedImageForTipsIconClick.setOnClickListener(null);
    viewBtnEditReplacedImageForTipsIconClick = null;
    viewBtnEditReplacedVideoForTipsIconClick.setOnClickListener(null);
    viewBtnEditReplacedVideoForTipsIconClick = null;
    viewBtnDownloadImageForTipsIconClick.setOnClickListener(null);
    viewBtnDownloadImageForTipsIconClick = null;
    viewBtnSetClickTimesLimitForTipsIconClick.setOnClickListener(null);
    viewBtnSetClickTimesLimitForTipsIconClick = null;
    viewBtnSetCornerRadiusForTipsIconClick.setOnClickListener(null);
    viewBtnSetCornerRadiusForTipsIconClick = null;
    viewBtnFrameOrNoForTipsIconClick.setOnClickListener(null);
    viewBtnFrameOrNoForTipsIconClick = null;
    viewBtnEditTextForIconGroupClick.setOnClickListener(null);
    viewBtnEditTextForIconGroupClick = null;
    viewBtnEditVoiceForIconGroupClick.setOnClickListener(null);
    viewBtnEditVoiceForIconGroupClick = null;
    viewBtnSetTimerForIconGroupClick.setOnClickListener(null);
    viewBtnSetTimerForIconGroupClick = null;
    // The text layout row loses its editText listener here; its activity field textContainer was
    // already nulled in the first phase. Both steps are needed because the row is held in two
    // places.
    viewTextLayoutClick.setOnClickListener(null);
    viewTextLayoutClick = null;
    // The brush row and the must-click-order row are released here because they are the views that
    // got listeners. Their buttons, which had none, were only nulled in the first phase.
    viewRlBrushToolForBackgroundClick.setOnClickListener(null);
    viewRlBrushToolForBackgroundClick = null;
    viewRlMustClickOrderForBackgroundClick.setOnClickListener(null);
    viewRlMustClickOrderForBackgroundClick = null;
    viewBtnSubmitLockStatusId.setOnClickListener(null);
    viewBtnSubmitLockStatusId = null;
    viewBtnAsrVoiceSecondsId.setOnClickListener(null);
    viewBtnAsrVoiceSecondsId = null;
    viewBtnEditReplacedForAsrIconType.setOnClickListener(null);
    viewBtnEditReplacedForAsrIconType = null;
    viewTvAfterPlayingDismiss.setOnClickListener(null);
    viewTvAfterPlayingDismiss = null;
    viewBtnMakeQuestionsJurisdictionIcon.setOnClickListener(null);
    viewBtnMakeQuestionsJurisdictionIcon = null;
    viewBtnMakeQuestionsColour.setOnClickListener(null);
    viewBtnMakeQuestionsColour = null;
    viewBtnScreenshotOfPianoId.setOnClickListener(null);
    viewBtnScreenshotOfPianoId = null;
    viewBtnPianoSerialNumberId.setOnClickListener(null);
    viewBtnPianoSerialNumberId = null;
    viewBtnPianoAnswersId.setOnClickListener(null);
    viewBtnPianoAnswersId = null;
    viewBtnProgressBarEmbeddedIcon.setOnClickListener(null);
    viewBtnProgressBarEmbeddedIcon = null;
    viewBtnEmbeddedDurationOfOccurrence.setOnClickListener(null);
    viewBtnEmbeddedDurationOfOccurrence = null;
    viewDragEmbeddedIconEnableThirdPartyApiId.setOnClickListener(null);
    viewDragEmbeddedIconEnableThirdPartyApiId = null;
    viewBtnFrameOrNoForEmbeddedIcon.setOnClickListener(null);
    viewBtnFrameOrNoForEmbeddedIcon = null;
    viewStyleRightAngleEmbeddedIcon.setOnClickListener(null);
    viewStyleRightAngleEmbeddedIcon = null;
    viewDisplayTypeEmbeddedIcon.setOnClickListener(null);
    viewDisplayTypeEmbeddedIcon = null;
    viewBtnInlineAnimationStateId.setOnClickListener(null);
    viewBtnInlineAnimationStateId = null;
    viewBtnBrushToolForBackgroundEmbedded.setOnClickListener(null);
    viewBtnBrushToolForBackgroundEmbedded = null;
    viewBtnQuestionMakingTypeId.setOnClickListener(null);
    viewBtnQuestionMakingTypeId = null;
    viewBtnGoldenFlash.setOnClickListener(null);
    viewBtnGoldenFlash = null;
    viewBtnScoresIndicationStatusId.setOnClickListener(null);
    viewBtnScoresIndicationStatusId = null;
    // From here, the views were bound for a method only, and this is the only cleanup they get.
    // Dropping any of these pairs would leave a listener that still calls into the activity after
    // unbind. The order of releases does not matter, since each pair touches only its own view.
    viewBtnTakePhotoForChangeBackgroundClick.setOnClickListener(null);
    viewBtnTakePhotoForChangeBackgroundClick = null;
    viewBtnEditVoiceForAsrIcon.setOnClickListener(null);
    viewBtnEditVoiceForAsrIcon = null;
    viewBtnEditVoiceForEmbedded.setOnClickListener(null);
    viewBtnEditVoiceForEmbedded = null;
    viewBtnEditVoiceForRightIcon.setOnClickListener(null);
    viewBtnEditVoiceForRightIcon = null;
    viewBtnEditVoiceForErrorIcon.setOnClickListener(null);
    viewBtnEditVoiceForErrorIcon = null;
    viewBtnEditVoiceForCheckIcon.setOnClickListener(null);
    viewBtnEditVoiceForCheckIcon = null;
    viewBtnEditVoiceForDragIcon.setOnClickListener(null);
    viewBtnEditVoiceForDragIcon = null;
    viewBtnEditVoiceForVideoClick.setOnClickListener(null);
    viewBtnEditVoiceForVideoClick = null;
    viewBtnEditVoiceForThpingIcon.setOnClickListener(null);
    viewBtnEditVoiceForThpingIcon = null;
    viewBtnEditVoiceForAttributeIcon1.setOnClickListener(null);
    viewBtnEditVoiceForAttributeIcon1 = null;
    viewBtnEditVoiceForAttributeIconId.setOnClickListener(null);
    viewBtnEditVoiceForAttributeIconId = null;
    viewBtnEditTextForRightIcon.setOnClickListener(null);
    viewBtnEditTextForRightIcon = null;
    viewBtnEditTextForErrorIcon.setOnClickListener(null);
    viewBtnEditTextForErrorIcon = null;
    viewBtnEditTextForCheckIcon.setOnClickListener(null);
    viewBtnEditTextForCheckIcon = null;
    viewBtnCirclePointFeedBackground.setOnClickListener(null);
    viewBtnCirclePointFeedBackground = null;
    viewBtnClearGraphicFeedId.setOnClickListener(null);
    viewBtnClearGraphicFeedId = null;
    viewBtnDurationOccurenceIntervalBackground.setOnClickListener(null);
    viewBtnDurationOccurenceIntervalBackground = null;
    viewBtnNumberOfItemsId.setOnClickListener(null);
    viewBtnNumberOfItemsId = null;
    viewBtnDwellTimeControlId.setOnClickListener(null);
    viewBtnDwellTimeControlId = null;
    viewBtnDurationOfOccurrenceId.setOnClickListener(null);
    viewBtnDurationOfOccurrenceId = null;
    viewBtnSelectorObjectUpperLimit.setOnClickListener(null);
    viewBtnSelectorObjectUpperLimit = null;
    // The selector OK and cancel views are released like any other. Their shared handler editCut
    // is not affected by unbind; only the listeners that call it are removed.
    viewBtnSelectorOk.setOnClickListener(null);
    viewBtnSelectorOk = null;
    viewBtnSelectorCancelId.setOnClickListener(null);
    viewBtnSelectorCancelId = null;
    viewBtnEmbeddedScreenshotBackground.setOnClickListener(null);
    viewBtnEmbeddedScreenshotBackground = null;
    viewBtnDragAddAsrShowContent.setOnClickListener(null);
    viewBtnDragAddAsrShowContent = null;
    viewBtnPianoCancelId.setOnClickListener(null);
    viewBtnPianoCancelId = null;
    viewBtnPianoSubmitId.setOnClickListener(null);
    viewBtnPianoSubmitId = null;
    viewBtnAnimationScreenshotBackground.setOnClickListener(null);
    viewBtnAnimationScreenshotBackground = null;
    viewBtnScreenshotPitPositionForBackgroundDrag.setOnClickListener(null);
    viewBtnScreenshotPitPositionForBackgroundDrag = null;
    viewBtnHamsterObjectAnimationId.setOnClickListener(null);
    viewBtnHamsterObjectAnimationId = null;
    viewBtnAddTipsIconTypeForBackgroundClick.setOnClickListener(null);
    viewBtnAddTipsIconTypeForBackgroundClick = null;
    viewBtnEditReplacedUrlForInlayImage.setOnClickListener(null);
    viewBtnEditReplacedUrlForInlayImage = null;
    viewBtnEditReplacedVideoForInlayImageClick.setOnClickListener(null);
    viewBtnEditReplacedVideoForInlayImageClick = null;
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
    viewBtnDownloadImageForEmbeddedIcon.setOnClickListener(null);
    viewBtnDownloadImageForEmbeddedIcon = null;
    viewBtnDownloadImageForCheckIcon.setOnClickListener(null);
    viewBtnDownloadImageForCheckIcon = null;
    viewBtnDownloadImageForActivityId.setOnClickListener(null);
    viewBtnDownloadImageForActivityId = null;
    viewBtnDownloadImageFortAttributeIcon.setOnClickListener(null);
    viewBtnDownloadImageFortAttributeIcon = null;
    viewBtnDownloadImageForDragIcon.setOnClickListener(null);
    viewBtnDownloadImageForDragIcon = null;
    viewBtnDownloadImageForAsrIcon.setOnClickListener(null);
    viewBtnDownloadImageForAsrIcon = null;
    viewBtnDownloadImageForGopherId.setOnClickListener(null);
    viewBtnDownloadImageForGopherId = null;
    viewBtnTotalScoreBackground.setOnClickListener(null);
    viewBtnTotalScoreBackground = null;
    viewBtnCountDownBackground.setOnClickListener(null);
    viewBtnCountDownBackground = null;
    viewBtnHamsterMusicBackgroundId.setOnClickListener(null);
    viewBtnHamsterMusicBackgroundId = null;
    viewBtnEditReplacedBallImage.setOnClickListener(null);
    viewBtnEditReplacedBallImage = null;
    viewBtnEditAttributeChangeIcon.setOnClickListener(null);
    viewBtnEditAttributeChangeIcon = null;
    viewBtnEditReplacedGopherImage.setOnClickListener(null);
    viewBtnEditReplacedGopherImage = null;
    viewBtnImportBallViewId.setOnClickListener(null);
    viewBtnImportBallViewId = null;
    viewReplaceBallViewId.setOnClickListener(null);
    viewReplaceBallViewId = null;
    viewSetGravityViewId.setOnClickListener(null);
    viewSetGravityViewId = null;
    viewBallZoomResponseViewId.setOnClickListener(null);
    viewBallZoomResponseViewId = null;
    viewDeleteBallViewId.setOnClickListener(null);
    viewDeleteBallViewId = null;
    viewBtnImageResponseError.setOnClickListener(null);
    viewBtnImageResponseError = null;
    viewBtnEditReplacedVideoForImageResponseClick.setOnClickListener(null);
    viewBtnEditReplacedVideoForImageResponseClick = null;
    viewBtnEditReplacedVideoForImageResponseError.setOnClickListener(null);
    viewBtnEditReplacedVideoForImageResponseError = null;
    viewBtnEditReplacedImageForRightIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForRightIcon = null;
    viewBtnEditReplacedImageForDragIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForDragIcon = null;
    viewBtnEditReplacedImageGifForDragIcon.setOnClickListener(null);
    viewBtnEditReplacedImageGifForDragIcon = null;
    viewBtnEditReplacedImageForErrorIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForErrorIcon = null;
    viewBtnEditReplacedImageForCheckIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForCheckIcon = null;
    viewBtnCorrectPictureFeedGopher.setOnClickListener(null);
    viewBtnCorrectPictureFeedGopher = null;
    viewBtnClickOnTheImageFeedId.setOnClickListener(null);
    viewBtnClickOnTheImageFeedId = null;
    viewBtnEditReplacedImageForEmbeddedIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForEmbeddedIcon = null;
    viewBtnGraphicFeedGopherYesId.setOnClickListener(null);
    viewBtnGraphicFeedGopherYesId = null;
    viewBtnGraphicFeedGopherNoId.setOnClickListener(null);
    viewBtnGraphicFeedGopherNoId = null;
    viewBtnFlyAsrYesPictureId.setOnClickListener(null);
    viewBtnFlyAsrYesPictureId = null;
    viewBtnFlyAsrEroorPictureId.setOnClickListener(null);
    viewBtnFlyAsrEroorPictureId = null;
    viewBtnCorrectPictureErrorGopher.setOnClickListener(null);
    viewBtnCorrectPictureErrorGopher = null;
    viewBtnBtnAnswerSettingControlBackground.setOnClickListener(null);
    viewBtnBtnAnswerSettingControlBackground = null;
    viewBtnEditErrorVoiceId.setOnClickListener(null);
    viewBtnEditErrorVoiceId = null;
    viewBtnFlyAsrErrorVoiceId.setOnClickListener(null);
    viewBtnFlyAsrErrorVoiceId = null;
    viewBtnIconVoiceNoId.setOnClickListener(null);
    viewBtnIconVoiceNoId = null;
    viewSelectorCorrectImageFeedVoiceId.setOnClickListener(null);
    viewSelectorCorrectImageFeedVoiceId = null;
    viewBtnEditVoiceForChildScene.setOnClickListener(null);
    viewBtnEditVoiceForChildScene = null;
    viewBtnIconVoiceForId.setOnClickListener(null);
    viewBtnIconVoiceForId = null;
    viewBtnFlyAsrYesVoiceId1.setOnClickListener(null);
    viewBtnFlyAsrYesVoiceId1 = null;
    viewBtnIconVoiceYesId1.setOnClickListener(null);
    viewBtnIconVoiceYesId1 = null;
    viewBtnEditReplacedUrlForEmbedded.setOnClickListener(null);
    viewBtnEditReplacedUrlForEmbedded = null;
    viewFlyMiMode1Id.setOnClickListener(null);
    viewFlyMiMode1Id = null;
    viewFlyMiMode2Id.setOnClickListener(null);
    viewFlyMiMode2Id = null;
    viewBtnDeleteClick.setOnClickListener(null);
    viewBtnDeleteClick = null;
    viewBtnMergeClick.setOnClickListener(null);
    viewBtnMergeClick = null;
    viewBtnSplitClick.setOnClickListener(null);
    viewBtnSplitClick = null;
    viewEmbeddedMiMode1Id.setOnClickListener(null);
    viewEmbeddedMiMode1Id = null;
    viewEmbeddedMiMode2Id.setOnClickListener(null);
    viewEmbeddedMiMode2Id = null;
    viewEmbeddedMiMode3Id.setOnClickListener(null);
    viewEmbeddedMiMode3Id = null;
    viewEmbeddedVideoMode1Id.setOnClickListener(null);
    viewEmbeddedVideoMode1Id = null;
    viewEmbeddedVideoMode2Id.setOnClickListener(null);
    viewEmbeddedVideoMode2Id = null;
    viewEmbeddedVideoMode3Id.setOnClickListener(null);
    viewEmbeddedVideoMode3Id = null;
    viewEmbeddedVideoMode4Id.setOnClickListener(null);
    viewEmbeddedVideoMode4Id = null;
    viewEmbeddedVideoMode5Id.setOnClickListener(null);
    viewEmbeddedVideoMode5Id = null;
    viewEmbeddedVideoMode6Id.setOnClickListener(null);
    viewEmbeddedVideoMode6Id = null;
    viewEmbeddedGifMode1Id.setOnClickListener(null);
    viewEmbeddedGifMode1Id = null;
    viewEmbeddedGifMode2Id.setOnClickListener(null);
    viewEmbeddedGifMode2Id = null;
    viewEmbeddedGifMode3Id.setOnClickListener(null);
    viewEmbeddedGifMode3Id = null;
    viewEmbeddedGifMode4Id.setOnClickListener(null);
    viewEmbeddedGifMode4Id = null;
    viewEmbeddedGifMode5Id.setOnClickListener(null);
    viewEmbeddedGifMode5Id = null;
    viewBtnEditReplacedVideoForEmbedded.setOnClickListener(null);
    viewBtnEditReplacedVideoForEmbedded = null;
    viewBtnCopyIcon.setOnClickListener(null);
    viewBtnCopyIcon = null;
    viewBtnPasteIcon.setOnClickListener(null);
    viewBtnPasteIcon = null;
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
    // This is the final release. After it, the binding holds no view and no activity, and wiring
    // the views again would need a new binding.
    viewTvStaticDismiss = null;
  }
}
