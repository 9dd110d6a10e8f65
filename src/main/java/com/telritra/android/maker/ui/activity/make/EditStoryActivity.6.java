package com.telritra.android.maker.ui.activity.make;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.bean.SceneGroup;
import com.telritra.android.bean.Story;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.ElementsGroupAdapter;
import com.telritra.android.maker.contract.StoryEditView;
import com.telritra.android.maker.contract.StoryActionView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.CusVideoPlayer;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * This editor screen is the listener for the elements-group adapter callbacks, the icon selection
 * dialog, and its own view clicks and long clicks. It chooses the function panels to show for the
 * selected group.
 */
public class EditStoryActivity extends BasePresenterActivity<StoryEditView> implements
        ElementsGroupAdapter.PositionClickListener,
        StoryActionView, FragmentDialogSelectIcon.IconSelectListener,
        ElementsGroupAdapter.GroupLongPressListener,
        ElementsGroupAdapter.GroupClickListener,
        View.OnClickListener,
        View.OnLongClickListener, ElementsGroupAdapter.GroupCheckListener {

    /**
     * This is the index through which refreshIconPanels reads tips state, rather than reading it
     * from its group argument.
     */
    private int selectedIndex;
    SceneGroup sceneGroup;
    Story story;

    @BindView(R.id.btn_frame_no_for_inlay_image)
    View btnFrameOrNoForInlayImage;

    @BindView(R.id.display_type_embedded_icon)
    View displayTypeEmbeddedIcon;
    @BindView(R.id.btn_progressBar_embedded_icon)
    View btnProgressBarEmbeddedIcon;
    @BindView(R.id.style_no_for_embedded_icon)
    View stylenoForEmbeddedIcon;
    @BindView(R.id.style_rightAngle_embedded_icon)
    View styleRightAngleEmbeddedIcon;
    @BindView(R.id.btn_inline_animation__state)
    View btnInlineAnimationState;
    @BindView(R.id.drag_embedded_icon_enable_third_party_api)
    View dragEmbeddedIconEnableThirdPartyApi;

    @BindView(R.id.btn_add_tips_for_inlay_image)
    View btnAddTipsForInlayImage;
    /**
     * This is typed as CheckBox because syncTimerSwitch receives it when the inlay panel is
     * refreshed.
     */
    @BindView(R.id.btn_set_timer_for_inlay_image)
    CheckBox btnSetTimerForInlayImage;
    @BindView(R.id.btn_set_click_times_limit_for_inlay_image)
    View btnSetClickTimesLimitForInlayImage;
    /**
     * This is typed as CheckBox because refreshIconPanels sets its checked state from
     * isUseInPalace, and only does so in draw mode.
     */
    @BindView(R.id.btn_set_can_be_used_in_T1_to_T3_for_inlay_image)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(R.id.btn_set_corner_radius_for_inlay_image)
    View btnSetCornerRadiusForInlayImage;

    @BindView(R.id.btn_set_corner_radius_for_tips_icon)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(R.id.btn_set_click_times_limit_for_tips_icon)
    View btnSetClickTimesLimitForTipsIcon;

    @BindView(R.id.btn_add_tips_for_image_respond)
    View btnAddTipsForImageRespond;
    @BindView(R.id.btn_set_timer_for_image_respond)
    CheckBox btnSetTimerForImageRespond;

    @BindView(R.id.btn_add_tips_for_shot_image)
    View btnAddTipsForShotImage;
    @BindView(R.id.btn_set_timer_for_shot_image)
    CheckBox btnSetTimerForShotImage;
    @BindView(R.id.btn_set_click_times_limit_for_shot_image)
    View btnSetClickTimesLimitForShotImage;
    @BindView(R.id.btn_set_can_be_used_in_T1_to_T3_for_shot_image)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;

    @BindView(R.id.btn_add_tips_for_video)
    View btnAddTipsForVideo;
    @BindView(R.id.btn_set_timer_for_video)
    CheckBox btnSetTimerForVideo;
    @BindView(R.id.btn_set_click_times_limit_for_video)
    View btnSetClickTimesLimitForVideo;

    @BindView(R.id.btn_add_tips_for_abstract_icon)
    View btnAddTipsForAbstractIcon;
    @BindView(R.id.btn_set_timer_for_abstract_icon)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(R.id.btn_set_click_times_limit_for_abstract_icon)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(R.id.btn_set_can_be_used_in_T1_to_T3_for_abstract_icon)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;


    @BindView(R.id.function_container_drag_embedded_icon)
    View functionContainerDragEmbeddedIcon;
    @BindView(R.id.function_container_click_to_see_answer_icon)
    View functionContainerClickToSeeAnswerIcon;


    @BindView(R.id.function_container_for_background)
    View functionContainerForBackground;
    /**
     * refreshIconPanels only ever hides the background panel and its scroll wrapper. No branch
     * there shows them.
     */
    @BindView(R.id.function_container_for_background_scroll)
    ScrollView functionContainerForBackgroundScroll;
    @BindView(R.id.function_container_for_alipay_payment_icon)
    View functionContainerForAlipayPaymentIcon;
    @BindView(R.id.function_container_for_shot_image)
    View functionContainerForShotImage;
    @BindView(R.id.function_container_for_abstract_icon)
    View functionContainerForAbstractIcon;
    @BindView(R.id.function_container_for_inlay_image)
    View functionContainerForInlayImage;
    @BindView(R.id.function_container_for_video)
    View functionContainerForVideo;
    @BindView(R.id.function_container_for_image_response)
    View functionContainerForImageResponse;
    @BindView(R.id.function_container_for_icon_group)
    View functionContainerForIconGroup;
    @BindView(R.id.function_container_for_image_response_error)
    View functionContainerForImageResponseError;
    @BindView(R.id.function_container_for_check_icon)
    View functionContainerForCheckIcon;
    @BindView(R.id.function_container_for_mp3_icon)
    View functionContainerForMp3Icon;
    @BindView(R.id.function_container_drag_icon)
    View functionContainerForDragIcon;
    @BindView(R.id.function_container_for_tips_icon)
    View functionContainForTipsIcon;
    @BindView(R.id.function_container_for_asr_content)
    View functionContainerForAsrContent;


    @BindView(R.id.function_container_for_click_to_see)
    View functionContainerForClickToSee;
    @BindView(R.id.icon_group_function_container)
    View iconGroupFunContainer;


    @BindView(R.id.function_left_container_for_background)
    View functionLeftContainerForBackground;
    @BindView(R.id.function_left_container_for_shot_image)
    View functionLeftContainerForShotImage;
    @BindView(R.id.function_left_container_for_abstract_icon)
    View functionLeftContainerForAbstractIcon;
    @BindView(R.id.function_left_container_for_inlay_image)
    View functionLeftContainerForInlayImage;
    @BindView(R.id.function_left_container_for_video)
    View functionLeftContainerForVideo;
    @BindView(R.id.function_left_container_for_image_response)
    View functionLeftContainerForImageResponse;
    @BindView(R.id.function_left_container_for_icon_group)
    View functionLeftContainerForIconGroup;
    @BindView(R.id.function_left_container_for_tips_icon)
    View functionLeftContainerForTipsIcon;
    /**
     * The player and mShadowLayout share the preview area. Branches that play a video show the
     * player and hide the preview, and most other branches show the preview and hide the player
     * with GONE.
     */
    @BindView(R.id.media_player)
    CusVideoPlayer jzPlayer;
    @BindView(R.id.card_view)
    ShadowLayout mShadowLayout;

    /**
     * The only branch that shows this frame is the Mp3Icon branch, which shows it together with
     * functionContainerForMp3Icon.
     */
    @BindView(R.id.mp3_fragment_layout)
    FrameLayout mp3FrameLayout;

    /**
     * Shows the function panels that fit the type of the group's first icon and hides all others.
     */
    private void refreshIconPanels(IconGroup group) {
        // A group that fails isImageGroup changes nothing. Panels, preview and player all stay as
        // the previous call set them.
        if (this.isImageGroup(group)) {
            // Only the first icon decides which panels appear. It is used without a null check, so
            // any group that passes isImageGroup must yield a non-null first icon.
            Icon icon = this.getFirstIcon(group);
            // Abstract and ex-abstract icons are tested before the icon type. They always get the
            // abstract panel, whatever getIconType returns.
            if (!icon.isAbsIcon() && !icon.isExAbsIcon()) {
                // Inlay and replaced-shot icons share the inlay panel in the outer else below.
                // equals is called on the value getIconType returns, so it must not be null for
                // any icon that reaches this point.
                if (!icon.getIconType().equals(IconType.InlayImageIcon) && !icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                    // This chain has no final else. An icon type that matches none of the branches
                    // changes no view, so the panels of the previously selected group stay on
                    // screen.
                    if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                        // No container is reset before these branches. Each branch sets its
                        // containers one by one, and any container a branch does not name keeps
                        // whatever the previous call left it as. A newly added container therefore
                        // needs its own line in every branch.
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        // With no replacement image, neither the preview nor the player is
                        // touched, and both keep their previous visibility. A video replacement is
                        // played, and the preview is made INVISIBLE rather than GONE, so it keeps
                        // its layout space under the player.
                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.VISIBLE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                        // The tips state is looked up through selectedIndex, while the click-times
                        // limit comes from the group argument. selectedIndex must be set before
                        // this runs if both are to describe the same group.
                        this.setTipsBackground(this.btnAddTipsForInlayImage, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForInlayImage);
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForInlayImage, group.getMaxReadTimes());

                        this.updateInlayCurtain();
                        // In draw mode the T1 to T3 checkbox mirrors isUseInPalace. Outside it,
                        // the box is only made INVISIBLE, which keeps its space, and its checked
                        // state stays as the last draw-mode refresh set it.
                        if (this.isDrawModeEnabled()) {
                            this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                            this.btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                        } else {
                            this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                        }

                    } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }

                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        // The image-response type shows both its right panel and its left panel.
                        this.functionContainerForImageResponse.setVisibility(View.VISIBLE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        // This branch sets the tips and timer controls only; no click-times limit
                        // is applied for image-response icons.
                        this.setTipsBackground(this.btnAddTipsForImageRespond, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForImageRespond);
                    } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.VISIBLE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        // A shot icon hides the player but does not set the preview's visibility.
                        // The preview keeps the state left by the previous selection.
                        this.jzPlayer.setVisibility(View.GONE);
                        this.setTipsBackground(this.btnAddTipsForShotImage, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForShotImage);
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForShotImage, group.getMaxReadTimes());
                        // The shot-image mask control follows the icon's background mask flag on
                        // every refresh.
                        this.setShotImageIconMask(icon.isBackgroundMask());
                        if (this.isDrawModeEnabled()) {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                        } else {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                        }
                    } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.VISIBLE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        // A video icon removes the preview entirely with GONE. Replacement videos
                        // in the other branches only make it INVISIBLE.
                        mShadowLayout.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.setTipsBackground(this.btnAddTipsForVideo, this.getTipsVoiceAt(this.selectedIndex));
                        this.syncTimerSwitch(this.btnSetTimerForVideo);
                        // When getVideoIcon returns null, the play-type and frame-type buttons
                        // keep the backgrounds set for the previously shown video icon.
                        if (icon.getVideoIcon() != null) {
                            this.setPlayTypeBackground(icon.getVideoIcon().getPlayVideoType());
                            this.applyFrameType(icon.getVideoIcon().getFrameType());
                        }
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForVideo, group.getMaxReadTimes());
                        this.updateVideoCurtain();
                        // The icon's own source is played even when getVideoIcon is null, since
                        // this call is outside the check above.
                        this.playVideo(icon.getSrcPath());
                        if (this.isDrawModeEnabled()) {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                        } else {
                            this.btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                        }
                    } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.Mp3Icon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        // addMp3Icon runs on every refresh of an Mp3 group, before the mp3
                        // container and its frame are made visible.
                        this.addMp3Icon(icon);
                        this.functionContainerForMp3Icon.setVisibility(View.VISIBLE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.VISIBLE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.ClickToSeeAnswer)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.ClickToSee)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.VISIBLE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.AlipayPaymentIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                        // The display type, progress bar, corner style, click view type and
                        // third-party switch are refreshed from the icon before the drag-embedded
                        // panel is shown.
                        this.setDisplayTypeBackground(this.displayTypeEmbeddedIcon, icon);
                        this.setProgressBarBackground(this.btnProgressBarEmbeddedIcon, icon);
                        this.setCornerStyle(this.styleRightAngleEmbeddedIcon, icon.getCornerRadius());
                        this.setClickViewTypeBackground(this.stylenoForEmbeddedIcon, icon);
                        this.dragEmbeddedIconEnableThirdPartyApi.setSelected(icon.isEnableThirdPartyApi());
                        // The Boolean is auto-unboxed for setSelected(boolean), so a null inline
                        // animation state throws a NullPointerException here, after the four
                        // controls above are already updated but before any panel is shown.
                        Boolean inlineAnimationState = icon.getInlineAnimationState();
                        this.btnInlineAnimationState.setSelected(inlineAnimationState);
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.DragAnimationIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        mShadowLayout.setVisibility(View.VISIBLE);
                        this.jzPlayer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.jzPlayer.setVisibility(View.GONE);
                    } else if (icon.getIconType().equals(IconType.TipsIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);

                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }
                        // The corner style goes to the tips icon's own corner button, using the
                        // icon's radius.
                        this.setCornerStyle(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                        // getIconStyle is dereferenced directly, so every tips icon must carry an
                        // icon style.
                        this.setInlayStyleBackground(this.btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());

                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.VISIBLE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.GONE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);
                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
                        // The click-times limit comes from the group, not from the individual
                        // icon.
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
                    } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                        this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                        this.functionContainerForDragIcon.setVisibility(View.GONE);
                        ReplacementImage replacementImage = icon.getReplacementImage();
                        if (replacementImage != null) {
                            if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                                this.playVideo(replacementImage.getSrcPath());
                                mShadowLayout.setVisibility(View.INVISIBLE);
                                this.jzPlayer.setVisibility(View.VISIBLE);
                            } else {
                                mShadowLayout.setVisibility(View.VISIBLE);
                                this.jzPlayer.setVisibility(View.INVISIBLE);
                            }
                        }

                        this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                        this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                        this.functionContainerForBackground.setVisibility(View.GONE);
                        this.functionContainerForShotImage.setVisibility(View.GONE);
                        this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionContainerForInlayImage.setVisibility(View.GONE);
                        this.functionContainerForVideo.setVisibility(View.GONE);
                        this.functionContainerForImageResponse.setVisibility(View.GONE);
                        this.functionContainerForIconGroup.setVisibility(View.GONE);
                        this.functionContainerForCheckIcon.setVisibility(View.GONE);
                        this.functionContainerForMp3Icon.setVisibility(View.GONE);
                        this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                        this.mp3FrameLayout.setVisibility(View.GONE);
                        this.functionContainerForClickToSee.setVisibility(View.GONE);
                        this.functionContainForTipsIcon.setVisibility(View.GONE);
                        this.functionContainerForAsrContent.setVisibility(View.GONE);
                        this.functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                        this.iconGroupFunContainer.setVisibility(View.GONE);

                        this.functionLeftContainerForBackground.setVisibility(View.GONE);
                        this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                        this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                        this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                        this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                        this.functionLeftContainerForVideo.setVisibility(View.GONE);
                        this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                        this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                        this.setTimesImageBackground(this.btnSetClickTimesLimitForTipsIcon, group.getMaxReadTimes());
                    }
                } else {
                    // This branch is reached only by InlayImageIcon and ReplacedShotIcon icons
                    // that are neither abstract nor ex-abstract.
                    this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                    this.functionContainerForDragIcon.setVisibility(View.GONE);
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            this.playVideo(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            this.jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            this.jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                    this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                    this.functionContainerForBackground.setVisibility(View.GONE);
                    this.functionContainerForShotImage.setVisibility(View.GONE);
                    this.functionContainerForAbstractIcon.setVisibility(View.GONE);
                    this.functionContainerForInlayImage.setVisibility(View.VISIBLE);
                    this.functionContainerForVideo.setVisibility(View.GONE);
                    this.functionContainerForImageResponse.setVisibility(View.GONE);
                    this.functionContainerForIconGroup.setVisibility(View.GONE);
                    this.functionContainForTipsIcon.setVisibility(View.GONE);
                    this.iconGroupFunContainer.setVisibility(View.GONE);
                    this.functionContainerForAsrContent.setVisibility(View.GONE);
                    this.functionContainerForImageResponseError.setVisibility(View.GONE);
                    this.functionLeftContainerForBackground.setVisibility(View.GONE);
                    this.functionLeftContainerForAbstractIcon.setVisibility(View.GONE);
                    this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                    this.functionLeftContainerForVideo.setVisibility(View.GONE);
                    this.functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
                    this.functionContainerForCheckIcon.setVisibility(View.GONE);
                    this.functionContainerForMp3Icon.setVisibility(View.GONE);
                    this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                    this.mp3FrameLayout.setVisibility(View.GONE);
                    this.functionContainerForClickToSee.setVisibility(View.GONE);
                    this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    this.setTipsBackground(this.btnAddTipsForInlayImage, this.getTipsVoiceAt(this.selectedIndex));
                    this.syncTimerSwitch(this.btnSetTimerForInlayImage);
                    this.setTimesImageBackground(this.btnSetClickTimesLimitForInlayImage, group.getMaxReadTimes());
                    this.updateInlayCurtain();
                    this.setCornerStyle(this.btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                    // getIconStyle is dereferenced directly here as well, so inlay and
                    // replaced-shot icons must carry an icon style.
                    this.setInlayStyleBackground(this.btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                    if (this.isDrawModeEnabled()) {
                        this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        this.btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    } else {
                        this.btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                }

            } else {
                // An abstract icon hides the player but leaves the preview's visibility unchanged.
                // The click-times limit is taken from the group, not the icon.
                this.functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                this.functionContainerForDragIcon.setVisibility(View.GONE);
                this.functionContainerForBackgroundScroll.setVisibility(View.GONE);
                this.functionContainerForAlipayPaymentIcon.setVisibility(View.GONE);
                this.functionContainerForBackground.setVisibility(View.GONE);
                this.functionContainerForShotImage.setVisibility(View.GONE);
                this.functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                this.functionContainerForInlayImage.setVisibility(View.GONE);
                this.functionContainerForVideo.setVisibility(View.GONE);
                this.functionContainerForImageResponse.setVisibility(View.GONE);
                this.functionContainerForIconGroup.setVisibility(View.GONE);
                this.functionContainForTipsIcon.setVisibility(View.GONE);
                this.iconGroupFunContainer.setVisibility(View.GONE);
                this.functionContainerForAsrContent.setVisibility(View.GONE);
                this.functionContainerForImageResponseError.setVisibility(View.GONE);

                this.functionLeftContainerForBackground.setVisibility(View.GONE);
                this.functionLeftContainerForAbstractIcon.setVisibility(View.VISIBLE);
                this.functionLeftContainerForIconGroup.setVisibility(View.GONE);
                this.functionLeftContainerForImageResponse.setVisibility(View.GONE);
                this.functionLeftContainerForShotImage.setVisibility(View.GONE);
                this.functionLeftContainerForVideo.setVisibility(View.GONE);
                this.functionLeftContainerForInlayImage.setVisibility(View.GONE);
                this.functionContainerForCheckIcon.setVisibility(View.GONE);
                this.functionContainerForMp3Icon.setVisibility(View.GONE);
                this.functionContainerClickToSeeAnswerIcon.setVisibility(View.GONE);
                this.mp3FrameLayout.setVisibility(View.GONE);
                this.functionContainerForClickToSee.setVisibility(View.GONE);
                this.functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                this.jzPlayer.setVisibility(View.GONE);
                this.setTipsBackground(this.btnAddTipsForAbstractIcon, this.getTipsVoiceAt(this.selectedIndex));
                this.syncTimerSwitch(this.btnSetTimerForAbstractIcon);
                this.setTimesImageBackground(this.btnSetClickTimesLimitForAbstractIcon, group.getMaxReadTimes());
                // The inlay curtain is refreshed for abstract icons too, just as in the inlay and
                // ASR branches.
                this.updateInlayCurtain();
                if (this.isDrawModeEnabled()) {
                    this.btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    this.btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    this.btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }

            }
        }

    }
}
