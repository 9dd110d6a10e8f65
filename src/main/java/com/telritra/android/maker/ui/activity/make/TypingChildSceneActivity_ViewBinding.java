/*
 * Binds TypingChildSceneActivity to the views of its inflated layout. The constructor looks up
 * each required view by resource id under the given root and stores it in the activity's fields.
 * It also hooks click or checked-change handlers that forward straight to the activity's methods.
 * Every view that gets a handler is kept in one of this object's private fields as well, so unbind
 * can detach every listener after it has nulled the activity's fields, including views the
 * activity has no field for. Many buttons across the background, shot image, abstract icon, inlay
 * image, video, image response, tips icon, typing icon and icon group panels share one handler,
 * and only handlers that receive the View can tell those buttons apart. The constructor is marked
 * for the UI thread and runs before the activity can use any bound field; unbind runs at most
 * once.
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
import com.telritra.android.maker.widget.TypingAnswerImg;

import pl.droidsonroids.gif.GifImageView;

/**
 * Unbinder for one activity instance. target is non-null from construction until unbind. Each
 * private view field refers to exactly one view that received a listener from the constructor.
 */
public class TypingChildSceneActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind nulls it and uses that null to detect a repeated unbind;
     * the anonymous listeners do not read this field.
     */
    private TypingChildSceneActivity target;
    /**
     * Private copies of every view given a handler, held apart from the activity's own fields.
     * After the activity fields are nulled or reassigned, unbind can still reach each view through
     * these copies to remove its listener. This group covers the background panel's buttons; the
     * dim and abandon entries are checkboxes with checked-change listeners rather than click
     * listeners.
     */
    private View viewBtnEditTextForBackground;
    private View viewBtnEditVoiceForBackground;
    private View viewBtnAddAbstractIconForBackground;
    private View viewBtnAddShotIconForBackground;
    private View viewBtnAddInlayIconForBackground;
    private View viewBtnSetInputTimeoutForBackground;
    private View viewBtnEditImageResponseForBackground;
    private View viewBtnSetOutputTimeoutForBackground;
    private View viewBtnGridViewForBackground;
    private View viewBtnChangeBackground;
    private View viewBtnDimImageForBackground;
    private View viewBtnAbandonQuestionForBackground;
    private View viewBtnChangeClickTimesForBackground;
    private View viewBtnSetStarsMultipleForBackground;
    private View viewBtnAddVideoForBackground;
    private View viewBtnAddTipsForBackground;
    private View viewBtnTypeForBackground;
    private View viewBtnChangeClickViewTipTypeForBackground;
    private View viewBtnChangeClickViewTypeForBackground;
    private View viewBtnAddCheckIconForBackground;
    private View viewBtnSetCommitTimesForBackground;
    /**
     * Shot image panel views that carry handlers. The dim and T1ToT3 entries are checkboxes with
     * checked-change listeners and must be cleared through setOnCheckedChangeListener. The timer
     * entry is a checkbox wired with an ordinary click listener.
     */
    private View viewBtnEditTextForShotImage;
    private View viewBtnEditVoiceForShotImage;
    private View viewBtnAddAssistantForShotImage;
    private View viewBtnDimImageForShotImage;
    private View viewBtnSetCanBeUsedInT1ToT3ForShotImage;
    private View viewBtnSetClickTimesLimitForShotImage;
    private View viewBtnAddTipsForShotImage;
    private View viewBtnSetTimerForShotImage;
    private View viewBtnIconMaskForShotImage;
    /**
     * Abstract icon panel views with handlers. Only the T1ToT3 entry is a checked-change checkbox;
     * the timer entry, like the other panels' timers, is a checkbox with a click listener.
     */
    private View viewBtnEditTextForAbstractIcon;
    private View viewBtnEditVoiceForAbstractIcon;
    private View viewBtnAddAssistantForAbstractIcon;
    private View viewBtnSetCanBeUsedInT1ToT3ForAbstractIcon;
    private View viewBtnSetClickTimesLimitForAbstractIcon;
    private View viewBtnAddTipsForAbstractIcon;
    private View viewBtnSetTimerForAbstractIcon;
    /**
     * Inlay image panel views with handlers. The T1ToT3 and all-mask-before entries use
     * checked-change listeners, and the remaining entries use debounced click listeners.
     */
    private View viewBtnEditTextForInlayImage;
    private View viewBtnEditVoiceForInlayImage;
    private View viewBtnEditReplacedImageForInlayImage;
    private View viewBtnAddAssistantForInlayImage;
    private View viewBtnDownloadImageForInlayImage;
    private View viewBtnSetCanBeUsedInT1ToT3ForInlayImage;
    private View viewBtnSetAllMaskBeforeForInlayImage;
    private View viewBtnSetClickTimesLimitForInlayImage;
    private View viewBtnAddTipsForInlayImage;
    private View viewBtnSetTimerForInlayImage;
    private View viewBtnBrushToolForInlayImage;
    private View viewBtnFrameOrNoForInlayImage;
    private View viewBtnSetCornerRadiusForInlayImage;
    /**
     * Video panel views with handlers. The all-mask-before entry is a checked-change checkbox, and
     * the video's voice button is tracked further down among the views the activity has no field
     * for.
     */
    private View viewBtnAddAssistantForVideo;
    private View viewBtnSetAllMaskBeforeForVideo;
    private View viewBtnSetClickTimesLimitForVideo;
    private View viewBtnSetPlayTypeForVideo;
    private View viewBtnSetFrameTypeForVideo;
    private View viewBtnAddTipsForVideo;
    private View viewBtnSetTimerForVideo;
    /**
     * Image response panel views with handlers. The replaced-image entry holds the view that the
     * activity knows under the field btnAddAssistantForImageResponse.
     */
    private View viewBtnEditTextForImageResponse;
    private View viewBtnEditVoiceForImageResponse;
    private View viewBtnEditReplacedImageForImageResponse;
    private View viewBtnDownloadImageForImageResponse;
    private View viewBtnAddTipsForImageRespond;
    private View viewBtnSetTimerForImageRespond;
    private View viewBtnBrushToolForImageResponse;
    /**
     * Image response error panel views with handlers. The panel's replaced-video button is listed
     * later with the views that have no activity field.
     */
    private View viewBtnEditTextForImageResponseError;
    private View viewBtnEditVoiceForImageResponseError;
    private View viewBtnEditReplacedImageForImageResponseError;
    private View viewBtnDownloadImageForImageResponseError;
    private View viewBtnBrushToolForImageResponseError;
    /**
     * The single ars content view with a handler, and the check icon's brush button. The check
     * icon's other buttons are bound without activity fields and kept further down.
     */
    private View viewBtnDownloadImageForArsContent;
    private View viewBtnBrushToolForCheckIcon;
    /**
     * Tips icon panel views with handlers, all of them wired with debounced click listeners.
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
     * Typing icon panel views with handlers. The replace-image entry is stored in the activity as
     * btnEditReplacedImageForTypingIcon.
     */
    private View viewBtnReplaceImageForTypingIcon;
    private View viewBtnDownloadImageForTypingIcon;
    private View viewBtnFrameOrNoForTypingIcon;
    private View viewBtnSetCornerRadiusForTypingIcon;
    /**
     * Icon group panel views with handlers. The timer entry is a checkbox wired with a click
     * listener.
     */
    private View viewBtnEditTextForIconGroup;
    private View viewBtnEditVoiceForIconGroup;
    private View viewBtnSetTimerForIconGroup;
    private View viewBtnAddTipsForIconGroup;
    /**
     * The tappable text area, the gif play-mode options, and several background row containers
     * that carry handlers themselves instead of through a btn_ view.
     */
    private View viewTextLayout;
    private View viewTvGifDismiss;
    private View viewTvGifStopFirstFrame;
    private View viewTvGifInfinite;
    private View viewTvGifFinite;
    private View viewRlBrushToolForBackgroundArs;
    private View viewChangeNextQuestionTypeForBackground;
    private View viewRlMustClickOrderForBackground;
    private View viewTvAfterPlayingDismiss;
    /**
     * The two make-questions buttons, the last views here that the activity also holds in its own
     * fields.
     */
    private View viewBtnMakeQuestionsJurisdictionIcon;
    private View viewBtnMakeQuestionsColour;
    /**
     * From here to the end of the list the views have no activity field at all. These private
     * fields are the only references this binding keeps, and unbind uses them as the only way to
     * remove those listeners.
     */
    private View viewBtnTakePhotoForChangeBackground;
    private View viewBtnImageResponseError;
    private View viewBtnEditReplacedVideoForImageResponse;
    private View viewBtnEditReplacedVideoForImageResponseError;
    private View viewBtnEditReplacedImageForCheckIcon;
    private View viewBtnSetClickTimesLimitForBackground;
    private View viewBtnEditVoiceForCheckIcon;
    private View viewBtnEditVoiceForVideo;
    private View viewBtnEditTextForCheckIcon;
    private View viewBtnAddTypingIcon;
    private View viewBtnAddTipsIconForBackground;
    private View viewBtnEditReplacedUrlForInlayImage;
    private View viewBtnEditReplacedVideoForInlayImage;
    private View viewBtnEditReplacedVideoForCheckIcon;
    private View viewTvGifFirstFrame;
    private View viewTvStaticStay;
    private View viewTvStaticDismiss;
    private View viewTvVideoFirstFrame;
    private View viewTvVideoTailFrame;
    private View viewBtnAddAssistantForBackground;
    private View viewBtnDownloadImageForCheckIcon;
    private View viewBtnDelete;
    private View viewBtnMerge;
    private View viewBtnSplit;
    private View viewBtnCopyIcon;
    private View viewBtnPasteIcon;

    /**
     * Binds everything in one pass, in declaration order. Every lookup is required: the first id
     * missing under source throws IllegalStateException, with the quoted field or method
     * description in the message. Assignments already made to target by then stay in place, and no
     * Unbinder is returned.
     */
    @UiThread
    public TypingChildSceneActivity_ViewBinding(TypingChildSceneActivity target, View source) {
        // Stored first so unbind can read it. The anonymous listeners below name target too, but
        // inside them that name resolves to the constructor parameter, which shadows this field.
        // They therefore keep calling the same activity after unbind nulls the field, until each
        // listener is removed.
        this.target = target;
        // One scratch reference reused by each lookup that needs a listener, a cast, or both an
        // activity field and a private copy.
        View view;

        // findRequiredViewAsType also checks the class. A view of another type under this id fails
        // here with IllegalStateException and a readable message, not later with a
        // ClassCastException inside the activity.
        target.parenContainer = Utils.findRequiredViewAsType(source, R.id.ll_edit_container, "field 'parenContainer'", ViewGroup.class);
        // Plain View lookups with no cast and no handler. The two background panel containers are
        // only handed to the activity here.
        target.functionContainerForBackground = Utils.findRequiredView(source, R.id.function_container_for_background, "field 'functionContainerForBackground'");
        target.functionLeftContainerForBackground = Utils.findRequiredView(source, R.id.left_function_container_for_background, "field 'functionLeftContainerForBackground'");
        // The description string is used only to build the exception message when the id is
        // absent. It names both the activity field and the handler so that message points at the
        // binding that failed.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_background, "field 'btnEditTextForBackground' and method 'editText'");
        // The same view goes into the activity field and into the private copy on the next line.
        // unbind relies only on the private copy to detach the listener.
        target.btnEditTextForBackground = view;
        viewBtnEditTextForBackground = view;
        // DebouncingOnClickListener drops a click that arrives while the re-enable posted to the
        // main thread after an earlier click is still pending. That gate is shared by all its
        // instances, so a very quick tap on a different button in this activity is dropped as
        // well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // editText takes no argument. Neither this call nor the other editText bindings
                // below tell the activity which panel's button, or the text area, was tapped.
                target.editText();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_background, "field 'btnEditVoiceForBackground' and method 'editVoice'");
        target.btnEditVoiceForBackground = view;
        viewBtnEditVoiceForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // editVoice receives the clicked view. The one method serves this button and the
                // matching buttons on the other panels, and it can tell them apart by the view or
                // its id.
                target.editVoice(v);
            }
        });
        // The activity field is btnAddAbstractForBackground while the id and private copy say
        // abstract icon. The only link between these names is this line and the matching line in
        // unbind.
        view = Utils.findRequiredView(source, R.id.btn_add_abstract_icon_for_background, "field 'btnAddAbstractForBackground' and method 'editAbstractIcon'");
        target.btnAddAbstractForBackground = view;
        viewBtnAddAbstractIconForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // editAbstractIcon takes no argument, so the view that triggered it is not passed
                // on.
                target.editAbstractIcon();
            }
        });
        // editCut is also the handler of the add-check-icon button further down. Both pass the
        // clicked view, which is how the handler can tell a shot icon request from a check icon
        // request.
        view = Utils.findRequiredView(source, R.id.btn_add_shot_icon_for_background, "field 'btnAddShotIconForBackground' and method 'editCut'");
        target.btnAddShotIconForBackground = view;
        viewBtnAddShotIconForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editCut(v);
            }
        });
        // Adds an inlay icon from the background panel. The activity field, private copy and
        // handler all refer to the same button.
        view = Utils.findRequiredView(source, R.id.btn_add_inlay_icon_for_background, "field 'btnAddInlayIconForBackground' and method 'onAddInlayImageIcon'");
        target.btnAddInlayIconForBackground = view;
        viewBtnAddInlayIconForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // onAddInlayImageIcon gets the view, unlike editAbstractIcon above, which is
                // called with no argument.
                target.onAddInlayImageIcon(v);
            }
        });
        // The input timeout button shares setTimeOutForBackground with the output timeout button
        // bound a few lines below. The passed view is what separates input from output.
        view = Utils.findRequiredView(source, R.id.btn_set_input_timeout_for_background, "field 'btnSetInputTimeoutForBackground' and method 'setTimeOutForBackground'");
        target.btnSetInputTimeoutForBackground = view;
        viewBtnSetInputTimeoutForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimeOutForBackground(v);
            }
        });
        // onEditImageResponseIcon is also the handler of btn_image_response_error near the end of
        // this constructor. The passed view distinguishes the two.
        view = Utils.findRequiredView(source, R.id.btn_edit_image_response_for_background, "field 'btnEditImageResponseForBackground' and method 'onEditImageResponseIcon'");
        target.btnEditImageResponseForBackground = view;
        viewBtnEditImageResponseForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditImageResponseIcon(v);
            }
        });
        // Checked as RelativeLayout, so a change of container type in the layout must be matched
        // here or binding fails at startup.
        target.functionContainer = Utils.findRequiredViewAsType(source, R.id.function_container, "field 'functionContainer'", RelativeLayout.class);
        // Second caller of setTimeOutForBackground. Because the handler receives v, comparing it
        // with the input timeout button's view or id separates the two cases.
        view = Utils.findRequiredView(source, R.id.btn_set_output_timeout_for_background, "field 'btnSetOutputTimeoutForBackground' and method 'setTimeOutForBackground'");
        target.btnSetOutputTimeoutForBackground = view;
        viewBtnSetOutputTimeoutForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimeOutForBackground(v);
            }
        });
        // setGridViewForBackground gets no argument; this is its only binding.
        view = Utils.findRequiredView(source, R.id.btn_grid_view_for_background, "field 'btnGridViewForBackground' and method 'setGridViewForBackground'");
        target.btnGridViewForBackground = view;
        viewBtnGridViewForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setGridViewForBackground();
            }
        });
        // changBackground has a single caller here. The take-photo button bound later calls a
        // different method, takePhotoForChangBackground.
        view = Utils.findRequiredView(source, R.id.btn_change_background, "field 'btnChangeBackground' and method 'changBackground'");
        target.btnChangeBackground = view;
        viewBtnChangeBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changBackground();
            }
        });
        // A checkbox bound twice over. castView checks that the view is a CheckBox before it goes
        // into the activity field, and the raw view is kept for unbind. Because castView runs
        // before the CompoundButton cast below, a wrong widget type fails with a described
        // IllegalStateException.
        view = Utils.findRequiredView(source, R.id.btn_dim_image_for_background, "field 'btnDimImgForBackground' and method 'onDimButtonStatusChanged'");
        target.btnDimImgForBackground = Utils.castView(view, R.id.btn_dim_image_for_background, "field 'btnDimImgForBackground'", CheckBox.class);
        viewBtnDimImageForBackground = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked-change listeners are not debounced. They fire on every state change,
                // including a setChecked call from code that changes the state.
                // onDimButtonStatusChanged is shared with the shot image dim checkbox, and
                // buttonView tells which one changed.
                target.onDimButtonStatusChanged(buttonView, isChecked);
            }
        });
        // Abandon-question checkbox, bound the same way as the dim checkbox: cast for the activity
        // field, raw view for unbind.
        view = Utils.findRequiredView(source, R.id.btn_abandon_question_for_background, "field 'btnAbandonQuestionForBackground' and method 'onAbandonButtonStatusChanged'");
        target.btnAbandonQuestionForBackground = Utils.castView(view, R.id.btn_abandon_question_for_background, "field 'btnAbandonQuestionForBackground'", CheckBox.class);
        viewBtnAbandonQuestionForBackground = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // onAbandonButtonStatusChanged gets the new checked state directly, so it need not
                // read the checkbox back.
                target.onAbandonButtonStatusChanged(buttonView, isChecked);
            }
        });
        // setClickTimesForBackground is a separate method from setButtonClickLimitTimes. The
        // latter is wired to btn_set_click_times_limit_for_background near the end.
        view = Utils.findRequiredView(source, R.id.btn_change_click_times_for_background, "field 'btnChangeClickTimesForBackground' and method 'setClickTimesForBackground'");
        target.btnChangeClickTimesForBackground = view;
        viewBtnChangeClickTimesForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setClickTimesForBackground(v);
            }
        });
        // setStarsMultiple takes no view and has only this one caller.
        view = Utils.findRequiredView(source, R.id.btn_set_stars_multiple_for_background, "field 'btnSetStarsMultipleForBackground' and method 'setStarsMultiple'");
        target.btnSetStarsMultipleForBackground = view;
        viewBtnSetStarsMultipleForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setStarsMultiple();
            }
        });
        // addVideo takes no argument. The video panel's own buttons use other handlers.
        view = Utils.findRequiredView(source, R.id.btn_add_video_for_background, "field 'btnAddVideoForBackground' and method 'addVideo'");
        target.btnAddVideoForBackground = view;
        viewBtnAddVideoForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addVideo();
            }
        });
        // The JzvdStd player view is checked by type and handed to the activity. No handler is
        // attached here.
        target.jzPlayer = Utils.findRequiredViewAsType(source, R.id.jz_player, "field 'jzPlayer'", JzvdStd.class);
        // addTips is shared by the add-tips buttons of the background, shot image, abstract icon,
        // inlay image, video, image response and icon group panels. Each call passes its own view.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_background, "field 'btnAddTipsForBackground' and method 'addTips'");
        target.btnAddTipsForBackground = view;
        viewBtnAddTipsForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTips(v);
            }
        });
        // The id btn_type_for_background feeds the activity field btnSetScoreTypeForBackground and
        // the private copy viewBtnTypeForBackground. These differing names are tied together only
        // by this block and unbind.
        view = Utils.findRequiredView(source, R.id.btn_type_for_background, "field 'btnSetScoreTypeForBackground' and method 'setScoreType'");
        target.btnSetScoreTypeForBackground = view;
        viewBtnTypeForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setScoreType();
            }
        });
        // The activity field carries an Asr suffix that the id and private copy lack. Code looking
        // for this button in the activity must use btnChangeClickViewTipTypeForBackgroundAsr.
        view = Utils.findRequiredView(source, R.id.btn_change_click_view_tip_type_for_background, "field 'btnChangeClickViewTipTypeForBackgroundAsr' and method 'changeClickViewTipType'");
        target.btnChangeClickViewTipTypeForBackgroundAsr = view;
        viewBtnChangeClickViewTipTypeForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeClickViewTipType();
            }
        });
        // changeClickViewType and changeClickViewTipType are separate no-argument methods bound to
        // separate buttons.
        view = Utils.findRequiredView(source, R.id.btn_change_click_view_type_for_background, "field 'btnChangeClickViewTypeForBackground' and method 'changeClickViewType'");
        target.btnChangeClickViewTypeForBackground = view;
        viewBtnChangeClickViewTypeForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeClickViewType();
            }
        });
        // The add-check-icon button calls editCut, the same handler as the add-shot-icon button.
        // Its activity field carries a Click suffix.
        view = Utils.findRequiredView(source, R.id.btn_add_check_icon_for_background, "field 'btnAddCheckIconForBackgroundClick' and method 'editCut'");
        target.btnAddCheckIconForBackgroundClick = view;
        viewBtnAddCheckIconForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editCut(v);
            }
        });
        // The SelectRectangleImg view is checked by type. No handler is attached here.
        target.selectRectangleImage = Utils.findRequiredViewAsType(source, R.id.select_rectangle_image, "field 'selectRectangleImage'", SelectRectangleImg.class);
        // These four background buttons are bound as bare views with no handler. Any listener on
        // them is attached outside this binding, and unbind only nulls their fields.
        target.btnChangePageTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_page_type_for_background, "field 'btnChangePageTypeForBackground'");
        target.btnChangeNextQuestionTypeForBackground = Utils.findRequiredView(source, R.id.btn_change_next_question_type_for_background, "field 'btnChangeNextQuestionTypeForBackground'");
        // The id ends in _ars, but the field is btnBrushToolForBackground. The handler-bearing
        // brush entry for the background is the rl_brush_tool_for_background_ars container bound
        // later.
        target.btnBrushToolForBackground = Utils.findRequiredView(source, R.id.btn_brush_tool_for_background_ars, "field 'btnBrushToolForBackground'");
        target.btnMustClickOrderForBackground = Utils.findRequiredView(source, R.id.btn_must_click_order_for_background, "field 'btnMustClickOrderForBackground'");
        // setCommitTimes takes no argument and is bound only to this button.
        view = Utils.findRequiredView(source, R.id.btn_set_commit_times_for_background, "field 'btnSetCommitTimesForBackground' and method 'setCommitTimes'");
        target.btnSetCommitTimesForBackground = view;
        viewBtnSetCommitTimesForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setCommitTimes();
            }
        });
        // DrawViewPage is checked by type. Like the other custom widgets here, it receives no
        // handler from this binding.
        target.drawViewPage = Utils.findRequiredViewAsType(source, R.id.draw_view_page, "field 'drawViewPage'", DrawViewPage.class);
        // Shot image panel: the main and left containers are plain views, followed by its buttons.
        target.functionContainerForShotImage = Utils.findRequiredView(source, R.id.function_container_for_shot_image, "field 'functionContainerForShotImage'");
        target.functionLeftContainerForShotImage = Utils.findRequiredView(source, R.id.left_function_container_for_shot_image, "field 'functionLeftContainerForShotImage'");
        // Second of the editText callers. Nothing in the call identifies the shot image panel.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_shot_image, "field 'btnEditTextForShotImage' and method 'editText'");
        target.btnEditTextForShotImage = view;
        viewBtnEditTextForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // Shot image voice button, routed to the shared editVoice with its own view.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_shot_image, "field 'btnEditVoiceForShotImage' and method 'editVoice'");
        target.btnEditVoiceForShotImage = view;
        viewBtnEditVoiceForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // editAuxIcon takes no argument. The same method serves the assistant buttons of the shot
        // image, abstract icon, inlay image and video panels and of the background, so the call
        // itself carries no hint of which was tapped.
        view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_shot_image, "field 'btnAddAssistantForShotImage' and method 'editAuxIcon'");
        target.btnAddAssistantForShotImage = view;
        viewBtnAddAssistantForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editAuxIcon();
            }
        });
        // The shot image dim checkbox reuses onDimButtonStatusChanged. buttonView will be this
        // checkbox rather than the background's.
        view = Utils.findRequiredView(source, R.id.btn_dim_image_for_shot_image, "field 'btnDimImageForShotImage' and method 'onDimButtonStatusChanged'");
        target.btnDimImageForShotImage = Utils.castView(view, R.id.btn_dim_image_for_shot_image, "field 'btnDimImageForShotImage'", CheckBox.class);
        viewBtnDimImageForShotImage = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onDimButtonStatusChanged(buttonView, isChecked);
            }
        });
        // onUseInPalaceStatusChanged is shared by the T1ToT3 checkboxes of the shot image,
        // abstract icon and inlay image panels. buttonView identifies the panel.
        view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image, "field 'btnSetCanBeUsedInT1ToT3ForShotImage' and method 'onUseInPalaceStatusChanged'");
        target.btnSetCanBeUsedInT1ToT3ForShotImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_shot_image, "field 'btnSetCanBeUsedInT1ToT3ForShotImage'", CheckBox.class);
        viewBtnSetCanBeUsedInT1ToT3ForShotImage = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onUseInPalaceStatusChanged(buttonView, isChecked);
            }
        });
        // setButtonClickLimitTimes is shared by the shot image, abstract icon, inlay image, video
        // and tips icon panels, plus a background button bound only for its handler. The view
        // argument tells them apart.
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_shot_image, "field 'btnSetClickTimesLimitForShotImage' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForShotImage = view;
        viewBtnSetClickTimesLimitForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setButtonClickLimitTimes(v);
            }
        });
        // Shot image entry point into the shared addTips handler.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_shot_image, "field 'btnAddTipsForShotImage' and method 'addTips'");
        target.btnAddTipsForShotImage = view;
        viewBtnAddTipsForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTips(v);
            }
        });
        // Cast to CheckBox for the activity field but wired with a click listener, not a
        // checked-change one. A CheckBox flips its checked state before its click listener runs,
        // so when setTimerForIconGroup reads v it sees the new state. The same handler serves the
        // timers of every panel.
        view = Utils.findRequiredView(source, R.id.btn_set_timer_for_shot_image, "field 'btnSetTimerForShotImage' and method 'setTimerForIconGroup'");
        target.btnSetTimerForShotImage = Utils.castView(view, R.id.btn_set_timer_for_shot_image, "field 'btnSetTimerForShotImage'", CheckBox.class);
        viewBtnSetTimerForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimerForIconGroup(v);
            }
        });
        // setIconMaskForShowImage takes no argument and has only this caller.
        view = Utils.findRequiredView(source, R.id.btn_icon_mask_for_shot_image, "field 'btnIconMaskForShotImage' and method 'setIconMaskForShowImage'");
        target.btnIconMaskForShotImage = view;
        viewBtnIconMaskForShotImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setIconMaskForShowImage();
            }
        });
        // Abstract icon panel. The activity's left-container field name ends in AbstractIconImage,
        // although the id ends in abstract_icon.
        target.functionContainerForAbstractIcon = Utils.findRequiredView(source, R.id.function_container_for_abstract_icon, "field 'functionContainerForAbstractIcon'");
        target.functionLeftContainerForAbstractIconImage = Utils.findRequiredView(source, R.id.left_function_container_for_abstract_icon, "field 'functionLeftContainerForAbstractIconImage'");
        // Abstract icon edit-text button, another no-argument call to editText.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_abstract_icon, "field 'btnEditTextForAbstractIcon' and method 'editText'");
        target.btnEditTextForAbstractIcon = view;
        viewBtnEditTextForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // Abstract icon voice button, passing its view to editVoice.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_abstract_icon, "field 'btnEditVoiceForAbstractIcon' and method 'editVoice'");
        target.btnEditVoiceForAbstractIcon = view;
        viewBtnEditVoiceForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // Abstract icon assistant button, another no-argument caller of editAuxIcon.
        view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_abstract_icon, "field 'btnAddAssistantForAbstractIcon' and method 'editAuxIcon'");
        target.btnAddAssistantForAbstractIcon = view;
        viewBtnAddAssistantForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editAuxIcon();
            }
        });
        // Abstract icon T1ToT3 checkbox, cast for the activity field and sharing
        // onUseInPalaceStatusChanged.
        view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon' and method 'onUseInPalaceStatusChanged'");
        target.btnSetCanBeUsedInT1ToT3ForAbstractIcon = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_abstract_icon, "field 'btnSetCanBeUsedInT1ToT3ForAbstractIcon'", CheckBox.class);
        viewBtnSetCanBeUsedInT1ToT3ForAbstractIcon = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onUseInPalaceStatusChanged(buttonView, isChecked);
            }
        });
        // Abstract icon click-limit button, passing its view to the shared
        // setButtonClickLimitTimes.
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_abstract_icon, "field 'btnSetClickTimesLimitForAbstractIcon' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForAbstractIcon = view;
        viewBtnSetClickTimesLimitForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setButtonClickLimitTimes(v);
            }
        });
        // Abstract icon add-tips button, passing its view to addTips.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_abstract_icon, "field 'btnAddTipsForAbstractIcon' and method 'addTips'");
        target.btnAddTipsForAbstractIcon = view;
        viewBtnAddTipsForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTips(v);
            }
        });
        // Abstract icon timer checkbox. As with the shot image timer, the click listener runs
        // after the checkbox has already toggled.
        view = Utils.findRequiredView(source, R.id.btn_set_timer_for_abstract_icon, "field 'btnSetTimerForAbstractIcon' and method 'setTimerForIconGroup'");
        target.btnSetTimerForAbstractIcon = Utils.castView(view, R.id.btn_set_timer_for_abstract_icon, "field 'btnSetTimerForAbstractIcon'", CheckBox.class);
        viewBtnSetTimerForAbstractIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimerForIconGroup(v);
            }
        });
        // Inlay image panel. Its two containers are plain views with no handler.
        target.functionContainerForInlayImage = Utils.findRequiredView(source, R.id.function_container_for_inlay_image, "field 'functionContainerForInlayImage'");
        target.functionLeftContainerForInlayImage = Utils.findRequiredView(source, R.id.left_function_container_for_inlay_image, "field 'functionLeftContainerForInlayImage'");
        // Inlay image edit-text button, a no-argument call to editText.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_inlay_image, "field 'btnEditTextForInlayImage' and method 'editText'");
        target.btnEditTextForInlayImage = view;
        viewBtnEditTextForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // Inlay image voice button, passing its view to editVoice.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_inlay_image, "field 'btnEditVoiceForInlayImage' and method 'editVoice'");
        target.btnEditVoiceForInlayImage = view;
        viewBtnEditVoiceForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // addReplaceImage takes no argument and is specific to the inlay image. The tips icon and
        // typing icon use addPictureToTipsIcon and addReplaceImageForTypingIcon instead.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_inlay_image, "field 'btnEditReplacedImageForInlayImage' and method 'addReplaceImage'");
        target.btnEditReplacedImageForInlayImage = view;
        viewBtnEditReplacedImageForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addReplaceImage();
            }
        });
        // Inlay image assistant button, another editAuxIcon caller.
        view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_inlay_image, "field 'btnAddAssistantForInlayImage' and method 'editAuxIcon'");
        target.btnAddAssistantForInlayImage = view;
        viewBtnAddAssistantForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editAuxIcon();
            }
        });
        // downloadImage is shared by the download buttons of the inlay image, image response,
        // image response error, ars content, tips icon, typing icon and check icon. It is always
        // passed the clicked view.
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_inlay_image, "field 'btnDownloadImageForInlayImage' and method 'downloadImage'");
        target.btnDownloadImageForInlayImage = view;
        viewBtnDownloadImageForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadImage(v);
            }
        });
        // Inlay image T1ToT3 checkbox, the third caller of onUseInPalaceStatusChanged.
        view = Utils.findRequiredView(source, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage' and method 'onUseInPalaceStatusChanged'");
        target.btnSetCanBeUsedInT1ToT3ForInlayImage = Utils.castView(view, R.id.btn_set_can_be_used_in_t1_to_t3_for_inlay_image, "field 'btnSetCanBeUsedInT1ToT3ForInlayImage'", CheckBox.class);
        viewBtnSetCanBeUsedInT1ToT3ForInlayImage = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.onUseInPalaceStatusChanged(buttonView, isChecked);
            }
        });
        // setCurtainForInlayImage receives the new checked state on every change. The video
        // panel's all-mask-before checkbox has its own method, setCurtainForVideo.
        view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_inlay_image, "field 'btnSetAllMaskBeforeForInlayImage' and method 'setCurtainForInlayImage'");
        target.btnSetAllMaskBeforeForInlayImage = Utils.castView(view, R.id.btn_set_all_mask_before_for_inlay_image, "field 'btnSetAllMaskBeforeForInlayImage'", CheckBox.class);
        viewBtnSetAllMaskBeforeForInlayImage = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setCurtainForInlayImage(buttonView, isChecked);
            }
        });
        // Inlay image click-limit button, passing its view to setButtonClickLimitTimes.
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_inlay_image, "field 'btnSetClickTimesLimitForInlayImage' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForInlayImage = view;
        viewBtnSetClickTimesLimitForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setButtonClickLimitTimes(v);
            }
        });
        // Inlay image add-tips button, passing its view to addTips.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_inlay_image, "field 'btnAddTipsForInlayImage' and method 'addTips'");
        target.btnAddTipsForInlayImage = view;
        viewBtnAddTipsForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTips(v);
            }
        });
        // Inlay image timer checkbox, flipped before its click handler runs.
        view = Utils.findRequiredView(source, R.id.btn_set_timer_for_inlay_image, "field 'btnSetTimerForInlayImage' and method 'setTimerForIconGroup'");
        target.btnSetTimerForInlayImage = Utils.castView(view, R.id.btn_set_timer_for_inlay_image, "field 'btnSetTimerForInlayImage'", CheckBox.class);
        viewBtnSetTimerForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimerForIconGroup(v);
            }
        });
        // onClickBrush is shared by the brush buttons of the inlay image, image response, image
        // response error and check icon, and by the background's rl brush container. Each call
        // passes its view.
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_inlay_image, "field 'btnBrushToolForInlayImage' and method 'onClickBrush'");
        target.btnBrushToolForInlayImage = view;
        viewBtnBrushToolForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBrush(v);
            }
        });
        // setInlayStyle is shared by the frame-or-no buttons of the inlay image, tips icon and
        // typing icon. The view argument identifies which one.
        view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_inlay_image, "field 'btnFrameOrNoForInlayImage' and method 'setInlayStyle'");
        target.btnFrameOrNoForInlayImage = view;
        viewBtnFrameOrNoForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setInlayStyle(v);
            }
        });
        // setCornerRadiusForInlay takes no argument, yet the tips icon and typing icon
        // corner-radius buttons call it too. Nothing in the call says which panel's button was
        // tapped.
        view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_inlay_image, "field 'btnSetCornerRadiusForInlayImage' and method 'setCornerRadiusForInlay'");
        target.btnSetCornerRadiusForInlayImage = view;
        viewBtnSetCornerRadiusForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setCornerRadiusForInlay();
            }
        });
        // Video panel. Its edit-voice button is bound near the end without an activity field.
        target.functionContainerForVideo = Utils.findRequiredView(source, R.id.function_container_for_video, "field 'functionContainerForVideo'");
        target.functionLeftContainerForVideo = Utils.findRequiredView(source, R.id.left_function_container_for_video, "field 'functionLeftContainerForVideo'");
        // Video assistant button, another editAuxIcon caller.
        view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_video, "field 'btnAddAssistantForVideo' and method 'editAuxIcon'");
        target.btnAddAssistantForVideo = view;
        viewBtnAddAssistantForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editAuxIcon();
            }
        });
        // Video all-mask-before checkbox. The cast CheckBox goes to the activity, and
        // checked-state changes go to setCurtainForVideo.
        view = Utils.findRequiredView(source, R.id.btn_set_all_mask_before_for_video, "field 'btnSetAllMaskBeforeForVideo' and method 'setCurtainForVideo'");
        target.btnSetAllMaskBeforeForVideo = Utils.castView(view, R.id.btn_set_all_mask_before_for_video, "field 'btnSetAllMaskBeforeForVideo'", CheckBox.class);
        viewBtnSetAllMaskBeforeForVideo = view;
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                target.setCurtainForVideo(buttonView, isChecked);
            }
        });
        // Video click-limit button, sharing setButtonClickLimitTimes.
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_video, "field 'btnSetClickTimesLimitForVideo' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForVideo = view;
        viewBtnSetClickTimesLimitForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setButtonClickLimitTimes(v);
            }
        });
        // setVideoPlayType and setFrameTypeForVideo are both no-argument methods, each bound to a
        // single button.
        view = Utils.findRequiredView(source, R.id.btn_set_play_type_for_video, "field 'btnSetPlayTypeForVideo' and method 'setVideoPlayType'");
        target.btnSetPlayTypeForVideo = view;
        viewBtnSetPlayTypeForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setVideoPlayType();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_set_frame_type_for_video, "field 'btnSetFrameTypeForVideo' and method 'setFrameTypeForVideo'");
        target.btnSetFrameTypeForVideo = view;
        viewBtnSetFrameTypeForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setFrameTypeForVideo();
            }
        });
        // Video add-tips button, passing its view to addTips.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_video, "field 'btnAddTipsForVideo' and method 'addTips'");
        target.btnAddTipsForVideo = view;
        viewBtnAddTipsForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTips(v);
            }
        });
        // Video timer checkbox, flipped before setTimerForIconGroup runs.
        view = Utils.findRequiredView(source, R.id.btn_set_timer_for_video, "field 'btnSetTimerForVideo' and method 'setTimerForIconGroup'");
        target.btnSetTimerForVideo = Utils.castView(view, R.id.btn_set_timer_for_video, "field 'btnSetTimerForVideo'", CheckBox.class);
        viewBtnSetTimerForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimerForIconGroup(v);
            }
        });
        // Image response panel. The left container's id is spelled respond while the field says
        // Response.
        target.functionContainerForImageResponse = Utils.findRequiredView(source, R.id.function_container_for_image_response, "field 'functionContainerForImageResponse'");
        target.functionLeftContainerForImageResponse = Utils.findRequiredView(source, R.id.left_function_container_for_image_respond, "field 'functionLeftContainerForImageResponse'");
        // Image response edit-text button, another caller of the no-argument editText.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response, "field 'btnEditTextForImageResponse' and method 'editText'");
        target.btnEditTextForImageResponse = view;
        viewBtnEditTextForImageResponse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // Image response voice button, passing its view to editVoice.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response, "field 'btnEditVoiceForImageResponse' and method 'editVoice'");
        target.btnEditVoiceForImageResponse = view;
        viewBtnEditVoiceForImageResponse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // The activity field btnAddAssistantForImageResponse receives the view with id
        // btn_edit_replaced_image_for_image_response. Code using that field is therefore working
        // with this replace-image button.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response, "field 'btnAddAssistantForImageResponse' and method 'addImageResponseImage'");
        target.btnAddAssistantForImageResponse = view;
        viewBtnEditReplacedImageForImageResponse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // addImageResponseImage takes no argument and is also bound to the error panel's
                // replace-image button. The call does not say which of the two was tapped.
                target.addImageResponseImage();
            }
        });
        // Image response download button, passing its view to the shared downloadImage.
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response, "field 'btnDownloadImageForImageResponse' and method 'downloadImage'");
        target.btnDownloadImageForImageResponse = view;
        viewBtnDownloadImageForImageResponse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadImage(v);
            }
        });
        // The id, field and private copy use the spelling respond, unlike the surrounding Response
        // names.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_image_respond, "field 'btnAddTipsForImageRespond' and method 'addTips'");
        target.btnAddTipsForImageRespond = view;
        viewBtnAddTipsForImageRespond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTips(v);
            }
        });
        // Image response timer checkbox, using the same click-listener pattern as the other
        // timers.
        view = Utils.findRequiredView(source, R.id.btn_set_timer_for_image_respond, "field 'btnSetTimerForImageRespond' and method 'setTimerForIconGroup'");
        target.btnSetTimerForImageRespond = Utils.castView(view, R.id.btn_set_timer_for_image_respond, "field 'btnSetTimerForImageRespond'", CheckBox.class);
        viewBtnSetTimerForImageRespond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimerForIconGroup(v);
            }
        });
        // Image response brush button, passing its view to onClickBrush.
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response, "field 'btnBrushToolForImageResponse' and method 'onClickBrush'");
        target.btnBrushToolForImageResponse = view;
        viewBtnBrushToolForImageResponse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBrush(v);
            }
        });
        // Image response error panel. Only a main container is bound for it; no left container is
        // looked up.
        target.functionContainerForImageResponseError = Utils.findRequiredView(source, R.id.function_container_for_image_response_error, "field 'functionContainerForImageResponseError'");
        // Image response error edit-text button, yet another no-argument editText caller.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_image_response_error, "field 'btnEditTextForImageResponseError' and method 'editText'");
        target.btnEditTextForImageResponseError = view;
        viewBtnEditTextForImageResponseError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // Image response error voice button, passing its view to editVoice.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_image_response_error, "field 'btnEditVoiceForImageResponseError' and method 'editVoice'");
        target.btnEditVoiceForImageResponseError = view;
        viewBtnEditVoiceForImageResponseError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // Second caller of addImageResponseImage, indistinguishable from the image response
        // panel's button at the call.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_image_response_error, "field 'btnEditReplacedImageForImageResponseError' and method 'addImageResponseImage'");
        target.btnEditReplacedImageForImageResponseError = view;
        viewBtnEditReplacedImageForImageResponseError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImageResponseImage();
            }
        });
        // Image response error download button, passing its view to downloadImage.
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_image_response_error, "field 'btnDownloadImageForImageResponseError' and method 'downloadImage'");
        target.btnDownloadImageForImageResponseError = view;
        viewBtnDownloadImageForImageResponseError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadImage(v);
            }
        });
        // Image response error brush button, passing its view to onClickBrush.
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_image_response_error, "field 'btnBrushToolForImageResponseError' and method 'onClickBrush'");
        target.btnBrushToolForImageResponseError = view;
        viewBtnBrushToolForImageResponseError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBrush(v);
            }
        });
        // Checked as RelativeLayout and given to the activity as rlImageResponseError. No handler
        // is attached.
        target.rlImageResponseError = Utils.findRequiredViewAsType(source, R.id.image_response_error, "field 'rlImageResponseError'", RelativeLayout.class);
        // Ids say content while the activity fields say Asr. The two replace buttons here are
        // bound with no handler, so their behaviour is set outside this binding.
        target.functionContainerForAsrContent = Utils.findRequiredView(source, R.id.function_container_for_content, "field 'functionContainerForAsrContent'");
        target.btnEditReplacedImageForAsrContent = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_content, "field 'btnEditReplacedImageForAsrContent'");
        target.btnEditReplacedVideoForAsrContent = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_content, "field 'btnEditReplacedVideoForAsrContent'");
        // The only handler-bearing view of the content panel. The id uses ars and the handler is
        // the shared downloadImage.
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_ars_content, "field 'btnDownloadImageForArsContent' and method 'downloadImage'");
        target.btnDownloadImageForArsContent = view;
        viewBtnDownloadImageForArsContent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadImage(v);
            }
        });
        // Check icon panel container. Of its buttons, only the brush gets an activity field; edit
        // text, voice, replace image, replace video and download are bound later for their
        // handlers alone.
        target.functionContainerForCheckIcon = Utils.findRequiredView(source, R.id.function_container_for_check_icon, "field 'functionContainerForCheckIcon'");
        // Check icon brush button, passing its view to onClickBrush.
        view = Utils.findRequiredView(source, R.id.btn_brush_tool_for_check_icon, "field 'btnBrushToolForCheckIcon' and method 'onClickBrush'");
        target.btnBrushToolForCheckIcon = view;
        viewBtnBrushToolForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBrush(v);
            }
        });
        // Tips icon panel. The container field is spelled functionContainForTipsIcon.
        target.functionContainForTipsIcon = Utils.findRequiredView(source, R.id.function_container_for_tips_icon, "field 'functionContainForTipsIcon'");
        target.functionLeftContainerForTipsIcon = Utils.findRequiredView(source, R.id.left_function_container_for_tips_icon, "field 'functionLeftContainerForTipsIcon'");
        // Tips icon edit-text button, a no-argument editText caller.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_tips_icon, "field 'btnEditTextForTipsIcon' and method 'editText'");
        target.btnEditTextForTipsIcon = view;
        viewBtnEditTextForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // Tips icon voice button, passing its view to editVoice.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_tips_icon, "field 'btnEditVoiceForTipsIcon' and method 'editVoice'");
        target.btnEditVoiceForTipsIcon = view;
        viewBtnEditVoiceForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // addPictureToTipsIcon and addVideoToTipsIcon are no-argument methods tied only to the
        // tips icon panel.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_tips_icon, "field 'btnEditReplacedImageForTipsIcon' and method 'addPictureToTipsIcon'");
        target.btnEditReplacedImageForTipsIcon = view;
        viewBtnEditReplacedImageForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addPictureToTipsIcon();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_tips_icon, "field 'btnEditReplacedVideoForTipsIcon' and method 'addVideoToTipsIcon'");
        target.btnEditReplacedVideoForTipsIcon = view;
        viewBtnEditReplacedVideoForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addVideoToTipsIcon();
            }
        });
        // Tips icon download button, passing its view to downloadImage.
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_tips_icon, "field 'btnDownloadImageForTipsIcon' and method 'downloadImage'");
        target.btnDownloadImageForTipsIcon = view;
        viewBtnDownloadImageForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadImage(v);
            }
        });
        // Tips icon click-limit button, the last panel caller of setButtonClickLimitTimes to have
        // an activity field.
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_tips_icon, "field 'btnSetClickTimesLimitForTipsIcon' and method 'setButtonClickLimitTimes'");
        target.btnSetClickTimesLimitForTipsIcon = view;
        viewBtnSetClickTimesLimitForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setButtonClickLimitTimes(v);
            }
        });
        // Tips icon corner radius goes through the same no-argument setCornerRadiusForInlay as the
        // inlay image.
        view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_tips_icon, "field 'btnSetCornerRadiusForTipsIcon' and method 'setCornerRadiusForInlay'");
        target.btnSetCornerRadiusForTipsIcon = view;
        viewBtnSetCornerRadiusForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setCornerRadiusForInlay();
            }
        });
        // Tips icon frame-or-no button, passing its view to setInlayStyle.
        view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_tips_icon, "field 'btnFrameOrNoForTipsIcon' and method 'setInlayStyle'");
        target.btnFrameOrNoForTipsIcon = view;
        viewBtnFrameOrNoForTipsIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setInlayStyle(v);
            }
        });
        // The typing icon container is checked as ConstraintLayout, unlike the plain View
        // containers of the other panels.
        target.functionContainerForTypingIcon = Utils.findRequiredViewAsType(source, R.id.function_container_typing_icon, "field 'functionContainerForTypingIcon'", ConstraintLayout.class);
        // The id says replace_image while the activity field says EditReplacedImage. The handler
        // addReplaceImageForTypingIcon takes no argument.
        view = Utils.findRequiredView(source, R.id.btn_replace_image_for_typing_icon, "field 'btnEditReplacedImageForTypingIcon' and method 'addReplaceImageForTypingIcon'");
        target.btnEditReplacedImageForTypingIcon = view;
        viewBtnReplaceImageForTypingIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addReplaceImageForTypingIcon();
            }
        });
        // Typing icon download button, passing its view to downloadImage.
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_typing_icon, "field 'btnDownloadImageForTypingIcon' and method 'downloadImage'");
        target.btnDownloadImageForTypingIcon = view;
        viewBtnDownloadImageForTypingIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadImage(v);
            }
        });
        // Typing icon frame-or-no button, passing its view to setInlayStyle.
        view = Utils.findRequiredView(source, R.id.btn_frame_or_no_for_typing_icon, "field 'btnFrameOrNoForTypingIcon' and method 'setInlayStyle'");
        target.btnFrameOrNoForTypingIcon = view;
        viewBtnFrameOrNoForTypingIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setInlayStyle(v);
            }
        });
        // Third caller of setCornerRadiusForInlay, after the inlay image and tips icon.
        view = Utils.findRequiredView(source, R.id.btn_set_corner_radius_for_typing_icon, "field 'btnSetCornerRadiusForTypingIcon' and method 'setCornerRadiusForInlay'");
        target.btnSetCornerRadiusForTypingIcon = view;
        viewBtnSetCornerRadiusForTypingIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setCornerRadiusForInlay();
            }
        });
        // Icon group panel, bound as plain containers followed by its four buttons.
        target.functionContainerForIconGroup = Utils.findRequiredView(source, R.id.function_container_for_icon_group, "field 'functionContainerForIconGroup'");
        target.functionLeftContainerForIconGroup = Utils.findRequiredView(source, R.id.left_function_container_for_icon_group, "field 'functionLeftContainerForIconGroup'");
        // Icon group edit-text button, another no-argument editText caller.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_icon_group, "field 'btnEditTextForIconGroup' and method 'editText'");
        target.btnEditTextForIconGroup = view;
        viewBtnEditTextForIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // Icon group voice button, passing its view to editVoice.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_icon_group, "field 'btnEditVoiceForIconGroup' and method 'editVoice'");
        target.btnEditVoiceForIconGroup = view;
        viewBtnEditVoiceForIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // The icon group's own timer checkbox. Its handler, setTimerForIconGroup, is the same one
        // every other panel's timer calls.
        view = Utils.findRequiredView(source, R.id.btn_set_timer_for_icon_group, "field 'btnSetTimerForIconGroup' and method 'setTimerForIconGroup'");
        target.btnSetTimerForIconGroup = Utils.castView(view, R.id.btn_set_timer_for_icon_group, "field 'btnSetTimerForIconGroup'", CheckBox.class);
        viewBtnSetTimerForIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setTimerForIconGroup(v);
            }
        });
        // Icon group add-tips button, passing its view to addTips.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_for_icon_group, "field 'btnAddTipsForIconGroup' and method 'addTips'");
        target.btnAddTipsForIconGroup = view;
        viewBtnAddTipsForIconGroup = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addTips(v);
            }
        });
        // GuideBar is checked by type and given no handler.
        target.guideBar = Utils.findRequiredViewAsType(source, R.id.guideBar, "field 'guideBar'", GuideBar.class);
        // Tapping the text area also calls editText, so the text area and the edit-text buttons
        // reach exactly the same code path.
        view = Utils.findRequiredView(source, R.id.text_layout, "field 'textContainer' and method 'editText'");
        target.textContainer = view;
        viewTextLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // The text field and the group containers below are checked by type where a class is
        // given, and otherwise bound as plain views.
        target.text = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'text'", TextView.class);
        target.iconGroupFunContainer = Utils.findRequiredView(source, R.id.icon_group_function_container, "field 'iconGroupFunContainer'");
        target.iconsShower = Utils.findRequiredViewAsType(source, R.id.icons_container, "field 'iconsShower'", LinearLayout.class);
        target.editLayout = Utils.findRequiredViewAsType(source, R.id.editLayout, "field 'editLayout'", RelativeLayout.class);
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.sl_container, "field 'mShadowLayout'", ShadowLayout.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'imageView'", ImageView.class);
        // CropImageView and MosaicView come from the cropimageview library. They are checked by
        // type so a layout change to another widget fails at bind time.
        target.cropImageView = Utils.findRequiredViewAsType(source, R.id.civ_image, "field 'cropImageView'", CropImageView.class);
        target.blurImageView = Utils.findRequiredViewAsType(source, R.id.biv_image, "field 'blurImageView'", MosaicView.class);
        target.gifImageView = Utils.findRequiredViewAsType(source, R.id.gif_image_view, "field 'gifImageView'", GifImageView.class);
        target.mRecycleView = Utils.findRequiredViewAsType(source, R.id.my_recycler_view, "field 'mRecycleView'", RecyclerView.class);
        target.gridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'gridView'", GridView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", DragView.class);
        // btnMis and btnRight are ImageViews with no handler attached here.
        target.btnMis = Utils.findRequiredViewAsType(source, R.id.btn_mis, "field 'btnMis'", ImageView.class);
        target.btnRight = Utils.findRequiredViewAsType(source, R.id.btn_right, "field 'btnRight'", ImageView.class);
        // Container of the gif play-mode options. Its option views follow, plus tv_gif_first_frame
        // bound near the end.
        target.gifModeSelector = Utils.findRequiredView(source, R.id.gif_play_mode_selector, "field 'gifModeSelector'");
        // The four gif options here and the first-frame option later all call onClickGifSelector
        // with the tapped view. That view is the only indication of which mode was picked.
        view = Utils.findRequiredView(source, R.id.tv_gif_dismiss, "field 'btnImageDismiss' and method 'onClickGifSelector'");
        // castView checks that each option is a TextView before it reaches the activity.
        target.btnImageDismiss = Utils.castView(view, R.id.tv_gif_dismiss, "field 'btnImageDismiss'", TextView.class);
        viewTvGifDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGifSelector(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_stop_first_frame, "field 'btnImageStopFirstFrame' and method 'onClickGifSelector'");
        target.btnImageStopFirstFrame = Utils.castView(view, R.id.tv_gif_stop_first_frame, "field 'btnImageStopFirstFrame'", TextView.class);
        viewTvGifStopFirstFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGifSelector(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_infinite, "field 'btnImageInfinite' and method 'onClickGifSelector'");
        target.btnImageInfinite = Utils.castView(view, R.id.tv_gif_infinite, "field 'btnImageInfinite'", TextView.class);
        viewTvGifInfinite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGifSelector(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_gif_finite, "field 'btnImageFinite' and method 'onClickGifSelector'");
        target.btnImageFinite = Utils.castView(view, R.id.tv_gif_finite, "field 'btnImageFinite'", TextView.class);
        viewTvGifFinite = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGifSelector(v);
            }
        });
        // Containers for the video and static play-mode options. The static options are bound near
        // the end, and the video options both here and near the end, all without a type check.
        target.videoModeSelector = Utils.findRequiredView(source, R.id.video_play_mode_selector, "field 'videoModeSelector'");
        target.staticModeSelector = Utils.findRequiredView(source, R.id.static_play_mode_selector, "field 'staticModeSelector'");
        // The edit-background view is bound as a plain View with no cast.
        target.rlBackground = Utils.findRequiredView(source, R.id.rl_child_scene_edit_background, "field 'rlBackground'");
        // Background row containers, each checked as RelativeLayout. They are distinct views from
        // the btn_ ones of similar names that carry the handlers.
        target.editVoiceForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_voice_for_background, "field 'editVoiceForBackground'", RelativeLayout.class);
        target.addAbstractIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_abstract_icon_for_background, "field 'addAbstractIconForBackground'", RelativeLayout.class);
        target.addShotIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_shot_icon_for_background, "field 'addShotIconForBackground'", RelativeLayout.class);
        target.addInlayIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_add_inlay_icon_for_background, "field 'addInlayIconForBackground'", RelativeLayout.class);
        target.setInputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_input_timeout_for_background, "field 'setInputTimeoutForBackground'", RelativeLayout.class);
        target.changePageTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_page_type_for_background, "field 'changePageTypeForBackground'", RelativeLayout.class);
        target.editTextForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_text_for_background, "field 'editTextForBackground'", RelativeLayout.class);
        target.editImageResponseForBackground = Utils.findRequiredViewAsType(source, R.id.rl_edit_image_response_for_background, "field 'editImageResponseForBackground'", RelativeLayout.class);
        target.typeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_type_for_background, "field 'typeForBackground'", RelativeLayout.class);
        target.changeClickViewTipTypeForBackground = Utils.findRequiredViewAsType(source, R.id.rl_change_click_view_tip_type_for_background, "field 'changeClickViewTipTypeForBackground'", RelativeLayout.class);
        target.setOutputTimeoutForBackground = Utils.findRequiredViewAsType(source, R.id.rl_set_output_timeout_for_background, "field 'setOutputTimeoutForBackground'", RelativeLayout.class);
        target.gridViewForBackground = Utils.findRequiredViewAsType(source, R.id.grid_view_for_background, "field 'gridViewForBackground'", RelativeLayout.class);
        target.changeClickTimesForBackground = Utils.findRequiredViewAsType(source, R.id.change_click_times_for_background, "field 'changeClickTimesForBackground'", RelativeLayout.class);
        target.addTipsIconForBackground = Utils.findRequiredViewAsType(source, R.id.add_tips_icon_for_background, "field 'addTipsIconForBackground'", RelativeLayout.class);
        target.rlTakePhotoForChangeBackground = Utils.findRequiredViewAsType(source, R.id.take_photo_for_change_background, "field 'rlTakePhotoForChangeBackground'", RelativeLayout.class);
        // Unlike the rows above, this container itself carries a handler. It joins the shared
        // onClickBrush, passing itself as the view.
        view = Utils.findRequiredView(source, R.id.rl_brush_tool_for_background_ars, "field 'rlBrushToolForBackground' and method 'onClickBrush'");
        target.rlBrushToolForBackground = Utils.castView(view, R.id.rl_brush_tool_for_background_ars, "field 'rlBrushToolForBackground'", RelativeLayout.class);
        viewRlBrushToolForBackgroundArs = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickBrush(v);
            }
        });
        // setNextQuestionType takes no argument. It is reached through this container, not through
        // btnChangeNextQuestionTypeForBackground, which was bound earlier without a handler.
        view = Utils.findRequiredView(source, R.id.change_next_question_type_for_background, "field 'rlChangeNextQuestionTypeForBackground' and method 'setNextQuestionType'");
        target.rlChangeNextQuestionTypeForBackground = Utils.castView(view, R.id.change_next_question_type_for_background, "field 'rlChangeNextQuestionTypeForBackground'", RelativeLayout.class);
        viewChangeNextQuestionTypeForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setNextQuestionType();
            }
        });
        // Tapping this row calls changMustClickOrderStatus. The btnMustClickOrderForBackground
        // view bound earlier has no handler from this binding.
        view = Utils.findRequiredView(source, R.id.rl_must_click_order_for_background, "field 'rlMustClickOrderForBackground' and method 'changMustClickOrderStatus'");
        target.rlMustClickOrderForBackground = Utils.castView(view, R.id.rl_must_click_order_for_background, "field 'rlMustClickOrderForBackground'", RelativeLayout.class);
        viewRlMustClickOrderForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changMustClickOrderStatus();
            }
        });
        // Plain typed lookups for the typing icon, commit times and paste containers. pasteIcon is
        // a container, separate from the btn_paste_icon button bound at the end.
        target.rlTypingIconForBackground = Utils.findRequiredViewAsType(source, R.id.rl_typing_icon, "field 'rlTypingIconForBackground'", RelativeLayout.class);
        target.rlCommitTimesForBackground = Utils.findRequiredViewAsType(source, R.id.rl_commit_times, "field 'rlCommitTimesForBackground'", RelativeLayout.class);
        target.pasteIcon = Utils.findRequiredViewAsType(source, R.id.paste_icon, "field 'pasteIcon'", RelativeLayout.class);
        // One of three video play-mode options sharing onClickVideoSelector. It is the only one
        // with an activity field; the first-frame and tail-frame options come near the end.
        view = Utils.findRequiredView(source, R.id.tv_after_playing_dismiss, "field 'tvAfterPlayingDismiss' and method 'onClickVideoSelector'");
        target.tvAfterPlayingDismiss = Utils.castView(view, R.id.tv_after_playing_dismiss, "field 'tvAfterPlayingDismiss'", TextView.class);
        viewTvAfterPlayingDismiss = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickVideoSelector(v);
            }
        });
        // Drawing tool container and tool images, all checked by type with no handlers attached
        // here.
        target.clDrawTools = Utils.findRequiredViewAsType(source, R.id.cl_story_draw_tools, "field 'clDrawTools'", ConstraintLayout.class);
        target.btnToolPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_pen, "field 'btnToolPen'", ImageView.class);
        target.btnToolPencil = Utils.findRequiredViewAsType(source, R.id.btn_tool_pencil, "field 'btnToolPencil'", ImageView.class);
        target.btnToolCrayon = Utils.findRequiredViewAsType(source, R.id.btn_tool_crayon, "field 'btnToolCrayon'", ImageView.class);
        target.btnToolFluorescentPen = Utils.findRequiredViewAsType(source, R.id.btn_tool_fluorescent_pen, "field 'btnToolFluorescentPen'", ImageView.class);
        target.btnToolSquaredEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_squared_eraser, "field 'btnToolSquaredEraser'", ImageView.class);
        target.btnToolRoundEraser = Utils.findRequiredViewAsType(source, R.id.btn_tool_round_eraser, "field 'btnToolRoundEraser'", ImageView.class);
        target.btnToolVisible = Utils.findRequiredViewAsType(source, R.id.btn_tool_visible, "field 'btnToolVisible'", ImageView.class);
        target.btnToolClean = Utils.findRequiredViewAsType(source, R.id.btn_tool_clean, "field 'btnToolClean'", ImageView.class);
        target.btnToolExitDraw = Utils.findRequiredViewAsType(source, R.id.btn_tool_exit_draw, "field 'btnToolExitDraw'", ImageView.class);
        target.btnToolCommitDraw = Utils.findRequiredViewAsType(source, R.id.btn_commit_draw, "field 'btnToolCommitDraw'", ImageView.class);
        // TypingAnswerImg is checked by type and receives no handler.
        target.typingAnswerImg = Utils.findRequiredViewAsType(source, R.id.typing_answer, "field 'typingAnswerImg'", TypingAnswerImg.class);
        // setMakeQuestionsJurisdiction and setMakeQuestionsColour each receive their view. They
        // are the last bindings that also set an activity field.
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
        // From here on each view is bound only for its handler. The description names a method but
        // no field, the activity gets no reference, and the private copy is the only one kept.
        view = Utils.findRequiredView(source, R.id.btn_take_photo_for_change_background, "method 'takePhotoForChangBackground'");
        viewBtnTakePhotoForChangeBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.takePhotoForChangBackground();
            }
        });
        // Second button routed to onEditImageResponseIcon, beside the background panel's image
        // response button. The passed view separates them.
        view = Utils.findRequiredView(source, R.id.btn_image_response_error, "method 'onEditImageResponseIcon'");
        viewBtnImageResponseError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onEditImageResponseIcon(v);
            }
        });
        // addImageResponseVideo takes no argument and serves both the image response and the error
        // replaced-video buttons.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response, "method 'addImageResponseVideo'");
        viewBtnEditReplacedVideoForImageResponse = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImageResponseVideo();
            }
        });
        // Error panel caller of addImageResponseVideo, indistinguishable from the previous one at
        // the call.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_image_response_error, "method 'addImageResponseVideo'");
        viewBtnEditReplacedVideoForImageResponseError = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addImageResponseVideo();
            }
        });
        // addClickResponseImage is the check icon's replace-image handler and has no other caller.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_image_for_check_icon, "method 'addClickResponseImage'");
        viewBtnEditReplacedImageForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addClickResponseImage();
            }
        });
        // Background button routed to setButtonClickLimitTimes, not to setClickTimesForBackground,
        // which serves the change-click-times button.
        view = Utils.findRequiredView(source, R.id.btn_set_click_times_limit_for_background, "method 'setButtonClickLimitTimes'");
        viewBtnSetClickTimesLimitForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setButtonClickLimitTimes(v);
            }
        });
        // Check icon and video voice buttons join editVoice. They pass their views like every
        // other voice button.
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_check_icon, "method 'editVoice'");
        viewBtnEditVoiceForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_voice_for_video, "method 'editVoice'");
        viewBtnEditVoiceForVideo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editVoice(v);
            }
        });
        // Check icon edit-text button, the last no-argument caller of editText.
        view = Utils.findRequiredView(source, R.id.btn_edit_text_for_check_icon, "method 'editText'");
        viewBtnEditTextForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editText();
            }
        });
        // createTypingIcon takes no argument and is reached only from this button.
        view = Utils.findRequiredView(source, R.id.btn_add_typing_icon, "method 'createTypingIcon'");
        viewBtnAddTypingIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.createTypingIcon();
            }
        });
        // onAddTipsIcon is separate from the shared addTips. It receives the view but has only
        // this caller.
        view = Utils.findRequiredView(source, R.id.btn_add_tips_icon_for_background, "method 'onAddTipsIcon'");
        viewBtnAddTipsIconForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddTipsIcon(v);
            }
        });
        // addReplaceURl, spelled as it stands, takes no argument and is bound only here.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_url_for_inlay_image, "method 'addReplaceURl'");
        viewBtnEditReplacedUrlForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addReplaceURl();
            }
        });
        // addReplaceVideo receives the view and is shared by the inlay image and check icon
        // replace-video buttons.
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_inlay_image, "method 'addReplaceVideo'");
        viewBtnEditReplacedVideoForInlayImage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addReplaceVideo(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_edit_replaced_video_for_check_icon, "method 'addReplaceVideo'");
        viewBtnEditReplacedVideoForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addReplaceVideo(v);
            }
        });
        // Fifth gif option. It joins onClickGifSelector like the four bound earlier, but only this
        // binding keeps a reference to it.
        view = Utils.findRequiredView(source, R.id.tv_gif_first_frame, "method 'onClickGifSelector'");
        viewTvGifFirstFrame = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickGifSelector(v);
            }
        });
        // The two static play-mode options share onClickStaticSelector and are told apart by the
        // passed view.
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
        // Video first-frame and tail-frame options join onClickVideoSelector with
        // tvAfterPlayingDismiss.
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
        // Background assistant button, the fifth caller of the no-argument editAuxIcon.
        view = Utils.findRequiredView(source, R.id.btn_add_assistant_for_background, "method 'editAuxIcon'");
        viewBtnAddAssistantForBackground = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.editAuxIcon();
            }
        });
        // Check icon download button, the last caller of downloadImage.
        view = Utils.findRequiredView(source, R.id.btn_download_image_for_check_icon, "method 'downloadImage'");
        viewBtnDownloadImageForCheckIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.downloadImage(v);
            }
        });
        // Delete, merge, split, copy and paste actions each call a distinct no-argument method, so
        // the activity must track what they act on itself.
        view = Utils.findRequiredView(source, R.id.btn_delete, "method 'deleteIconGroup'");
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteIconGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_merge, "method 'mergeIconGroup'");
        viewBtnMerge = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.mergeIconGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_split, "method 'splitIconGroup'");
        viewBtnSplit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.splitIconGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_copy_icon, "method 'copyIcon'");
        viewBtnCopyIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.copyIcon();
            }
        });
        // pasteIconForBackground belongs to the btn_paste_icon button. It is unrelated to the
        // pasteIcon container field bound earlier.
        view = Utils.findRequiredView(source, R.id.btn_paste_icon, "method 'pasteIconForBackground'");
        viewBtnPasteIcon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.pasteIconForBackground();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled at once while the activity's fields are
        // still cleared through the copy.
        TypingChildSceneActivity target = this.target;
        // A second call finds the field already null and throws, so a binding can be unbound only
        // once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work. If a later step throws, a repeated call fails at the
        // guard instead of running the cleanup again.
        this.target = null;

        // Nulls every activity field the constructor assigned, including those that had no
        // handler. Views bound only for their handler never had an activity field, so only their
        // listeners are cleared below.
        target.parenContainer = null;
        target.functionContainerForBackground = null;
        target.functionLeftContainerForBackground = null;
        target.btnEditTextForBackground = null;
        target.btnEditVoiceForBackground = null;
        target.btnAddAbstractForBackground = null;
        target.btnAddShotIconForBackground = null;
        target.btnAddInlayIconForBackground = null;
        target.btnSetInputTimeoutForBackground = null;
        target.btnEditImageResponseForBackground = null;
        target.functionContainer = null;
        target.btnSetOutputTimeoutForBackground = null;
        target.btnGridViewForBackground = null;
        target.btnChangeBackground = null;
        target.btnDimImgForBackground = null;
        target.btnAbandonQuestionForBackground = null;
        target.btnChangeClickTimesForBackground = null;
        target.btnSetStarsMultipleForBackground = null;
        target.btnAddVideoForBackground = null;
        // Only the reference is dropped. This method does not stop or release the player.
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
        target.btnSetCommitTimesForBackground = null;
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
        // Timer checkboxes were wired with click listeners, so below they are cleared with
        // setOnClickListener(null), not the checked-change setter.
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
        // Nulls the field that held the replace-image view bound from
        // btn_edit_replaced_image_for_image_response.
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
        target.functionContainerForTypingIcon = null;
        target.btnEditReplacedImageForTypingIcon = null;
        target.btnDownloadImageForTypingIcon = null;
        target.btnFrameOrNoForTypingIcon = null;
        target.btnSetCornerRadiusForTypingIcon = null;
        target.functionContainerForIconGroup = null;
        target.functionLeftContainerForIconGroup = null;
        target.btnEditTextForIconGroup = null;
        target.btnEditVoiceForIconGroup = null;
        target.btnSetTimerForIconGroup = null;
        target.btnAddTipsForIconGroup = null;
        target.guideBar = null;
        // The text area and its text view fields are nulled here; the text area's click listener
        // is removed later through viewTextLayout.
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
        target.setInputTimeoutForBackground = null;
        target.changePageTypeForBackground = null;
        target.editTextForBackground = null;
        target.editImageResponseForBackground = null;
        target.typeForBackground = null;
        target.changeClickViewTipTypeForBackground = null;
        target.setOutputTimeoutForBackground = null;
        target.gridViewForBackground = null;
        target.changeClickTimesForBackground = null;
        target.addTipsIconForBackground = null;
        target.rlTakePhotoForChangeBackground = null;
        target.rlBrushToolForBackground = null;
        target.rlChangeNextQuestionTypeForBackground = null;
        target.rlMustClickOrderForBackground = null;
        target.rlTypingIconForBackground = null;
        target.rlCommitTimesForBackground = null;
        target.pasteIcon = null;
        target.tvAfterPlayingDismiss = null;
        target.clDrawTools = null;
        target.btnToolPen = null;
        target.btnToolPencil = null;
        target.btnToolCrayon = null;
        target.btnToolFluorescentPen = null;
        target.btnToolSquaredEraser = null;
        target.btnToolRoundEraser = null;
        target.btnToolVisible = null;
        target.btnToolClean = null;
        target.btnToolExitDraw = null;
        target.btnToolCommitDraw = null;
        target.typingAnswerImg = null;
        target.btnMakeQuestionsJurisdictionIcon = null;
        // Last activity field. From here on only this binding's private copies are touched.
        target.btnMakeQuestionsColour = null;

        // Listeners are removed through the private copies, because the activity fields were just
        // nulled and some views never had one. Removing a listener lets the view drop the
        // anonymous listener, which refers to the activity.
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
        viewBtnSetInputTimeoutForBackground.setOnClickListener(null);
        viewBtnSetInputTimeoutForBackground = null;
        viewBtnEditImageResponseForBackground.setOnClickListener(null);
        viewBtnEditImageResponseForBackground = null;
        viewBtnSetOutputTimeoutForBackground.setOnClickListener(null);
        viewBtnSetOutputTimeoutForBackground = null;
        viewBtnGridViewForBackground.setOnClickListener(null);
        viewBtnGridViewForBackground = null;
        viewBtnChangeBackground.setOnClickListener(null);
        // The dim and abandon checkboxes that follow were wired with checked-change listeners, so
        // they are cleared through a CompoundButton cast and setOnCheckedChangeListener(null). A
        // click-listener reset would leave the checked-change listener attached.
        viewBtnChangeBackground = null;
        ((CompoundButton) viewBtnDimImageForBackground).setOnCheckedChangeListener(null);
        viewBtnDimImageForBackground = null;
        ((CompoundButton) viewBtnAbandonQuestionForBackground).setOnCheckedChangeListener(null);
        viewBtnAbandonQuestionForBackground = null;
        viewBtnChangeClickTimesForBackground.setOnClickListener(null);
        viewBtnChangeClickTimesForBackground = null;
        viewBtnSetStarsMultipleForBackground.setOnClickListener(null);
        viewBtnSetStarsMultipleForBackground = null;
        viewBtnAddVideoForBackground.setOnClickListener(null);
        viewBtnAddVideoForBackground = null;
        viewBtnAddTipsForBackground.setOnClickListener(null);
        viewBtnAddTipsForBackground = null;
        viewBtnTypeForBackground.setOnClickListener(null);
        viewBtnTypeForBackground = null;
        viewBtnChangeClickViewTipTypeForBackground.setOnClickListener(null);
        viewBtnChangeClickViewTipTypeForBackground = null;
        viewBtnChangeClickViewTypeForBackground.setOnClickListener(null);
        viewBtnChangeClickViewTypeForBackground = null;
        viewBtnAddCheckIconForBackground.setOnClickListener(null);
        viewBtnAddCheckIconForBackground = null;
        viewBtnSetCommitTimesForBackground.setOnClickListener(null);
        viewBtnSetCommitTimesForBackground = null;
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
        // The shot image timer is a checkbox, but it was given a click listener, so a
        // click-listener reset is the matching cleanup.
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
        viewBtnAddAssistantForVideo.setOnClickListener(null);
        // Next comes the video all-mask-before checkbox, cleared through its checked-change setter
        // like the other checked-change checkboxes.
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
        viewBtnDownloadImageForArsContent.setOnClickListener(null);
        viewBtnDownloadImageForArsContent = null;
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
        viewBtnReplaceImageForTypingIcon.setOnClickListener(null);
        viewBtnReplaceImageForTypingIcon = null;
        viewBtnDownloadImageForTypingIcon.setOnClickListener(null);
        viewBtnDownloadImageForTypingIcon = null;
        viewBtnFrameOrNoForTypingIcon.setOnClickListener(null);
        viewBtnFrameOrNoForTypingIcon = null;
        viewBtnSetCornerRadiusForTypingIcon.setOnClickListener(null);
        viewBtnSetCornerRadiusForTypingIcon = null;
        viewBtnEditTextForIconGroup.setOnClickListener(null);
        viewBtnEditTextForIconGroup = null;
        viewBtnEditVoiceForIconGroup.setOnClickListener(null);
        viewBtnEditVoiceForIconGroup = null;
        viewBtnSetTimerForIconGroup.setOnClickListener(null);
        viewBtnSetTimerForIconGroup = null;
        viewBtnAddTipsForIconGroup.setOnClickListener(null);
        viewBtnAddTipsForIconGroup = null;
        // The text area's listener is removed here. Its activity field, textContainer, was already
        // nulled above.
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
        // The background brush, next-question and must-click-order rows were given handlers on the
        // containers themselves, so their listeners are cleared here.
        viewRlBrushToolForBackgroundArs.setOnClickListener(null);
        viewRlBrushToolForBackgroundArs = null;
        viewChangeNextQuestionTypeForBackground.setOnClickListener(null);
        viewChangeNextQuestionTypeForBackground = null;
        viewRlMustClickOrderForBackground.setOnClickListener(null);
        viewRlMustClickOrderForBackground = null;
        viewTvAfterPlayingDismiss.setOnClickListener(null);
        viewTvAfterPlayingDismiss = null;
        viewBtnMakeQuestionsJurisdictionIcon.setOnClickListener(null);
        viewBtnMakeQuestionsJurisdictionIcon = null;
        viewBtnMakeQuestionsColour.setOnClickListener(null);
        viewBtnMakeQuestionsColour = null;
        // Views bound only for a handler start here. These calls are their only cleanup, since
        // nothing else in this binding or in the activity refers to them.
        viewBtnTakePhotoForChangeBackground.setOnClickListener(null);
        viewBtnTakePhotoForChangeBackground = null;
        viewBtnImageResponseError.setOnClickListener(null);
        viewBtnImageResponseError = null;
        viewBtnEditReplacedVideoForImageResponse.setOnClickListener(null);
        viewBtnEditReplacedVideoForImageResponse = null;
        viewBtnEditReplacedVideoForImageResponseError.setOnClickListener(null);
        viewBtnEditReplacedVideoForImageResponseError = null;
        viewBtnEditReplacedImageForCheckIcon.setOnClickListener(null);
        viewBtnEditReplacedImageForCheckIcon = null;
        viewBtnSetClickTimesLimitForBackground.setOnClickListener(null);
        viewBtnSetClickTimesLimitForBackground = null;
        viewBtnEditVoiceForCheckIcon.setOnClickListener(null);
        viewBtnEditVoiceForCheckIcon = null;
        viewBtnEditVoiceForVideo.setOnClickListener(null);
        viewBtnEditVoiceForVideo = null;
        viewBtnEditTextForCheckIcon.setOnClickListener(null);
        viewBtnEditTextForCheckIcon = null;
        viewBtnAddTypingIcon.setOnClickListener(null);
        viewBtnAddTypingIcon = null;
        viewBtnAddTipsIconForBackground.setOnClickListener(null);
        viewBtnAddTipsIconForBackground = null;
        viewBtnEditReplacedUrlForInlayImage.setOnClickListener(null);
        viewBtnEditReplacedUrlForInlayImage = null;
        viewBtnEditReplacedVideoForInlayImage.setOnClickListener(null);
        viewBtnEditReplacedVideoForInlayImage = null;
        viewBtnEditReplacedVideoForCheckIcon.setOnClickListener(null);
        viewBtnEditReplacedVideoForCheckIcon = null;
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
        viewBtnAddAssistantForBackground.setOnClickListener(null);
        viewBtnAddAssistantForBackground = null;
        viewBtnDownloadImageForCheckIcon.setOnClickListener(null);
        viewBtnDownloadImageForCheckIcon = null;
        // Icon group actions, copy and paste are the last listeners removed.
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
        viewBtnMerge.setOnClickListener(null);
        viewBtnMerge = null;
        viewBtnSplit.setOnClickListener(null);
        viewBtnSplit = null;
        viewBtnCopyIcon.setOnClickListener(null);
        viewBtnCopyIcon = null;
        viewBtnPasteIcon.setOnClickListener(null);
        // After this the binding keeps no view and no activity reference, and any further unbind
        // call throws at the guard.
        viewBtnPasteIcon = null;
    }
}
