package com.telritra.android.maker.ui.activity.make;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.BindView;
import cn.jzvd.JzvdStd;
import com.lihang.ShadowLayout;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.BalanceScenePresenter;
import com.telritra.android.maker.childscene.BalanceSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.widget.SelectBalanceImg;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * Editor screen for a balance child scene. Selecting an icon group switches the side panels to the
 * controls for that icon's type; the presenter and the listener interfaces are hooked up through
 * the base activity and adapters.
 */
public class BalanceChildSceneActivity extends BasePresenterActivity<BalanceScenePresenter>
        implements ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        BalanceSceneView, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener, View.OnClickListener, View.OnLongClickListener {

    @BindView(R2.id.functionLeftContainerForInlayImage)
    View functionLeftContainerForInlayImage;
    @BindView(R2.id.selectRectangleImage)
    SelectBalanceImg selectRectangleImage;
    @BindView(R2.id.thingIconImageFrame)
    FrameLayout thingIconImageFrame;
    @BindView(R2.id.functionContainerForBackground)
    View functionContainerForBackground;
    @BindView(R2.id.iconGroupFunContainer)
    View iconGroupFunContainer;
    @BindView(R2.id.btnAddTipsForVideo)
    View btnAddTipsForVideo;
    @BindView(R2.id.btnSetTimerForVideo)
    CheckBox btnSetTimerForVideo;
    @BindView(R2.id.btnSetClickTimesLimitForVideo)
    View btnSetClickTimesLimitForVideo;
    @BindView(R2.id.btnSetTimerForRightIcon)
    CheckBox btnSetTimerForRightIcon;
    @BindView(R2.id.btnAddTipsForRightIcon)
    View btnAddTipsForRightIcon;
    @BindView(R2.id.btnSetTimerForErrorIcon)
    CheckBox btnSetTimerForErrorIcon;
    @BindView(R2.id.btnAddTipsForErrorIcon)
    View btnAddTipsForErrorIcon;
    @BindView(R2.id.btnSetTimerForImageRespond)
    CheckBox btnSetTimerForImageRespond;
    @BindView(R2.id.btnAddTipsForImageRespond)
    View btnAddTipsForImageRespond;
    @BindView(R2.id.btnSetCanBeUsedInT1ToT3ForAbstractIcon)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(R2.id.btnAddTipsForAbstractIcon)
    View btnAddTipsForAbstractIcon;
    @BindView(R2.id.btnSetTimerForAbstractIcon)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(R2.id.btnSetTimerForInlayImage)
    CheckBox btnSetTimerForInlayImage;
    @BindView(R2.id.btnAddTipsForInlayImage)
    View btnAddTipsForInlayImage;
    @BindView(R2.id.functionContainerForImageResponseError)
    View functionContainerForImageResponseError;
    @BindView(R2.id.btnSetCanBeUsedInT1ToT3ForShotImage)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(R2.id.btnAddTipsForShotImage)
    View btnAddTipsForShotImage;
    @BindView(R2.id.btnSetTimerForShotImage)
    CheckBox btnSetTimerForShotImage;
    @BindView(R2.id.btnSetCanBeUsedInT1ToT3ForInlayImage)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(R2.id.btnSetCornerRadiusForInlayImage)
    View btnSetCornerRadiusForInlayImage;
    @BindView(R2.id.btnSetCornerRadiusForTipsIcon)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(R2.id.btnFrameOrNoForTipsIcon)
    View btnFrameOrNoForTipsIcon;
    @BindView(R2.id.btnSetClickTimesLimitForInlayImage)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(R2.id.btnFrameOrNoForInlayImage)
    View btnFrameOrNoForInlayImage;
    @BindView(R2.id.btnSetClickTimesLimitForTipsIcon)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(R2.id.btnSetClickTimesLimitForAbstractIcon)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(R2.id.functionContainerForRightIcon)
    View functionContainerForRightIcon;
    @BindView(R2.id.functionLeftContainerForTipsIcon)
    View functionLeftContainerForTipsIcon;
    /**
     * Shown for video replacements and video icons. It toggles against the shadow layout, and each
     * branch sets the two as a pair where it touches them.
     */
    @BindView(R2.id.jzPlayer)
    JzvdStd jzPlayer;
    @BindView(R2.id.functionContainerForInlayImage)
    View functionContainerForInlayImage;
    @BindView(R2.id.btnSetClickTimesLimitForShotImage)
    View btnSetClickTimesLimitForShotImage;
    @BindView(R2.id.functionContainerForAbstractIcon)
    View functionContainerForAbstractIcon;
    @BindView(R2.id.functionLeftContainerForShotImage)
    View functionLeftContainerForShotImage;
    @BindView(R2.id.functionContainerForCheckIcon)
    View functionContainerForCheckIcon;
    /**
     * Hidden only for line type icons in this screen; no branch here shows it again.
     */
    @BindView(R2.id.btnEditDragChangeIcon)
    View btnEditDragChangeIcon;
    @BindView(R2.id.functionContainerForIconGroup)
    View functionContainerForIconGroup;
    @BindView(R2.id.functionContainerForErrorIcon)
    View functionContainerForErrorIcon;
    @BindView(R2.id.functionLeftContainerForVideo)
    View functionLeftContainerForVideo;
    @BindView(R2.id.functionContainerForThpingIcon)
    View functionContainerForThpingIcon;
    @BindView(R2.id.functionContainerForImageResponse)
    View functionContainerForImageResponse;
    @BindView(R2.id.functionLeftContainerForIconGroup)
    View functionLeftContainerForIconGroup;
    @BindView(R2.id.functionLeftContainerForImageResponse)
    View functionLeftContainerForImageResponse;
    @BindView(R2.id.activityScrollLayout)
    View activityScrollLayout;
    @BindView(R2.id.functionContainForTipsIcon)
    View functionContainForTipsIcon;
    @BindView(R2.id.functionLeftContainerForRightIcon)
    View functionLeftContainerForRightIcon;
    @BindView(R2.id.functionLeftContainerForAbstractIconImage)
    View functionLeftContainerForAbstractIconImage;
    @BindView(R2.id.functionLeftContainerForBackground)
    View functionLeftContainerForBackground;
    @BindView(R2.id.functionLeftContainerForErrorIcon)
    View functionLeftContainerForErrorIcon;
    @BindView(R2.id.functionContainerForVideo)
    View functionContainerForVideo;
    /**
     * Hidden with INVISIBLE when a replacement is a video, so its space stays reserved, and with
     * GONE only for video icons.
     */
    @BindView(R2.id.mShadowLayout)
    ShadowLayout mShadowLayout;
    @BindView(R2.id.functionContainerForShotImage)
    View functionContainerForShotImage;
    /**
     * Index used to look up the tip voice for the selected group; it starts at 0 and is read by
     * every branch that refreshes a tips button.
     */
    private int groupIndex = 0;

    /**
     * 按选中图标的类型切换显示对应的功能面板
     */
    private void showIconLayout(IconGroup iconGroup) {
        // Nothing in this method runs unless the group holds exactly one icon as hasSingleIcon
        // reports it; for any other group every panel keeps the visibility it already had.
        if (hasSingleIcon(iconGroup)) {
            Icon icon = this.getFirstIcon(iconGroup);
            // The abstract test runs before any type test, so an icon flagged abstract always gets
            // the abstract panel whatever its IconType is. This is why an InlayImageIcon can land
            // in this branch and needs its own type check below.
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {//抽象图标
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                activityScrollLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                // Tip voice is looked up by groupIndex, not by the icon itself, so the tips button
                // reflects whichever group index is current when the icon is selected.
                updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(groupIndex));
                updateTimerCheckBox(btnSetTimerForAbstractIcon);
                // Only the inlay type gets a click limit and mask refresh inside the abstract
                // panel; other abstract icons show tips and timer only.
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    setColorBackground(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
                    refreshInlayMaskCheck();
                }
                // The T1 to T3 checkbox only appears when drawing is enabled. When it is not,
                // INVISIBLE keeps the box's slot so the buttons beside it do not move; its checked
                // state is then left untouched.
                if (this.isDrawEnabled()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                // ReplacedShotIcon shares the inlay panel with InlayImageIcon. Only InlayImageIcon
                // gets the click limit and mask refresh further down, while both get corner
                // radius, frame style and the T1 to T3 checkbox.
                if (icon.getIconType().equals(IconType.InlayImageIcon) ||
                        icon.getIconType().equals(IconType.ReplacedShotIcon)) {//嵌入
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    // With no replacement image, neither the player nor the shadow layout is
                    // touched, so both keep whatever visibility the previously selected icon left
                    // them in.
                    if (replacementImage != null) {
                        // The video source is set before the player is made visible. The shadow
                        // layout goes INVISIBLE rather than GONE, so it keeps its space and the
                        // layout does not shift when switching between video and image
                        // replacements.
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    // Adding a new function panel means hiding it in every branch, because no
                    // branch resets a panel it does not name.
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.VISIBLE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForInlayImage);
                    // Same split as in the abstract branch: a ReplacedShotIcon has no click limit
                    // or mask state refreshed here.
                    if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                        setColorBackground(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
                        refreshInlayMaskCheck();
                    }
                    // Corner radius and frame style come from the icon itself, while the click
                    // limit comes from the group.
                    setCornerBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                    // The icon must carry a style here, because its inlay style is read without a
                    // null check and a missing style throws before any panel visibility below is
                    // applied.
                    setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                    if (this.isDrawEnabled()) {
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    } else {
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                    // Same replacement handling as for inlay icons: a null replacement leaves the
                    // player and shadow layout untouched, and a video replacement loads its path
                    // before the player is shown.
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.VISIBLE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    updateTipsBackground(btnAddTipsForImageRespond, getTipVoice(groupIndex));
                    // The image response panel refreshes only tips and timer; it has no click
                    // limit, mask or T1 to T3 control.
                    updateTimerCheckBox(btnSetTimerForImageRespond);
                } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.VISIBLE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    // Only the shot image left panel is visible for this type; every other left
                    // container is hidden explicitly.
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    updateTipsBackground(btnAddTipsForShotImage, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForShotImage);
                    // The shot panel's background reflects the icon's background mask flag, and
                    // the click limit comes from the group, not the icon.
                    setShotIconBackground(icon.isBackgroundMask());
                    setColorBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                    // Drawing mode controls whether the T1 to T3 option is offered; the checked
                    // state mirrors the icon's palace flag.
                    if (isDrawEnabled()) {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    } else {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.VideoIcon)) {//视频图标
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.VISIBLE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    // The video icon plays its own source path, not a replacement, so the shadow
                    // layout is GONE and the player takes its space for as long as this icon stays
                    // selected.
                    mShadowLayout.setVisibility(View.GONE);
                    jzPlayer.setVisibility(View.VISIBLE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    updateTipsBackground(btnAddTipsForVideo, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForVideo);
                    // Play type and frame type buttons are updated only when the icon has video
                    // data; without it they keep the state of the previously shown video icon.
                    if (icon.getVideoIcon() != null) {
                        this.updatePlayTypeButton(icon.getVideoIcon().getPlayVideoType());
                        this.applyFrameType(icon.getVideoIcon().getFrameType());
                    }
                    setColorBackground(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
                    refreshVideoMaskCheck();
                    // The source is set on every selection of a video icon, so selecting the same
                    // icon again reloads the player with the same path.
                    setVideoSource(icon.getSrcPath());
                    setColorBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                    if (isDrawEnabled()) {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    } else {
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.RightIcon)) {
                    // The right icon panel hides the player with GONE but leaves the shadow layout
                    // as it was.
                    functionContainerForRightIcon.setVisibility(View.VISIBLE);
                    functionContainerForBackground.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    jzPlayer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.VISIBLE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    updateTipsBackground(btnAddTipsForRightIcon, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForRightIcon);
                } else if (icon.getIconType().equals(IconType.ErrorIcon)) {
                    // The error icon panel mirrors the right icon panel, hiding the player and
                    // refreshing only its own tips and timer buttons.
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForBackground.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.VISIBLE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    jzPlayer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.VISIBLE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    updateTipsBackground(btnAddTipsForErrorIcon, getTipVoice(groupIndex));
                    updateTimerCheckBox(btnSetTimerForErrorIcon);
                } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForBackground.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.VISIBLE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    jzPlayer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                } else if (icon.getIconType().equals(IconType.LineTypeIcon)
                        || icon.getIconType().equals(IconType.OverallSituationIcon)) {//框线类型图标
                    // No branch in this method hides the rectangle selector again, so once shown
                    // it stays visible after another icon is selected.
                    selectRectangleImage.setVisibility(View.VISIBLE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.VISIBLE);
                    // Only this branch changes the drag change button, and only to hide it; other
                    // branches leave it as it is.
                    btnEditDragChangeIcon.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.VISIBLE);

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    jzPlayer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                } else if (icon.getIconType().equals(IconType.DragIcon)) {//图标组件（拖拽图标）
                    functionContainerForBackground.setVisibility(View.VISIBLE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.VISIBLE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                } else if (icon.getIconType().equals(IconType.TipsIcon)) {//标签类型图标
                    // Same replacement handling as the other image based types, done before the
                    // corner and style buttons are set.
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    setCornerBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                    // As in the inlay branch, the icon must carry a style; a missing one throws
                    // here, and since this runs before the visibility calls, the panels stay as
                    // they were for the previous icon.
                    setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForRightIcon.setVisibility(View.GONE);
                    functionContainerForErrorIcon.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.VISIBLE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForRightIcon.setVisibility(View.GONE);
                    functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
                    // The tips click limit is taken from the group's max read times, like the
                    // other click limit buttons.
                    setColorBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
                } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {//错误反馈图片图标
                    // Same replacement handling as the other image based types: a null replacement
                    // leaves the player and shadow layout untouched.
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null) {
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        } else {
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    activityScrollLayout.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    thingIconImageFrame.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForThpingIcon.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    // The error response panel is shown here together with its own container only;
                    // no tips or timer button is refreshed for this type.
                    functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    setColorBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
                }
            }
        }
    }
}
