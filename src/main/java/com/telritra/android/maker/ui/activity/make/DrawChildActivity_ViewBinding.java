/*
 * Binds the views of one inflated layout to a DrawChildActivity. The constructor looks up each
 * required id, writes the view into the activity's field, and attaches click or checked-change
 * listeners that call the activity's handler methods. Views that get a listener are also kept in
 * private fields here. unbind first clears the activity's fields and then uses these private
 * copies to detach every listener. The activity reference serves as the bound flag, so a binding
 * can be unbound only once and cannot be reused after that.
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
 * Many handlers are shared across the id groups (background, shot image, abstract icon, inlay
 * image, video, check icon, icon group, tips icon), so a change to one activity method affects
 * every button wired to it below.
 */
public class DrawChildActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind. A second unbind call finds null and
   * throws rather than clearing the activity's fields again.
   */
  private DrawChildActivity activity;

  /**
   * Each private View field from here to the end of the list holds a view that the constructor
   * gave a listener. unbind clears the activity's fields before it removes listeners, so these
   * copies are then its only way to reach the views. From takePhotoBackgroundButton onward,
   * several views have no activity field at all.
   */
  private View editTextBackgroundButton;

  private View editVoiceBackgroundButton;

  private View addAbstractIconBackgroundButton;

  private View addShotIconBackgroundButton;

  private View addInlayIconBackgroundButton;

  private View setInputTimeoutBackgroundButton;

  private View setOutputTimeoutBackgroundButton;

  private View changeBackgroundButton;

  private View dimImageBackgroundButton;

  private View abandonQuestionBackgroundButton;

  private View setStarsMultipleBackgroundButton;

  private View addVideoBackgroundButton;

  private View addTipsBackgroundButton;

  private View changeClickViewTypeButton;

  private View changeClickViewTipTypeButton;

  private View gridViewBackgroundButton;

  private View addCheckIconBackgroundButton;

  private View setClickTimeLimitBackgroundButton;

  private View changeClickTimesBackgroundButton;

  private View editTextShotImageButton;

  private View editVoiceShotImageButton;

  private View addAssistantShotImageButton;

  private View dimImageShotImageButton;

  /**
   * Like the two dim fields, both all-mask-before fields and the abandon field, this view was
   * given a checked-change listener rather than a click listener. unbind must therefore cast it
   * back to CompoundButton before clearing that listener.
   */
  private View canBeUsedInT1ToT3ShotImageButton;

  private View clickTimesLimitShotImageButton;

  private View addTipsShotImageButton;

  /**
   * The activity stores this view as a CheckBox, but the listener recorded against it is a click
   * listener. The timer fields for abstract icon, inlay image, video and icon group are the same,
   * so unbind clears all of them with setOnClickListener(null).
   */
  private View timerShotImageButton;

  private View iconMaskShotImageButton;

  private View editTextAbstractIconButton;

  private View editVoiceAbstractIconButton;

  private View addAssistantAbstractIconButton;

  private View canBeUsedInT1ToT3AbstractIconButton;

  private View clickTimesLimitAbstractIconButton;

  private View addTipsAbstractIconButton;

  private View timerAbstractIconButton;

  private View editTextInlayImageButton;

  private View editVoiceInlayImageButton;

  private View editReplacedImageInlayImageButton;

  private View addAssistantInlayImageButton;

  private View downloadImageInlayImageButton;

  private View canBeUsedInT1ToT3InlayImageButton;

  private View allMaskBeforeInlayImageButton;

  private View clickTimesLimitInlayImageButton;

  private View addTipsInlayImageButton;

  private View timerInlayImageButton;

  private View brushToolInlayImageButton;

  private View frameOrNoInlayImageButton;

  private View cornerRadiusInlayImageButton;

  private View addAssistantVideoButton;

  private View allMaskBeforeVideoButton;

  private View clickTimesLimitVideoButton;

  private View playTypeVideoButton;

  private View frameTypeVideoButton;

  private View addTipsVideoButton;

  private View timerVideoButton;

  private View brushToolCheckIconButton;

  private View editTextIconGroupButton;

  private View editVoiceIconGroupButton;

  private View timerIconGroupButton;

  private View addTipsIconGroupButton;

  private View editTextTipsIconButton;

  private View editVoiceTipsIconButton;

  private View editReplacedImageTipsIconButton;

  private View editReplacedVideoTipsIconButton;

  private View downloadImageTipsIconButton;

  private View clickTimesLimitTipsIconButton;

  private View cornerRadiusTipsIconButton;

  private View frameOrNoTipsIconButton;

  /**
   * These three are containers rather than buttons: two are cast to RelativeLayout and the text
   * container stays a View. They are tracked here only because the constructor makes each one
   * clickable, for brush, must-click-order and text editing.
   */
  private View brushToolBackgroundLayout;

  private View mustClickOrderBackgroundLayout;

  private View textContainerLayout;

  private View jurisdictionIconButton;

  private View colourButton;

  private View voiceBulbResetButton;

  private View videoBulbResetButton;

  private View takePhotoBackgroundButton;

  private View editReplacedImageCheckIconButton;

  private View editVoiceCheckIconButton;

  private View editVoiceVideoButton;

  private View editTextCheckIconButton;

  private View editReplacedUrlInlayImageButton;

  private View editReplacedVideoInlayImageButton;

  private View editReplacedVideoCheckIconButton;

  /**
   * Ten labels from here through staticDismissLabel feed just three handlers: five call
   * onClickGifSelector, three call onClickVideoSelector and two call onClickStaticSelector. Each
   * handler receives the tapped label, which is its only clue as to which option was chosen.
   */
  private View gifInfiniteLabel;

  private View gifFiniteLabel;

  private View gifFirstFrameLabel;

  private View gifStopFirstFrameLabel;

  private View gifDismissLabel;

  private View videoFirstFrameLabel;

  private View videoTailFrameLabel;

  private View afterPlayingDismissLabel;

  private View staticStayLabel;

  private View staticDismissLabel;

  private View addTipsIconTypeBackgroundButton;

  private View addAssistantBackgroundButton;

  private View downloadImageCheckIconButton;

  /**
   * The delete, merge, split, copy and paste views get no activity field. Their private reference
   * here is the only one through which unbind can remove their listeners.
   */
  private View deleteButton;

  private View mergeButton;

  private View splitButton;

  private View copyButton;

  private View pasteButton;

  /**
   * Runs on the UI thread, as annotated, because it sets listeners on live views. Every
   * Utils.findRequiredView and findRequiredViewAsType call throws IllegalStateException if the id
   * is absent from source, or if the view has the wrong type, and the quoted description appears
   * in the message. If that happens partway through, the fields assigned so far stay set and the
   * binding object is never returned, so unbind cannot be called for it.
   */
  @UiThread
  public DrawChildActivity_ViewBinding(DrawChildActivity target, View source) {
    // Stored first so that unbind later has a target. The anonymous listeners below capture the
    // constructor parameter target directly, not this field, so they keep calling the activity
    // until they are detached.
    this.activity = target;

    // A plain typed lookup fills a field and attaches nothing. Lookups like this need no private
    // copy, because unbind only sets the activity field back to null.
    target.parenContainer = Utils.findRequiredViewAsType(source, R.id.cl_edit_container_draw, "field 'parenContainer'", ViewGroup.class);
    target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background_draw, "field 'functionContainerForBackground'");
    target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background_draw, "field 'functionLeftContainerForBackground'");
    // A scratch variable reused by each listener block. The block stores the found view in the
    // activity field when one exists, copies it into a private field, and then attaches the
    // listener through it.
    View view;
    // The description names both the field and the handler, so a missing id reports both uses.
    // editText takes no arguments and is wired to eight views: the text buttons of six groups, the
    // check-icon text button and the text container. It therefore cannot tell from this call which
    // one was tapped.
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_background_draw, "field 'btnEditTextForBackground' and method 'editText'");
    target.btnEditTextForBackground = view;
    editTextBackgroundButton = view;
    // DebouncingOnClickListener forwards to doClick only while its shared gate is open. The gate
    // closes on each accepted click and reopens in a task posted to the main thread. Two taps on
    // any two debounced views here before that task runs therefore reach the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    // editVoice, like editText, takes no view and is called from eight buttons in total. Its
    // behaviour must come from state the activity already holds, such as which element is
    // selected.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background_draw, "field 'btnEditVoiceForBackground' and method 'editVoice'");
    target.btnEditVoiceForBackground = view;
    editVoiceBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    // The field is named btnAddAbstractForBackground while the handler is editAbstractIcon. Only
    // the quoted description ties them together in an error report.
    view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background_draw, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
    target.btnAddAbstractForBackground = view;
    addAbstractIconBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editAbstractIcon();
      }
    });
    // editCut receives the tapped view because the same method also serves the add-check-icon
    // button further down. Comparing the passed view, or its id, with each button is the only way
    // the handler can tell a shot-icon request from a check-icon one.
    view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background_draw, "field 'btnAddShotIconForBackground' and method 'editCut'");
    target.btnAddShotIconForBackground = view;
    addShotIconBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editCut(clicked);
      }
    });
    // onAddInlayImageIcon gets the tapped view as its argument; no other view in this binding
    // calls it.
    view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background_draw, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
    target.btnAddInlayIconForBackground = view;
    addInlayIconBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddInlayImageIcon(clicked);
      }
    });
    // The input and output timeout buttons both call setTimeOutForBackground with the tapped view.
    // For example, a tap on the output button passes the view found under
    // btn_set_output_timeout_for_background_draw, so the handler decides between input and output
    // only by inspecting that argument.
    view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background_draw, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetInputTimeoutForBackground = view;
    setInputTimeoutBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTimeOutForBackground(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background_draw, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
    target.btnSetOutputTimeoutForBackground = view;
    setOutputTimeoutBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTimeOutForBackground(clicked);
      }
    });
    // changBackground takes no argument. The take-photo button bound near the end calls a separate
    // method, takePhotoForChangBackground, so changing the background has two entry points.
    view = Utils.findRequiredView(source, R.id.btn_change_background_draw, "field 'btnChangeBackground' and method 'changBackground'");
    target.btnChangeBackground = view;
    changeBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changBackground();
      }
    });
    // findRequiredView finds the view first, then castView checks that it is a CheckBox before the
    // field is set. A layout that uses another widget for this id therefore fails with an
    // IllegalStateException naming the field, before the CompoundButton cast that attaches the
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background_draw, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
    target.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background_draw, "field 'btnDimImgForBackground'", CheckBox.class);
    dimImageBackgroundButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // A checked-change listener runs whenever the state flips, including on setChecked calls
        // from code. Code in the activity that restores this box's state will therefore also reach
        // onDimButtonStatusChanged. The shot-image dim box calls the same handler, and the button
        // argument tells the two boxes apart.
        target.onDimButtonStatusChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background_draw, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
    target.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background_draw, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
    abandonQuestionBackgroundButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The new state arrives as checked. CompoundButton only notifies on a real change, so
        // setting the box to the state it already has does not call onAbandonButtonStatusChanged.
        target.onAbandonButtonStatusChanged(button, checked);
      }
    });
    // setStarsMultiple is a no-argument handler with a single caller in this binding.
    view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background_draw, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
    target.btnSetStarsMultipleForBackground = view;
    setStarsMultipleBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setStarsMultiple();
      }
    });
    // addVideo serves only this background button. Adding video to a tips icon or an inlay image
    // goes through addVideoToTipsIcon and addInlayVideo instead.
    view = Utils.findRequiredView(source, R.id.btn_add_video_for_background_draw, "field 'btnAddVideoForBackground' and method 'addVideo'");
    target.btnAddVideoForBackground = view;
    addVideoBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addVideo();
      }
    });
    // Only looked up with its JzvdStd type checked. No listener is attached here, so unbind just
    // nulls the field.
    target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player_draw, "field 'jzPlayer'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background_draw, "field 'btnAddTipsForBackground' and method 'addTips'");
    target.btnAddTipsForBackground = view;
    addTipsBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // addTips is shared by six buttons: background, shot image, abstract icon, inlay image,
        // video and icon group. Each passes its own view, which the handler can compare to learn
        // the origin.
        target.addTips(clicked);
      }
    });
    // The view-type and tip-type buttons that follow call two separate no-argument handlers.
    // Neither receives the view, and each has a single caller.
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background_draw, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
    target.btnChangeClickViewTypeForBackground = view;
    changeClickViewTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeClickViewType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background_draw, "field 'btnChangeClickViewTipTypeForBackgroundDraw' and method 'changeClickViewTipType'");
    target.btnChangeClickViewTipTypeForBackgroundDraw = view;
    changeClickViewTipTypeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changeClickViewTipType();
      }
    });
    // setGridViewForBackground is the only handler bound to this button. The GridView widget
    // itself is looked up later without a listener.
    view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
    target.btnGridViewForBackground = view;
    gridViewBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setGridViewForBackground();
      }
    });
    // Wired to editCut like the add-shot-icon button, so the two differ only in the view passed.
    view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background_draw, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
    target.btnAddCheckIconForBackgroundClick = view;
    addCheckIconBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editCut(clicked);
      }
    });
    // A typed lookup placed between two listener bindings. Lookup order matters only for which
    // missing id is reported first, since the first failure aborts the constructor.
    target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image_draw, "field 'selectRectangleImage'", SelectRectangleImg.class);
    // setButtonClickLimitTimes receives the tapped view from six buttons: background, shot image,
    // abstract icon, inlay image, video and tips icon. The same method therefore has to work for
    // every one of those element kinds.
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background_draw, "field 'btnSetClickTimeLimitForBackground' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimeLimitForBackground = view;
    setClickTimeLimitBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setButtonClickLimitTimes(clicked);
      }
    });
    // setClickTimesForBackground also takes the view, though this button is its only caller here.
    view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
    target.btnChangeClickTimesForBackground = view;
    changeClickTimesBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClickTimesForBackground(clicked);
      }
    });
    // The brush and must-click-order buttons are stored without listeners. Taps for those features
    // come through the rl_ layouts bound later, which call onClickBrush and
    // changMustClickOrderStatus.
    target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_draw, "field 'btnBrushToolForBackground'");
    target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container_draw, "field 'functionContainer'", RelativeLayout.class);
    target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page_draw, "field 'drawViewPage'", DrawViewPage.class);
    target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background_draw, "field 'btnMustClickOrderForBackground'");
    // The shot-image group starts here: a container pair, then buttons that mostly reuse the
    // background group's handlers.
    target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image_draw, "field 'functionContainerForShotImage'");
    target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image_draw, "field 'functionLeftContainerForShotImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image_draw, "field 'btnEditTextForShotImage' and method 'editText'");
    target.btnEditTextForShotImage = view;
    editTextShotImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image_draw, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
    target.btnEditVoiceForShotImage = view;
    editVoiceShotImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    // editAuxIcon takes no view and is called from five buttons: shot image, abstract icon, inlay
    // image, video and the background one bound near the end.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image_draw, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
    target.btnAddAssistantForShotImage = view;
    addAssistantShotImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image_draw, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
    target.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image_draw, "field 'btnDimImageForShotImage'", CheckBox.class);
    dimImageShotImageButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onDimButtonStatusChanged(button, checked);
      }
    });
    // onUseInPalaceStatusChanged listens to three checkboxes, for shot image, abstract icon and
    // inlay image. The button argument is what separates them. Like the dim handler, it also runs
    // when code changes the checked state.
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_draw, "field 'btnSetCanBeUsedInT1ToT3ForShotImage' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image_draw, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
    canBeUsedInT1ToT3ShotImageButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onUseInPalaceStatusChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image_draw, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForShotImage = view;
    clickTimesLimitShotImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setButtonClickLimitTimes(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image_draw, "field 'btnAddTipsForShotImage' and method 'addTips'");
    target.btnAddTipsForShotImage = view;
    addTipsShotImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addTips(clicked);
      }
    });
    // This view is cast to CheckBox but gets a click listener. CompoundButton toggles its checked
    // state inside performClick before the click listener runs, so setTimerForIconGroup already
    // sees the new state on the view it receives.
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image_draw, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image_draw, "field 'btnSetTimerForShotImage'", CheckBox.class);
    timerShotImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTimerForIconGroup(clicked);
      }
    });
    // Only the shot-image group has an icon-mask button, and its handler takes no argument.
    view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image_draw, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
    target.btnIconMaskForShotImage = view;
    iconMaskShotImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setIconMaskForShowImage();
      }
    });
    // The abstract-icon group repeats the shot-image pattern but has no dim box and no icon mask.
    target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon_draw, "field 'functionContainerForAbstractIcon'");
    target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon_draw, "field 'functionLeftContainerForAbstractIconImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon_draw, "field 'btnEditTextForAbstractIcon' and method 'editText'");
    target.btnEditTextForAbstractIcon = view;
    editTextAbstractIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon_draw, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
    target.btnEditVoiceForAbstractIcon = view;
    editVoiceAbstractIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon_draw, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
    target.btnAddAssistantForAbstractIcon = view;
    addAssistantAbstractIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_draw, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon_draw, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
    canBeUsedInT1ToT3AbstractIconButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onUseInPalaceStatusChanged(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon_draw, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForAbstractIcon = view;
    clickTimesLimitAbstractIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setButtonClickLimitTimes(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon_draw, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
    target.btnAddTipsForAbstractIcon = view;
    addTipsAbstractIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addTips(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon_draw, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
    target.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon_draw, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
    timerAbstractIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTimerForIconGroup(clicked);
      }
    });
    // The inlay-image group is the largest. Besides the shared handlers, it adds replaced image,
    // download, all-mask-before, brush, frame style and corner radius.
    target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image_draw, "field 'functionContainerForInlayImage'");
    target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image_draw, "field 'functionLeftContainerForInlayImage'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image_draw, "field 'btnEditTextForInlayImage' and method 'editText'");
    target.btnEditTextForInlayImage = view;
    editTextInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image_draw, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
    target.btnEditVoiceForInlayImage = view;
    editVoiceInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    // addReplaceImage takes no view. The URL and video replacement buttons for inlay images are
    // bound near the end, to addReplaceURl and addInlayVideo.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image_draw, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
    target.btnEditReplacedImageForInlayImage = view;
    editReplacedImageInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addReplaceImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image_draw, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
    target.btnAddAssistantForInlayImage = view;
    addAssistantInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editAuxIcon();
      }
    });
    // downloadImage is called with the tapped view from three buttons: inlay image, tips icon and
    // check icon.
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image_draw, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
    target.btnDownloadImageForInlayImage = view;
    downloadImageInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.downloadImage(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_draw, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage' and method 'onUseInPalaceStatusChanged'");
    target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image_draw, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
    canBeUsedInT1ToT3InlayImageButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onUseInPalaceStatusChanged(button, checked);
      }
    });
    // setCurtainForInlayImage is a checked-change handler. The video group has a separate handler,
    // setCurtainForVideo, rather than sharing this one.
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image_draw, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
    target.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image_draw, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
    allMaskBeforeInlayImageButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.setCurtainForInlayImage(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image_draw, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForInlayImage = view;
    clickTimesLimitInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setButtonClickLimitTimes(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image_draw, "field 'btnAddTipsForInlayImage' and method 'addTips'");
    target.btnAddTipsForInlayImage = view;
    addTipsInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addTips(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image_draw, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
    target.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image_draw, "field 'btnSetTimerForInlayImage'", CheckBox.class);
    timerInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTimerForIconGroup(clicked);
      }
    });
    // onClickBrush receives the tapped view from three sources: this inlay button, the check-icon
    // brush button and the background brush layout.
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image_draw, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
    target.btnBrushToolForInlayImage = view;
    brushToolInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBrush(clicked);
      }
    });
    // setInlayStyle and, next, setCornerRadiusForInlay are each shared with the tips-icon group.
    // Neither takes a view, so the current selection must decide what they act on.
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image_draw, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
    target.btnFrameOrNoForInlayImage = view;
    frameOrNoInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setInlayStyle();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image_draw, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForInlayImage = view;
    cornerRadiusInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setCornerRadiusForInlay();
      }
    });
    // The video group has no text button. Its voice button gets only a handler binding near the
    // end, with no activity field.
    target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video_draw, "field 'functionContainerForVideo'");
    target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video_draw, "field 'functionLeftContainerForVideo'");
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video_draw, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
    target.btnAddAssistantForVideo = view;
    addAssistantVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video_draw, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
    target.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video_draw, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
    allMaskBeforeVideoButton = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.setCurtainForVideo(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video_draw, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForVideo = view;
    clickTimesLimitVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setButtonClickLimitTimes(clicked);
      }
    });
    // Play type and frame type each call their own no-argument handler, and only this group uses
    // them.
    view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video_draw, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
    target.btnSetPlayTypeForVideo = view;
    playTypeVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setVideoPlayType();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video_draw, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
    target.btnSetFrameTypeForVideo = view;
    frameTypeVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setFrameTypeForVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video_draw, "field 'btnAddTipsForVideo' and method 'addTips'");
    target.btnAddTipsForVideo = view;
    addTipsVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addTips(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video_draw, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
    target.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video_draw, "field 'btnSetTimerForVideo'", CheckBox.class);
    timerVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTimerForIconGroup(clicked);
      }
    });
    // The check-icon group gets just its container and brush button here. Its text, voice,
    // replaced image, replaced video and download buttons are bound near the end without activity
    // fields.
    target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
    view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
    target.btnBrushToolForCheckIcon = view;
    brushToolCheckIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBrush(clicked);
      }
    });
    // The icon-group panel has four controls: text, voice, timer and tips, all routed to shared
    // handlers.
    target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group_draw, "field 'functionContainerForIconGroup'");
    target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group_draw, "field 'functionLeftContainerForIconGroup'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group_draw, "field 'btnEditTextForIconGroup' and method 'editText'");
    target.btnEditTextForIconGroup = view;
    editTextIconGroupButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group_draw, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
    target.btnEditVoiceForIconGroup = view;
    editVoiceIconGroupButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group_draw, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
    target.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group_draw, "field 'btnSetTimerForIconGroup'", CheckBox.class);
    timerIconGroupButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setTimerForIconGroup(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group_draw, "field 'btnAddTipsForIconGroup' and method 'addTips'");
    target.btnAddTipsForIconGroup = view;
    addTipsIconGroupButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addTips(clicked);
      }
    });
    // The tips-icon group shares text, voice, download, click-limit, corner-radius and frame-style
    // handlers with other groups. Only its picture and video buttons have dedicated methods.
    target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon_draw, "field 'functionContainForTipsIcon'");
    target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon_draw, "field 'functionLeftContainerForTipsIcon'");
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon_draw, "field 'btnEditTextForTipsIcon' and method 'editText'");
    target.btnEditTextForTipsIcon = view;
    editTextTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon_draw, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
    target.btnEditVoiceForTipsIcon = view;
    editVoiceTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon_draw, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
    target.btnEditReplacedImageForTipsIcon = view;
    editReplacedImageTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addPictureToTipsIcon();
      }
    });
    // addVideoToTipsIcon has no argument and no other caller in this binding.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon_draw, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
    target.btnEditReplacedVideoForTipsIcon = view;
    editReplacedVideoTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addVideoToTipsIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon_draw, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
    target.btnDownloadImageForTipsIcon = view;
    downloadImageTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.downloadImage(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon_draw, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
    target.btnSetClickTimesLimitForTipsIcon = view;
    clickTimesLimitTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setButtonClickLimitTimes(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon_draw, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
    target.btnSetCornerRadiusForTipsIcon = view;
    cornerRadiusTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setCornerRadiusForInlay();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon_draw, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
    target.btnFrameOrNoForTipsIcon = view;
    frameOrNoTipsIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setInlayStyle();
      }
    });
    // Thirteen RelativeLayout lookups follow with no listeners. Each field simply receives
    // whatever view carries the quoted id, with its type checked.
    target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.edit_voice_for_background_draw, "field 'editVoiceForBackground'", RelativeLayout.class);
    target.editVideoForBackground = Utils.findRequiredViewAsType(source, R.id.rel_add_video_for_background_draw, "field 'editVideoForBackground'", RelativeLayout.class);
    target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_abstract_icon_for_background_draw, "field 'addAbstractIconForBackground'", RelativeLayout.class);
    target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_shot_icon_for_background_draw, "field 'addShotIconForBackground'", RelativeLayout.class);
    target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_inlay_icon_for_background_draw, "field 'addInlayIconForBackground'", RelativeLayout.class);
    target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background_draw, "field 'addTipsIconForBackground'", RelativeLayout.class);
    target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.set_input_timeout_for_background_draw, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
    target.editTexForBackground = Utils.findRequiredViewAsType(source, R.id.edit_text_for_background_draw, "field 'editTexForBackground'", RelativeLayout.class);
    target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_view_tip_type_for_background_draw, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
    target.changeClickTimesTypeForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background_draw, "field 'changeClickTimesTypeForBackground'", RelativeLayout.class);
    target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background_draw, "field 'gridViewForBackground'", RelativeLayout.class);
    target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.set_output_timeout_for_background_draw, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
    target.addTipsIconForBackgroundDraw = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background_draw, "field 'addTipsIconForBackgroundDraw'", RelativeLayout.class);
    // Cast to RelativeLayout for the field, then given a click listener for onClickBrush. The
    // private copy is kept so unbind can remove it.
    view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_draw, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
    target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_draw, "field 'rlBrushToolForBackground'", RelativeLayout.class);
    brushToolBackgroundLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBrush(clicked);
      }
    });
    // changMustClickOrderStatus takes no argument and is reached only through this layout. The
    // must-click-order button found earlier has no listener of its own.
    view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background_draw, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
    target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background_draw, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
    mustClickOrderBackgroundLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.changMustClickOrderStatus();
      }
    });
    // pasteIcon is stored as a layout without a listener. The paste action itself is wired to
    // btn_paste_icon at the end of the constructor.
    target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
    target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar_draw, "field 'guideBar'", GuideBar.class);
    // The text container is clickable and calls editText, the same handler as the text buttons.
    view = Utils.findRequiredView(source, R.id.text_layout_draw, "field 'textContainer' and method 'editText'");
    target.textContainer = view;
    textContainerLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.tv_text_draw, "field 'text'", TextView.class);
    target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container_draw, "field 'iconGroupFunContainer'");
    target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container_draw, "field 'iconsShower'", LinearLayout.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout_draw, "field 'editLayout'", RelativeLayout.class);
    // The next several views, from the shadow layout to the image views, recycler view, grid view
    // and drag view, are stored by type only. This binding gives them no listeners.
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container_draw, "field 'mShadowLayout'", ShadowLayout.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_draw, "field 'imageView'", ImageView.class);
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image_draw, "field 'cropImageView'", CropImageView.class);
    target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image_draw, "field 'blurImageView'", MosaicView.class);
    target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view_draw, "field 'gifImageView'", GifImageView.class);
    target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view_draw, "field 'mRecycleView'", RecyclerView.class);
    target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
    target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
    target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
    target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
    // The three selector containers are stored as plain Views. Their label children get listeners
    // further down.
    target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
    target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
    target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
    target.rlBackground = Utils.findRequiredView(source, R.id.rl_child_scene_edit_background, "field 'rlBackground'");
    // Ten tool buttons from pen to visibility are looked up as ImageView and stored without
    // listeners. Any click handling for them is not attached by this binding.
    target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools_draw, "field 'clDrawTools'", ConstraintLayout.class);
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
    // setMakeQuestionsJurisdiction and setMakeQuestionsColour each receive the tapped view.
    view = Utils.findRequiredView(source, R.id.btn_make_questions_jurisdiction_icon, "field 'btnMakeQuestionsJurisdictionIcon' and method 'setMakeQuestionsJurisdiction'");
    target.btnMakeQuestionsJurisdictionIcon = view;
    jurisdictionIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setMakeQuestionsJurisdiction(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_make_questions_colour, "field 'btnMakeQuestionsColour' and method 'setMakeQuestionsColour'");
    target.btnMakeQuestionsColour = view;
    colourButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setMakeQuestionsColour(clicked);
      }
    });
    // Both bulb-reset handlers take no argument and each has a single caller.
    view = Utils.findRequiredView(source, R.id.btn_voice_bulb_reset_id, "field 'btnVoiceBulbReset' and method 'setVoiceBulbReset'");
    target.btnVoiceBulbReset = view;
    voiceBulbResetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setVoiceBulbReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video_bulb_reset_id, "field 'btnVideoBulbReset' and method 'setVideoBulbReset'");
    target.btnVideoBulbReset = view;
    videoBulbResetButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setVideoBulbReset();
      }
    });
    // From here on, views are bound only for their handler. The description names just a method,
    // and the view goes only into a private field, so nothing on the activity refers to it.
    view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background_draw, "method 'takePhotoForChangBackground'");
    takePhotoBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.takePhotoForChangBackground();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
    editReplacedImageCheckIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addClickResponseImage();
      }
    });
    // The check-icon and video voice buttons both call editVoice, bringing its callers to eight.
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
    editVoiceCheckIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video_draw, "method 'editVoice'");
    editVoiceVideoButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editVoice();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
    editTextCheckIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editText();
      }
    });
    // addReplaceURl is reached only from this inlay-image button.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
    editReplacedUrlInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addReplaceURl();
      }
    });
    // addInlayVideo receives the tapped view from two buttons, inlay image and check icon, and
    // must use that view to tell them apart.
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image_draw, "method 'addInlayVideo'");
    editReplacedVideoInlayImageButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addInlayVideo(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addInlayVideo'");
    editReplacedVideoCheckIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.addInlayVideo(clicked);
      }
    });
    // The first of five GIF labels. Each passes itself to onClickGifSelector, so a tap on
    // tv_gif_dismiss, for example, hands over that label's view.
    view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "method 'onClickGifSelector'");
    gifInfiniteLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGifSelector(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_finite, "method 'onClickGifSelector'");
    gifFiniteLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGifSelector(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
    gifFirstFrameLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGifSelector(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "method 'onClickGifSelector'");
    gifStopFirstFrameLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGifSelector(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "method 'onClickGifSelector'");
    gifDismissLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGifSelector(clicked);
      }
    });
    // The three video labels call onClickVideoSelector with the tapped label. The group has no
    // shared state beyond what the handler itself keeps.
    view = Utils.findRequiredView(source, R.id.tv_video_first_frame, "method 'onClickVideoSelector'");
    videoFirstFrameLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVideoSelector(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_video_tail_frame, "method 'onClickVideoSelector'");
    videoTailFrameLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVideoSelector(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "method 'onClickVideoSelector'");
    afterPlayingDismissLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVideoSelector(clicked);
      }
    });
    // The two static labels call onClickStaticSelector, following the same one-handler-per-group
    // pattern.
    view = Utils.findRequiredView(source, R.id.tv_static_stay, "method 'onClickStaticSelector'");
    staticStayLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStaticSelector(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_static_dismiss, "method 'onClickStaticSelector'");
    staticDismissLabel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStaticSelector(clicked);
      }
    });
    // onAddTipsIcon receives the tapped view. It is separate from addTips, which the per-group
    // add-tips buttons use.
    view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_type_for_background_draw, "method 'onAddTipsIcon'");
    addTipsIconTypeBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onAddTipsIcon(clicked);
      }
    });
    // This background button adds a fifth caller of editAuxIcon.
    view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background_draw, "method 'editAuxIcon'");
    addAssistantBackgroundButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.editAuxIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
    downloadImageCheckIconButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.downloadImage(clicked);
      }
    });
    // Delete, merge and split each call a no-argument icon-group handler. Which groups are
    // affected depends on the activity's current selection.
    view = Utils.findRequiredView(source, R.id.btn_delete_draw, "method 'deleteIconGroup'");
    deleteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.deleteIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_merge_draw, "method 'mergeIconGroup'");
    mergeButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mergeIconGroup();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_split_draw, "method 'splitIconGroup'");
    splitButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.splitIconGroup();
      }
    });
    // copyIcon and pasteIconForBackground take no argument, so any copied item must be held by the
    // activity between the two taps.
    view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
    copyButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.copyIcon();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
    pasteButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.pasteIconForBackground();
      }
    });
  }

  /**
   * Undoes the constructor in three phases: check the guard, null every activity field, then
   * detach each listener through the private fields. CallSuper means an override must still invoke
   * this.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Read into a local before the field is cleared, so the rest of the method can still reach the
    // activity after this binding has marked itself unbound.
    DrawChildActivity target = this.activity;
    // A repeated call throws here, before any field is touched, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulls every activity field the constructor assigned, in the same order. A field added to the
    // constructor needs a matching line here, or the activity keeps referring to that view after
    // unbind.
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
    target.btnChangeClickViewTipTypeForBackgroundDraw = null;
    target.btnGridViewForBackground = null;
    target.btnAddCheckIconForBackgroundClick = null;
    target.selectRectangleImage = null;
    target.btnSetClickTimeLimitForBackground = null;
    target.btnChangeClickTimesForBackground = null;
    target.btnBrushToolForBackground = null;
    target.functionContainer = null;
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
    target.functionContainerForIconGroup = null;
    target.functionLeftContainerForIconGroup = null;
    target.btnEditTextForIconGroup = null;
    target.btnEditVoiceForIconGroup = null;
    target.btnSetTimerForIconGroup = null;
    target.btnAddTipsForIconGroup = null;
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
    target.editVoiceForBackground = null;
    target.editVideoForBackground = null;
    target.addAbstractIconForBackground = null;
    target.addShotIconForBackground = null;
    target.addInlayIconForBackground = null;
    target.addTipsIconForBackground = null;
    target.setInputTimeoutForBackground = null;
    target.editTexForBackground = null;
    target.changeClickViewTipTypeForBackground = null;
    target.changeClickTimesTypeForBackground = null;
    target.gridViewForBackground = null;
    target.setOutputTimeoutForBackground = null;
    target.addTipsIconForBackgroundDraw = null;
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
    target.btnVoiceBulbReset = null;
    target.btnVideoBulbReset = null;

    // Listener removal comes next, one detach-then-drop pair per private field. It runs after the
    // activity's fields are null, which is why these copies exist at all.
    editTextBackgroundButton.setOnClickListener(null);
    editTextBackgroundButton = null;
    editVoiceBackgroundButton.setOnClickListener(null);
    editVoiceBackgroundButton = null;
    addAbstractIconBackgroundButton.setOnClickListener(null);
    addAbstractIconBackgroundButton = null;
    addShotIconBackgroundButton.setOnClickListener(null);
    addShotIconBackgroundButton = null;
    addInlayIconBackgroundButton.setOnClickListener(null);
    addInlayIconBackgroundButton = null;
    setInputTimeoutBackgroundButton.setOnClickListener(null);
    setInputTimeoutBackgroundButton = null;
    setOutputTimeoutBackgroundButton.setOnClickListener(null);
    setOutputTimeoutBackgroundButton = null;
    changeBackgroundButton.setOnClickListener(null);
    changeBackgroundButton = null;
    ((CompoundButton) dimImageBackgroundButton).setOnCheckedChangeListener(null);
    // The CompoundButton cast just above is needed because the field is declared as View while its
    // listener was a checked-change one. setOnClickListener(null) would leave that listener in
    // place.
    dimImageBackgroundButton = null;
    ((CompoundButton) abandonQuestionBackgroundButton).setOnCheckedChangeListener(null);
    abandonQuestionBackgroundButton = null;
    setStarsMultipleBackgroundButton.setOnClickListener(null);
    setStarsMultipleBackgroundButton = null;
    addVideoBackgroundButton.setOnClickListener(null);
    addVideoBackgroundButton = null;
    addTipsBackgroundButton.setOnClickListener(null);
    addTipsBackgroundButton = null;
    changeClickViewTypeButton.setOnClickListener(null);
    changeClickViewTypeButton = null;
    changeClickViewTipTypeButton.setOnClickListener(null);
    changeClickViewTipTypeButton = null;
    gridViewBackgroundButton.setOnClickListener(null);
    gridViewBackgroundButton = null;
    addCheckIconBackgroundButton.setOnClickListener(null);
    addCheckIconBackgroundButton = null;
    setClickTimeLimitBackgroundButton.setOnClickListener(null);
    setClickTimeLimitBackgroundButton = null;
    changeClickTimesBackgroundButton.setOnClickListener(null);
    changeClickTimesBackgroundButton = null;
    editTextShotImageButton.setOnClickListener(null);
    editTextShotImageButton = null;
    editVoiceShotImageButton.setOnClickListener(null);
    editVoiceShotImageButton = null;
    addAssistantShotImageButton.setOnClickListener(null);
    addAssistantShotImageButton = null;
    ((CompoundButton) dimImageShotImageButton).setOnCheckedChangeListener(null);
    dimImageShotImageButton = null;
    ((CompoundButton) canBeUsedInT1ToT3ShotImageButton).setOnCheckedChangeListener(null);
    canBeUsedInT1ToT3ShotImageButton = null;
    clickTimesLimitShotImageButton.setOnClickListener(null);
    clickTimesLimitShotImageButton = null;
    addTipsShotImageButton.setOnClickListener(null);
    addTipsShotImageButton = null;
    // This view is a CheckBox too, but its listener was a click listener, so plain
    // setOnClickListener(null) is the matching removal.
    timerShotImageButton.setOnClickListener(null);
    timerShotImageButton = null;
    iconMaskShotImageButton.setOnClickListener(null);
    iconMaskShotImageButton = null;
    editTextAbstractIconButton.setOnClickListener(null);
    editTextAbstractIconButton = null;
    editVoiceAbstractIconButton.setOnClickListener(null);
    editVoiceAbstractIconButton = null;
    addAssistantAbstractIconButton.setOnClickListener(null);
    addAssistantAbstractIconButton = null;
    ((CompoundButton) canBeUsedInT1ToT3AbstractIconButton).setOnCheckedChangeListener(null);
    canBeUsedInT1ToT3AbstractIconButton = null;
    clickTimesLimitAbstractIconButton.setOnClickListener(null);
    clickTimesLimitAbstractIconButton = null;
    addTipsAbstractIconButton.setOnClickListener(null);
    addTipsAbstractIconButton = null;
    timerAbstractIconButton.setOnClickListener(null);
    timerAbstractIconButton = null;
    editTextInlayImageButton.setOnClickListener(null);
    editTextInlayImageButton = null;
    editVoiceInlayImageButton.setOnClickListener(null);
    editVoiceInlayImageButton = null;
    editReplacedImageInlayImageButton.setOnClickListener(null);
    editReplacedImageInlayImageButton = null;
    addAssistantInlayImageButton.setOnClickListener(null);
    addAssistantInlayImageButton = null;
    downloadImageInlayImageButton.setOnClickListener(null);
    downloadImageInlayImageButton = null;
    ((CompoundButton) canBeUsedInT1ToT3InlayImageButton).setOnCheckedChangeListener(null);
    canBeUsedInT1ToT3InlayImageButton = null;
    ((CompoundButton) allMaskBeforeInlayImageButton).setOnCheckedChangeListener(null);
    allMaskBeforeInlayImageButton = null;
    clickTimesLimitInlayImageButton.setOnClickListener(null);
    clickTimesLimitInlayImageButton = null;
    addTipsInlayImageButton.setOnClickListener(null);
    addTipsInlayImageButton = null;
    timerInlayImageButton.setOnClickListener(null);
    timerInlayImageButton = null;
    brushToolInlayImageButton.setOnClickListener(null);
    brushToolInlayImageButton = null;
    frameOrNoInlayImageButton.setOnClickListener(null);
    frameOrNoInlayImageButton = null;
    cornerRadiusInlayImageButton.setOnClickListener(null);
    cornerRadiusInlayImageButton = null;
    addAssistantVideoButton.setOnClickListener(null);
    addAssistantVideoButton = null;
    ((CompoundButton) allMaskBeforeVideoButton).setOnCheckedChangeListener(null);
    allMaskBeforeVideoButton = null;
    clickTimesLimitVideoButton.setOnClickListener(null);
    clickTimesLimitVideoButton = null;
    playTypeVideoButton.setOnClickListener(null);
    playTypeVideoButton = null;
    frameTypeVideoButton.setOnClickListener(null);
    frameTypeVideoButton = null;
    addTipsVideoButton.setOnClickListener(null);
    addTipsVideoButton = null;
    timerVideoButton.setOnClickListener(null);
    timerVideoButton = null;
    brushToolCheckIconButton.setOnClickListener(null);
    brushToolCheckIconButton = null;
    editTextIconGroupButton.setOnClickListener(null);
    editTextIconGroupButton = null;
    editVoiceIconGroupButton.setOnClickListener(null);
    editVoiceIconGroupButton = null;
    timerIconGroupButton.setOnClickListener(null);
    timerIconGroupButton = null;
    addTipsIconGroupButton.setOnClickListener(null);
    addTipsIconGroupButton = null;
    editTextTipsIconButton.setOnClickListener(null);
    editTextTipsIconButton = null;
    editVoiceTipsIconButton.setOnClickListener(null);
    editVoiceTipsIconButton = null;
    editReplacedImageTipsIconButton.setOnClickListener(null);
    editReplacedImageTipsIconButton = null;
    editReplacedVideoTipsIconButton.setOnClickListener(null);
    editReplacedVideoTipsIconButton = null;
    downloadImageTipsIconButton.setOnClickListener(null);
    downloadImageTipsIconButton = null;
    clickTimesLimitTipsIconButton.setOnClickListener(null);
    clickTimesLimitTipsIconButton = null;
    cornerRadiusTipsIconButton.setOnClickListener(null);
    cornerRadiusTipsIconButton = null;
    frameOrNoTipsIconButton.setOnClickListener(null);
    frameOrNoTipsIconButton = null;
    // The three clickable containers are detached in the same way as the buttons. Only their
    // listener type matters, not the RelativeLayout cast used for the fields.
    brushToolBackgroundLayout.setOnClickListener(null);
    brushToolBackgroundLayout = null;
    mustClickOrderBackgroundLayout.setOnClickListener(null);
    mustClickOrderBackgroundLayout = null;
    textContainerLayout.setOnClickListener(null);
    textContainerLayout = null;
    jurisdictionIconButton.setOnClickListener(null);
    jurisdictionIconButton = null;
    colourButton.setOnClickListener(null);
    colourButton = null;
    voiceBulbResetButton.setOnClickListener(null);
    voiceBulbResetButton = null;
    videoBulbResetButton.setOnClickListener(null);
    videoBulbResetButton = null;
    // The views from here on have no activity field. Without these private references, their
    // listeners could not be removed.
    takePhotoBackgroundButton.setOnClickListener(null);
    takePhotoBackgroundButton = null;
    editReplacedImageCheckIconButton.setOnClickListener(null);
    editReplacedImageCheckIconButton = null;
    editVoiceCheckIconButton.setOnClickListener(null);
    editVoiceCheckIconButton = null;
    editVoiceVideoButton.setOnClickListener(null);
    editVoiceVideoButton = null;
    editTextCheckIconButton.setOnClickListener(null);
    editTextCheckIconButton = null;
    editReplacedUrlInlayImageButton.setOnClickListener(null);
    editReplacedUrlInlayImageButton = null;
    editReplacedVideoInlayImageButton.setOnClickListener(null);
    editReplacedVideoInlayImageButton = null;
    editReplacedVideoCheckIconButton.setOnClickListener(null);
    editReplacedVideoCheckIconButton = null;
    // The ten selector labels are cleared one by one. Each is an independent view even where
    // several shared a handler.
    gifInfiniteLabel.setOnClickListener(null);
    gifInfiniteLabel = null;
    gifFiniteLabel.setOnClickListener(null);
    gifFiniteLabel = null;
    gifFirstFrameLabel.setOnClickListener(null);
    gifFirstFrameLabel = null;
    gifStopFirstFrameLabel.setOnClickListener(null);
    gifStopFirstFrameLabel = null;
    gifDismissLabel.setOnClickListener(null);
    gifDismissLabel = null;
    videoFirstFrameLabel.setOnClickListener(null);
    videoFirstFrameLabel = null;
    videoTailFrameLabel.setOnClickListener(null);
    videoTailFrameLabel = null;
    afterPlayingDismissLabel.setOnClickListener(null);
    afterPlayingDismissLabel = null;
    staticStayLabel.setOnClickListener(null);
    staticStayLabel = null;
    staticDismissLabel.setOnClickListener(null);
    staticDismissLabel = null;
    addTipsIconTypeBackgroundButton.setOnClickListener(null);
    addTipsIconTypeBackgroundButton = null;
    addAssistantBackgroundButton.setOnClickListener(null);
    addAssistantBackgroundButton = null;
    downloadImageCheckIconButton.setOnClickListener(null);
    downloadImageCheckIconButton = null;
    deleteButton.setOnClickListener(null);
    deleteButton = null;
    mergeButton.setOnClickListener(null);
    mergeButton = null;
    splitButton.setOnClickListener(null);
    splitButton = null;
    copyButton.setOnClickListener(null);
    copyButton = null;
    // The last pair. After this, the binding holds no views and no activity, and any further
    // unbind call fails at the guard.
    pasteButton.setOnClickListener(null);
    pasteButton = null;
  }
}
