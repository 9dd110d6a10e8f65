package com.telritra.android.maker.ui.activity.make;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.FlyGophersChildSceneView;
import com.telritra.android.maker.childscene.FlyGophersSceneView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * Editing screen for a fly-gophers child scene. The activity is its own touch, click, long-click,
 * group-click, edit-mode and icon-select listener, and it also implements FlyGophersSceneView.
 */
public class FlyGophersChildSceneActivity extends BasePresenterActivity<FlyGophersChildSceneView> implements View.OnTouchListener,
        ChildStoryGroupAdapter.OnGroupClickListener, FlyGophersSceneView, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener,
        View.OnLongClickListener {

    @BindView(11312)
    View RlEditBrushToolMakeEmbeddedIcon;
    @BindView(8126)
    View activityFlyGopherIconLayout;
    @BindView(8209)
    View arouseDrawAreaQuestionsColour;
    @BindView(8210)
    View arouseDrawAreaQuestionsJurisdiction;
    @BindView(8217)
    View asrErrPictureState;
    @BindView(10927)
    View asrMakeQuestionsColour;
    @BindView(8222)
    View asrYesPictureState;
    @BindView(8355)
    View btnAddTipsForAbstractIcon;
    @BindView(8365)
    View btnAddTipsForErrorIcon;
    @BindView(8375)
    View btnAddTipsForImageRespond;
    @BindView(8380)
    View btnAddTipsForInlayImage;
    @BindView(8385)
    View btnAddTipsForRightIcon;
    @BindView(8390)
    View btnAddTipsForShotImage;
    @BindView(8395)
    View btnAddTipsForVideo;
    @BindView(8423)
    View btnAttributeSoundEffectsIcon;
    /**
     * 拖拽音效开关
     */
    @BindView(8422)
    View btnAttributeSoundEffectsIcon1;
    @BindView(8607)
    View btnEditBrushToolMakeEmbeddedIcon;
    @BindView(8608)
    View btnEditDragChangeIcon;
    /**
     * Shown only for DragAnimationIcon. Every other branch that touches it hides it.
     */
    @BindView(11317)
    RelativeLayout btnEditReplacedImageGifForDragIcon;
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(9023)
    View btnFrameOrNoForTypingImage;
    @BindView(9053)
    View btnInlineAnimationState;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    /**
     * The three T1-T3 checkboxes are shown only while isBusy() is true and are kept INVISIBLE
     * otherwise.
     */
    @BindView(9226)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9231)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9236)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9242)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9252)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9257)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9262)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9267)
    View btnSetClickTimesLimitForVideo;
    @BindView(9273)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9278)
    View btnSetCornerRadiusForTipsIcon;
    /**
     * Each timer checkbox is synced through syncTimerCheck only when an icon of its own type is
     * selected.
     */
    @BindView(9311)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9316)
    CheckBox btnSetTimerForErrorIcon;
    @BindView(9326)
    CheckBox btnSetTimerForImageRespond;
    @BindView(9331)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9336)
    CheckBox btnSetTimerForRightIcon;
    @BindView(9341)
    CheckBox btnSetTimerForShotImage;
    @BindView(9346)
    CheckBox btnSetTimerForVideo;
    /**
     * Its selected state mirrors whether the draw area's shade value is non-zero.
     */
    @BindView(9349)
    View btnShadeForDrawArea;
    @BindView(9535)
    View clickSubmitQuestionsColour;
    @BindView(9536)
    View clickSubmitQuestionsJurisdiction;
    @BindView(9537)
    View clickSubmitScoringMethod;
    @BindView(9828)
    View displayTypeEmbeddedIcon;
    @BindView(9848)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(10295)
    View dragFlyGophersIconLayout;
    @BindView(9966)
    View dragSubmitQuestionsColour;
    @BindView(9967)
    View dragSubmitQuestionsJurisdiction;
    @BindView(9968)
    View dragSubmitScoringMethod;
    /**
     * updateIconLayout only ever hides this frame.
     */
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    @BindView(9972)
    View dragThingScrollLayout;
    @BindView(10190)
    View flyAsrErrPictureState;
    @BindView(10193)
    View flyAsrYesPictureState;
    @BindView(10194)
    View flyErrPictureState;
    @BindView(10199)
    View flyYesPictureState;
    @BindView(10279)
    View functionContainForTipsIcon;//提示框
    @BindView(10220)
    View functionContainerClickSubmitInfo;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;//自定义拖拽图标的提交配置
    @BindView(10227)
    View functionContainerDragPianoIcon;
    @BindView(10228)
    View functionContainerDragSubmitInfo;
    @BindView(10234)
    View functionContainerForAbstractIcon;//抽象图标的功能容器
    @BindView(10218)
    View functionContainerForArouseDrawArea;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttribute;
    @BindView(10243)
    View functionContainerForBackground;//插入背景的功能容器
    @BindView(10247)
    View functionContainerForCheckIcon;

    /**
     * 此方法，是点选单组件，在编辑界面上代码中填充功能content UI的总流程方法
     * 填充方法 包含 填充数据 + 设置切换背景
     */
    private void updateIconLayout(final IconGroup iconGroup) {
        //只处理单图标组件
        if (hasSingleIcon(iconGroup)) {
            // Each branch sets visibility only for the views it lists. Every other view keeps
            // whatever state the previously selected icon left, so a new branch has to name every
            // container it must hide. An icon type that matches no branch changes nothing on
            // screen, and a group that fails hasSingleIcon skips the whole body.
            Icon icon = firstIconOf(iconGroup);
            // The abstract test runs before any icon-type test, so an abstract or
            // extended-abstract icon always lands in this branch whatever its type, InlayImageIcon
            // included. Moving a type branch above this one would send those icons to that branch
            // instead of the abstract panel.
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                // On the left column, the abstract icon image panel pairs with the abstract
                // function container. Branches with no left panel of their own, such as the web,
                // drag and submit icons, hide every left container.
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
                //提示语
                updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForAbstractIcon);

                //插入图设置点击次数
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    // Inside the abstract branch, only abstract icons typed InlayImageIcon get the
                    // click limit and the inlay mask sync. For other abstract icons the click
                    // limit button and mask keep their previous state.
                    setClickTimesLimit(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
                    syncInlayMaskCheck();
                }

                //T1-T3
                if (isBusy()) {
                    // The T1-T3 checkbox appears only when isBusy() is true, and it then mirrors
                    // icon.isUseInPalace(). When hidden it uses INVISIBLE rather than GONE, so it
                    // keeps its space and the neighbouring buttons do not shift.
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.WebViewImageIcon)) {
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.VISIBLE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.InlayImageIcon) || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
                //插入图
                ReplacementImage replacementImage = icon.getReplacementImage();
                // With no replacement image, the player and the shadow layout keep whatever
                // visibility the previous selection gave them. A VIDEO element loads its own
                // source path into the player. The shadow layout is hidden with INVISIBLE so it
                // keeps its size, and any other element type shows the shadow layout instead.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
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
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.VISIBLE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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
                //提示语
                updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForInlayImage);
                //插入图设置点击次数
                if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                    // Only InlayImageIcon gets a click limit and a mask sync. ReplacedShotIcon
                    // shares this panel but leaves those two controls as the last icon set them.
                    setClickTimesLimit(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
                    syncInlayMaskCheck();
                }
                setStyleBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
                setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
                //T1-T3
                if (isBusy()) {
                    // Same T1-T3 rule as the abstract branch: visible and mirroring isUseInPalace
                    // only while isBusy() is true, otherwise INVISIBLE.
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.VISIBLE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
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

                updateTipsBackground(btnAddTipsForShotImage, getTipVoice(selectedGroupIndex));
                syncTimerCheck(btnSetTimerForShotImage);
                setShotIconMaskBackground(icon.isBackgroundMask());//遮罩
                setClickTimesLimit(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());

                if (isBusy()) {
                    // Same T1-T3 rule as the abstract branch, using the shot image checkbox.
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.VISIBLE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                // The video panel always shows the player. It removes the shadow layout with GONE,
                // unlike the replacement-image branches, which use INVISIBLE and keep the layout's
                // space.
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
                //提示语
                updateTipsBackground(btnAddTipsForVideo, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForVideo);
                // The play-type and frame-type buttons are refreshed only when the icon has a
                // VideoIcon. Otherwise they keep the previous icon's state.
                if (icon.getVideoIcon() != null) {
                    setPlayVideoBackground(icon.getVideoIcon().getPlayVideoType());
                    updateFrameTypeBackground(icon.getVideoIcon().getFrameType());

                }
                //设置点击次数
                setClickTimesLimit(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
                //遮罩
                syncVideoMaskCheck();
                //视频获取
                String path = icon.getSrcPath();
                // The player is loaded from the icon's own source path, not from a replacement
                // image as in the inlay, image-response, tips and error-response branches.
                setupVideoPlayer(path);
                setClickTimesLimit(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());//点击次数
                if (isBusy()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            }
            else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
                ReplacementImage replacementImage = icon.getReplacementImage();
                // Same replacement rule as the inlay branch: with no replacement image, the player
                // and the shadow layout keep their previous visibility.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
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
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.VISIBLE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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
                //提示语
                updateTipsBackground(btnAddTipsForImageRespond, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForImageRespond);
            } else if (icon.getIconType().equals(IconType.RightIcon)) {
                //正确图标提示词--右侧
                functionContainerForRightIcon.setVisibility(View.VISIBLE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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

                //提示语
                updateTipsBackground(btnAddTipsForRightIcon, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForRightIcon);
            } else if (icon.getIconType().equals(IconType.DragAnimationIcon)) {
                //自定义拖拽图标--动画功能操作
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                // DragAnimationIcon is the only branch that shows the GIF replacement editor. It
                // shares functionContainerForDragIcon with the plain drag icons, which hide this
                // editor again.
                btnEditReplacedImageGifForDragIcon.setVisibility(View.VISIBLE);
                functionContainerForDragIcon.setVisibility(View.VISIBLE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragThingIcon)) {
                // The drag-thing branch hides the rectangle selector and the change-icon button
                // and shows the scroll layout next to its container. Its selection state is
                // refreshed only after every visibility below has been set.
                selectRectangleImage.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.VISIBLE);
                dragThingScrollLayout.setVisibility(View.VISIBLE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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
                //选中态
                refreshIconSelection(iconGroup);
            } else if (icon.getIconType().equals(IconType.DragIcon) || icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                //拖拽图标内容
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.VISIBLE);
                // Only the click-right and click-error drag variants show the brush tool. Plain
                // DragIcon hides both brush views, so they cannot carry over from a click variant
                // selected earlier.
                if (icon.getIconType().equals(IconType.DragClickRightIcon) || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                    RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.VISIBLE);
                    btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.VISIBLE);
                } else {
                    RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                    btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                }
                // Plain drag icons share the container with DragAnimationIcon but never show its
                // GIF editor.
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.OkIcon)
                    || icon.getIconType().equals(IconType.CancelIcon)
                    || icon.getIconType().equals(IconType.HamsterPianoIcon)
                    || icon.getIconType().equals(IconType.HamsterSubmitPianoIcon)
                    || icon.getIconType().equals(IconType.HamsterCancelPianoIcon)
                    || icon.getIconType().equals(IconType.AttributeScreenshotA)
                    || icon.getIconType().equals(IconType.AttributeScreenshotB)
                    || icon.getIconType().equals(IconType.AttributeScreenshotC)
                    || icon.getIconType().equals(IconType.AttributeScreenshotD)
                    || icon.getIconType().equals(IconType.AttributeScreenshotE)
                    || icon.getIconType().equals(IconType.AttributeScreenshotF)
                    || icon.getIconType().equals(IconType.AttributeScreenshotG)
                    || icon.getIconType().equals(IconType.AttributeScreenshotH)
                    || icon.getIconType().equals(IconType.AttributeScreenshotI)
                    || icon.getIconType().equals(IconType.AttributeScreenshotJ)
            ) {
                // A failure while reading or applying the sound-effects flag is swallowed, so the
                // panel switch below still runs. The button then keeps its old selected state.
                try {
                    btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
                } catch (Exception e) {

                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.VISIBLE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.Gopher)) {
                // The gopher panel has its own drag sound switch, btnAttributeSoundEffectsIcon1,
                // while the attribute branch uses btnAttributeSoundEffectsIcon. Both read the same
                // group-level isSoundEffects flag. Failures are swallowed here as well.
                try {
                    btnAttributeSoundEffectsIcon1.setSelected(iconGroup.isSoundEffects());
                } catch (Exception e) {

                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.VISIBLE);
                // Each of the six state markers below shows only when its replacement object
                // exists and has a non-empty source path. A null replacement or an empty path
                // hides the marker, so markers never carry over from a previously selected gopher.
                if (icon.getGraphicFeedReplacement1() != null && icon.getGraphicFeedReplacement1().getSrcPath().length() > 0) {
                    asrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrYesPictureState.setVisibility(View.GONE);
                }
                if (icon.getGraphicFeedReplacement2() != null && icon.getGraphicFeedReplacement2().getSrcPath().length() > 0) {
                    asrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrErrPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeePointFeedVideo() != null && icon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
                    flyAsrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrYesPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeePointFeedIm() != null && icon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
                    flyAsrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrErrPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeeImAnswer() != null && icon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                    flyYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyYesPictureState.setVisibility(View.GONE);
                }
                if (icon.getClickToSeeImError() != null && icon.getClickToSeeImError().getSrcPath().length() > 0) {
                    flyErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyErrPictureState.setVisibility(View.GONE);
                }
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.FlyGophersPit)) {
                // FlyGophersPit is the only branch that shows dragFlyGophersIconLayout. Every
                // other branch hides it.
                dragFlyGophersIconLayout.setVisibility(View.VISIBLE);
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                //自定义拖拽图标
                //设置圆角背景显示
                setStyleBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
                //设置点击范围是否在边框内背景
                setClickViewBackground(stylenoForEmbeddedIcon, icon);
                //根据显示方式改变背景
                updateDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
                //设置进度条背景
                setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
                // getInlineAnimationState returns a Boolean that is unboxed for setSelected. A
                // null state throws NullPointerException on the next line, before any of the
                // visibility changes below run.
                dragEmbeddedIconEnableThirdPartyApi.setSelected(icon.isEnableThirdPartyApi());
                Boolean inlineAnimationState = icon.getInlineAnimationState();
                btnInlineAnimationState.setSelected(inlineAnimationState);
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.VISIBLE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.ArouseDrawAreaIcon)) {
                // The colour comes from the group's first icon through getIcons().get(0), while
                // the jurisdiction comes from icon. The piano, drag, manual scoring, click and
                // photo submit branches read them the same way.
                updateColourBackground(arouseDrawAreaQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(arouseDrawAreaQuestionsJurisdiction, icon.getStarsJurisdiction());
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.VISIBLE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DrawAreaIcon)) {

                // Only a shade value of exactly 0 clears the button. Any other value, negative
                // included, shows it as selected.
                if (icon.getShadeDrawArea() == 0) {
                    btnShadeForDrawArea.setSelected(false);
                } else {
                    btnShadeForDrawArea.setSelected(true);
                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.VISIBLE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);

            } else if (icon.getIconType().equals(IconType.DragPianoIcon)) {
                //自定义拖拽图标---钢琴
                //设置圆角背景显示
                setStyleBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
                //设置点击范围是否在边框内背景
                setClickViewBackground(stylenoForEmbeddedIcon, icon);
                //根据显示方式改变背景
                updateDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
                //设置进度条背景
                setProgressBarBackground(btnProgressBarEmbeddedIcon, icon);

                // The piano variant fills the same embedded-icon style buttons as DragEmbeddedIcon
                // but shows functionContainerDragPianoIcon instead. The third-party API and
                // inline-animation switches are not touched here, so they keep their previous
                // state.
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.VISIBLE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.PianoSubmitIcon)) {
                updateColourBackground(pianoSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(pianoSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                // Only this branch shows the piano submit panel. The drag and click submit
                // branches each show their own panel and hide this one.
                functionContainerPianoSubmitInfo.setVisibility(View.VISIBLE);
                // Scoring method 0 and 1 pick the two machine-scoring drawables. Every other
                // value, negatives included, falls through to the manual-scoring drawable. The
                // same mapping is repeated for the drag submit, click submit and typing buttons,
                // so a new method value has to be added in all four places.
                if (icon.getScoringMethod() == 0) {
                    pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }

                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragSubmitIcon)) {
                updateColourBackground(dragSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(dragSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
                // Same scoring-method mapping as the piano submit branch: 0 and 1 are machine
                // scoring, anything else is manual.
                if (icon.getScoringMethod() == 0) {
                    dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.VISIBLE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragManualScoringIcon)) {
                updateColourBackground(manualScoringQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(manualScoringQuestionsJurisdiction, icon.getStarsJurisdiction());
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                // The manual scoring panel has colour and jurisdiction buttons but no
                // scoring-method drawable.
                functionContainerForManualScoring.setVisibility(View.VISIBLE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.ClickSubmitIcon)) {
                updateColourBackground(clickSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(clickSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
                // Same scoring-method mapping as the piano submit branch: 0 and 1 are machine
                // scoring, anything else is manual.
                if (icon.getScoringMethod() == 0) {
                    clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }

                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.VISIBLE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);//插入背景的功能容器
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForRightIcon.setVisibility(View.GONE);
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.ErrorIcon)) {
                //错误图标提示语  ---右侧
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.VISIBLE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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
                //提示语
                updateTipsBackground(btnAddTipsForErrorIcon, getTipVoice(selectedGroupIndex));
                //定时
                syncTimerCheck(btnSetTimerForErrorIcon);
            } else if (icon.getIconType().equals(IconType.PhotoIcon)) {
                //拍照提交图标
                updateColourBackground(photoQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
                setJurisdictionBackground(photoQuestionsJurisdiction, icon.getStarsJurisdiction());
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);//拖拽图标
                functionContainerPhotoDragIcon.setVisibility(View.VISIBLE);
                // The photo type button is filled from the whole group, not from this icon.
                updatePhotoTypeButton(iconGroup);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.CheckIcon)) {
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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
            } else if (icon.getIconType().equals(IconType.Mp3Icon)) {
                //播放mp3图标
                prepareMp3Icon(icon);
                // prepareMp3Icon runs before the panel appears. This is the only branch that makes
                // mp3FrameLayout visible.
                functionContainerForMp3Icon.setVisibility(View.VISIBLE);
                mp3FrameLayout.setVisibility(View.VISIBLE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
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
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragTypingIcon)) {
                // 手写演算
                updateNoAnswerTyping();
                resetTypingState();
                // The typing branch reads its colour from this icon directly, not from
                // getIcons().get(0) as the submit branches do.
                updateColourBackground(typingQuestionsColour, icon.getStarsColour());
                setJurisdictionBackground(typingQuestionsJurisdiction, icon.getStarsJurisdiction());
                // The typing panel uses the same inlay-style setter as the inlay image panel, with
                // its own frame button.
                setInlayStyleBackground(btnFrameOrNoForTypingImage, icon.getIconStyle().getInlayStyleEnum());
                // Same scoring-method mapping as the piano submit branch: 0 and 1 are machine
                // scoring, anything else is manual.
                if (icon.getScoringMethod() == 0) {
                    typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
                } else if (icon.getScoringMethod() == 1) {
                    typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
                } else {
                    typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
                }

                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.VISIBLE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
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
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.DragASRIcon)) {
                //问答的手写题
                updateAsrScoreIcon(2, iconGroup);
                updateColourBackground(asrMakeQuestionsColour, icon.getStarsColour());
                setJurisdictionBackground(questionsJurisdiction, icon.getStarsJurisdiction());
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.VISIBLE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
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
                functionLeftContainerForErrorIcon.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            } else if (icon.getIconType().equals(IconType.TipsIcon)) {
                ReplacementImage replacementImage = icon.getReplacementImage();
                // Same replacement rule as the inlay branch. The tips box can hold a video, which
                // then takes over from the shadow layout.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                //提示框
                setStyleBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
                // The tips box corner radius and frame style are set from the icon before the
                // panel switch. The click limit is set last.
                setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(View.GONE);
                functionContainerDragPianoIcon.setVisibility(View.GONE);
                functionContainerClickSubmitInfo.setVisibility(View.GONE);
                functionContainerPianoSubmitInfo.setVisibility(View.GONE);
                functionContainerDragSubmitInfo.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);
                functionContainerForErrorIcon.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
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
                // The click limit is group-level and comes from getMaxReadTimes of the group, not
                // from the icon.
                setClickTimesLimit(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());//点击次数
            } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                ReplacementImage replacementImage = icon.getReplacementImage();
                // Same replacement rule as the inlay branch: with no replacement image, the player
                // and the shadow layout keep their previous visibility.
                if (replacementImage != null) {
                    if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                        setupVideoPlayer(replacementImage.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(View.VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(View.VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(View.GONE);
                functionContainerPhotoDragIcon.setVisibility(View.GONE);
                functionContainerForWebIcon.setVisibility(View.GONE);//inlineWeb图标的提交配置
                functionContainerForAbstractIcon.setVisibility(View.GONE);
                functionContainerForDragThingIcon.setVisibility(View.GONE);
                dragFlyGophersIconLayout.setVisibility(View.GONE);
                dragThingScrollLayout.setVisibility(View.GONE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAttribute.setVisibility(View.GONE);
                activityFlyGopherIconLayout.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                dragThingIconImageFrame.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                functionContainerForThpingIcon.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainerForMp3Icon.setVisibility(View.GONE);
                functionContainerForTypingIcon.setVisibility(View.GONE);
                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForManualScoring.setVisibility(View.GONE);
                functionContainerForArouseDrawArea.setVisibility(View.GONE);
                functionContainerForDrawArea.setVisibility(View.GONE);
                mp3FrameLayout.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                setClickTimesLimit(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());//点击次数
            }
        }
    }
}
