/*
 * Connects an AsrChildSceneActivity to the views of its layout through ButterKnife. The
 * constructor looks up each required view by resource id under a root view and stores it in a
 * field of the activity. For views that react to input, it also attaches a listener that forwards
 * to an activity method: debounced click listeners for most views, checked-change listeners for
 * some checkboxes. The binding keeps its own private reference to every view that got a listener.
 * unbind, which may run only once, nulls the activity's fields and then uses those references to
 * detach each listener. Many views across the editing panels share one handler, so handlers that
 * take the View argument are the ones able to tell their callers apart.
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
 * One instance serves one activity instance. Implementing Unbinder lets the activity hold this
 * object and release all bindings through a single unbind call.
 */
public class AsrChildSceneActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set in the constructor and set back to null in unbind, which
   * uses that null to reject a second call.
   */
  private AsrChildSceneActivity target;

  /**
   * Each private View field below mirrors a view that got a listener in the constructor. This
   * includes views the activity has no field for, so unbind can still reach every one after the
   * activity's own fields are nulled.
   */
  private View editTextButtonForBackground;

  private View editVoiceButtonForBackground;

  private View addAbstractIconButtonForBackground;

  private View addShotIconButtonForBackground;

  private View addInlayIconButtonForBackground;

  private View setClickTimesButtonForBackground;

  private View setInputTimeoutButtonForBackground;

  private View editImageResponseButtonForBackground;

  private View addAsrShowContentButton;

  private View editMaskButtonForBackground;

  private View setOutputTimeoutButtonForBackground;

  private View gridViewButtonForBackground;

  private View changeBackgroundButton;

  /**
   * This field and the other CheckBox-backed fields fed by OnCheckedChangeListener must be cast to
   * CompoundButton in unbind, because View itself has no setOnCheckedChangeListener.
   */
  private View dimImageCheckBoxForBackground;

  private View abandonQuestionCheckBoxForBackground;

  private View changeClickTimesButtonForBackground;

  private View setStarsMultipleButtonForBackground;

  private View addVideoButtonForBackground;

  private View addTipsButtonForBackground;

  private View scoreTypeButtonForBackground;

  private View changeClickViewTipTypeButtonForBackground;

  private View changeClickViewTypeButtonForBackground;

  private View addCheckIconButtonForBackground;

  private View changePageTypeButtonForBackground;

  private View editTextButtonForShotImage;

  private View editVoiceButtonForShotImage;

  private View addAssistantButtonForShotImage;

  private View dimImageCheckBoxForShotImage;

  private View useInPalaceCheckBoxForShotImage;

  private View clickLimitButtonForShotImage;

  private View addTipsButtonForShotImage;

  /**
   * This timer view is a CheckBox but was given a click listener, so unbind clears the click
   * listener on it, not a checked-change one. The same holds for every timer field.
   */
  private View timerCheckBoxForShotImage;

  private View iconMaskButtonForShotImage;

  private View editTextButtonForAbstractIcon;

  private View editVoiceButtonForAbstractIcon;

  private View addAssistantButtonForAbstractIcon;

  private View useInPalaceCheckBoxForAbstractIcon;

  private View clickLimitButtonForAbstractIcon;

  private View addTipsButtonForAbstractIcon;

  private View timerCheckBoxForAbstractIcon;

  private View editTextButtonForInlayImage;

  private View editVoiceButtonForInlayImage;

  private View replaceImageButtonForInlayImage;

  private View addAssistantButtonForInlayImage;

  private View downloadImageButtonForInlayImage;

  private View useInPalaceCheckBoxForInlayImage;

  private View allMaskCheckBoxForInlayImage;

  private View clickLimitButtonForInlayImage;

  private View addTipsButtonForInlayImage;

  private View timerCheckBoxForInlayImage;

  private View brushToolButtonForInlayImage;

  private View frameButtonForInlayImage;

  private View cornerRadiusButtonForInlayImage;

  private View addAssistantButtonForVideo;

  private View allMaskCheckBoxForVideo;

  private View clickLimitButtonForVideo;

  private View playTypeButtonForVideo;

  private View frameTypeButtonForVideo;

  private View addTipsButtonForVideo;

  private View timerCheckBoxForVideo;

  private View editTextButtonForImageResponse;

  private View editVoiceButtonForImageResponse;

  private View replaceImageButtonForImageResponse;

  private View downloadImageButtonForImageResponse;

  private View addTipsButtonForImageRespond;

  private View timerCheckBoxForImageRespond;

  private View brushToolButtonForImageResponse;

  private View editTextButtonForImageResponseError;

  private View editVoiceButtonForImageResponseError;

  private View replaceImageButtonForImageResponseError;

  private View downloadImageButtonForImageResponseError;

  private View brushToolButtonForImageResponseError;

  private View replaceImageButtonForAsrContent;

  private View replaceVideoButtonForAsrContent;

  private View downloadImageButtonForAsrContent;

  private View brushToolButtonForCheckIcon;

  private View editTextButtonForTipsIcon;

  private View editVoiceButtonForTipsIcon;

  private View replaceImageButtonForTipsIcon;

  private View replaceVideoButtonForTipsIcon;

  private View downloadImageButtonForTipsIcon;

  private View clickLimitButtonForTipsIcon;

  private View cornerRadiusButtonForTipsIcon;

  private View frameButtonForTipsIcon;

  private View editTextButtonForIconGroup;

  private View editVoiceButtonForIconGroup;

  private View timerCheckBoxForIconGroup;

  private View addTipsButtonForIconGroup;

  /**
   * This is the clickable text layout, not a button. It shares the editText handler with the
   * edit-text buttons of the panels.
   */
  private View textLayoutView;

  private View dismissTextViewGif;

  private View stopFirstFrameTextViewGif;

  private View infiniteTextViewGif;

  private View finiteTextViewGif;

  private View brushToolLayoutForBackground;

  private View nextQuestionTypeLayoutForBackground;

  private View mustClickOrderLayoutForBackground;

  private View dismissTextViewAfterPlaying;

  private View jurisdictionButton;

  private View colourButton;

  /**
   * From this field on, several entries belong to views the activity gets no field for from the
   * constructor. For those, this binding's reference is what lets unbind detach their click
   * listeners.
   */
  private View takePhotoButtonForChangeBackground;

  private View imageResponseErrorButton;

  private View replaceVideoButtonForImageResponse;

  private View replaceVideoButtonForImageResponseError;

  private View replaceImageButtonForCheckIcon;

  private View clickLimitButtonForBackground;

  private View editVoiceButtonForCheckIcon;

  private View editVoiceButtonForVideo;

  private View editTextButtonForCheckIcon;

  private View addTipsIconButtonForBackground;

  private View replaceUrlButtonForInlayImage;

  private View replaceVideoButtonForInlayImage;

  private View replaceVideoButtonForCheckIcon;

  private View firstFrameTextViewGif;

  private View stayTextViewStatic;

  private View dismissTextViewStatic;

  private View firstFrameTextViewVideo;

  private View tailFrameTextViewVideo;

  private View addAssistantButtonForBackground;

  private View downloadImageButtonForCheckIcon;

  private View deleteButton;

  private View mergeButton;

  private View splitButton;

  private View copyButton;

  private View pasteButton;

  /**
   * Must run on the main thread because it reads and wires live views. Each findRequiredView call
   * throws IllegalStateException, naming the quoted field or method, when its id is absent under
   * source. A layout missing any of these ids therefore stops binding partway, and the activity
   * fields assigned before the failure stay set.
   */
  @UiThread
  public AsrChildSceneActivity_ViewBinding(AsrChildSceneActivity target, View source) {
    // Stored first so that unbind has a target to clear. The listeners created below capture the
    // target parameter directly, not this field, so nulling the field alone would not cut them off
    // from the activity.
    this.target = target;

    // Scratch variable reused for every view that needs both an activity field and a listener.
    // Each listener captures the view through its own argument, so reusing this variable is
    // harmless.
    View view;
    // findRequiredViewAsType looks up and casts in one step. It throws IllegalStateException if
    // the view under this id is not a ViewGroup, so a layout change to a non-group view fails here
    // at bind time.
    target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container_asr, "field 'parenContainer'", ViewGroup.class);
    // Plain findRequiredView does no cast, so any view type under this id satisfies the lookup.
    // The background panel's container pair is bound first, followed by its buttons.
    target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_asr, "field 'functionContainerForBackground'");
    target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background_asr, "field 'functionLeftContainerForBackground'");
    // The description names both the field and the handler, so the exception for a missing id
    // reports both.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_background_asr, "field 'btnEditTextForBackground' and method 'editText'");
    target.btnEditTextForBackground = view;
    editTextButtonForBackground = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the main thread
    // re-enables clicks after the previous debounced click. Its enabled flag is static and shared
    // by every such listener, so two of these views tapped within the same frame produce only one
    // handler call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // editText takes no argument, yet it is bound to the edit-text buttons of most panels and
        // to the text layout. Any choice it makes between those callers comes from activity state,
        // not from this call.
        target.editText();
      }
    });
    // Voice editing for the background panel. editVoice is bound the same way for the shot-image,
    // abstract-icon, inlay-image, image-response, error, tips-icon, icon-group, check-icon and
    // video voice buttons.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_asr, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    target.btnEditVoiceForBackground = view;
    editVoiceButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // editVoice receives the clicked view, which is what lets it distinguish this caller from
        // the other voice buttons wired to the same method.
        target.editVoice(v);
      }
    });
    // The field name drops "Icon", but the id and handler refer to adding an abstract icon.
    // editAbstractIcon is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_asr, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
    target.btnAddAbstractForBackground = view;
    addAbstractIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAbstractIcon();
      }
    });
    // Shares editCut with the add-check-icon button bound later in the background panel. The
    // passed view is the only thing in the call that separates the two.
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_asr, "field 'btnAddShotIconForBackground' and method 'editCut'");
    target.btnAddShotIconForBackground = view;
    addShotIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editCut(v);
      }
    });
    // onAddInlayImageIcon receives the view and is bound only to this button.
    view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_asr, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
    target.btnAddInlayIconForBackground = view;
    addInlayIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddInlayImageIcon(v);
      }
    });
    // The field is named for times, while the id names click times. Both lead to setAsrTime, which
    // takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_for_background_asr, "field 'btnSetAsrTimesForBackground' and method 'setAsrTime'");
    target.btnSetAsrTimesForBackground = view;
    setClickTimesButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setAsrTime();
      }
    });
    // The input-timeout and output-timeout buttons both call setTimeOutForBackground, so the
    // handler must compare the passed view against its fields to know which timeout to edit.
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_asr, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetInputTimeoutForBackground = view;
    setInputTimeoutButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimeOutForBackground(v);
      }
    });
    // onEditImageResponseIcon is also wired to the image-response-error button near the end of the
    // constructor. The view argument tells the two apart.
    view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background_asr, "field 'btnEditImageResponseForBackground' and method 'onEditImageResponseIcon'");
    target.btnEditImageResponseForBackground = view;
    editImageResponseButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditImageResponseIcon(v);
      }
    });
    // Unlike the panel containers, this one is cast to RelativeLayout. A layout that changes its
    // type fails here with IllegalStateException.
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container, "field 'functionContainer'", RelativeLayout.class);
    // addAsrShowContent receives the view. The activity also has a RelativeLayout field with the
    // same name, bound later to a different id.
    view = Utils.findRequiredView(source, R.id.btn_add_asr_show_content, "field 'btnAddAsrShowContent' and method 'addAsrShowContent'");
    target.btnAddAsrShowContent = view;
    addAsrShowContentButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAsrShowContent(v);
      }
    });
    // The handler name starts with a capital E. It takes no argument and is bound only to this
    // button.
    view = Utils.findRequiredView(source, R.id.btn_edit_mask_for_background_asr, "field 'btnEditMaskForBackground' and method 'EditMaskForBackground'");
    target.btnEditMaskForBackground = view;
    editMaskButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.EditMaskForBackground();
      }
    });
    // Second of the two timeout buttons. It reaches the same handler as the input-timeout button
    // above, with itself as the argument.
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_asr, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetOutputTimeoutForBackground = view;
    setOutputTimeoutButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimeOutForBackground(v);
      }
    });
    // setGridViewForBackground takes no argument. The grid view it presumably affects is bound
    // later as the gridView field.
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
    target.btnGridViewForBackground = view;
    gridViewButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setGridViewForBackground();
      }
    });
    // changBackground is spelled as declared in the activity. It is reached only from this button,
    // while taking a photo for the background has its own handler bound at the end.
    view = Utils.findRequiredView(source, R.id.btn_change_background_asr, "field 'btnChangeBackground' and method 'changBackground'");
    target.btnChangeBackground = view;
    changeBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changBackground();
      }
    });
    // This checkbox reports through an OnCheckedChangeListener instead of a debounced click.
    // Android calls that listener for user toggles and also for programmatic setChecked calls that
    // change the state, and no debouncing applies.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background_asr, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
    // castView throws IllegalStateException unless the view is a CheckBox. The listener code casts
    // the same view to CompoundButton, which CheckBox extends, so both casts succeed together.
    target.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background_asr, "field 'btnDimImgForBackground'", CheckBox.class);
    // The reference is kept so unbind can remove the checked-change listener attached just below.
    dimImageCheckBoxForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Shared with the shot-image dim checkbox. The button argument identifies which checkbox
        // changed, and isChecked carries its new state.
        target.onDimButtonStatusChanged(button, isChecked);
      }
    });
    // The abandon-question checkbox is wired like the dim checkbox. Its handler gets the button
    // and its new checked state on every change, including programmatic ones.
    view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background_asr, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
    target.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background_asr, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    abandonQuestionCheckBoxForBackground = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onAbandonButtonStatusChanged(button, isChecked);
      }
    });
    // Named like the click-times button above but a separate view with a separate handler.
    // setClickTimesForBackground receives the view.
    view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
    target.btnChangeClickTimesForBackground = view;
    changeClickTimesButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setClickTimesForBackground(v);
      }
    });
    // setStarsMultiple takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_asr, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
    target.btnSetStarsMultipleForBackground = view;
    setStarsMultipleButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setStarsMultiple();
      }
    });
    // addVideo takes no argument. The video player view it may feed is bound as jzPlayer right
    // after.
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_asr, "field 'btnAddVideoForBackground' and method 'addVideo'");
    target.btnAddVideoForBackground = view;
    addVideoButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideo();
      }
    });
    // A JzvdStd player view from the jzvd library. It gets no listener from this binding and is
    // only nulled in unbind.
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_asr, "field 'jzPlayer'", JzvdStd.class);
    // addTips is shared by the tips buttons of the background, shot-image, abstract-icon,
    // inlay-image, video, image-respond and icon-group panels. The passed view is the only thing
    // that separates these callers.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_asr, "field 'btnAddTipsForBackground' and method 'addTips'");
    target.btnAddTipsForBackground = view;
    addTipsButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // The id names a generic type button, while the field and handler (setScoreType, no argument)
    // name a score type.
    view = Utils.findRequiredView(source, R.id.btn_type_for_background_asr, "field 'btnSetScoreTypeForBackground' and method 'setScoreType'");
    target.btnSetScoreTypeForBackground = view;
    scoreTypeButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setScoreType();
      }
    });
    // The field carries an extra Asr suffix that the neighbouring fields lack.
    // changeClickViewTipType takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_asr, "field 'btnChangeClickViewTipTypeForBackgroundAsr' and method 'changeClickViewTipType'");
    target.btnChangeClickViewTipTypeForBackgroundAsr = view;
    changeClickViewTipTypeButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeClickViewTipType();
      }
    });
    // changeClickViewType takes no argument and is bound only here, separate from the tip-type
    // button above.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_asr, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
    target.btnChangeClickViewTypeForBackground = view;
    changeClickViewTypeButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeClickViewType();
      }
    });
    // The field ends in Click but holds the add-check-icon button. Its handler is editCut, the
    // same one used by the add-shot-icon button, and the view argument separates them.
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_asr, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
    target.btnAddCheckIconForBackgroundClick = view;
    addCheckIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editCut(v);
      }
    });
    // SelectRectangleImg is a project widget with no listener attached here.
    target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_asr, "field 'selectRectangleImage'", SelectRectangleImg.class);
    // setPageTypeForBackground takes no argument. A RelativeLayout for the same function is bound
    // later as changePageTypeForBackground.
    view = Utils.findRequiredView(source, R.id.btn_change_page_type_for_background_asr, "field 'btnChangePageTypeForBackground' and method 'setPageTypeForBackground'");
    target.btnChangePageTypeForBackground = view;
    changePageTypeButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPageTypeForBackground();
      }
    });
    // These three views get activity fields but no listeners. Clicks for next question type, the
    // brush tool and must-click order are bound to separate views near the end of the constructor.
    target.btnChangeNextQuestionTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background_asr, "field 'btnChangeNextQuestionTypeForBackground'");
    // The id spells the suffix "ars", and the matching layout bound later uses the same spelling.
    // Both must stay in step with the layout file.
    target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_ars, "field 'btnBrushToolForBackground'");
    target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_asr, "field 'btnMustClickOrderForBackground'");
    // DrawViewPage gets no listener from this binding.
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_asr, "field 'drawViewPage'", DrawViewPage.class);
    // Shot-image panel: a container pair followed by its buttons, which mostly route to handlers
    // shared with the other panels.
    target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_asr, "field 'functionContainerForShotImage'");
    target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image_asr, "field 'functionLeftContainerForShotImage'");
    // Same editText handler as the background panel. Because it takes no argument, which panel is
    // active must be known from activity state.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_asr, "field 'btnEditTextForShotImage' and method 'editText'");
    target.btnEditTextForShotImage = view;
    editTextButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_asr, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    target.btnEditVoiceForShotImage = view;
    editVoiceButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // editAuxIcon takes no argument, yet it is bound to the assistant buttons of the shot-image,
    // abstract-icon, inlay-image, video and background panels.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_asr, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
    target.btnAddAssistantForShotImage = view;
    addAssistantButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // Second dim checkbox. It feeds onDimButtonStatusChanged alongside the background one, through
    // a checked-change listener.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image_asr, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
    target.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image_asr, "field 'btnDimImageForShotImage'", CheckBox.class);
    dimImageCheckBoxForShotImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onDimButtonStatusChanged(button, isChecked);
      }
    });
    // The id and field speak of use in T1 to T3, the handler of palace. onUseInPalaceStatusChanged
    // is also bound to the abstract-icon and inlay-image checkboxes of the same kind.
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_asr, "field 'btnSetCanBeUsedInT1ToT3ForShotImage' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_asr, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    useInPalaceCheckBoxForShotImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onUseInPalaceStatusChanged(button, isChecked);
      }
    });
    // setButtonClickLimitTimes is shared by the click-limit buttons of the shot-image,
    // abstract-icon, inlay-image, video, tips-icon and background panels. The view argument
    // identifies the caller.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_asr, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForShotImage = view;
    clickLimitButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_asr, "field 'btnAddTipsForShotImage' and method 'addTips'");
    target.btnAddTipsForShotImage = view;
    addTipsButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // The timer view is cast to CheckBox but wired with a debounced click listener, not a
    // checked-change one. CompoundButton toggles its state before calling the click listener, so
    // the handler sees the new state. A programmatic setChecked never reaches this handler.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image_asr, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image_asr, "field 'btnSetTimerForShotImage'", CheckBox.class);
    timerCheckBoxForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Despite its name, setTimerForIconGroup serves the timer checkboxes of the shot-image,
        // abstract-icon, inlay-image, video, image-respond and icon-group panels. The view
        // argument identifies the caller.
        target.setTimerForIconGroup(v);
      }
    });
    // The handler name says ShowImage while the field says ShotImage. It takes no argument and is
    // bound only to this button.
    view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_asr, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
    target.btnIconMaskForShotImage = view;
    iconMaskButtonForShotImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setIconMaskForShowImage();
      }
    });
    // Abstract-icon panel. It has the same button set as the shot-image panel, minus the dim
    // checkbox and icon mask.
    target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_asr, "field 'functionContainerForAbstractIcon'");
    target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_asr, "field 'functionLeftContainerForAbstractIconImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_asr, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    target.btnEditTextForAbstractIcon = view;
    editTextButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_asr, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    target.btnEditVoiceForAbstractIcon = view;
    editVoiceButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_asr, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
    target.btnAddAssistantForAbstractIcon = view;
    addAssistantButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // Same handler as the shot-image checkbox of this kind. The button argument tells the handler
    // which panel's setting changed.
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_asr, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_asr, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    useInPalaceCheckBoxForAbstractIcon = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onUseInPalaceStatusChanged(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_asr, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForAbstractIcon = view;
    clickLimitButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_asr, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    target.btnAddTipsForAbstractIcon = view;
    addTipsButtonForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // A click listener on a CheckBox again, as for the shot-image timer. The toggle has already
    // happened when setTimerForIconGroup runs.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon_asr, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon_asr, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    timerCheckBoxForAbstractIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // Inlay-image panel, the largest button set. It adds image replacement, download, mask, brush,
    // frame and corner radius to the common buttons.
    target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_asr, "field 'functionContainerForInlayImage'");
    target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image_asr, "field 'functionLeftContainerForInlayImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_asr, "field 'btnEditTextForInlayImage' and method 'editText'");
    target.btnEditTextForInlayImage = view;
    editTextButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_asr, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    target.btnEditVoiceForInlayImage = view;
    editVoiceButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // addReplaceImage takes no argument and is bound only here. Replacing by URL and by video for
    // this panel are wired near the end of the constructor.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_asr, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    target.btnEditReplacedImageForInlayImage = view;
    replaceImageButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_asr, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
    target.btnAddAssistantForInlayImage = view;
    addAssistantButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // downloadImage is shared by the download buttons of the inlay-image, image-response,
    // image-response-error, content, tips-icon and check-icon panels. The view argument identifies
    // which one.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_asr, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    target.btnDownloadImageForInlayImage = view;
    downloadImageButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // Third checkbox routed to onUseInPalaceStatusChanged.
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_asr, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_asr, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    useInPalaceCheckBoxForInlayImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onUseInPalaceStatusChanged(button, isChecked);
      }
    });
    // A checked-change listener with a handler specific to inlay images. The video panel has its
    // own setCurtainForVideo for the matching checkbox.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image_asr, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
    target.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image_asr, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    allMaskCheckBoxForInlayImage = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.setCurtainForInlayImage(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_asr, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForInlayImage = view;
    clickLimitButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_asr, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    target.btnAddTipsForInlayImage = view;
    addTipsButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image_asr, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image_asr, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    timerCheckBoxForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // onClickBrush is shared by the brush buttons of the inlay-image, image-response,
    // image-response-error and check-icon panels, and by the background brush layout. The view
    // argument identifies the caller.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_asr, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
    target.btnBrushToolForInlayImage = view;
    brushToolButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // setInlayStyle takes no argument and is also bound to the tips-icon frame button. Which
    // item's frame changes therefore depends on activity state.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_asr, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
    target.btnFrameOrNoForInlayImage = view;
    frameButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInlayStyle();
      }
    });
    // Also bound to the tips-icon corner-radius button. The handler takes no argument, so it
    // cannot tell the two apart from the call.
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_asr, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForInlayImage = view;
    cornerRadiusButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCornerRadiusForInlay();
      }
    });
    // Video panel. Its voice button has no activity field and is bound later, among the click-only
    // views.
    target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_asr, "field 'functionContainerForVideo'");
    target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video_asr, "field 'functionLeftContainerForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_asr, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
    target.btnAddAssistantForVideo = view;
    addAssistantButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // Checked-change listener whose handler is specific to video, separate from the inlay-image
    // mask checkbox.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video_asr, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
    target.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video_asr, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    allMaskCheckBoxForVideo = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.setCurtainForVideo(button, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_asr, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForVideo = view;
    clickLimitButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    // setVideoPlayType takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_asr, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
    target.btnSetPlayTypeForVideo = view;
    playTypeButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setVideoPlayType();
      }
    });
    // setFrameTypeForVideo takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_asr, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    target.btnSetFrameTypeForVideo = view;
    frameTypeButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setFrameTypeForVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_asr, "field 'btnAddTipsForVideo' and method 'addTips'");
    target.btnAddTipsForVideo = view;
    addTipsButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // Another CheckBox wired by click, so the timer handler sees the state after toggling.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video_asr, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
    target.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video_asr, "field 'btnSetTimerForVideo'", CheckBox.class);
    timerCheckBoxForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    // Image-response panel. The container id says "response" while the left container id says
    // "respond", so both spellings must match the layout.
    target.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response_asr, "field 'functionContainerForImageResponse'");
    target.functionLeftContainerForImageResponse = Utils.findRequiredView(source, R.id.left_function_container_for_image_respond_asr, "field 'functionLeftContainerForImageResponse'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_asr, "field 'btnEditTextForImageResponse' and method 'editText'");
    target.btnEditTextForImageResponse = view;
    editTextButtonForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_asr, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
    target.btnEditVoiceForImageResponse = view;
    editVoiceButtonForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // The field is named for an assistant, but it holds the replace-image view and calls
    // addImageResponseImage. The error panel's replace-image button uses the same handler.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_asr, "field 'btnAddAssistantForImageResponse' and method 'addImageResponseImage'");
    target.btnAddAssistantForImageResponse = view;
    replaceImageButtonForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_asr, "field 'btnDownloadImageForImageResponse' and method 'downloadImage'");
    target.btnDownloadImageForImageResponse = view;
    downloadImageButtonForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // Field and id use "Respond", while the rest of this panel uses "Response".
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond_asr, "field 'btnAddTipsForImageRespond' and method 'addTips'");
    target.btnAddTipsForImageRespond = view;
    addTipsButtonForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_image_respond_asr, "field 'btnSetTimerForImageRespond' and method 'setTimerForIconGroup'");
    target.btnSetTimerForImageRespond = Utils.castView(view, R.id.btn_set_timer_for_image_respond_asr, "field 'btnSetTimerForImageRespond'", CheckBox.class);
    timerCheckBoxForImageRespond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_asr, "field 'btnBrushToolForImageResponse' and method 'onClickBrush'");
    target.btnBrushToolForImageResponse = view;
    brushToolButtonForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // Image-response-error panel. Only a single container is bound for it, with no left container.
    target.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
    target.btnEditTextForImageResponseError = view;
    editTextButtonForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
    target.btnEditVoiceForImageResponseError = view;
    editVoiceButtonForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // Same no-argument handler as the image-response replace button. Which panel's image gets
    // replaced is not passed in the call.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
    target.btnEditReplacedImageForImageResponseError = view;
    replaceImageButtonForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError' and method 'downloadImage'");
    target.btnDownloadImageForImageResponseError = view;
    downloadImageButtonForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError' and method 'onClickBrush'");
    target.btnBrushToolForImageResponseError = view;
    brushToolButtonForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // Cast to RelativeLayout; no listener is attached to it here.
    target.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
    // Content panel. Its buttons replace the image or the video, or download.
    target.functionContainerForAsrContent = Utils.findRequiredView(source, R.id.function_container_for_asr_content, "field 'functionContainerForAsrContent'");
    // addAsrContentReplaceImage takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_asr_content, "field 'btnEditReplacedImageForAsrContent' and method 'addAsrContentReplaceImage'");
    target.btnEditReplacedImageForAsrContent = view;
    replaceImageButtonForAsrContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAsrContentReplaceImage();
      }
    });
    // addAsrContentReplaceVideo takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_asr_content, "field 'btnEditReplacedVideoForAsrContent' and method 'addAsrContentReplaceVideo'");
    target.btnEditReplacedVideoForAsrContent = view;
    replaceVideoButtonForAsrContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addAsrContentReplaceVideo();
      }
    });
    // The id and field spell "Ars", while the binding's own field spells "Asr". Only the id has to
    // match the layout.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_ars_content, "field 'btnDownloadImageForArsContent' and method 'downloadImage'");
    target.btnDownloadImageForArsContent = view;
    downloadImageButtonForAsrContent = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // Check-icon panel. Only the brush button gets an activity field here. Its text, voice, image,
    // video and download buttons are bound later as click-only views.
    target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
    target.btnBrushToolForCheckIcon = view;
    brushToolButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // Tips-icon panel. The activity field starts with "functionContain", without "er", unlike the
    // other panel containers.
    target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_asr, "field 'functionContainForTipsIcon'");
    target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon_asr, "field 'functionLeftContainerForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_asr, "field 'btnEditTextForTipsIcon' and method 'editText'");
    target.btnEditTextForTipsIcon = view;
    editTextButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon_asr, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
    target.btnEditVoiceForTipsIcon = view;
    editVoiceButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // addPictureToTipsIcon takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_asr, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    target.btnEditReplacedImageForTipsIcon = view;
    replaceImageButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addPictureToTipsIcon();
      }
    });
    // addVideoToTipsIcon takes no argument and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_asr, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    target.btnEditReplacedVideoForTipsIcon = view;
    replaceVideoButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVideoToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_asr, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    target.btnDownloadImageForTipsIcon = view;
    downloadImageButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_asr, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForTipsIcon = view;
    clickLimitButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    // Shares setCornerRadiusForInlay with the inlay-image panel, so the corner-radius handler
    // applies to either kind of item.
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_asr, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForTipsIcon = view;
    cornerRadiusButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setCornerRadiusForInlay();
      }
    });
    // Shares setInlayStyle with the inlay-image frame button.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_asr, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
    target.btnFrameOrNoForTipsIcon = view;
    frameButtonForTipsIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setInlayStyle();
      }
    });
    // Icon-group panel. Delete, merge, split, copy and paste for groups are bound as click-only
    // views at the end of the constructor.
    target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_asr, "field 'functionContainerForIconGroup'");
    target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group_asr, "field 'functionLeftContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_asr, "field 'btnEditTextForIconGroup' and method 'editText'");
    target.btnEditTextForIconGroup = view;
    editTextButtonForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_asr, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    target.btnEditVoiceForIconGroup = view;
    editVoiceButtonForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // The timer button that gives setTimerForIconGroup its name. It is still wired as a click on a
    // CheckBox.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group_asr, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
    target.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group_asr, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    timerCheckBoxForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setTimerForIconGroup(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_asr, "field 'btnAddTipsForIconGroup' and method 'addTips'");
    target.btnAddTipsForIconGroup = view;
    addTipsButtonForIconGroup = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addTips(v);
      }
    });
    // GuideBar is a project widget bound without a listener.
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_asr, "field 'guideBar'", GuideBar.class);
    // The text layout itself is clickable and opens the same editText handler as the panel
    // buttons.
    view = Utils.findRequiredView(source, R.id.text_layout_asr, "field 'textContainer' and method 'editText'");
    target.textContainer = view;
    textLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    // Cast to TextView so the activity can set the text directly.
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_asr, "field 'text'", TextView.class);
    target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container_asr, "field 'iconGroupFunContainer'");
    // Cast to LinearLayout and bound without a listener.
    target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_asr, "field 'iconsShower'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_asr, "field 'editLayout'", RelativeLayout.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_asr, "field 'mShadowLayout'", ShadowLayout.class);
    // Plain, crop, mosaic and GIF image views are bound side by side. None of them, nor the
    // recycler, grid and drag views that follow, gets a listener from this binding.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_asr, "field 'imageView'", ImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_asr, "field 'cropImageView'", CropImageView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_asr, "field 'blurImageView'", MosaicView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_asr, "field 'gifImageView'", GifImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_asr, "field 'mRecycleView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    // btnMis and btnRight are cast to ImageView with no listener attached here.
    target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    // Container for the GIF play-mode options. The options bound after it, plus the first-frame
    // option bound later, all call onClickGifSelector.
    target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "field 'btnImageDismiss' and method 'onClickGifSelector'");
    // Cast to TextView so the activity can restyle the chosen option. The click still comes
    // through the view variable.
    target.btnImageDismiss = Utils.castView(view, R.id.tv_gif_dismiss, "field 'btnImageDismiss'", TextView.class);
    dismissTextViewGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // onClickGifSelector receives the tapped option, so it can tell which play mode was picked
        // among the GIF options.
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "field 'btnImageStopFirstFrame' and method 'onClickGifSelector'");
    target.btnImageStopFirstFrame = Utils.castView(view, R.id.tv_gif_stop_first_frame, "field 'btnImageStopFirstFrame'", TextView.class);
    stopFirstFrameTextViewGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "field 'btnImageInfinite' and method 'onClickGifSelector'");
    target.btnImageInfinite = Utils.castView(view, R.id.tv_gif_infinite, "field 'btnImageInfinite'", TextView.class);
    infiniteTextViewGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "field 'btnImageFinite' and method 'onClickGifSelector'");
    target.btnImageFinite = Utils.castView(view, R.id.tv_gif_finite, "field 'btnImageFinite'", TextView.class);
    finiteTextViewGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    // Containers for the video and static play-mode options. Their options are bound later,
    // several without activity fields.
    target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    // rlBackground is bound as a plain View without a listener.
    target.rlBackground = Utils.findRequiredView(source, R.id.rl_child_scene_edit_background, "field 'rlBackground'");
    // These RelativeLayout fields mirror the subjects of the background buttons above but get no
    // listeners. Only the btn_ views bound earlier respond to clicks for these functions.
    target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_voice_for_background_asr, "field 'editVoiceForBackground'", RelativeLayout.class);
    target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_abstract_icon_for_background_asr, "field 'addAbstractIconForBackground'", RelativeLayout.class);
    target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_shot_icon_for_background_asr, "field 'addShotIconForBackground'", RelativeLayout.class);
    target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_inlay_icon_for_background_asr, "field 'addInlayIconForBackground'", RelativeLayout.class);
    target.setAsrTimesForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_click_times_for_background_asr, "field 'setAsrTimesForBackground'", RelativeLayout.class);
    // One of the rl_ counterparts of the timeout buttons. It is cast to RelativeLayout, so the
    // layout must keep that type.
    target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_input_timeout_for_background_asr, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
    target.changePageTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_page_type_for_background, "field 'changePageTypeForBackground'", RelativeLayout.class);
    target.editTextForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_text_for_background_asr, "field 'editTextForBackground'", RelativeLayout.class);
    target.editImageResponseForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_image_response_for_background_asr, "field 'editImageResponseForBackground'", RelativeLayout.class);
    target.typeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_type_for_background_asr, "field 'typeForBackground'", RelativeLayout.class);
    target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_click_view_tip_type_for_background_asr, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
    target.editMaskForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_mask_for_background_asr, "field 'editMaskForBackground'", RelativeLayout.class);
    target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_output_timeout_for_background_asr, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    // The id has no rl_ prefix, but it is still cast to RelativeLayout. The grid view button bound
    // earlier is the one with the click.
    target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
    target.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
    target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_asr, "field 'addTipsIconForBackground'", RelativeLayout.class);
    // The activity field shares the name of the handler addAsrShowContent, but this is a view
    // field bound to a separate id.
    target.addAsrShowContent = Utils.findRequiredViewAsType(source, R.id.add_asr_show_content, "field 'addAsrShowContent'", RelativeLayout.class);
    target.rlTakePhotoForChangeBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background_asr, "field 'rlTakePhotoForChangeBackground'", RelativeLayout.class);
    // Here the layout, not the btn_ view bound earlier without a listener, receives brush clicks
    // for the background. The view passed to onClickBrush is therefore this layout.
    view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_ars, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
    target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_ars, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    brushToolLayoutForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBrush(v);
      }
    });
    // setNextQuestionType is reached through this layout. The btn_ view for next question type
    // bound earlier has no listener.
    view = Utils.findRequiredView(source, R.id.change_next_question_type_for_background_asr, "field 'rlChangeNextQuestionTypeForBackground' and method 'setNextQuestionType'");
    target.rlChangeNextQuestionTypeForBackground = Utils.castView(view, R.id.change_next_question_type_for_background_asr, "field 'rlChangeNextQuestionTypeForBackground'", RelativeLayout.class);
    nextQuestionTypeLayoutForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setNextQuestionType();
      }
    });
    // Must-click order is toggled from this layout through changMustClickOrderStatus, as spelled
    // in the activity.
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_asr, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_asr, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    mustClickOrderLayoutForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changMustClickOrderStatus();
      }
    });
    // Bound without a listener. Pasting is triggered by the btn_paste_icon view bound at the end.
    target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    // onClickVideoSelector is shared by this option and by the first-frame and tail-frame video
    // options bound later. The view argument identifies which option was picked.
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "field 'tvAfterPlayingDismiss' and method 'onClickVideoSelector'");
    target.tvAfterPlayingDismiss = Utils.castView(view, R.id.tv_after_playing_dismiss, "field 'tvAfterPlayingDismiss'", TextView.class);
    dismissTextViewAfterPlaying = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    // The drawing tool bar and its pen, eraser, clean, exit, commit and visibility buttons get
    // fields only. No listeners are attached to them here.
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_asr, "field 'clDrawTools'", ConstraintLayout.class);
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
    // setMakeQuestionsJurisdiction receives the view and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
    target.btnMakeQuestionsJurisdictionIcon = view;
    jurisdictionButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMakeQuestionsJurisdiction(v);
      }
    });
    // setMakeQuestionsColour receives the view and is bound only here.
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
    target.btnMakeQuestionsColour = view;
    colourButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setMakeQuestionsColour(v);
      }
    });
    // From here on, views are bound only for their clicks. The description names just a method,
    // the activity gets no field, and the binding's private field is the only reference this
    // binding keeps for detaching the listener in unbind.
    view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background_asr, "method 'takePhotoForChangBackground'");
    takePhotoButtonForChangeBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.takePhotoForChangBackground();
      }
    });
    // Second caller of onEditImageResponseIcon, after the background button. The handler must
    // compare the view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
    imageResponseErrorButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditImageResponseIcon(v);
      }
    });
    // addImageResponseVideo takes no argument and is also bound to the error panel's replace-video
    // button next.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_asr, "method 'addImageResponseVideo'");
    replaceVideoButtonForImageResponse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseVideo();
      }
    });
    // Same no-argument handler as the previous binding, so the panel choice must come from
    // activity state.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
    replaceVideoButtonForImageResponseError = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addImageResponseVideo();
      }
    });
    // addClickResponseImage takes no argument and is bound only to this check-icon button.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
    replaceImageButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addClickResponseImage();
      }
    });
    // Background caller of setButtonClickLimitTimes. The activity has no field for it.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_asr, "method 'setButtonClickLimitTimes'");
    clickLimitButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setButtonClickLimitTimes(v);
      }
    });
    // The check-icon and video voice buttons reach editVoice without activity fields. The view
    // argument is how the handler recognises them.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    editVoiceButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_asr, "method 'editVoice'");
    editVoiceButtonForVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editVoice(v);
      }
    });
    // Yet another editText caller with no argument passed, so it is indistinguishable from the
    // rest in the call.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    editTextButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editText();
      }
    });
    // onAddTipsIcon receives the view and is bound only here. A RelativeLayout for the same
    // function was bound earlier without a listener.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_for_background_asr, "method 'onAddTipsIcon'");
    addTipsIconButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddTipsIcon(v);
      }
    });
    // addReplaceURl is spelled as declared in the activity. It takes no argument and is bound only
    // here.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
    replaceUrlButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceURl();
      }
    });
    // addReplaceVideo receives the view and is also bound to the check-icon replace-video button
    // next.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_asr, "method 'addReplaceVideo'");
    replaceVideoButtonForInlayImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceVideo(v);
      }
    });
    // Second caller of addReplaceVideo. The passed view is what separates it from the inlay-image
    // button.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addReplaceVideo'");
    replaceVideoButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addReplaceVideo(v);
      }
    });
    // Fifth GIF option routed to onClickGifSelector. Unlike the other four, the activity gets no
    // TextView field for it.
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    firstFrameTextViewGif = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickGifSelector(v);
      }
    });
    // The stay and dismiss options both call onClickStaticSelector, which must read the view to
    // know which was chosen.
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    stayTextViewStatic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStaticSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    dismissTextViewStatic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickStaticSelector(v);
      }
    });
    // First-frame and tail-frame options join the after-playing dismiss option on
    // onClickVideoSelector.
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    firstFrameTextViewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    tailFrameTextViewVideo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVideoSelector(v);
      }
    });
    // Background caller of editAuxIcon. Since the handler takes no argument, it is
    // indistinguishable from the panel assistant buttons in the call.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_asr, "method 'editAuxIcon'");
    addAssistantButtonForBackground = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editAuxIcon();
      }
    });
    // Check-icon caller of downloadImage.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    downloadImageButtonForCheckIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadImage(v);
      }
    });
    // Group operations that follow: delete, merge, split, copy and paste. Each takes no argument
    // and is bound to exactly one view.
    view = Utils.findRequiredView(source, R.id.btn_delete_asr, "method 'deleteIconGroup'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge_asr, "method 'mergeIconGroup'");
    mergeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mergeIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split_asr, "method 'splitIconGroup'");
    splitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.splitIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    copyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyIcon();
      }
    });
    // The paste handler is named for the background, while the button id is generic. The pasteIcon
    // layout bound earlier has no listener.
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    pasteButton = view;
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
    // Copied to a local so the field can be cleared first. Any repeated call then fails the null
    // check even while this one is still running.
    AsrChildSceneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity code that reads any of these fields after unbind gets null, so code running after
    // unbind must check them first.
    target.parenContainer = null;
    target.functionContainerForBackground = null;
    target.functionLeftContainerForBackground = null;
    target.btnEditTextForBackground = null;
    target.btnEditVoiceForBackground = null;
    target.btnAddAbstractForBackground = null;
    target.btnAddShotIconForBackground = null;
    target.btnAddInlayIconForBackground = null;
    target.btnSetAsrTimesForBackground = null;
    target.btnSetInputTimeoutForBackground = null;
    target.btnEditImageResponseForBackground = null;
    target.functionContainer = null;
    target.btnAddAsrShowContent = null;
    target.btnEditMaskForBackground = null;
    target.btnSetOutputTimeoutForBackground = null;
    target.btnGridViewForBackground = null;
    target.btnChangeBackground = null;
    target.btnDimImgForBackground = null;
    target.btnAbandonQuestionForBackground = null;
    target.btnChangeClickTimesForBackground = null;
    target.btnSetStarsMultipleForBackground = null;
    target.btnAddVideoForBackground = null;
    target.jzPlayer = null;
    target.btnAddTipsForBackground = null;
    target.btnSetScoreTypeForBackground = null;
    target.btnChangeClickViewTipTypeForBackgroundAsr = null;
    target.btnChangeClickViewTypeForBackground = null;
    target.btnAddCheckIconForBackgroundClick = null;
    target.selectRectangleImage = null;
    target.btnChangePageTypeForBackground = null;
    target.btnChangeNextQuestionTypeForBackground = null;
    target.btnBrushToolForBackground = null;
    target.btnMustClickOrderForBackground = null;
    target.drawViewPage = null;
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
    target.btnAddAssistantForImageResponse = null;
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
    target.functionContainerForAsrContent = null;
    target.btnEditReplacedImageForAsrContent = null;
    target.btnEditReplacedVideoForAsrContent = null;
    target.btnDownloadImageForArsContent = null;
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
    target.rlBackground = null;
    target.editVoiceForBackground = null;
    target.addAbstractIconForBackground = null;
    target.addShotIconForBackground = null;
    target.addInlayIconForBackground = null;
    target.setAsrTimesForBackground = null;
    target.setInputTimeoutForBackground = null;
    target.changePageTypeForBackground = null;
    target.editTextForBackground = null;
    target.editImageResponseForBackground = null;
    target.typeForBackground = null;
    target.changeClickViewTipTypeForBackground = null;
    target.editMaskForBackground = null;
    target.setOutputTimeoutForBackground = null;
    target.gridViewForBackground = null;
    target.changeClickTimesForBackground = null;
    target.addTipsIconForBackground = null;
    target.addAsrShowContent = null;
    target.rlTakePhotoForChangeBackground = null;
    target.rlBrushToolForBackground = null;
    target.rlChangeNextQuestionTypeForBackground = null;
    target.rlMustClickOrderForBackground = null;
    target.pasteIcon = null;
    target.tvAfterPlayingDismiss = null;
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

    // Listeners are detached through the binding's own view fields because the activity's fields
    // are already null. The anonymous listeners hold the activity directly, so as long as a view
    // keeps its listener, it keeps a path to the activity.
    editTextButtonForBackground.setOnClickListener(null);
    editTextButtonForBackground = null;
    editVoiceButtonForBackground.setOnClickListener(null);
    editVoiceButtonForBackground = null;
    addAbstractIconButtonForBackground.setOnClickListener(null);
    addAbstractIconButtonForBackground = null;
    addShotIconButtonForBackground.setOnClickListener(null);
    addShotIconButtonForBackground = null;
    addInlayIconButtonForBackground.setOnClickListener(null);
    addInlayIconButtonForBackground = null;
    setClickTimesButtonForBackground.setOnClickListener(null);
    setClickTimesButtonForBackground = null;
    setInputTimeoutButtonForBackground.setOnClickListener(null);
    setInputTimeoutButtonForBackground = null;
    editImageResponseButtonForBackground.setOnClickListener(null);
    editImageResponseButtonForBackground = null;
    addAsrShowContentButton.setOnClickListener(null);
    addAsrShowContentButton = null;
    editMaskButtonForBackground.setOnClickListener(null);
    editMaskButtonForBackground = null;
    setOutputTimeoutButtonForBackground.setOnClickListener(null);
    setOutputTimeoutButtonForBackground = null;
    gridViewButtonForBackground.setOnClickListener(null);
    gridViewButtonForBackground = null;
    changeBackgroundButton.setOnClickListener(null);
    changeBackgroundButton = null;
    ((CompoundButton) dimImageCheckBoxForBackground).setOnCheckedChangeListener(null);
    // The cast on the line above is needed because setOnCheckedChangeListener belongs to
    // CompoundButton, not View. Clearing only the click listener on this checkbox would leave the
    // checked-change callback attached.
    dimImageCheckBoxForBackground = null;
    ((CompoundButton) abandonQuestionCheckBoxForBackground).setOnCheckedChangeListener(null);
    abandonQuestionCheckBoxForBackground = null;
    changeClickTimesButtonForBackground.setOnClickListener(null);
    changeClickTimesButtonForBackground = null;
    setStarsMultipleButtonForBackground.setOnClickListener(null);
    setStarsMultipleButtonForBackground = null;
    addVideoButtonForBackground.setOnClickListener(null);
    addVideoButtonForBackground = null;
    addTipsButtonForBackground.setOnClickListener(null);
    addTipsButtonForBackground = null;
    scoreTypeButtonForBackground.setOnClickListener(null);
    scoreTypeButtonForBackground = null;
    changeClickViewTipTypeButtonForBackground.setOnClickListener(null);
    changeClickViewTipTypeButtonForBackground = null;
    changeClickViewTypeButtonForBackground.setOnClickListener(null);
    changeClickViewTypeButtonForBackground = null;
    addCheckIconButtonForBackground.setOnClickListener(null);
    addCheckIconButtonForBackground = null;
    changePageTypeButtonForBackground.setOnClickListener(null);
    changePageTypeButtonForBackground = null;
    editTextButtonForShotImage.setOnClickListener(null);
    editTextButtonForShotImage = null;
    editVoiceButtonForShotImage.setOnClickListener(null);
    editVoiceButtonForShotImage = null;
    addAssistantButtonForShotImage.setOnClickListener(null);
    addAssistantButtonForShotImage = null;
    ((CompoundButton) dimImageCheckBoxForShotImage).setOnCheckedChangeListener(null);
    dimImageCheckBoxForShotImage = null;
    ((CompoundButton) useInPalaceCheckBoxForShotImage).setOnCheckedChangeListener(null);
    useInPalaceCheckBoxForShotImage = null;
    clickLimitButtonForShotImage.setOnClickListener(null);
    clickLimitButtonForShotImage = null;
    addTipsButtonForShotImage.setOnClickListener(null);
    addTipsButtonForShotImage = null;
    // Timer checkboxes were wired with click listeners, so the click listener is the one removed,
    // with no cast.
    timerCheckBoxForShotImage.setOnClickListener(null);
    timerCheckBoxForShotImage = null;
    iconMaskButtonForShotImage.setOnClickListener(null);
    iconMaskButtonForShotImage = null;
    editTextButtonForAbstractIcon.setOnClickListener(null);
    editTextButtonForAbstractIcon = null;
    editVoiceButtonForAbstractIcon.setOnClickListener(null);
    editVoiceButtonForAbstractIcon = null;
    addAssistantButtonForAbstractIcon.setOnClickListener(null);
    addAssistantButtonForAbstractIcon = null;
    ((CompoundButton) useInPalaceCheckBoxForAbstractIcon).setOnCheckedChangeListener(null);
    useInPalaceCheckBoxForAbstractIcon = null;
    clickLimitButtonForAbstractIcon.setOnClickListener(null);
    clickLimitButtonForAbstractIcon = null;
    addTipsButtonForAbstractIcon.setOnClickListener(null);
    addTipsButtonForAbstractIcon = null;
    timerCheckBoxForAbstractIcon.setOnClickListener(null);
    timerCheckBoxForAbstractIcon = null;
    editTextButtonForInlayImage.setOnClickListener(null);
    editTextButtonForInlayImage = null;
    editVoiceButtonForInlayImage.setOnClickListener(null);
    editVoiceButtonForInlayImage = null;
    replaceImageButtonForInlayImage.setOnClickListener(null);
    replaceImageButtonForInlayImage = null;
    addAssistantButtonForInlayImage.setOnClickListener(null);
    addAssistantButtonForInlayImage = null;
    downloadImageButtonForInlayImage.setOnClickListener(null);
    downloadImageButtonForInlayImage = null;
    ((CompoundButton) useInPalaceCheckBoxForInlayImage).setOnCheckedChangeListener(null);
    useInPalaceCheckBoxForInlayImage = null;
    ((CompoundButton) allMaskCheckBoxForInlayImage).setOnCheckedChangeListener(null);
    allMaskCheckBoxForInlayImage = null;
    clickLimitButtonForInlayImage.setOnClickListener(null);
    clickLimitButtonForInlayImage = null;
    addTipsButtonForInlayImage.setOnClickListener(null);
    addTipsButtonForInlayImage = null;
    timerCheckBoxForInlayImage.setOnClickListener(null);
    timerCheckBoxForInlayImage = null;
    brushToolButtonForInlayImage.setOnClickListener(null);
    brushToolButtonForInlayImage = null;
    frameButtonForInlayImage.setOnClickListener(null);
    frameButtonForInlayImage = null;
    cornerRadiusButtonForInlayImage.setOnClickListener(null);
    cornerRadiusButtonForInlayImage = null;
    addAssistantButtonForVideo.setOnClickListener(null);
    addAssistantButtonForVideo = null;
    ((CompoundButton) allMaskCheckBoxForVideo).setOnCheckedChangeListener(null);
    allMaskCheckBoxForVideo = null;
    clickLimitButtonForVideo.setOnClickListener(null);
    clickLimitButtonForVideo = null;
    playTypeButtonForVideo.setOnClickListener(null);
    playTypeButtonForVideo = null;
    frameTypeButtonForVideo.setOnClickListener(null);
    frameTypeButtonForVideo = null;
    addTipsButtonForVideo.setOnClickListener(null);
    addTipsButtonForVideo = null;
    timerCheckBoxForVideo.setOnClickListener(null);
    timerCheckBoxForVideo = null;
    editTextButtonForImageResponse.setOnClickListener(null);
    editTextButtonForImageResponse = null;
    editVoiceButtonForImageResponse.setOnClickListener(null);
    editVoiceButtonForImageResponse = null;
    replaceImageButtonForImageResponse.setOnClickListener(null);
    replaceImageButtonForImageResponse = null;
    downloadImageButtonForImageResponse.setOnClickListener(null);
    downloadImageButtonForImageResponse = null;
    addTipsButtonForImageRespond.setOnClickListener(null);
    addTipsButtonForImageRespond = null;
    timerCheckBoxForImageRespond.setOnClickListener(null);
    timerCheckBoxForImageRespond = null;
    brushToolButtonForImageResponse.setOnClickListener(null);
    brushToolButtonForImageResponse = null;
    editTextButtonForImageResponseError.setOnClickListener(null);
    editTextButtonForImageResponseError = null;
    editVoiceButtonForImageResponseError.setOnClickListener(null);
    editVoiceButtonForImageResponseError = null;
    replaceImageButtonForImageResponseError.setOnClickListener(null);
    replaceImageButtonForImageResponseError = null;
    downloadImageButtonForImageResponseError.setOnClickListener(null);
    downloadImageButtonForImageResponseError = null;
    brushToolButtonForImageResponseError.setOnClickListener(null);
    brushToolButtonForImageResponseError = null;
    replaceImageButtonForAsrContent.setOnClickListener(null);
    replaceImageButtonForAsrContent = null;
    replaceVideoButtonForAsrContent.setOnClickListener(null);
    replaceVideoButtonForAsrContent = null;
    downloadImageButtonForAsrContent.setOnClickListener(null);
    downloadImageButtonForAsrContent = null;
    brushToolButtonForCheckIcon.setOnClickListener(null);
    brushToolButtonForCheckIcon = null;
    editTextButtonForTipsIcon.setOnClickListener(null);
    editTextButtonForTipsIcon = null;
    editVoiceButtonForTipsIcon.setOnClickListener(null);
    editVoiceButtonForTipsIcon = null;
    replaceImageButtonForTipsIcon.setOnClickListener(null);
    replaceImageButtonForTipsIcon = null;
    replaceVideoButtonForTipsIcon.setOnClickListener(null);
    replaceVideoButtonForTipsIcon = null;
    downloadImageButtonForTipsIcon.setOnClickListener(null);
    downloadImageButtonForTipsIcon = null;
    clickLimitButtonForTipsIcon.setOnClickListener(null);
    clickLimitButtonForTipsIcon = null;
    cornerRadiusButtonForTipsIcon.setOnClickListener(null);
    cornerRadiusButtonForTipsIcon = null;
    frameButtonForTipsIcon.setOnClickListener(null);
    frameButtonForTipsIcon = null;
    editTextButtonForIconGroup.setOnClickListener(null);
    editTextButtonForIconGroup = null;
    editVoiceButtonForIconGroup.setOnClickListener(null);
    editVoiceButtonForIconGroup = null;
    timerCheckBoxForIconGroup.setOnClickListener(null);
    timerCheckBoxForIconGroup = null;
    addTipsButtonForIconGroup.setOnClickListener(null);
    addTipsButtonForIconGroup = null;
    // The text layout's listener is cleared like any button's, since it was attached the same way.
    textLayoutView.setOnClickListener(null);
    textLayoutView = null;
    dismissTextViewGif.setOnClickListener(null);
    dismissTextViewGif = null;
    stopFirstFrameTextViewGif.setOnClickListener(null);
    stopFirstFrameTextViewGif = null;
    infiniteTextViewGif.setOnClickListener(null);
    infiniteTextViewGif = null;
    finiteTextViewGif.setOnClickListener(null);
    finiteTextViewGif = null;
    // These three layouts carry the background brush, next-question-type and click-order clicks.
    // Their btn_ counterparts had no listener to clear.
    brushToolLayoutForBackground.setOnClickListener(null);
    brushToolLayoutForBackground = null;
    nextQuestionTypeLayoutForBackground.setOnClickListener(null);
    nextQuestionTypeLayoutForBackground = null;
    mustClickOrderLayoutForBackground.setOnClickListener(null);
    mustClickOrderLayoutForBackground = null;
    dismissTextViewAfterPlaying.setOnClickListener(null);
    dismissTextViewAfterPlaying = null;
    jurisdictionButton.setOnClickListener(null);
    jurisdictionButton = null;
    colourButton.setOnClickListener(null);
    colourButton = null;
    // From here on, the views exist only in this binding, so these lines are the only place their
    // listeners get removed.
    takePhotoButtonForChangeBackground.setOnClickListener(null);
    takePhotoButtonForChangeBackground = null;
    imageResponseErrorButton.setOnClickListener(null);
    imageResponseErrorButton = null;
    replaceVideoButtonForImageResponse.setOnClickListener(null);
    replaceVideoButtonForImageResponse = null;
    replaceVideoButtonForImageResponseError.setOnClickListener(null);
    replaceVideoButtonForImageResponseError = null;
    replaceImageButtonForCheckIcon.setOnClickListener(null);
    replaceImageButtonForCheckIcon = null;
    clickLimitButtonForBackground.setOnClickListener(null);
    clickLimitButtonForBackground = null;
    editVoiceButtonForCheckIcon.setOnClickListener(null);
    editVoiceButtonForCheckIcon = null;
    editVoiceButtonForVideo.setOnClickListener(null);
    editVoiceButtonForVideo = null;
    editTextButtonForCheckIcon.setOnClickListener(null);
    editTextButtonForCheckIcon = null;
    addTipsIconButtonForBackground.setOnClickListener(null);
    addTipsIconButtonForBackground = null;
    replaceUrlButtonForInlayImage.setOnClickListener(null);
    replaceUrlButtonForInlayImage = null;
    replaceVideoButtonForInlayImage.setOnClickListener(null);
    replaceVideoButtonForInlayImage = null;
    replaceVideoButtonForCheckIcon.setOnClickListener(null);
    replaceVideoButtonForCheckIcon = null;
    firstFrameTextViewGif.setOnClickListener(null);
    firstFrameTextViewGif = null;
    stayTextViewStatic.setOnClickListener(null);
    stayTextViewStatic = null;
    dismissTextViewStatic.setOnClickListener(null);
    dismissTextViewStatic = null;
    firstFrameTextViewVideo.setOnClickListener(null);
    firstFrameTextViewVideo = null;
    tailFrameTextViewVideo.setOnClickListener(null);
    tailFrameTextViewVideo = null;
    addAssistantButtonForBackground.setOnClickListener(null);
    addAssistantButtonForBackground = null;
    downloadImageButtonForCheckIcon.setOnClickListener(null);
    downloadImageButtonForCheckIcon = null;
    // The icon-group operation buttons are cleared last, in the same order they were bound.
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    mergeButton.setOnClickListener(null);
    mergeButton = null;
    splitButton.setOnClickListener(null);
    splitButton = null;
    copyButton.setOnClickListener(null);
    copyButton = null;
    pasteButton.setOnClickListener(null);
    pasteButton = null;
  }
}
