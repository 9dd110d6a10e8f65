/*
 * Connects an EditStoryActivity to the views of an already inflated layout through the Butter
 * Knife runtime. The constructor looks each id up under the source view and stores the result in
 * the matching activity field. For interactive views it also installs a listener that forwards a
 * click or a checked-state change to an activity method. Each view that gets a listener is also
 * kept in a private field here, so unbind can detach every listener after it has nulled the
 * activity fields. The constructor must run on the UI thread, and unbind may run only once.
 */
package com.telritra.android.maker.ui.activity.make;

import alx.cropimageview.CropImageView;
import alx.cropimageview.MosaicView;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lihang.ShadowLayout;
import com.telritra.android.maker.R;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.maker.widget.DragView;
import com.telritra.android.maker.widget.DrawViewPage;
import com.telritra.android.maker.widget.GridView;
import com.telritra.android.maker.widget.GuideBar;
import com.telritra.android.maker.widget.SelectRectangleImg;

import pl.droidsonroids.gif.GifImageView;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object behind that interface
 * and call unbind without knowing the concrete class. The constructor and unbind are its only
 * public members, and all state lives in target plus the private view copies.
 */
public class EditStoryActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields the constructor fills and unbind clears. It also serves as the bound
   * or unbound flag: unbind reads it, throws if it is already null, and sets it to null before
   * doing anything else. The teardown can therefore run at most once per binding.
   */
  private EditStoryActivity target;

  /**
   * Each view field declared from here down holds the same View object that the constructor gave a
   * listener. unbind cannot use the activity's own fields for this, for two reasons. It nulls them
   * before it detaches any listener. And a whole group of listener views near the end of the
   * constructor is never stored in the activity at all.
   */
  private View viewBtnEditTextForBackground;

  private View viewBtnEditVoiceForBackground;

  private View viewBtnAddAbstractIconForBackground;

  private View viewBtnAddShotIconForBackground;

  private View viewBtnAddInlayIconForBackground;

  private View viewBtnSetAsrTimesForBackground;

  private View viewBtnChangeClickViewTipTypeForBackground;

  private View viewBtnPromptControlBackground;

  private View viewBtnSetInputTimeoutForBackground;

  private View viewBtnEditImageResponseForBackground;

  private View viewBtnAddAsrChildSceneForBackground;

  private View viewBtnAddUploadChildSceneForBackground;

  private View viewBtnAddDrawChildSceneForBackground;

  private View viewBtnAddBalanceChildSceneForBackground;

  private View viewBtnAddAsrShowContent;

  private View viewBtnAddSelectionChildSceneForBackground;

  private View viewBtnEditMaskForBackground;

  private View viewBtnSetOutputTimeoutForBackground;

  private View viewBtnGridViewForBackground;

  private View viewBtnChangeClickTimesForBackground;

  private View viewBtnSetStarsMultipleForBackground;

  private View viewBtnAddVideoForBackground;

  /**
   * Holds a CheckBox whose listener is an OnCheckedChangeListener, not a click listener. unbind
   * must therefore cast it back to CompoundButton and clear the checked-change listener. Calling
   * setOnClickListener(null) would leave the real listener in place.
   */
  private View viewBtnDimImageForBackground;

  /**
   * Another checked-change box, wired to onAbandonButtonStatusChanged. Of all the views in this
   * binding, only this box reaches that handler.
   */
  private View viewBtnAbandonQuestionForBackground;

  private View viewBtnSetClickTimesLimitForBackground;

  private View viewBtnAddTipsForBackground;

  /**
   * Named after the layout id btn_type_for_background. The activity field for the same view is
   * btnSetScoreTypeForBackground and its handler is setScoreType, so the id is the only name the
   * three pieces share.
   */
  private View viewBtnTypeForBackground;

  private View viewBtnChangeClickViewTypeForBackground;

  private View viewBtnChangePageTypeForBackground;

  private View viewBtnEditTextForShotImage;

  private View viewBtnEditVoiceForShotImage;

  private View viewBtnAddAssistantForShotImage;

  private View viewBtnDimImageForShotImage;

  /**
   * A checked-change box wired to onUseInPalaceStatusChanged. That handler also serves the
   * matching boxes for the abstract icon and the inlay image, and it tells the three apart only
   * through the CompoundButton it receives.
   */
  private View viewBtnSetCanBeUsedInT1ToT3ForShotImage;

  private View viewBtnSetClickTimesLimitForShotImage;

  private View viewBtnAddTipsForShotImage;

  /**
   * Also holds a CheckBox, but the constructor wires this one with a debounced click listener, not
   * a checked-change listener. unbind therefore clears it with setOnClickListener(null). The same
   * pairing applies to every set-timer box in this class.
   */
  private View viewBtnSetTimerForShotImage;

  private View viewBtnIconMaskForShotImage;

  private View viewBtnEditTextForAbstractIcon;

  private View viewBtnEditVoiceForAbstractIcon;

  private View viewBtnAddAssistantForAbstractIcon;

  private View viewBtnSetCanBeUsedInT1ToT3ForAbstractIcon;

  private View viewBtnSetClickTimesLimitForAbstractIcon;

  private View viewBtnAddTipsForAbstractIcon;

  private View viewBtnSetTimerForAbstractIcon;

  private View viewBtnEditTextForInlayImage;

  private View viewBtnEditVoiceForInlayImage;

  private View viewBtnEditReplacedImageForInlayImage;

  private View viewBtnEditReplacedUrlForInlayImage;

  private View viewBtnEditReplacedVideoForInlayImage;

  private View viewBtnAddAssistantForInlayImage;

  private View viewBtnDownloadImageForInlayImage;

  private View viewBtnSetCanBeUsedInT1ToT3ForInlayImage;

  /**
   * A checked-change box for the inlay image whose handler is setCurtainForInlayImage. The video
   * element has its own box of this kind with a separate handler, setCurtainForVideo.
   */
  private View viewBtnSetAllMaskBeforeForInlayImage;

  private View viewBtnSetClickTimesLimitForInlayImage;

  private View viewBtnAddTipsForInlayImage;

  private View viewBtnSetTimerForInlayImage;

  private View viewBtnBrushToolForInlayImage;

  private View viewBtnFrameOrNoForInlayImage;

  private View viewBtnSetCornerRadiusForInlayImage;

  private View viewBtnEditReplacedImageForAsrContent;

  private View viewBtnEditReplacedVideoForAsrContent;

  private View viewBtnDownloadImageForArsContent;

  private View viewBtnAddAssistantForVideo;

  private View viewBtnSetAllMaskBeforeForVideo;

  private View viewBtnSetClickTimesLimitForVideo;

  private View viewBtnSetPlayTypeForVideo;

  private View viewBtnSetFrameTypeForVideo;

  private View viewBtnAddTipsForVideo;

  private View viewBtnSetTimerForVideo;

  private View viewBtnEditTextForImageResponse;

  private View viewBtnEditVoiceForImageResponse;

  private View viewBtnEditReplacedImageForImageResponse;

  private View viewBtnDownloadImageForImageResponse;

  private View viewBtnAddTipsForImageRespond;

  private View viewBtnSetTimerForImageRespond;

  private View viewBtnBrushToolForImageResponse;

  private View viewBtnEditTextForImageResponseError;

  private View viewBtnEditVoiceForImageResponseError;

  private View viewBtnEditReplacedImageForImageResponseError;

  private View viewBtnDownloadImageForImageResponseError;

  private View viewBtnBrushToolForImageResponseError;

  private View viewBtnBrushToolForCheckIcon;

  private View viewBtnEditReplacedTurnToMp3;

  private View viewBtnEditTextForTipsIcon;

  private View viewBtnEditVoiceForTipsIcon;

  private View viewBtnEditReplacedImageForTipsIcon;

  private View viewBtnEditReplacedVideoForTipsIcon;

  private View viewBtnDownloadImageForTipsIcon;

  private View viewBtnSetClickTimesLimitForTipsIcon;

  private View viewBtnSetCornerRadiusForTipsIcon;

  private View viewBtnFrameOrNoForTipsIcon;

  /**
   * Holds the view with id btn_edit_voice_id, stored in the activity as btnEditVoice. Like the
   * per-element voice buttons, it calls editVoice with no argument.
   */
  private View viewBtnEditVoiceId;

  private View viewSelectorCorrectMapFeedId;

  private View viewSelectorTakeColorId;

  private View viewSelectorFontSizeControlId;

  private View viewSelectorCorrectPictureFeedId;

  private View viewSelectorCorrectImageFeedVideoId;

  private View viewBtnEditReplacedImageId;

  private View viewBtnEditReplacedVideoId;

  private View viewBtnEditErrorImageId;

  private View viewBtnEditErrorVideoId;

  private View viewBtnDownloadImageId;

  private View viewBtnSortControlIcon;

  private View viewBtnEditTextForIconGroup;

  private View viewBtnEditVoiceForIconGroup;

  private View viewBtnSetTimerForIconGroup;

  private View viewBtnAddTipsForIconGroup;

  /**
   * Holds the text container, a layout rather than a button. It is still wired to editText with
   * the clicked view, so a tap on the container reaches the same handler as the edit-text buttons.
   */
  private View viewTextLayout;

  private View viewTvGifDismiss;

  private View viewTvGifStopFirstFrame;

  private View viewTvGifInfinite;

  private View viewTvGifFinite;

  private View viewRlBrushToolForBackground;

  private View viewPasteChildSceneForBackground;

  private View viewChangeNextQuestionTypeForBackground;

  private View viewRlMustClickOrderForBackground;

  private View viewTvAfterPlayingDismiss;

  private View viewBtnShareAnswersBackground;

  private View viewBtnMakeQuestionsJurisdictionIcon;

  private View viewBtnMakeQuestionsColour;

  private View viewSelectorReturnGraphFeedId;

  private View viewSelectorAbandonmentGraphFeedId;

  private View viewInlayImEnableThirdPartyApiId;

  private View viewDragEmbeddedIconEnableThirdPartyApiId;

  private View viewBtnFrameOrNoForEmbeddedIcon;

  private View viewStyleRightAngleEmbeddedIcon;

  private View viewDisplayTypeEmbeddedIcon;

  private View viewBtnProgressBarEmbeddedIcon;

  private View viewBtnEmbeddedDurationOfOccurrence;

  private View viewBtnInlineAnimationStateId;

  private View viewBtnBrushToolForBackgroundEmbedded;

  private View viewBtnGoldenFlash;

  private View viewBtnParentCutthroughAnimId;

  /**
   * The first of the views bound only for their listener. No activity field receives them, so from
   * here on each field is the binding's only reference to its view, and unbind's listener cleanup
   * is the only teardown these views get.
   */
  private View viewBtnEditTextForCheckIcon;

  private View viewSelectorTakeColorAnswerId;

  private View viewBtnEditReplacedUrlForMp3;

  private View viewSelectorFontSizeControlAnswerId;

  private View viewSetAmountAmountPayId;

  private View viewEditReplacedImagePayId;

  private View viewPopPicturePayId;

  private View viewPaymentDiagramFeedPayId;

  /**
   * Holds the drag-icon gif replacement button. Despite its name, it calls addPayIconIm, the
   * handler shared with the pay-related image buttons and the embedded and drag icon image
   * buttons.
   */
  private View viewBtnEditReplacedImageGifForDragIcon;

  private View viewYuanPayment0PayId;

  private View viewBtnEditReplacedImageForEmbeddedIcon;

  private View viewBtnEditReplacedImageForDragIcon;

  private View viewBtnEditVoiceForDragIcon;

  private View viewBtnEditVoiceForCheckIcon;

  private View viewBtnEditVoiceForVideo;

  private View viewBtnEditVoiceForEmbedded;

  private View viewBtnEditVoiceForMp3Icon;

  /**
   * Holds the pay voice view, which calls the argument-less editVoice like the element voice
   * buttons, so nothing in the call marks it as the pay variant.
   */
  private View viewPopVoicePayId;

  private View viewSelectorCorrectImageFeedVoiceId;

  private View viewBtnEditErrorVoiceId;

  private View viewBtnAddCheckIconForBackground;

  private View viewBtnAnimationScreenshotBackground;

  private View viewBtnEmbeddedScreenshotBackground;

  private View viewBtnAddTipsIconTypeForBackground;

  private View viewBtnDragSceneForBackground;

  private View viewBtnAddHamsterChildSceneForBackground;

  private View viewBtnChangeBackground;

  private View viewBtnTakePhotoForChangeBackground;

  private View viewBtnCreateFlyGophersId;

  private View viewBtnAddTypingChild;

  private View viewBtnDownloadImageForCheckIcon;

  private View viewBtnDownloadImageForDragIcon;

  private View viewBtnDownloadImageForMp3Icon;

  private View viewBtnDownloadImageForEmbeddedIcon;

  private View viewBtnDownloadImagePayId;

  private View viewBtnEditReplacedVideoForCheckIcon;

  private View viewBtnImageResponseError;

  private View viewBtnEditReplacedUrlForEmbedded;

  private View viewBtnEditReplacedVideoForImageResponse;

  private View viewBtnEditReplacedVideoForImageResponseError;

  private View viewBtnEditReplacedVideoForEmbedded;

  /**
   * The embedded mode fields group three image options, five gif options and six video options.
   * Each group shares one selector handler that receives the clicked view as its only way to learn
   * which option was chosen.
   */
  private View viewEmbeddedMiMode1Id;

  private View viewEmbeddedMiMode2Id;

  private View viewEmbeddedMiMode3Id;

  private View viewEmbeddedGifMode1Id;

  private View viewEmbeddedGifMode2Id;

  private View viewEmbeddedGifMode3Id;

  private View viewEmbeddedGifMode4Id;

  private View viewEmbeddedGifMode5Id;

  private View viewEmbeddedVideoMode1Id;

  private View viewEmbeddedVideoMode2Id;

  private View viewEmbeddedVideoMode3Id;

  private View viewEmbeddedVideoMode4Id;

  private View viewEmbeddedVideoMode5Id;

  private View viewEmbeddedVideoMode6Id;

  private View viewBtnEditReplacedImageForCheckIcon;

  private View viewBtnEditReplacedImageForMp3Icon;

  /**
   * Holds the merge button. Its handler, mergeIconGroup, takes no argument, as do the copy, split
   * and delete group handlers whose views are declared below.
   */
  private View viewBtnMerge;

  private View viewBtnScreenshotControIcon;

  private View viewBtnScreenshotAlipayPayBackground;

  private View viewBtnScreenshotMp3Background;

  private View viewBtnScreenshotClickToSeeAnswerBackground;

  private View viewBtnCopy;

  private View viewBtnCopyIcon;

  /**
   * Holds the gif first-frame option. Of the gif play-mode views, it is the only one with no
   * activity field. It still shares onClickGifSelector with the four options stored in the
   * btnImage fields.
   */
  private View viewTvGifFirstFrame;

  private View viewTvStaticStay;

  private View viewTvStaticDismiss;

  private View viewTvVideoFirstFrame;

  private View viewTvVideoTailFrame;

  private View viewBtnSplit;

  private View viewBtnDelete;

  private View viewBtnPasteIcon;

  /**
   * Runs every lookup and listener install in one pass and must be called on the UI thread. source
   * must be the inflated root that contains every id used below. The first id that is absent, or
   * whose view is not of the requested class, throws IllegalStateException. Fields already
   * assigned stay set, and the partly built binding is never handed back, so unbind cannot be
   * called for it.
   */
  @UiThread
  public EditStoryActivity_ViewBinding(EditStoryActivity activity, View source) {
    // Stored before any lookup so unbind can reach the activity later. The listeners below capture
    // the constructor parameter, not this field, so each listener holds its own reference to the
    // activity until unbind detaches it.
    this.target = activity;
    // A scratch variable reused for every view that also gets a listener. It holds the found view
    // just long enough to assign the activity field, copy the view into the matching private
    // field, and attach the listener.
    View view;
    // findRequiredViewAsType looks the id up under source and checks the view against the given
    // class. The quoted description only feeds the exception message; for example, a missing
    // ll_edit_container reports field 'llEditContainer'. Renaming a field without updating this
    // text changes only the error wording.
    activity.llEditContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container,
            "field 'llEditContainer'", ConstraintLayout.class);
    activity.llLeftLayout = Utils.findRequiredViewAsType(source, R.id.left_layout,
            "field 'llLeftLayout'", LinearLayout.class);
    // Layout containers such as this one are bound by type with no listener. They get no private
    // copy, because unbind only has to null their activity fields.
    activity.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container, "field 'functionContainer'", RelativeLayout.class);
    activity.functionContainerForBackgroundScroll = Utils.findRequiredViewAsType(source, R.id.function_container_for_background_scroll, "field 'functionContainerForBackgroundScroll'", ScrollView.class);
    // findRequiredView without a class returns a plain View and checks no type. The activity field
    // it fills must therefore be declared as View, and code that needs a specific subclass has to
    // cast later.
    activity.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background, "field 'functionContainerForBackground'");
    activity.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background, "field 'functionLeftContainerForBackground'");
    // The description names both the field and the handler because this one view serves both. If
    // the lookup fails, the message shows which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_background, "field 'btnEditTextForBackground' and method 'editText'");
    activity.btnEditTextForBackground = view;
    viewBtnEditTextForBackground = view;
    // Butter Knife's DebouncingOnClickListener shares one static enabled flag across every
    // instance. After a click is delivered, further clicks on any debounced view are dropped until
    // a runnable posted to the main thread turns the flag back on. Two fast taps on different
    // buttons in this screen can therefore reach only the first handler.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editText gets the clicked view as p0. That argument is the only way a handler shared by
        // the background, shot image, abstract icon, inlay image, image response, error, tips
        // icon, icon group, text container and check icon views can learn which one fired.
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    activity.btnEditVoiceForBackground = view;
    viewBtnEditVoiceForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editVoice takes no argument. Every voice button bound to it, here and for the other
        // elements further down, makes an identical call, so any per-element behaviour has to come
        // from activity state rather than from the click.
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
    activity.btnAddAbstractForBackground = view;
    viewBtnAddAbstractIconForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // editAbstractIcon is called with no view. This button is its only binding, so the missing
        // argument loses nothing.
        activity.editAbstractIcon();
      }
    });
    // Bound to editCut with the clicked view. The same handler also serves the check-icon,
    // animation-screenshot and embedded-screenshot background buttons bound near the end of the
    // constructor, and p0 is what separates the four.
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background, "field 'btnAddShotIconForBackground' and method 'editCut'");
    activity.btnAddShotIconForBackground = view;
    viewBtnAddShotIconForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editCut(p0);
      }
    });
    // Passes the clicked view to onAddInlayImageIcon. This is the only binding for that handler.
    view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
    activity.btnAddInlayIconForBackground = view;
    viewBtnAddInlayIconForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onAddInlayImageIcon(p0);
      }
    });
    // setAsrTime is called without the view. Only this background button reaches it.
    view = Utils.findRequiredView(source, R.id.btn_set_asr_times_for_background, "field 'btnSetAsrTimesForBackground' and method 'setAsrTime'");
    activity.btnSetAsrTimesForBackground = view;
    viewBtnSetAsrTimesForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setAsrTime();
      }
    });
    // Background button for the click-view tip type. Its handler, changeClickViewTipType, takes no
    // argument.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background, "field 'btnChangeClickViewTipTypeForBackground' and method 'changeClickViewTipType'");
    activity.btnChangeClickViewTipTypeForBackground = view;
    viewBtnChangeClickViewTipTypeForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.changeClickViewTipType();
      }
    });
    // addPromptControlScene receives the clicked view. The related row
    // rl_prompt_control_background is bound by type further down with no listener.
    view = Utils.findRequiredView(source, R.id.btn_prompt_control_background, "field 'btnPromptControlBackground' and method 'addPromptControlScene'");
    activity.btnPromptControlBackground = view;
    viewBtnPromptControlBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPromptControlScene(p0);
      }
    });
    // setTimeOutForBackground is also bound to the output-timeout button below. Both pass p0, so
    // the handler receives either the input or the output button, and the view's id is what tells
    // the two apart.
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
    activity.btnSetInputTimeoutForBackground = view;
    viewBtnSetInputTimeoutForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimeOutForBackground(p0);
      }
    });
    // onEditImageResponseIcon is also wired to btn_image_response_error near the end of the
    // constructor. Both bindings pass the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background, "field 'btnEditImageResponseForBackground' and method 'onEditImageResponseIcon'");
    activity.btnEditImageResponseForBackground = view;
    viewBtnEditImageResponseForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onEditImageResponseIcon(p0);
      }
    });
    // Passes the clicked view to addASRChildScene. Only this background button uses that handler.
    view = Utils.findRequiredView(source, R.id.btn_add_asr_child_scene_for_background, "field 'btnAddAsrChildSceneForBackground' and method 'addASRChildScene'");
    activity.btnAddAsrChildSceneForBackground = view;
    viewBtnAddAsrChildSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addASRChildScene(p0);
      }
    });
    // The activity field keeps the spelling btnAddUplaodChildSceneForBackground, while the private
    // copy is viewBtnAddUploadChildSceneForBackground. unbind nulls the first and detaches the
    // listener through the second, so both spellings must stay in step with the activity.
    view = Utils.findRequiredView(source, R.id.btn_add_upload_child_scene_for_background, "field 'btnAddUplaodChildSceneForBackground' and method 'addUploadChildScene'");
    activity.btnAddUplaodChildSceneForBackground = view;
    viewBtnAddUploadChildSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addUploadChildScene(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_draw_child_scene_for_background, "field 'btnAddDrawChildSceneForBackground' and method 'addDrawChildScene'");
    activity.btnAddDrawChildSceneForBackground = view;
    viewBtnAddDrawChildSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addDrawChildScene(p0);
      }
    });
    // addBalanceScene gets the clicked view. The background row
    // add_balance_child_scene_for_background is bound separately, by type, further down.
    view = Utils.findRequiredView(source, R.id.btn_add_balance_child_scene_for_background, "field 'btnAddBalanceChildSceneForBackground' and method 'addBalanceScene'");
    activity.btnAddBalanceChildSceneForBackground = view;
    viewBtnAddBalanceChildSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addBalanceScene(p0);
      }
    });
    // Bound to addAsrShowContent with the view. The activity also holds a RelativeLayout named
    // addAsrShowContent, looked up later from id add_asr_show_content, which is a different view
    // from this button.
    view = Utils.findRequiredView(source, R.id.btn_add_asr_show_content, "field 'btnAddAsrShowContent' and method 'addAsrShowContent'");
    activity.btnAddAsrShowContent = view;
    viewBtnAddAsrShowContent = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addAsrShowContent(p0);
      }
    });
    // The selection child-scene button calls addChildScene with the view. That handler has no
    // other binding in this class.
    view = Utils.findRequiredView(source, R.id.btn_add_selection_child_scene_for_background, "field 'btnAddSelectionChildSceneForBackground' and method 'addChildScene'");
    activity.btnAddSelectionChildSceneForBackground = view;
    viewBtnAddSelectionChildSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addChildScene(p0);
      }
    });
    // EditMaskForBackground is called as named, with no argument.
    view = Utils.findRequiredView(source, R.id.btn_edit_mask_for_background, "field 'btnEditMaskForBackground' and method 'EditMaskForBackground'");
    activity.btnEditMaskForBackground = view;
    viewBtnEditMaskForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.EditMaskForBackground();
      }
    });
    // The second binding of setTimeOutForBackground. The output-timeout button is passed as p0,
    // the same way the input-timeout button is.
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
    activity.btnSetOutputTimeoutForBackground = view;
    viewBtnSetOutputTimeoutForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimeOutForBackground(p0);
      }
    });
    // setGridViewForBackground takes no argument. The grid itself is bound as the app's own
    // GridView further down.
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
    activity.btnGridViewForBackground = view;
    viewBtnGridViewForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setGridViewForBackground();
      }
    });
    // Passes the view to setClickTimesForBackground. This handler is separate from
    // setButtonClickLimitTimes, which the click-limit buttons use.
    view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
    activity.btnChangeClickTimesForBackground = view;
    viewBtnChangeClickTimesForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setClickTimesForBackground(p0);
      }
    });
    // The player is checked against CusVideoPlayer when bound. A layout whose jz_player view has
    // another class fails here, at bind time, rather than later when the field is used.
    activity.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player, "field 'jzPlayer'", CusVideoPlayer.class);
    // setStarsMultiple is called without the view.
    view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
    activity.btnSetStarsMultipleForBackground = view;
    viewBtnSetStarsMultipleForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setStarsMultiple();
      }
    });
    // addVideo takes no argument. Only this background button uses it.
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background, "field 'btnAddVideoForBackground' and method 'addVideo'");
    activity.btnAddVideoForBackground = view;
    viewBtnAddVideoForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addVideo();
      }
    });
    // The box is first found untyped, then passed through castView. castView throws
    // IllegalStateException naming field 'btnDimImgForBackground' if the view is not a CheckBox.
    // The untyped reference is what goes into the private copy.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
    activity.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background, "field 'btnDimImgForBackground'", CheckBox.class);
    viewBtnDimImageForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Receives the box and its new checked value. As a checked-change listener, it is not
        // debounced and also fires when code calls setChecked or toggle, so
        // onDimButtonStatusChanged runs for programmatic changes as well as for taps. The
        // shot-image dim box uses the same handler.
        activity.onDimButtonStatusChanged(p0, p1);
      }
    });
    // A second checked-change box on the background panel. It goes through the same find, cast and
    // listener pattern as the dim box above.
    view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
    activity.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    viewBtnAbandonQuestionForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        activity.onAbandonButtonStatusChanged(p0, p1);
      }
    });
    // setButtonClickLimitTimes is shared by the click-limit buttons of the background, shot image,
    // abstract icon, inlay image, video and tips icon. Each passes itself as p0.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background, "field 'btnSetClickTimesLimitForBackground' and method 'setButtonClickLimitTimes'");
    activity.btnSetClickTimesLimitForBackground = view;
    viewBtnSetClickTimesLimitForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setButtonClickLimitTimes(p0);
      }
    });
    // addTips gets the clicked view. The same handler is bound to the background, shot image,
    // abstract icon, inlay image, video, image response and icon group tip buttons.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background, "field 'btnAddTipsForBackground' and method 'addTips'");
    activity.btnAddTipsForBackground = view;
    viewBtnAddTipsForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTips(p0);
      }
    });
    // Field btnSetScoreTypeForBackground, id btn_type_for_background, handler setScoreType and the
    // private copy viewBtnTypeForBackground have different names. A rename has to follow the id
    // through all four.
    view = Utils.findRequiredView(source, R.id.btn_type_for_background, "field 'btnSetScoreTypeForBackground' and method 'setScoreType'");
    activity.btnSetScoreTypeForBackground = view;
    viewBtnTypeForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setScoreType();
      }
    });
    // changeClickViewType takes no argument. It is separate from the tip-type handler bound
    // earlier.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
    activity.btnChangeClickViewTypeForBackground = view;
    viewBtnChangeClickViewTypeForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.changeClickViewType();
      }
    });
    // Checked against SelectRectangleImg when bound; no listener is set here.
    activity.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image, "field 'selectRectangleImage'", SelectRectangleImg.class);
    // setPageTypeForBackground is called without the view. The page-type row is bound by type
    // further down with no listener.
    view = Utils.findRequiredView(source, R.id.btn_change_page_type_for_background, "field 'btnChangePageTypeForBackground' and method 'setPageTypeForBackground'");
    activity.btnChangePageTypeForBackground = view;
    viewBtnChangePageTypeForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setPageTypeForBackground();
      }
    });
    // These three background buttons are looked up as plain Views with no listener in this
    // binding. The listeners for next question type, brush tool and must-click order are attached
    // to the rl and row views further down instead.
    activity.btnChangeNextQuestionTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background, "field 'btnChangeNextQuestionTypeForBackground'");
    activity.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background, "field 'btnBrushToolForBackground'");
    // Bound by type as DrawViewPage, with no listener.
    activity.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page, "field 'drawViewPage'", DrawViewPage.class);
    activity.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background, "field 'btnMustClickOrderForBackground'");
    // Each element kind gets a function container and a left function container as plain Views.
    // The pairs cover the background, shot image, abstract icon, inlay image, video, image
    // response, tips icon and icon group. The image-response error panel has only one.
    activity.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image, "field 'functionContainerForShotImage'");
    activity.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image, "field 'functionLeftContainerForShotImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image, "field 'btnEditTextForShotImage' and method 'editText'");
    activity.btnEditTextForShotImage = view;
    viewBtnEditTextForShotImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    activity.btnEditVoiceForShotImage = view;
    viewBtnEditVoiceForShotImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    // editAuxIcon takes no argument and also serves the abstract icon, inlay image and video
    // assistant buttons. Those four calls are identical.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
    activity.btnAddAssistantForShotImage = view;
    viewBtnAddAssistantForShotImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editAuxIcon();
      }
    });
    // The shot image's dim box shares onDimButtonStatusChanged with the background box. The
    // CompoundButton passed in is what separates the two.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
    activity.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image, "field 'btnDimImageForShotImage'", CheckBox.class);
    viewBtnDimImageForShotImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        activity.onDimButtonStatusChanged(p0, p1);
      }
    });
    // onUseInPalaceStatusChanged also serves the abstract-icon and inlay-image boxes. p0 shows
    // which of the three changed, and p1 gives its new state.
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image, "field 'btnSetCanBeUsedInT1ToT3ForShotImage' and method 'onUseInPalaceStatusChanged'");
    activity.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    viewBtnSetCanBeUsedInT1ToT3ForShotImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        activity.onUseInPalaceStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
    activity.btnSetClickTimesLimitForShotImage = view;
    viewBtnSetClickTimesLimitForShotImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image, "field 'btnAddTipsForShotImage' and method 'addTips'");
    activity.btnAddTipsForShotImage = view;
    viewBtnAddTipsForShotImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTips(p0);
      }
    });
    // The timer box is cast to CheckBox, yet it is wired with a click listener.
    // CompoundButton.performClick toggles the box before click listeners run, so p0 already shows
    // the new checked state. setTimerForIconGroup serves the timer boxes of the shot image,
    // abstract icon, inlay image, video, image response and icon group.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
    activity.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image, "field 'btnSetTimerForShotImage'", CheckBox.class);
    viewBtnSetTimerForShotImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimerForIconGroup(p0);
      }
    });
    // setIconMaskForShowImage takes no argument. This shot-image button is its only binding.
    view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
    activity.btnIconMaskForShotImage = view;
    viewBtnIconMaskForShotImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setIconMaskForShowImage();
      }
    });
    // Abstract-icon panel containers, bound as plain Views like the other element panels.
    activity.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon, "field 'functionContainerForAbstractIcon'");
    activity.functionLeftContainerForAbstractIcon = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon, "field 'functionLeftContainerForAbstractIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    activity.btnEditTextForAbstractIcon = view;
    viewBtnEditTextForAbstractIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    activity.btnEditVoiceForAbstractIcon = view;
    viewBtnEditVoiceForAbstractIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
    activity.btnAddAssistantForAbstractIcon = view;
    viewBtnAddAssistantForAbstractIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editAuxIcon();
      }
    });
    // Abstract-icon variant of the palace box. castView fails fast if the layout supplies a
    // non-CheckBox.
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon' and method 'onUseInPalaceStatusChanged'");
    activity.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    viewBtnSetCanBeUsedInT1ToT3ForAbstractIcon = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        activity.onUseInPalaceStatusChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
    activity.btnSetClickTimesLimitForAbstractIcon = view;
    viewBtnSetClickTimesLimitForAbstractIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    activity.btnAddTipsForAbstractIcon = view;
    viewBtnAddTipsForAbstractIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTips(p0);
      }
    });
    // Abstract-icon timer box, wired through the same click listener as the other timer boxes.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
    activity.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    viewBtnSetTimerForAbstractIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimerForIconGroup(p0);
      }
    });
    // The inlay-image containers come with the asr-content container bound in the same block. The
    // asr-content buttons are bound after the inlay-image ones.
    activity.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image, "field 'functionContainerForInlayImage'");
    activity.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image, "field 'functionLeftContainerForInlayImage'");
    activity.functionContainerForAsrContent = Utils.findRequiredView(source, R.id.function_container_for_asr_content, "field 'functionContainerForAsrContent'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image, "field 'btnEditTextForInlayImage' and method 'editText'");
    activity.btnEditTextForInlayImage = view;
    viewBtnEditTextForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    activity.btnEditVoiceForInlayImage = view;
    viewBtnEditVoiceForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    // addReplaceImage gets no view. The replaced-image buttons of other elements use different
    // handlers.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    activity.btnEditReplacedImageForInlayImage = view;
    viewBtnEditReplacedImageForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addReplaceImage();
      }
    });
    // addReplaceURl is called without arguments. The embedded URL button further down uses the
    // separate addWebReplaceURl.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "field 'btnEditReplacedUrlForInlayImage' and method 'addReplaceURl'");
    activity.btnEditReplacedUrlForInlayImage = view;
    viewBtnEditReplacedUrlForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addReplaceURl();
      }
    });
    // addReplaceVideo receives the clicked view. It is shared with the check icon's replaced-video
    // button near the end of the constructor.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image, "field 'btnEditReplacedVideoForInlayImage' and method 'addReplaceVideo'");
    activity.btnEditReplacedVideoForInlayImage = view;
    viewBtnEditReplacedVideoForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addReplaceVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
    activity.btnAddAssistantForInlayImage = view;
    viewBtnAddAssistantForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editAuxIcon();
      }
    });
    // downloadImage is shared by the download buttons of the inlay image, asr content, image
    // response, its error panel, tips icon, the generic id, check icon, drag icon, mp3 icon,
    // embedded icon and pay panel. Each passes itself as p0.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    activity.btnDownloadImageForInlayImage = view;
    viewBtnDownloadImageForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage' and method 'onUseInPalaceStatusChanged'");
    activity.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    viewBtnSetCanBeUsedInT1ToT3ForInlayImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        activity.onUseInPalaceStatusChanged(p0, p1);
      }
    });
    // The box is cast to CheckBox and its changes go to setCurtainForInlayImage with the new
    // state. This listener is undebounced, unlike the click listeners.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
    activity.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    viewBtnSetAllMaskBeforeForInlayImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        activity.setCurtainForInlayImage(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
    activity.btnSetClickTimesLimitForInlayImage = view;
    viewBtnSetClickTimesLimitForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    activity.btnAddTipsForInlayImage = view;
    viewBtnAddTipsForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTips(p0);
      }
    });
    // Inlay-image timer box, another CheckBox driven through a click listener.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
    activity.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    viewBtnSetTimerForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimerForIconGroup(p0);
      }
    });
    // onClickBrush gets the clicked view. It also handles the image response, its error panel, the
    // check icon, the background brush row and the embedded background brush button.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
    activity.btnBrushToolForInlayImage = view;
    viewBtnBrushToolForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickBrush(p0);
      }
    });
    // setInlayStyle takes no argument and is also bound to the tips icon's frame button. Those two
    // calls cannot be told apart by their arguments.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
    activity.btnFrameOrNoForInlayImage = view;
    viewBtnFrameOrNoForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setInlayStyle();
      }
    });
    // setCornerRadiusForInlay is shared, with no argument, by this button and the tips icon's
    // corner-radius button.
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
    activity.btnSetCornerRadiusForInlayImage = view;
    viewBtnSetCornerRadiusForInlayImage = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setCornerRadiusForInlay();
      }
    });
    // The asr-content replace handlers, for image and video, take no argument. Each has only this
    // one binding.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_asr_content, "field 'btnEditReplacedImageForAsrContent' and method 'addAsrContentReplaceImage'");
    activity.btnEditReplacedImageForAsrContent = view;
    viewBtnEditReplacedImageForAsrContent = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addAsrContentReplaceImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_asr_content, "field 'btnEditReplacedVideoForAsrContent' and method 'addAsrContentReplaceVideo'");
    activity.btnEditReplacedVideoForAsrContent = view;
    viewBtnEditReplacedVideoForAsrContent = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addAsrContentReplaceVideo();
      }
    });
    // Bound to the shared downloadImage. The id keeps its own spelling,
    // btn_download_image_for_ars_content, which the lookup must match exactly.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_ars_content, "field 'btnDownloadImageForArsContent' and method 'downloadImage'");
    activity.btnDownloadImageForArsContent = view;
    viewBtnDownloadImageForArsContent = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    // Video panel containers. The video panel has no edit-text button bound in this class, and its
    // voice button is bound only by method near the end.
    activity.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video, "field 'functionContainerForVideo'");
    activity.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video, "field 'functionLeftContainerForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
    activity.btnAddAssistantForVideo = view;
    viewBtnAddAssistantForVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editAuxIcon();
      }
    });
    // Video curtain box, a checked-change listener that forwards the new state to
    // setCurtainForVideo.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
    activity.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    viewBtnSetAllMaskBeforeForVideo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        activity.setCurtainForVideo(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
    activity.btnSetClickTimesLimitForVideo = view;
    viewBtnSetClickTimesLimitForVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setButtonClickLimitTimes(p0);
      }
    });
    // setVideoPlayType and the frame-type handler below take no argument. Each has only its one
    // video button.
    view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
    activity.btnSetPlayTypeForVideo = view;
    viewBtnSetPlayTypeForVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setVideoPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    activity.btnSetFrameTypeForVideo = view;
    viewBtnSetFrameTypeForVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setFrameTypeForVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video, "field 'btnAddTipsForVideo' and method 'addTips'");
    activity.btnAddTipsForVideo = view;
    viewBtnAddTipsForVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTips(p0);
      }
    });
    // Video timer box, again a CheckBox handled through a click listener and setTimerForIconGroup.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
    activity.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video, "field 'btnSetTimerForVideo'", CheckBox.class);
    viewBtnSetTimerForVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimerForIconGroup(p0);
      }
    });
    // The left container id for this panel ends in image_respond, while the main container ends in
    // image_response. Both spellings come from the layout ids as written.
    activity.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response, "field 'functionContainerForImageResponse'");
    activity.functionLeftContainerForImageResponse = Utils.findRequiredView(source, R.id.left_function_container_for_image_respond, "field 'functionLeftContainerForImageResponse'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response, "field 'btnEditTextForImageResponse' and method 'editText'");
    activity.btnEditTextForImageResponse = view;
    viewBtnEditTextForImageResponse = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
    activity.btnEditVoiceForImageResponse = view;
    viewBtnEditVoiceForImageResponse = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    // addImageResponseImage is called with no argument here and again for the error panel. The two
    // replace-image buttons make identical calls.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response, "field 'btnEditReplacedImageForImageResponse' and method 'addImageResponseImage'");
    activity.btnEditReplacedImageForImageResponse = view;
    viewBtnEditReplacedImageForImageResponse = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response, "field 'btnDownloadImageForImageResponse' and method 'downloadImage'");
    activity.btnDownloadImageForImageResponse = view;
    viewBtnDownloadImageForImageResponse = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond, "field 'btnAddTipsForImageRespond' and method 'addTips'");
    activity.btnAddTipsForImageRespond = view;
    viewBtnAddTipsForImageRespond = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTips(p0);
      }
    });
    // Image-response timer box. The same CheckBox-with-click-listener pattern applies as for the
    // other timers.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_image_respond, "field 'btnSetTimerForImageRespond' and method 'setTimerForIconGroup'");
    activity.btnSetTimerForImageRespond = Utils.castView(view, R.id.btn_set_timer_for_image_respond, "field 'btnSetTimerForImageRespond'", CheckBox.class);
    viewBtnSetTimerForImageRespond = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response, "field 'btnBrushToolForImageResponse' and method 'onClickBrush'");
    activity.btnBrushToolForImageResponse = view;
    viewBtnBrushToolForImageResponse = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickBrush(p0);
      }
    });
    // The error panel has a single function container and no left container. Its buttons mirror
    // those of the image response.
    activity.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
    activity.btnEditTextForImageResponseError = view;
    viewBtnEditTextForImageResponseError = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
    activity.btnEditVoiceForImageResponseError = view;
    viewBtnEditVoiceForImageResponseError = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
    activity.btnEditReplacedImageForImageResponseError = view;
    viewBtnEditReplacedImageForImageResponseError = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError' and method 'downloadImage'");
    activity.btnDownloadImageForImageResponseError = view;
    viewBtnDownloadImageForImageResponseError = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError' and method 'onClickBrush'");
    activity.btnBrushToolForImageResponseError = view;
    viewBtnBrushToolForImageResponseError = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickBrush(p0);
      }
    });
    // Bound by type as RelativeLayout, with no listener. Clicks for the error panel arrive through
    // its own buttons and through btn_image_response_error.
    activity.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
    // Containers for the check icon, click-to-see and payment panels, bound as plain Views. The
    // check icon's buttons are mostly bound by method near the end.
    activity.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    activity.functionContainerForClickToSee = Utils.findRequiredView(source, R.id.function_container_for_click_to_see_icon, "field 'functionContainerForClickToSee'");
    activity.functionContainerForAlipayPaymentIcon = Utils.findRequiredView(source, R.id.function_container_for_alipay_payment_icon, "field 'functionContainerForAlipayPaymentIcon'");
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
    activity.btnBrushToolForCheckIcon = view;
    viewBtnBrushToolForCheckIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickBrush(p0);
      }
    });
    activity.functionContainerForMp3Icon = Utils.findRequiredView(source, R.id.function_container_for_mp3_icon, "field 'functionContainerForMp3Icon'");
    // setTurnToMp3 receives the clicked view. This is its only binding.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_turn_to_mp3, "field 'btnEditReplacedTurnToMp3' and method 'setTurnToMp3'");
    activity.btnEditReplacedTurnToMp3 = view;
    viewBtnEditReplacedTurnToMp3 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTurnToMp3(p0);
      }
    });
    // Bound by type as FrameLayout, with no listener.
    activity.mp3FrameLayout = Utils.findRequiredViewAsType(source, R.id.mp3_frame_layout_id, "field 'mp3FrameLayout'", FrameLayout.class);
    activity.functionContainerClickToSeeAnswerIcon = Utils.findRequiredView(source, R.id.function_container_click_to_see_answer_icon, "field 'functionContainerClickToSeeAnswerIcon'");
    activity.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon, "field 'functionContainForTipsIcon'");
    activity.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon, "field 'functionLeftContainerForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon, "field 'btnEditTextForTipsIcon' and method 'editText'");
    activity.btnEditTextForTipsIcon = view;
    viewBtnEditTextForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
    activity.btnEditVoiceForTipsIcon = view;
    viewBtnEditVoiceForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    // The tips icon uses its own picture and video handlers, addPictureToTipsIcon and
    // addVideoToTipsIcon, both without arguments.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    activity.btnEditReplacedImageForTipsIcon = view;
    viewBtnEditReplacedImageForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPictureToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    activity.btnEditReplacedVideoForTipsIcon = view;
    viewBtnEditReplacedVideoForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addVideoToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    activity.btnDownloadImageForTipsIcon = view;
    viewBtnDownloadImageForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
    activity.btnSetClickTimesLimitForTipsIcon = view;
    viewBtnSetClickTimesLimitForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setButtonClickLimitTimes(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
    activity.btnSetCornerRadiusForTipsIcon = view;
    viewBtnSetCornerRadiusForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setCornerRadiusForInlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
    activity.btnFrameOrNoForTipsIcon = view;
    viewBtnFrameOrNoForTipsIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setInlayStyle();
      }
    });
    // The generic voice button is stored as btnEditVoice. It calls the same argument-less
    // editVoice as the per-element buttons.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_id, "field 'btnEditVoice' and method 'editVoice'");
    activity.btnEditVoice = view;
    viewBtnEditVoiceId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    // The field keeps the name selectorSorrectMapFeed. The id and the handler addCorrectMapFeed
    // spell the same concept differently.
    view = Utils.findRequiredView(source, R.id.selector_correct_map_feed_id, "field 'selectorSorrectMapFeed' and method 'addCorrectMapFeed'");
    activity.selectorSorrectMapFeed = view;
    viewSelectorCorrectMapFeedId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addCorrectMapFeed(p0);
      }
    });
    // addTakeColor gets the clicked view and is also wired to selector_take_color_answer_id, so p0
    // separates the question selector from the answer one.
    view = Utils.findRequiredView(source, R.id.selector_take_color_id, "field 'selectorTakeColor' and method 'addTakeColor'");
    activity.selectorTakeColor = view;
    viewSelectorTakeColorId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTakeColor(p0);
      }
    });
    // addFontSizeControl is shared in the same way with selector_font_size_control_answer_id. Both
    // pass the view.
    view = Utils.findRequiredView(source, R.id.selector_font_size_control_id, "field 'selectorFontSizeControl' and method 'addFontSizeControl'");
    activity.selectorFontSizeControl = view;
    viewSelectorFontSizeControlId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addFontSizeControl(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_correct_picture_feed_id, "field 'selectorCorrectPictureFeed' and method 'addCorrectPictureFeed'");
    activity.selectorCorrectPictureFeed = view;
    viewSelectorCorrectPictureFeedId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addCorrectPictureFeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_correct_image_feed_video_id, "field 'selectorCorrectImageFeedVideo' and method 'addCorrectImageFeedVideo'");
    activity.selectorCorrectImageFeedVideo = view;
    viewSelectorCorrectImageFeedVideoId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addCorrectImageFeedVideo(p0);
      }
    });
    // Generic replace and error buttons follow. Each of the four calls its own handler with the
    // clicked view, including addEditErrordVideo for the error video.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_id, "field 'btnEditReplacedImage' and method 'addEditReplacedImage'");
    activity.btnEditReplacedImage = view;
    viewBtnEditReplacedImageId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addEditReplacedImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_id, "field 'btnEditReplacedVideo' and method 'addEditReplacedVideo'");
    activity.btnEditReplacedVideo = view;
    viewBtnEditReplacedVideoId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addEditReplacedVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_error_image_id, "field 'btnEditErrorImage' and method 'addEditErrorImage'");
    activity.btnEditErrorImage = view;
    viewBtnEditErrorImageId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addEditErrorImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_error_video_id, "field 'btnEditErrorVideo' and method 'addEditErrordVideo'");
    activity.btnEditErrorVideo = view;
    viewBtnEditErrorVideoId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addEditErrordVideo(p0);
      }
    });
    // The generic download button joins the shared downloadImage, like the element-specific ones.
    view = Utils.findRequiredView(source, R.id.btn_download_image_id, "field 'btnDownloadImage' and method 'downloadImage'");
    activity.btnDownloadImage = view;
    viewBtnDownloadImageId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    // addSortControlScene receives the view. The row rl_sort_control_icon is bound by type further
    // down.
    view = Utils.findRequiredView(source, R.id.btn_sort_control_icon, "field 'btnSortControlIcon' and method 'addSortControlScene'");
    activity.btnSortControlIcon = view;
    viewBtnSortControlIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addSortControlScene(p0);
      }
    });
    activity.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group, "field 'functionContainerForIconGroup'");
    activity.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group, "field 'functionLeftContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group, "field 'btnEditTextForIconGroup' and method 'editText'");
    activity.btnEditTextForIconGroup = view;
    viewBtnEditTextForIconGroup = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    activity.btnEditVoiceForIconGroup = view;
    viewBtnEditVoiceForIconGroup = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    // Icon-group timer box. Its handler, setTimerForIconGroup, gives the shared timer handler its
    // name.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
    activity.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    viewBtnSetTimerForIconGroup = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setTimerForIconGroup(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group, "field 'btnAddTipsForIconGroup' and method 'addTips'");
    activity.btnAddTipsForIconGroup = view;
    viewBtnAddTipsForIconGroup = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTips(p0);
      }
    });
    // Bound as the app's GuideBar from id guideBar_edit, with no listener.
    activity.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_edit, "field 'guideBar'", GuideBar.class);
    // The text container's description names field 'textContainer' and method 'editText'. The same
    // view feeds both the field and the shared edit-text handler.
    view = Utils.findRequiredView(source, R.id.text_layout, "field 'textContainer' and method 'editText'");
    activity.textContainer = view;
    viewTextLayout = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    // A block of views bound by type with no listener follows. A layout change that alters any of
    // these classes fails at bind time with the field named in the message.
    activity.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
    activity.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container, "field 'iconGroupFunContainer'");
    activity.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container, "field 'iconsShower'", LinearLayout.class);
    activity.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", RelativeLayout.class);
    activity.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container, "field 'mShadowLayout'", ShadowLayout.class);
    activity.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
    activity.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'cropImageView'", CropImageView.class);
    // The MosaicView from the crop library is stored in a field named blurImageView. The class
    // checked is MosaicView.
    activity.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image, "field 'blurImageView'", MosaicView.class);
    activity.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view, "field 'gifImageView'", GifImageView.class);
    activity.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecycleView'", RecyclerView.class);
    // GridView here is the app's own widget class imported from its widget package, not
    // android.widget.GridView. The type check enforces the app class.
    activity.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    activity.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    activity.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    activity.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    activity.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    // The gif option is cast to TextView with castView. onClickGifSelector receives it and the
    // other gif options as p0, and the id identifies the mode.
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "field 'btnImageDismiss' and method 'onClickGifSelector'");
    activity.btnImageDismiss = Utils.castView(view, R.id.tv_gif_dismiss, "field 'btnImageDismiss'", TextView.class);
    viewTvGifDismiss = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "field 'btnImageStopFirstFrame' and method 'onClickGifSelector'");
    activity.btnImageStopFirstFrame = Utils.castView(view, R.id.tv_gif_stop_first_frame, "field 'btnImageStopFirstFrame'", TextView.class);
    viewTvGifStopFirstFrame = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "field 'btnImageInfinite' and method 'onClickGifSelector'");
    activity.btnImageInfinite = Utils.castView(view, R.id.tv_gif_infinite, "field 'btnImageInfinite'", TextView.class);
    viewTvGifInfinite = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "field 'btnImageFinite' and method 'onClickGifSelector'");
    activity.btnImageFinite = Utils.castView(view, R.id.tv_gif_finite, "field 'btnImageFinite'", TextView.class);
    viewTvGifFinite = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickGifSelector(p0);
      }
    });
    // The video and static play-mode selectors are plain Views. Their option views are bound by
    // method near the end, apart from tv_after_playing_dismiss.
    activity.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    activity.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    // Background rows bound by type as RelativeLayout, with no listener. The background actions
    // are wired to the separate btn ids above.
    activity.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.edit_voice_for_background, "field 'editVoiceForBackground'", RelativeLayout.class);
    activity.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_abstract_icon_for_background, "field 'addAbstractIconForBackground'", RelativeLayout.class);
    activity.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_shot_icon_for_background, "field 'addShotIconForBackground'", RelativeLayout.class);
    activity.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_inlay_icon_for_background, "field 'addInlayIconForBackground'", RelativeLayout.class);
    activity.setAsrTimesForBackground = Utils.findRequiredViewAsType(source, R.id.set_asr_times_for_background, "field 'setAsrTimesForBackground'", RelativeLayout.class);
    activity.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.set_input_timeout_for_background, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
    activity.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_view_tip_type_for_background, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
    activity.editTextForBackground = Utils.findRequiredViewAsType(source, R.id.edit_text_for_background, "field 'editTextForBackground'", RelativeLayout.class);
    activity.editImageResponseForBackground = Utils.findRequiredViewAsType(source, R.id.edit_image_response_for_background, "field 'editImageResponseForBackground'", RelativeLayout.class);
    activity.addAsrChildSceneForBackground = Utils.findRequiredViewAsType(source, R.id.add_asr_child_scene_for_background, "field 'addAsrChildSceneForBackground'", RelativeLayout.class);
    activity.addSelectionChildSceneForBackground = Utils.findRequiredViewAsType(source, R.id.add_selection_child_scene_for_background, "field 'addSelectionChildSceneForBackground'", RelativeLayout.class);
    activity.addDragSceneForBackground = Utils.findRequiredViewAsType(source, R.id.add_drag_scene_for_background, "field 'addDragSceneForBackground'", RelativeLayout.class);
    activity.editMaskForBackground = Utils.findRequiredViewAsType(source, R.id.edit_mask_for_background, "field 'editMaskForBackground'", RelativeLayout.class);
    activity.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.set_output_timeout_for_background, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    activity.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
    activity.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
    activity.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background, "field 'addTipsIconForBackground'", RelativeLayout.class);
    activity.addDrawChildSceneForBackground = Utils.findRequiredViewAsType(source, R.id.add_draw_child_scene_for_background, "field 'addDrawChildSceneForBackground'", RelativeLayout.class);
    activity.addBalanceChildSceneForBackground = Utils.findRequiredViewAsType(source, R.id.add_balance_child_scene_for_background, "field 'addBalanceChildSceneForBackground'", RelativeLayout.class);
    activity.addHamsterChildSceneForBackground = Utils.findRequiredViewAsType(source, R.id.add_hamster_child_scene_for_background, "field 'addHamsterChildSceneForBackground'", RelativeLayout.class);
    activity.addAsrShowContent = Utils.findRequiredViewAsType(source, R.id.add_asr_show_content, "field 'addAsrShowContent'", RelativeLayout.class);
    // Unlike the rows around it, the brush row is cast to RelativeLayout and given a click
    // listener for onClickBrush. It is the only background row here that reacts to taps through
    // the shared brush handler.
    view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
    activity.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    viewRlBrushToolForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickBrush(p0);
      }
    });
    activity.rlTakePhotoForChangeBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background, "field 'rlTakePhotoForChangeBackground'", RelativeLayout.class);
    activity.rlChangeBackground = Utils.findRequiredViewAsType(source, R.id.change_background, "field 'rlChangeBackground'", RelativeLayout.class);
    // The paste row is cast to RelativeLayout. Its click calls pasteChildSceneForBackground with
    // no argument.
    view = Utils.findRequiredView(source, R.id.paste_child_scene_for_background, "field 'rlPasteChildSceneForBackground' and method 'pasteChildSceneForBackground'");
    activity.rlPasteChildSceneForBackground = Utils.castView(view, R.id.paste_child_scene_for_background, "field 'rlPasteChildSceneForBackground'", RelativeLayout.class);
    viewPasteChildSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.pasteChildSceneForBackground();
      }
    });
    // The listener for next question type sits on this row, while
    // btn_change_next_question_type_for_background was bound above without one.
    // setNextQuestionType takes no argument.
    view = Utils.findRequiredView(source, R.id.change_next_question_type_for_background, "field 'rlChangeNextQuestionTypeForBackground' and method 'setNextQuestionType'");
    activity.rlChangeNextQuestionTypeForBackground = Utils.castView(view, R.id.change_next_question_type_for_background, "field 'rlChangeNextQuestionTypeForBackground'", RelativeLayout.class);
    viewChangeNextQuestionTypeForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setNextQuestionType();
      }
    });
    activity.rlChangPageTypeForBackground = Utils.findRequiredViewAsType(source, R.id.change_page_type_for_background, "field 'rlChangPageTypeForBackground'", RelativeLayout.class);
    // changMustClickOrderStatus takes no argument. As with the next-question row, the listener is
    // on the rl view rather than on the btn view bound earlier.
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    activity.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    viewRlMustClickOrderForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.changMustClickOrderStatus();
      }
    });
    // Rows for prompt control, share answers, screenshot variants, sort control, typing child and
    // paste icon are bound by type only. Their actions are wired to separate button ids.
    activity.rlPromptControlBackground = Utils.findRequiredViewAsType(source, R.id.rl_prompt_control_background, "field 'rlPromptControlBackground'", RelativeLayout.class);
    activity.rlShareAnswersBackground = Utils.findRequiredViewAsType(source, R.id.rl_share_answers_background, "field 'rlShareAnswersBackground'", RelativeLayout.class);
    activity.rlScreenshotMp3Background = Utils.findRequiredViewAsType(source, R.id.rl_screenshot_mp3_background, "field 'rlScreenshotMp3Background'", RelativeLayout.class);
    activity.rlScreenshotClickToSeeAnswerBackground = Utils.findRequiredViewAsType(source, R.id.rl_screenshot_click_to_see_answer_background, "field 'rlScreenshotClickToSeeAnswerBackground'", RelativeLayout.class);
    activity.rlScreenshotAlipayPayBackground = Utils.findRequiredViewAsType(source, R.id.rl_screenshot_alipay_pay_background, "field 'rlScreenshotAlipayPayBackground'", RelativeLayout.class);
    activity.rlScreenshotControIcon = Utils.findRequiredViewAsType(source, R.id.rl_screenshot_contro_icon, "field 'rlScreenshotControIcon'", RelativeLayout.class);
    activity.rlSortControlIcon = Utils.findRequiredViewAsType(source, R.id.rl_sort_control_icon, "field 'rlSortControlIcon'", RelativeLayout.class);
    activity.addTypingChild = Utils.findRequiredViewAsType(source, R.id.add_typing_child, "field 'addTypingChild'", RelativeLayout.class);
    activity.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    // onClickVideoSelector gets the clicked view. It also handles tv_video_first_frame and
    // tv_video_tail_frame, which are bound by method near the end.
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "field 'tvAfterPlayingDismiss' and method 'onClickVideoSelector'");
    activity.tvAfterPlayingDismiss = Utils.castView(view, R.id.tv_after_playing_dismiss, "field 'tvAfterPlayingDismiss'", TextView.class);
    viewTvAfterPlayingDismiss = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickVideoSelector(p0);
      }
    });
    // showShareAnswersBackground takes no argument. The matching row is bound by type without a
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_share_answers_background, "field 'btnShareAnswersBackground' and method 'showShareAnswersBackground'");
    activity.btnShareAnswersBackground = view;
    viewBtnShareAnswersBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.showShareAnswersBackground();
      }
    });
    // The draw-tool buttons are bound as ImageViews without listeners. Any click handling for them
    // is not set up by this binding.
    activity.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools, "field 'clDrawTools'", ConstraintLayout.class);
    activity.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
    activity.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
    activity.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
    activity.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
    activity.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
    activity.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
    activity.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
    activity.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
    activity.btnToolCommitDraw = Utils.findRequiredViewAsType(source, R.id.btn_commit_draw, "field 'btnToolCommitDraw'", ImageView.class);
    activity.btnToolVisible = Utils.findRequiredViewAsType(source, R.id.btn_tool_visible, "field 'btnToolVisible'", ImageView.class);
    // The jurisdiction and colour buttons each pass the clicked view to their own handler.
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
    activity.btnMakeQuestionsJurisdictionIcon = view;
    viewBtnMakeQuestionsJurisdictionIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setMakeQuestionsJurisdiction(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
    activity.btnMakeQuestionsColour = view;
    viewBtnMakeQuestionsColour = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setMakeQuestionsColour(p0);
      }
    });
    // The return-graph and abandonment-graph selectors each call a dedicated handler with the
    // clicked view.
    view = Utils.findRequiredView(source, R.id.selector_return_graph_feed_id, "field 'selectorReturnGraphFeed' and method 'addReturnGraphFeed'");
    activity.selectorReturnGraphFeed = view;
    viewSelectorReturnGraphFeedId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addReturnGraphFeed(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_abandonment_graph_feed_id, "field 'selectorAbandonmentGraphFeed' and method 'addAbandonmentGraphFeed'");
    activity.selectorAbandonmentGraphFeed = view;
    viewSelectorAbandonmentGraphFeedId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addAbandonmentGraphFeed(p0);
      }
    });
    // enableThirdPartyApi is shared with drag_embedded_icon_enable_third_party_api_id. Both pass
    // p0, which separates the inlay case from the drag-embedded case.
    view = Utils.findRequiredView(source, R.id.inlay_im_enable_third_party_api_id, "field 'inlayImEnableThirdPartyApi' and method 'enableThirdPartyApi'");
    activity.inlayImEnableThirdPartyApi = view;
    viewInlayImEnableThirdPartyApiId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.enableThirdPartyApi(p0);
      }
    });
    // Plain View containers for the drag-embedded and drag panels, plus the three embedded mode
    // selectors. Their options are bound by method near the end.
    activity.functionContainerDragEmbeddedIcon = Utils.findRequiredView(source, R.id.function_container_drag_embedded_icon, "field 'functionContainerDragEmbeddedIcon'");
    activity.functionContainerForDragIcon = Utils.findRequiredView(source, R.id.function_container_for_drag_icon, "field 'functionContainerForDragIcon'");
    activity.embeddedImModeSelector = Utils.findRequiredView(source, R.id.embedded_im_mode_selector, "field 'embeddedImModeSelector'");
    activity.embeddedGifModeSelector = Utils.findRequiredView(source, R.id.embedded_gif_mode_selector, "field 'embeddedGifModeSelector'");
    activity.embeddedVideoModeSelector = Utils.findRequiredView(source, R.id.embedded_video_mode_selector, "field 'embeddedVideoModeSelector'");
    view = Utils.findRequiredView(source, R.id.drag_embedded_icon_enable_third_party_api_id, "field 'dragEmbeddedIconEnableThirdPartyApi' and method 'enableThirdPartyApi'");
    activity.dragEmbeddedIconEnableThirdPartyApi = view;
    viewDragEmbeddedIconEnableThirdPartyApiId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.enableThirdPartyApi(p0);
      }
    });
    // The field is named stylenoForEmbeddedIcon, while the id is btn_frame_or_no_for_embedded_icon
    // and the private copy follows the id. setNoEmbeddedIconStyle gets the view.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_embedded_icon, "field 'stylenoForEmbeddedIcon' and method 'setNoEmbeddedIconStyle'");
    activity.stylenoForEmbeddedIcon = view;
    viewBtnFrameOrNoForEmbeddedIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setNoEmbeddedIconStyle(p0);
      }
    });
    // The right-angle, display-type and progress-bar buttons each pass the view to a dedicated
    // style handler.
    view = Utils.findRequiredView(source, R.id.style_right_angle_embedded_icon, "field 'styleRightAngleEmbeddedIcon' and method 'setRightAngleEmbeddedIconStyle'");
    activity.styleRightAngleEmbeddedIcon = view;
    viewStyleRightAngleEmbeddedIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setRightAngleEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.display_type_embedded_icon, "field 'displayTypeEmbeddedIcon' and method 'setDisplayTypeEmbeddedIconStyle'");
    activity.displayTypeEmbeddedIcon = view;
    viewDisplayTypeEmbeddedIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setDisplayTypeEmbeddedIconStyle(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_progress_bar_embedded_icon, "field 'btnProgressBarEmbeddedIcon' and method 'setProgressBarEmbeddedIconStyle'");
    activity.btnProgressBarEmbeddedIcon = view;
    viewBtnProgressBarEmbeddedIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setProgressBarEmbeddedIconStyle(p0);
      }
    });
    // setEmbeddedDurationOfOccurrence and setInlineAnimationState, bound next, take no argument.
    view = Utils.findRequiredView(source, R.id.btn_embedded_duration_of_occurrence, "field 'btnEmbeddedDurationOfOccurrence' and method 'setEmbeddedDurationOfOccurrence'");
    activity.btnEmbeddedDurationOfOccurrence = view;
    viewBtnEmbeddedDurationOfOccurrence = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setEmbeddedDurationOfOccurrence();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_inline_animation_state_id, "field 'btnInlineAnimationState' and method 'setInlineAnimationState'");
    activity.btnInlineAnimationState = view;
    viewBtnInlineAnimationStateId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setInlineAnimationState();
      }
    });
    // Bound by type as ImageView, with no listener.
    activity.imageViewEmbedding = Utils.findRequiredViewAsType(source, R.id.iv_image_embedding, "field 'imageViewEmbedding'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_embedded, "field 'btnBrushToolForBackgroundEmbedded' and method 'onClickBrush'");
    activity.btnBrushToolForBackgroundEmbedded = view;
    viewBtnBrushToolForBackgroundEmbedded = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickBrush(p0);
      }
    });
    // setGoldenFlash and the parent cut-through handler below each receive the clicked view. The
    // handler name setParentCutthrougAnim differs from the field name and must be kept as written.
    view = Utils.findRequiredView(source, R.id.btn_golden_flash, "field 'btnGoldenFlash' and method 'setGoldenFlash'");
    activity.btnGoldenFlash = view;
    viewBtnGoldenFlash = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setGoldenFlash(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_parent_cutthrough_anim_id, "field 'btnParentCutthroughAnim' and method 'setParentCutthrougAnim'");
    activity.btnParentCutthroughAnim = view;
    viewBtnParentCutthroughAnimId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setParentCutthrougAnim(p0);
      }
    });
    // From here on, descriptions name only a method, because no activity field receives the view.
    // findRequiredView still throws when the id is absent, so these ids are as mandatory as the
    // field-backed ones.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    viewBtnEditTextForCheckIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editText(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_take_color_answer_id, "method 'addTakeColor'");
    viewSelectorTakeColorAnswerId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTakeColor(p0);
      }
    });
    // The mp3 replaced-URL button calls addTakeMp3Color with the clicked view.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_mp3, "method 'addTakeMp3Color'");
    viewBtnEditReplacedUrlForMp3 = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTakeMp3Color(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.selector_font_size_control_answer_id, "method 'addFontSizeControl'");
    viewSelectorFontSizeControlAnswerId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addFontSizeControl(p0);
      }
    });
    // setAmountPayData receives the view. It has no other binding.
    view = Utils.findRequiredView(source, R.id.set_amount_amount_pay_id, "method 'setAmountPayData'");
    viewSetAmountAmountPayId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.setAmountPayData(p0);
      }
    });
    // addPayIconIm is shared by the pay image, pop picture, payment diagram, drag gif, payment
    // option, embedded icon image and drag icon image buttons. p0 is the only clue to which one
    // fired.
    view = Utils.findRequiredView(source, R.id.edit_replaced_image_pay_id, "method 'addPayIconIm'");
    viewEditReplacedImagePayId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPayIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_picture_pay_id, "method 'addPayIconIm'");
    viewPopPicturePayId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPayIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_diagram_feed_pay_id, "method 'addPayIconIm'");
    viewPaymentDiagramFeedPayId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPayIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_gif_for_drag_icon, "method 'addPayIconIm'");
    viewBtnEditReplacedImageGifForDragIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPayIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yuan_payment0_pay_id, "method 'addPayIconIm'");
    viewYuanPayment0PayId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPayIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_embedded_icon, "method 'addPayIconIm'");
    viewBtnEditReplacedImageForEmbeddedIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPayIconIm(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_drag_icon, "method 'addPayIconIm'");
    viewBtnEditReplacedImageForDragIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addPayIconIm(p0);
      }
    });
    // The drag, check, video, embedded, mp3 and pay voice buttons that follow all call the
    // argument-less editVoice.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_drag_icon, "method 'editVoice'");
    viewBtnEditVoiceForDragIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    viewBtnEditVoiceForCheckIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video, "method 'editVoice'");
    viewBtnEditVoiceForVideo = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_embedded, "method 'editVoice'");
    viewBtnEditVoiceForEmbedded = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_mp3_icon, "method 'editVoice'");
    viewBtnEditVoiceForMp3Icon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.pop_voice_pay_id, "method 'editVoice'");
    viewPopVoicePayId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editVoice();
      }
    });
    // Correct-answer and error voice each have a dedicated handler with no argument, unlike the
    // shared editVoice.
    view = Utils.findRequiredView(source, R.id.selector_correct_image_feed_voice_id, "method 'editCorrectVoice'");
    viewSelectorCorrectImageFeedVoiceId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editCorrectVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_error_voice_id, "method 'editErrorVoice'");
    viewBtnEditErrorVoiceId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editErrorVoice();
      }
    });
    // The check-icon, animation and embedded screenshot buttons join editCut with the clicked
    // view, alongside the shot-icon button bound at the start.
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background, "method 'editCut'");
    viewBtnAddCheckIconForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_animation_screenshot_background, "method 'editCut'");
    viewBtnAnimationScreenshotBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editCut(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_embedded_screenshot_background, "method 'editCut'");
    viewBtnEmbeddedScreenshotBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.editCut(p0);
      }
    });
    // Method-only bindings for tips type, drag scene, hamster scene, background change, photo
    // change, fly gophers and typing child follow. Each handler serves exactly one view.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_type_for_background, "method 'onAddTipsIcon'");
    viewBtnAddTipsIconTypeForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onAddTipsIcon(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_drag_scene_for_background, "method 'addDragScene'");
    viewBtnDragSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addDragScene(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_hamster_child_scene_for_background, "method 'addHamsterScene'");
    viewBtnAddHamsterChildSceneForBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addHamsterScene(p0);
      }
    });
    // changBackground and takePhotoForChangBackground take no argument. The other scene handlers
    // in this run receive the view.
    view = Utils.findRequiredView(source, R.id.btn_change_background, "method 'changBackground'");
    viewBtnChangeBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.changBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background, "method 'takePhotoForChangBackground'");
    viewBtnTakePhotoForChangeBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.takePhotoForChangBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_create_fly_gophers_id, "method 'addFlyGophersChildScene'");
    viewBtnCreateFlyGophersId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addFlyGophersChildScene(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_typing_child, "method 'addTypingChildScene'");
    viewBtnAddTypingChild = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addTypingChildScene(p0);
      }
    });
    // Five more download buttons join downloadImage, for the check, drag, mp3, embedded and pay
    // panels. Each passes itself.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    viewBtnDownloadImageForCheckIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_drag_icon, "method 'downloadImage'");
    viewBtnDownloadImageForDragIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_mp3_icon, "method 'downloadImage'");
    viewBtnDownloadImageForMp3Icon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_embedded_icon, "method 'downloadImage'");
    viewBtnDownloadImageForEmbeddedIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_pay_id, "method 'downloadImage'");
    viewBtnDownloadImagePayId = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.downloadImage(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addReplaceVideo'");
    viewBtnEditReplacedVideoForCheckIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addReplaceVideo(p0);
      }
    });
    // The second binding of onEditImageResponseIcon, alongside the background button bound near
    // the start.
    view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
    viewBtnImageResponseError = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onEditImageResponseIcon(p0);
      }
    });
    // addWebReplaceURl takes no argument, so its embedded button gives no view to the handler.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_embedded, "method 'addWebReplaceURl'");
    viewBtnEditReplacedUrlForEmbedded = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addWebReplaceURl();
      }
    });
    // addImageResponseVideo is shared by the image response, its error panel and the embedded
    // video buttons. All three pass p0.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response, "method 'addImageResponseVideo'");
    viewBtnEditReplacedVideoForImageResponse = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addImageResponseVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
    viewBtnEditReplacedVideoForImageResponseError = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addImageResponseVideo(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_embedded, "method 'addImageResponseVideo'");
    viewBtnEditReplacedVideoForEmbedded = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addImageResponseVideo(p0);
      }
    });
    // The three embedded image-mode options share onClickEmbeddedImSelector, and each passes
    // itself.
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_1_id, "method 'onClickEmbeddedImSelector'");
    viewEmbeddedMiMode1Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_2_id, "method 'onClickEmbeddedImSelector'");
    viewEmbeddedMiMode2Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedImSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_mi_mode_3_id, "method 'onClickEmbeddedImSelector'");
    viewEmbeddedMiMode3Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedImSelector(p0);
      }
    });
    // The five embedded gif-mode options share onClickEmbeddedGifSelector with the clicked view.
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_1_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode1Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_2_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode2Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_3_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode3Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_4_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode4Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedGifSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_gif_mode_5_id, "method 'onClickEmbeddedGifSelector'");
    viewEmbeddedGifMode5Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedGifSelector(p0);
      }
    });
    // The six embedded video-mode options share onClickEmbeddedVideoSelector with the clicked
    // view.
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_1_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode1Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_2_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode2Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_3_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode3Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_4_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode4Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_5_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode5Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.embedded_video_mode_6_id, "method 'onClickEmbeddedVideoSelector'");
    viewEmbeddedVideoMode6Id = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickEmbeddedVideoSelector(p0);
      }
    });
    // addClickResponse is shared by the check-icon and mp3-icon replace-image buttons. p0 tells
    // the two apart.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponse'");
    viewBtnEditReplacedImageForCheckIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addClickResponse(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_mp3_icon, "method 'addClickResponse'");
    viewBtnEditReplacedImageForMp3Icon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addClickResponse(p0);
      }
    });
    // Group actions follow: mergeIconGroup, copyIconGroup, splitIconGroup and deleteIconGroup take
    // no argument. copyIcon and pasteIconForBackground also take none.
    view = Utils.findRequiredView(source, R.id.btn_merge, "method 'mergeIconGroup'");
    viewBtnMerge = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.mergeIconGroup();
      }
    });
    // addScreenshotControScene is shared by the control-icon and payment screenshot buttons, and
    // both pass the view.
    view = Utils.findRequiredView(source, R.id.btn_screenshot_contro_icon, "method 'addScreenshotControScene'");
    viewBtnScreenshotControIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addScreenshotControScene(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_alipay_pay_background, "method 'addScreenshotControScene'");
    viewBtnScreenshotAlipayPayBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addScreenshotControScene(p0);
      }
    });
    // addScreenshotMp3Scene serves both the mp3 and the click-to-see-answer screenshot buttons,
    // and both pass the view.
    view = Utils.findRequiredView(source, R.id.btn_screenshot_mp3_background, "method 'addScreenshotMp3Scene'");
    viewBtnScreenshotMp3Background = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addScreenshotMp3Scene(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_screenshot_click_to_see_answer_background, "method 'addScreenshotMp3Scene'");
    viewBtnScreenshotClickToSeeAnswerBackground = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.addScreenshotMp3Scene(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'copyIconGroup'");
    viewBtnCopy = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.copyIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    viewBtnCopyIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.copyIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    viewTvGifFirstFrame = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickGifSelector(p0);
      }
    });
    // The static stay and dismiss options share onClickStaticSelector with the clicked view.
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    viewTvStaticStay = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickStaticSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    viewTvStaticDismiss = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickStaticSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    viewTvVideoFirstFrame = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    viewTvVideoTailFrame = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.onClickVideoSelector(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split, "method 'splitIconGroup'");
    viewBtnSplit = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.splitIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'deleteIconGroup'");
    viewBtnDelete = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    viewBtnPasteIcon = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        activity.pasteIconForBackground();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local because the field is cleared right after, while the body still needs the
    // activity to null its fields.
    EditStoryActivity target = this.target;
    // The only guard against a second call: unbind twice on one binding throws
    // IllegalStateException rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so the binding already counts as unbound even if a later step
    // were to fail.
    this.target = null;

    // Only the activity's references are dropped, and the views themselves are untouched. Any
    // activity code that reads one of these fields after unbind sees null and must not dereference
    // it.
    target.llEditContainer = null;
    target.llLeftLayout = null;
    target.functionContainer = null;
    target.functionContainerForBackgroundScroll = null;
    target.functionContainerForBackground = null;
    target.functionLeftContainerForBackground = null;
    // Listener-bearing views are nulled here like the rest, but their listeners are still attached
    // at this point. The second half of the method removes them through the private copies.
    target.btnEditTextForBackground = null;
    target.btnEditVoiceForBackground = null;
    target.btnAddAbstractForBackground = null;
    target.btnAddShotIconForBackground = null;
    target.btnAddInlayIconForBackground = null;
    target.btnSetAsrTimesForBackground = null;
    target.btnChangeClickViewTipTypeForBackground = null;
    target.btnPromptControlBackground = null;
    target.btnSetInputTimeoutForBackground = null;
    target.btnEditImageResponseForBackground = null;
    target.btnAddAsrChildSceneForBackground = null;
    target.btnAddUplaodChildSceneForBackground = null;
    target.btnAddDrawChildSceneForBackground = null;
    target.btnAddBalanceChildSceneForBackground = null;
    target.btnAddAsrShowContent = null;
    target.btnAddSelectionChildSceneForBackground = null;
    target.btnEditMaskForBackground = null;
    target.btnSetOutputTimeoutForBackground = null;
    target.btnGridViewForBackground = null;
    target.btnChangeClickTimesForBackground = null;
    // Only the reference is cleared. Nothing in this method stops or releases the player.
    target.jzPlayer = null;
    target.btnSetStarsMultipleForBackground = null;
    target.btnAddVideoForBackground = null;
    // Check-box fields are nulled like plain ones. Their checked-change listeners are removed
    // later through a CompoundButton cast on the private copy.
    target.btnDimImgForBackground = null;
    target.btnAbandonQuestionForBackground = null;
    target.btnSetClickTimesLimitForBackground = null;
    target.btnAddTipsForBackground = null;
    target.btnSetScoreTypeForBackground = null;
    target.btnChangeClickViewTypeForBackground = null;
    target.selectRectangleImage = null;
    target.btnChangePageTypeForBackground = null;
    target.btnChangeNextQuestionTypeForBackground = null;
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
    target.functionLeftContainerForAbstractIcon = null;
    target.btnEditTextForAbstractIcon = null;
    target.btnEditVoiceForAbstractIcon = null;
    target.btnAddAssistantForAbstractIcon = null;
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = null;
    target.btnSetClickTimesLimitForAbstractIcon = null;
    target.btnAddTipsForAbstractIcon = null;
    target.btnSetTimerForAbstractIcon = null;
    target.functionContainerForInlayImage = null;
    target.functionLeftContainerForInlayImage = null;
    target.functionContainerForAsrContent = null;
    target.btnEditTextForInlayImage = null;
    target.btnEditVoiceForInlayImage = null;
    target.btnEditReplacedImageForInlayImage = null;
    target.btnEditReplacedUrlForInlayImage = null;
    target.btnEditReplacedVideoForInlayImage = null;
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
    target.btnEditReplacedImageForAsrContent = null;
    target.btnEditReplacedVideoForAsrContent = null;
    target.btnDownloadImageForArsContent = null;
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
    target.btnEditReplacedImageForImageResponse = null;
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
    target.functionContainerForCheckIcon = null;
    target.functionContainerForClickToSee = null;
    target.functionContainerForAlipayPaymentIcon = null;
    target.btnBrushToolForCheckIcon = null;
    target.functionContainerForMp3Icon = null;
    target.btnEditReplacedTurnToMp3 = null;
    target.mp3FrameLayout = null;
    target.functionContainerClickToSeeAnswerIcon = null;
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
    target.btnEditVoice = null;
    target.selectorSorrectMapFeed = null;
    target.selectorTakeColor = null;
    target.selectorFontSizeControl = null;
    target.selectorCorrectPictureFeed = null;
    target.selectorCorrectImageFeedVideo = null;
    target.btnEditReplacedImage = null;
    target.btnEditReplacedVideo = null;
    target.btnEditErrorImage = null;
    target.btnEditErrorVideo = null;
    target.btnDownloadImage = null;
    target.btnSortControlIcon = null;
    target.functionContainerForIconGroup = null;
    target.functionLeftContainerForIconGroup = null;
    target.btnEditTextForIconGroup = null;
    target.btnEditVoiceForIconGroup = null;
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
    target.gridView = null;
    target.dragView = null;
    target.btnMis = null;
    target.btnRight = null;
    target.gifModeSelector = null;
    target.btnImageDismiss = null;
    target.btnImageStopFirstFrame = null;
    target.btnImageInfinite = null;
    target.btnImageFinite = null;
    target.videoModeSelector = null;
    target.staticModeSelector = null;
    target.editVoiceForBackground = null;
    target.addAbstractIconForBackground = null;
    target.addShotIconForBackground = null;
    target.addInlayIconForBackground = null;
    target.setAsrTimesForBackground = null;
    target.setInputTimeoutForBackground = null;
    target.changeClickViewTipTypeForBackground = null;
    target.editTextForBackground = null;
    target.editImageResponseForBackground = null;
    target.addAsrChildSceneForBackground = null;
    target.addSelectionChildSceneForBackground = null;
    target.addDragSceneForBackground = null;
    target.editMaskForBackground = null;
    target.setOutputTimeoutForBackground = null;
    target.gridViewForBackground = null;
    target.changeClickTimesForBackground = null;
    target.addTipsIconForBackground = null;
    target.addDrawChildSceneForBackground = null;
    target.addBalanceChildSceneForBackground = null;
    target.addHamsterChildSceneForBackground = null;
    target.addAsrShowContent = null;
    target.rlBrushToolForBackground = null;
    target.rlTakePhotoForChangeBackground = null;
    target.rlChangeBackground = null;
    target.rlPasteChildSceneForBackground = null;
    target.rlChangeNextQuestionTypeForBackground = null;
    target.rlChangPageTypeForBackground = null;
    target.rlMustClickOrderForBackground = null;
    target.rlPromptControlBackground = null;
    target.rlShareAnswersBackground = null;
    target.rlScreenshotMp3Background = null;
    target.rlScreenshotClickToSeeAnswerBackground = null;
    target.rlScreenshotAlipayPayBackground = null;
    target.rlScreenshotControIcon = null;
    target.rlSortControlIcon = null;
    target.addTypingChild = null;
    target.pasteIcon = null;
    target.tvAfterPlayingDismiss = null;
    target.btnShareAnswersBackground = null;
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
    target.selectorReturnGraphFeed = null;
    target.selectorAbandonmentGraphFeed = null;
    target.inlayImEnableThirdPartyApi = null;
    target.functionContainerDragEmbeddedIcon = null;
    target.functionContainerForDragIcon = null;
    target.embeddedImModeSelector = null;
    target.embeddedGifModeSelector = null;
    target.embeddedVideoModeSelector = null;
    target.dragEmbeddedIconEnableThirdPartyApi = null;
    target.stylenoForEmbeddedIcon = null;
    target.styleRightAngleEmbeddedIcon = null;
    target.displayTypeEmbeddedIcon = null;
    target.btnProgressBarEmbeddedIcon = null;
    target.btnEmbeddedDurationOfOccurrence = null;
    target.btnInlineAnimationState = null;
    target.imageViewEmbedding = null;
    target.btnBrushToolForBackgroundEmbedded = null;
    target.btnGoldenFlash = null;
    target.btnParentCutthroughAnim = null;

    // Detaching matters because each anonymous listener captured the activity in the constructor.
    // While a view still holds its listener it keeps the activity reachable, and a later click
    // would call into an activity whose fields are now null.
    viewBtnEditTextForBackground.setOnClickListener(null);
    viewBtnEditTextForBackground = null;
    viewBtnEditVoiceForBackground.setOnClickListener(null);
    viewBtnEditVoiceForBackground = null;
    viewBtnAddAbstractIconForBackground.setOnClickListener(null);
    viewBtnAddAbstractIconForBackground = null;
    viewBtnAddShotIconForBackground.setOnClickListener(null);
    viewBtnAddShotIconForBackground = null;
    viewBtnAddInlayIconForBackground.setOnClickListener(null);
    viewBtnAddInlayIconForBackground = null;
    viewBtnSetAsrTimesForBackground.setOnClickListener(null);
    viewBtnSetAsrTimesForBackground = null;
    viewBtnChangeClickViewTipTypeForBackground.setOnClickListener(null);
    viewBtnChangeClickViewTipTypeForBackground = null;
    viewBtnPromptControlBackground.setOnClickListener(null);
    viewBtnPromptControlBackground = null;
    viewBtnSetInputTimeoutForBackground.setOnClickListener(null);
    viewBtnSetInputTimeoutForBackground = null;
    viewBtnEditImageResponseForBackground.setOnClickListener(null);
    viewBtnEditImageResponseForBackground = null;
    viewBtnAddAsrChildSceneForBackground.setOnClickListener(null);
    viewBtnAddAsrChildSceneForBackground = null;
    viewBtnAddUploadChildSceneForBackground.setOnClickListener(null);
    viewBtnAddUploadChildSceneForBackground = null;
    viewBtnAddDrawChildSceneForBackground.setOnClickListener(null);
    viewBtnAddDrawChildSceneForBackground = null;
    viewBtnAddBalanceChildSceneForBackground.setOnClickListener(null);
    viewBtnAddBalanceChildSceneForBackground = null;
    viewBtnAddAsrShowContent.setOnClickListener(null);
    viewBtnAddAsrShowContent = null;
    viewBtnAddSelectionChildSceneForBackground.setOnClickListener(null);
    viewBtnAddSelectionChildSceneForBackground = null;
    viewBtnEditMaskForBackground.setOnClickListener(null);
    viewBtnEditMaskForBackground = null;
    viewBtnSetOutputTimeoutForBackground.setOnClickListener(null);
    viewBtnSetOutputTimeoutForBackground = null;
    viewBtnGridViewForBackground.setOnClickListener(null);
    viewBtnGridViewForBackground = null;
    viewBtnChangeClickTimesForBackground.setOnClickListener(null);
    viewBtnChangeClickTimesForBackground = null;
    viewBtnSetStarsMultipleForBackground.setOnClickListener(null);
    viewBtnSetStarsMultipleForBackground = null;
    viewBtnAddVideoForBackground.setOnClickListener(null);
    viewBtnAddVideoForBackground = null;
    ((CompoundButton) viewBtnDimImageForBackground).setOnCheckedChangeListener(null);
    // Dropped only after its checked-change listener has been cleared through the CompoundButton
    // cast. The cast cannot fail, because castView required a CheckBox in the constructor.
    // setOnClickListener(null) would have left that listener attached.
    viewBtnDimImageForBackground = null;
    ((CompoundButton) viewBtnAbandonQuestionForBackground).setOnCheckedChangeListener(null);
    viewBtnAbandonQuestionForBackground = null;
    viewBtnSetClickTimesLimitForBackground.setOnClickListener(null);
    viewBtnSetClickTimesLimitForBackground = null;
    viewBtnAddTipsForBackground.setOnClickListener(null);
    viewBtnAddTipsForBackground = null;
    viewBtnTypeForBackground.setOnClickListener(null);
    viewBtnTypeForBackground = null;
    viewBtnChangeClickViewTypeForBackground.setOnClickListener(null);
    viewBtnChangeClickViewTypeForBackground = null;
    viewBtnChangePageTypeForBackground.setOnClickListener(null);
    viewBtnChangePageTypeForBackground = null;
    viewBtnEditTextForShotImage.setOnClickListener(null);
    viewBtnEditTextForShotImage = null;
    viewBtnEditVoiceForShotImage.setOnClickListener(null);
    viewBtnEditVoiceForShotImage = null;
    viewBtnAddAssistantForShotImage.setOnClickListener(null);
    viewBtnAddAssistantForShotImage = null;
    ((CompoundButton) viewBtnDimImageForShotImage).setOnCheckedChangeListener(null);
    viewBtnDimImageForShotImage = null;
    ((CompoundButton) viewBtnSetCanBeUsedInT1ToT3ForShotImage).setOnCheckedChangeListener(null);
    viewBtnSetCanBeUsedInT1ToT3ForShotImage = null;
    viewBtnSetClickTimesLimitForShotImage.setOnClickListener(null);
    viewBtnSetClickTimesLimitForShotImage = null;
    viewBtnAddTipsForShotImage.setOnClickListener(null);
    viewBtnAddTipsForShotImage = null;
    // The timer boxes are cleared with setOnClickListener(null). This mirrors the constructor,
    // which gave them click listeners even though they are CheckBoxes.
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
    ((CompoundButton) viewBtnSetCanBeUsedInT1ToT3ForAbstractIcon).setOnCheckedChangeListener(null);
    viewBtnSetCanBeUsedInT1ToT3ForAbstractIcon = null;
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
    viewBtnEditReplacedUrlForInlayImage.setOnClickListener(null);
    viewBtnEditReplacedUrlForInlayImage = null;
    viewBtnEditReplacedVideoForInlayImage.setOnClickListener(null);
    viewBtnEditReplacedVideoForInlayImage = null;
    viewBtnAddAssistantForInlayImage.setOnClickListener(null);
    viewBtnAddAssistantForInlayImage = null;
    viewBtnDownloadImageForInlayImage.setOnClickListener(null);
    viewBtnDownloadImageForInlayImage = null;
    ((CompoundButton) viewBtnSetCanBeUsedInT1ToT3ForInlayImage).setOnCheckedChangeListener(null);
    viewBtnSetCanBeUsedInT1ToT3ForInlayImage = null;
    ((CompoundButton) viewBtnSetAllMaskBeforeForInlayImage).setOnCheckedChangeListener(null);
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
    viewBtnEditReplacedImageForAsrContent.setOnClickListener(null);
    viewBtnEditReplacedImageForAsrContent = null;
    viewBtnEditReplacedVideoForAsrContent.setOnClickListener(null);
    viewBtnEditReplacedVideoForAsrContent = null;
    viewBtnDownloadImageForArsContent.setOnClickListener(null);
    viewBtnDownloadImageForArsContent = null;
    viewBtnAddAssistantForVideo.setOnClickListener(null);
    viewBtnAddAssistantForVideo = null;
    ((CompoundButton) viewBtnSetAllMaskBeforeForVideo).setOnCheckedChangeListener(null);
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
    viewBtnEditReplacedImageForImageResponse.setOnClickListener(null);
    viewBtnEditReplacedImageForImageResponse = null;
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
    viewBtnBrushToolForCheckIcon.setOnClickListener(null);
    viewBtnBrushToolForCheckIcon = null;
    viewBtnEditReplacedTurnToMp3.setOnClickListener(null);
    viewBtnEditReplacedTurnToMp3 = null;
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
    viewBtnEditVoiceId.setOnClickListener(null);
    viewBtnEditVoiceId = null;
    viewSelectorCorrectMapFeedId.setOnClickListener(null);
    viewSelectorCorrectMapFeedId = null;
    viewSelectorTakeColorId.setOnClickListener(null);
    viewSelectorTakeColorId = null;
    viewSelectorFontSizeControlId.setOnClickListener(null);
    viewSelectorFontSizeControlId = null;
    viewSelectorCorrectPictureFeedId.setOnClickListener(null);
    viewSelectorCorrectPictureFeedId = null;
    viewSelectorCorrectImageFeedVideoId.setOnClickListener(null);
    viewSelectorCorrectImageFeedVideoId = null;
    viewBtnEditReplacedImageId.setOnClickListener(null);
    viewBtnEditReplacedImageId = null;
    viewBtnEditReplacedVideoId.setOnClickListener(null);
    viewBtnEditReplacedVideoId = null;
    viewBtnEditErrorImageId.setOnClickListener(null);
    viewBtnEditErrorImageId = null;
    viewBtnEditErrorVideoId.setOnClickListener(null);
    viewBtnEditErrorVideoId = null;
    viewBtnDownloadImageId.setOnClickListener(null);
    viewBtnDownloadImageId = null;
    viewBtnSortControlIcon.setOnClickListener(null);
    viewBtnSortControlIcon = null;
    viewBtnEditTextForIconGroup.setOnClickListener(null);
    viewBtnEditTextForIconGroup = null;
    viewBtnEditVoiceForIconGroup.setOnClickListener(null);
    viewBtnEditVoiceForIconGroup = null;
    viewBtnSetTimerForIconGroup.setOnClickListener(null);
    viewBtnSetTimerForIconGroup = null;
    viewBtnAddTipsForIconGroup.setOnClickListener(null);
    viewBtnAddTipsForIconGroup = null;
    viewTextLayout.setOnClickListener(null);
    viewTextLayout = null;
    viewTvGifDismiss.setOnClickListener(null);
    viewTvGifDismiss = null;
    viewTvGifStopFirstFrame.setOnClickListener(null);
    viewTvGifStopFirstFrame = null;
    viewTvGifInfinite.setOnClickListener(null);
    viewTvGifInfinite = null;
    viewTvGifFinite.setOnClickListener(null);
    viewTvGifFinite = null;
    viewRlBrushToolForBackground.setOnClickListener(null);
    viewRlBrushToolForBackground = null;
    viewPasteChildSceneForBackground.setOnClickListener(null);
    viewPasteChildSceneForBackground = null;
    viewChangeNextQuestionTypeForBackground.setOnClickListener(null);
    viewChangeNextQuestionTypeForBackground = null;
    viewRlMustClickOrderForBackground.setOnClickListener(null);
    viewRlMustClickOrderForBackground = null;
    viewTvAfterPlayingDismiss.setOnClickListener(null);
    viewTvAfterPlayingDismiss = null;
    viewBtnShareAnswersBackground.setOnClickListener(null);
    viewBtnShareAnswersBackground = null;
    viewBtnMakeQuestionsJurisdictionIcon.setOnClickListener(null);
    viewBtnMakeQuestionsJurisdictionIcon = null;
    viewBtnMakeQuestionsColour.setOnClickListener(null);
    viewBtnMakeQuestionsColour = null;
    viewSelectorReturnGraphFeedId.setOnClickListener(null);
    viewSelectorReturnGraphFeedId = null;
    viewSelectorAbandonmentGraphFeedId.setOnClickListener(null);
    viewSelectorAbandonmentGraphFeedId = null;
    viewInlayImEnableThirdPartyApiId.setOnClickListener(null);
    viewInlayImEnableThirdPartyApiId = null;
    viewDragEmbeddedIconEnableThirdPartyApiId.setOnClickListener(null);
    viewDragEmbeddedIconEnableThirdPartyApiId = null;
    viewBtnFrameOrNoForEmbeddedIcon.setOnClickListener(null);
    viewBtnFrameOrNoForEmbeddedIcon = null;
    viewStyleRightAngleEmbeddedIcon.setOnClickListener(null);
    viewStyleRightAngleEmbeddedIcon = null;
    viewDisplayTypeEmbeddedIcon.setOnClickListener(null);
    viewDisplayTypeEmbeddedIcon = null;
    viewBtnProgressBarEmbeddedIcon.setOnClickListener(null);
    viewBtnProgressBarEmbeddedIcon = null;
    viewBtnEmbeddedDurationOfOccurrence.setOnClickListener(null);
    viewBtnEmbeddedDurationOfOccurrence = null;
    viewBtnInlineAnimationStateId.setOnClickListener(null);
    viewBtnInlineAnimationStateId = null;
    viewBtnBrushToolForBackgroundEmbedded.setOnClickListener(null);
    viewBtnBrushToolForBackgroundEmbedded = null;
    viewBtnGoldenFlash.setOnClickListener(null);
    viewBtnGoldenFlash = null;
    viewBtnParentCutthroughAnimId.setOnClickListener(null);
    viewBtnParentCutthroughAnimId = null;
    // These views never had an activity field. Removing the listener and this copy leaves the
    // binding with no reference to them.
    viewBtnEditTextForCheckIcon.setOnClickListener(null);
    viewBtnEditTextForCheckIcon = null;
    viewSelectorTakeColorAnswerId.setOnClickListener(null);
    viewSelectorTakeColorAnswerId = null;
    viewBtnEditReplacedUrlForMp3.setOnClickListener(null);
    viewBtnEditReplacedUrlForMp3 = null;
    viewSelectorFontSizeControlAnswerId.setOnClickListener(null);
    viewSelectorFontSizeControlAnswerId = null;
    viewSetAmountAmountPayId.setOnClickListener(null);
    viewSetAmountAmountPayId = null;
    viewEditReplacedImagePayId.setOnClickListener(null);
    viewEditReplacedImagePayId = null;
    viewPopPicturePayId.setOnClickListener(null);
    viewPopPicturePayId = null;
    viewPaymentDiagramFeedPayId.setOnClickListener(null);
    viewPaymentDiagramFeedPayId = null;
    viewBtnEditReplacedImageGifForDragIcon.setOnClickListener(null);
    viewBtnEditReplacedImageGifForDragIcon = null;
    viewYuanPayment0PayId.setOnClickListener(null);
    viewYuanPayment0PayId = null;
    viewBtnEditReplacedImageForEmbeddedIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForEmbeddedIcon = null;
    viewBtnEditReplacedImageForDragIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForDragIcon = null;
    viewBtnEditVoiceForDragIcon.setOnClickListener(null);
    viewBtnEditVoiceForDragIcon = null;
    viewBtnEditVoiceForCheckIcon.setOnClickListener(null);
    viewBtnEditVoiceForCheckIcon = null;
    viewBtnEditVoiceForVideo.setOnClickListener(null);
    viewBtnEditVoiceForVideo = null;
    viewBtnEditVoiceForEmbedded.setOnClickListener(null);
    viewBtnEditVoiceForEmbedded = null;
    viewBtnEditVoiceForMp3Icon.setOnClickListener(null);
    viewBtnEditVoiceForMp3Icon = null;
    viewPopVoicePayId.setOnClickListener(null);
    viewPopVoicePayId = null;
    viewSelectorCorrectImageFeedVoiceId.setOnClickListener(null);
    viewSelectorCorrectImageFeedVoiceId = null;
    viewBtnEditErrorVoiceId.setOnClickListener(null);
    viewBtnEditErrorVoiceId = null;
    viewBtnAddCheckIconForBackground.setOnClickListener(null);
    viewBtnAddCheckIconForBackground = null;
    viewBtnAnimationScreenshotBackground.setOnClickListener(null);
    viewBtnAnimationScreenshotBackground = null;
    viewBtnEmbeddedScreenshotBackground.setOnClickListener(null);
    viewBtnEmbeddedScreenshotBackground = null;
    viewBtnAddTipsIconTypeForBackground.setOnClickListener(null);
    viewBtnAddTipsIconTypeForBackground = null;
    viewBtnDragSceneForBackground.setOnClickListener(null);
    viewBtnDragSceneForBackground = null;
    viewBtnAddHamsterChildSceneForBackground.setOnClickListener(null);
    viewBtnAddHamsterChildSceneForBackground = null;
    viewBtnChangeBackground.setOnClickListener(null);
    viewBtnChangeBackground = null;
    viewBtnTakePhotoForChangeBackground.setOnClickListener(null);
    viewBtnTakePhotoForChangeBackground = null;
    viewBtnCreateFlyGophersId.setOnClickListener(null);
    viewBtnCreateFlyGophersId = null;
    viewBtnAddTypingChild.setOnClickListener(null);
    viewBtnAddTypingChild = null;
    viewBtnDownloadImageForCheckIcon.setOnClickListener(null);
    viewBtnDownloadImageForCheckIcon = null;
    viewBtnDownloadImageForDragIcon.setOnClickListener(null);
    viewBtnDownloadImageForDragIcon = null;
    viewBtnDownloadImageForMp3Icon.setOnClickListener(null);
    viewBtnDownloadImageForMp3Icon = null;
    viewBtnDownloadImageForEmbeddedIcon.setOnClickListener(null);
    viewBtnDownloadImageForEmbeddedIcon = null;
    viewBtnDownloadImagePayId.setOnClickListener(null);
    viewBtnDownloadImagePayId = null;
    viewBtnEditReplacedVideoForCheckIcon.setOnClickListener(null);
    viewBtnEditReplacedVideoForCheckIcon = null;
    viewBtnImageResponseError.setOnClickListener(null);
    viewBtnImageResponseError = null;
    viewBtnEditReplacedUrlForEmbedded.setOnClickListener(null);
    viewBtnEditReplacedUrlForEmbedded = null;
    viewBtnEditReplacedVideoForImageResponse.setOnClickListener(null);
    viewBtnEditReplacedVideoForImageResponse = null;
    viewBtnEditReplacedVideoForImageResponseError.setOnClickListener(null);
    viewBtnEditReplacedVideoForImageResponseError = null;
    viewBtnEditReplacedVideoForEmbedded.setOnClickListener(null);
    viewBtnEditReplacedVideoForEmbedded = null;
    // The embedded mode options are cleared one by one. Each received its own listener instance in
    // the constructor, even where several share a handler.
    viewEmbeddedMiMode1Id.setOnClickListener(null);
    viewEmbeddedMiMode1Id = null;
    viewEmbeddedMiMode2Id.setOnClickListener(null);
    viewEmbeddedMiMode2Id = null;
    viewEmbeddedMiMode3Id.setOnClickListener(null);
    viewEmbeddedMiMode3Id = null;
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
    viewBtnEditReplacedImageForCheckIcon.setOnClickListener(null);
    viewBtnEditReplacedImageForCheckIcon = null;
    viewBtnEditReplacedImageForMp3Icon.setOnClickListener(null);
    viewBtnEditReplacedImageForMp3Icon = null;
    viewBtnMerge.setOnClickListener(null);
    viewBtnMerge = null;
    viewBtnScreenshotControIcon.setOnClickListener(null);
    viewBtnScreenshotControIcon = null;
    viewBtnScreenshotAlipayPayBackground.setOnClickListener(null);
    viewBtnScreenshotAlipayPayBackground = null;
    viewBtnScreenshotMp3Background.setOnClickListener(null);
    viewBtnScreenshotMp3Background = null;
    viewBtnScreenshotClickToSeeAnswerBackground.setOnClickListener(null);
    viewBtnScreenshotClickToSeeAnswerBackground = null;
    viewBtnCopy.setOnClickListener(null);
    viewBtnCopy = null;
    viewBtnCopyIcon.setOnClickListener(null);
    viewBtnCopyIcon = null;
    viewTvGifFirstFrame.setOnClickListener(null);
    viewTvGifFirstFrame = null;
    viewTvStaticStay.setOnClickListener(null);
    viewTvStaticStay = null;
    viewTvStaticDismiss.setOnClickListener(null);
    viewTvStaticDismiss = null;
    viewTvVideoFirstFrame.setOnClickListener(null);
    viewTvVideoFirstFrame = null;
    viewTvVideoTailFrame.setOnClickListener(null);
    viewTvVideoTailFrame = null;
    viewBtnSplit.setOnClickListener(null);
    viewBtnSplit = null;
    viewBtnDelete.setOnClickListener(null);
    viewBtnDelete = null;
    viewBtnPasteIcon.setOnClickListener(null);
    // After this the binding holds no views and no activity. Only a new constructor call can bind
    // the activity again.
    viewBtnPasteIcon = null;
  }
}
