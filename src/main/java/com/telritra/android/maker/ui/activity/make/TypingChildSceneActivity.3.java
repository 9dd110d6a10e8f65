package com.telritra.android.maker.ui.activity.make;
import android.view.View;
import android.widget.CheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.TypingChildSceneView;
import com.telritra.android.maker.childscene.TypingSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.utils.PicturePickUtils;
import com.telritra.android.ui.activity.BasePresenterActivity;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

/**
 * Editing screen for a typing child scene. It shows one function panel and one left panel per icon
 * type, and it receives group clicks and selections, icon picks from FragmentDialogSelectIcon, and
 * plain and long clicks.
 */
public class TypingChildSceneActivity extends BasePresenterActivity<TypingSceneView> implements ChildStoryGroupAdapter.ChildStoryGroupClickListener, TypingChildSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    /**
     * Shares the preview area with mShadowLayout. refreshIconView shows one and hides the other,
     * depending on whether the preview is a video.
     */
    @BindView(R.id.jz_player)
    JzvdStd jzPlayer;

    @BindView(R.id.function_container)
    View iconGroupFunContainer;

    /**
     * Typed as ConstraintLayout rather than View, unlike the other function containers. The
     * typing-icon panel is the one container whose binding is that specific.
     */
    @BindView(R.id.type_icon_container)
    ConstraintLayout functionContainerForTypingIcon;
    @BindView(R.id.icon_group_container)
    View functionContainerForIconGroup;
    @BindView(R.id.input_answer_icon_container)
    View functionContainerForCheckIcon;
    @BindView(R.id.tips_icon_container)
    View functionContainForTipsIcon;
    @BindView(R.id.image_answer_false_container)
    View functionContainerForImageResponseError;
    @BindView(R.id.rl_function_voice_type)
    View functionContainerForAsrContent;
    @BindView(R.id.rl_function_image_response)
    View functionContainerForImageResponse;
    @BindView(R.id.rl_function_shot_image)
    View functionContainerForShotImage;
    @BindView(R.id.rl_function_background)
    View functionContainerForBackground;
    @BindView(R.id.rl_function_container)
    View functionContainerForVideo;
    @BindView(R.id.rl_function_inlay_image)
    View functionContainerForInlayImage;
    @BindView(R.id.rl_function_abstract_icon)
    View functionContainerForAbstractIcon;


    @BindView(R.id.btn_set_typing_corner_radius)
    View btnSetCornerRadiusForTypingIcon;
    @BindView(R.id.btn_add_tips_shot_image)
    View btnAddTipsForShotImage;
    @BindView(R.id.btn_add_tips_video)
    View btnAddTipsForVideo;
    @BindView(R.id.btn_add_tips_inlay_image)
    View btnAddTipsForInlayImage;
    @BindView(R.id.btn_add_tips_image_response)
    View btnAddTipsForImageRespond;
    @BindView(R.id.btn_add_tips_abstract_icon)
    View btnAddTipsForAbstractIcon;
    /**
     * These T1–T3 checkboxes are shown only when isEnabled() is true and otherwise kept INVISIBLE.
     * Their checked state mirrors the icon's isUseInPalace().
     */
    @BindView(R.id.btn_can_be_used_t1_t3)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(R.id.btn_can_be_used_t1_t3_shot)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(R.id.btn_can_be_used_t1_t3_abstract_icon)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(R.id.btn_set_inlay_style)
    View btnFrameOrNoForTypingIcon;
    @BindView(R.id.btn_set_inlay_corner_radius)
    View btnSetCornerRadiusForInlayImage;
    @BindView(R.id.btn_set_inlay_style2)
    View btnFrameOrNoForInlayImage;
    @BindView(R.id.btn_set_inlay_style3)
    View btnFrameOrNoForTipsIcon;
    @BindView(R.id.btn_set_inlay_corner_radius2)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(R.id.btn_set_click_times_limit2)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(R.id.btn_set_click_times_limit)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(R.id.btn_set_click_times_limit3)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(R.id.btn_set_click_times_limit4)
    View btnSetClickTimesLimitForShotImage;
    @BindView(R.id.btn_set_click_times_limit5)
    View btnSetClickTimesLimitForVideo;


    /**
     * Timer checkboxes, one per panel. refreshIconView passes the one matching the shown panel to
     * updateTimerButton.
     */
    @BindView(R.id.btn_set_timer_abstract_icon)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(R.id.btn_set_timer_voice_type)
    CheckBox btnSetTimerForImageRespond;
    @BindView(R.id.btn_set_timer_inlay_image)
    CheckBox btnSetTimerForInlayImage;
    @BindView(R.id.btn_set_timer_shot_image)
    CheckBox btnSetTimerForShotImage;
    @BindView(R.id.btn_set_timer_video)
    CheckBox btnSetTimerForVideo;


    /**
     * Left-side containers pair with the function containers above. refreshIconView makes at most
     * one left container visible per icon type.
     */
    @BindView(R.id.ll_function_image_response_left)
    View functionLeftContainerForImageResponse;
    @BindView(R.id.ll_function_shot_image_left)
    View functionLeftContainerForShotImage;
    @BindView(R.id.ll_function_container_left)
    View functionLeftContainerForVideo;
    @BindView(R.id.ll_function_inlay_image_left)
    View functionLeftContainerForInlayImage;
    @BindView(R.id.ll_function_abstract_icon_image_left)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R.id.ll_function_background_left)
    View functionLeftContainerForBackground;
    @BindView(R.id.ll_function_tips_icon_image_left)
    View functionLeftContainerForTipsIcon;
    @BindView(R.id.ll_function_icon_group_image_left)
    View functionLeftContainerForIconGroup;
    private PicturePickUtils picturePicker;
    /**
     * Shown for image previews and hidden, INVISIBLE or GONE, whenever jzPlayer takes the preview
     * area.
     */
    @BindView(R.id.shadow_layout_icon_preview)
    ShadowLayout mShadowLayout;
    /**
     * Starts at 0. refreshIconView reads the tip voice at this index for every branch that updates
     * a tips button.
     */
    int selectedIndex2 = 0;



    // Shows the function panels that match the type of the group's single icon
    private void refreshIconView(IconGroup iconGroup) {
        // Nothing happens unless isSingleIcon(iconGroup) is true. Every panel and the preview then
        // keep whatever visibility the previous selection left them with.
        if (isSingleIcon(iconGroup)) {

            // All per-icon settings below are read from this first icon. Per-group settings such
            // as the read-times limit come from iconGroup.
            Icon singleIcon = getFirstIcon(iconGroup);

            // Runs for every single icon before the type dispatch, including check icons and
            // typing icons, which update no other timer control.
            updateTimerCheckBox();

            // The abstract check runs before any IconType comparison, so an icon for which
            // isAbsIcon() or isExAbsIcon() is true always gets the abstract-icon panels, whatever
            // its IconType says.
            if (singleIcon.isAbsIcon() || singleIcon.isExAbsIcon()) {

                // Each branch sets the panels' visibility explicitly, so panels from the
                // previously selected icon do not stay on screen beside the new ones.
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(VISIBLE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // The tip voice is looked up by selectedIndex2, not taken from singleIcon, so that
                // index must point at the current selection before this refresh.
                updateTipsButton(btnAddTipsForAbstractIcon, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForAbstractIcon);

                // The click-limit button reflects the group's getMaxReadTimes(), not a value on
                // the icon, so all icons in the group share it.
                setBackgroundFromArray(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());

                syncInlayCurtainCheckbox();

                // The T1–T3 checkbox is shown and synced only when isEnabled() is true. Otherwise
                // it is INVISIBLE, not GONE, so neighbouring buttons keep their positions.
                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(INVISIBLE);
                }

            } else if (singleIcon.getIconType().equals(IconType.AsrContentIcon)) {

                // Each branch from here on calls equals on getIconType(), so only abstract icons
                // may reach this point with a null icon type.
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                // With no replacement image, neither mShadowLayout nor jzPlayer is touched, and
                // the preview keeps the state from the last refresh.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        // The video source is set before the player is made visible, so the player
                        // never shows without the replacement's source loaded.
                        setVideoSource(replacementImage.getSrcPath());
                        // INVISIBLE rather than GONE keeps the shadow layout's space in the
                        // layout, so the player swaps in without the preview area shifting.
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(VISIBLE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                updateTipsButton(btnAddTipsForInlayImage, getTipVoice(selectedIndex2));
                updateTimerButton(btnSetTimerForInlayImage);

                // This branch shows the ASR panel but updates the inlay-image tips, timer,
                // click-limit and T1–T3 controls.
                setBackgroundFromArray(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());

                syncInlayCurtainCheckbox();

                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(INVISIBLE);
                }
            } else if (singleIcon.getIconType().equals(IconType.ImageResponseIcon)) {

                // Image-response icons update only the tips and timer buttons. No click-limit or
                // T1–T3 control is synced in this branch.
                ReplacementImage replacementImage = singleIcon.getReplacementImage();
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(VISIBLE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(VISIBLE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                updateTipsButton(btnAddTipsForImageRespond, getTipVoice(selectedIndex2));
                updateTimerButton(btnSetTimerForImageRespond);

            } else if (singleIcon.getIconType().equals(IconType.ShotIcon)) {

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(VISIBLE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(VISIBLE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                updateTipsButton(btnAddTipsForShotImage, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForShotImage);

                // The mask background mirrors the icon's own isBackgroundMask() flag. Only shot
                // icons apply it.
                setIconMaskBackground(singleIcon.isBackgroundMask());
                setBackgroundFromArray(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());

                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(INVISIBLE);
                }


            } else if (singleIcon.getIconType().equals(IconType.VideoIcon)) {//视频icon

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(VISIBLE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                // Here the shadow layout is GONE rather than INVISIBLE, so it gives up its space
                // entirely while the video icon is shown.
                mShadowLayout.setVisibility(GONE);
                jzPlayer.setVisibility(VISIBLE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(VISIBLE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // When getVideoIcon() is null, the play-type and frame-type buttons keep the
                // backgrounds they had before.
                if (singleIcon.getVideoIcon() != null) {
                    setPlayTypeBackground(singleIcon.getVideoIcon().getPlayVideoType());
                    setFrameTypeBackground(singleIcon.getVideoIcon().getFrameType());
                }

                updateTipsButton(btnAddTipsForVideo, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForVideo);

                setBackgroundFromArray(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());

                // The video branch syncs the general curtain checkbox. The abstract, ASR and inlay
                // branches call syncInlayCurtainCheckbox instead.
                syncCurtainCheckbox();

                // A video icon plays its own srcPath. The other branches play the replacement
                // image's path.
                setVideoSource(singleIcon.getSrcPath());

                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(INVISIBLE);
                }


            } else if (singleIcon.getIconType().equals(IconType.CheckIcon)) {//检查答案icon

                // Check icons only switch panels. The preview is forced to the shadow layout with
                // the player GONE, and no button state is refreshed.
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(VISIBLE);
                functionContainForTipsIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);

                mShadowLayout.setVisibility(VISIBLE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);

            } else if (singleIcon.getIconType().equals(IconType.TipsIcon)) {

                //tips icon
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, singleIcon.getCornerRadius());
                // getIconStyle() is dereferenced with no check, so tips, typing and inlay icons
                // must carry a non-null icon style or this throws NullPointerException.
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, singleIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(VISIBLE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(VISIBLE);


                // Tips icons sync the click-limit button besides corner radius and inlay style.
                // The tips and timer buttons are left untouched.
                setBackgroundFromArray(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());


            } else if (singleIcon.getIconType().equals(IconType.ErrorImageResponseIcon)) {

                // An error-response icon gets the same replacement-preview handling as the other
                // replaceable icon types.
                ReplacementImage replacementImage = singleIcon.getReplacementImage();
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(VISIBLE);
                functionContainerForTypingIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // This reads the group's max read times into btnSetClickTimesLimitForTipsIcon.
                setBackgroundFromArray(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());


            } else if (singleIcon.getIconType().equals(IconType.TypingIcon)) {


                // typing icon
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                setCornerRadiusBackground(btnSetCornerRadiusForTypingIcon, singleIcon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForTypingIcon, singleIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(VISIBLE);
                functionContainerForImageResponseError.setVisibility(GONE);


                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // Typing icons refresh their answers here instead of the tips, timer and
                // click-limit buttons.
                updateTypingAnswers(singleIcon);


            }else if(singleIcon.getIconType().equals(IconType.InlayImageIcon)
                    || singleIcon.getIconType().equals(IconType.ReplacedShotIcon)){

                // InlayImageIcon and ReplacedShotIcon share this branch, so both show the
                // inlay-image panels and buttons.
                ReplacementImage replacementImage = singleIcon.getReplacementImage();

                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setVideoSource(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(INVISIBLE);
                    }
                }

                setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, singleIcon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForInlayImage, singleIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(VISIBLE);
                functionContainerForAsrContent.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForTypingIcon.setVisibility(GONE);


                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(VISIBLE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);


                updateTipsButton(btnAddTipsForInlayImage, getTipVoice(selectedIndex2));

                updateTimerButton(btnSetTimerForInlayImage);

                setBackgroundFromArray(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());

                syncInlayCurtainCheckbox();

                if (isEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(singleIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(INVISIBLE);
                }

            }
        }

    }

}
