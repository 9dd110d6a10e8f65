package com.telritra.android.maker.ui.activity.make;
import android.os.Build;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.RequiresApi;

import butterknife.BindView;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.R;
import com.telritra.android.maker.R2;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.DragChildPresenter;
import com.telritra.android.maker.childscene.DragChildView;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.maker.ui.fragment.base.DragAnimPaths;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * Editor screen for a drag child scene. The activity is its own touch, click and long-click
 * listener. It takes group clicks and selections from ChildStoryGroupAdapter and icon picks from
 * FragmentDialogSelectIcon, and implements DragChildPresenter while its base class is typed by
 * DragChildView. The Lollipop annotation (API 21) makes lint flag any caller that can run on an
 * older API level without a version check.
 */
@RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
public class DragChildSceneActivity extends BasePresenterActivity<DragChildView> implements
        View.OnTouchListener,
        ChildStoryGroupAdapter.ChildStoryGroupClickListener,
        DragChildPresenter,
        FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.ChildStoryGroupSelectListener,
        View.OnClickListener,
        View.OnLongClickListener {

    /**
     * ButterKnife fills these fields when the layout is bound. R2 ids are used because annotation
     * values must be compile-time constants. Fields bound by a bare number attach to whatever view
     * carries exactly that id, so those numbers do not follow resource changes and must stay equal
     * to the generated ids. This brush background is shown only for DragClickRightIcon and
     * DragClickErrorIcon. Branches that do not mention it leave it as it was.
     */
    @BindView(R2.id.rl_edit_brush_tool_make_embedded_icon)
    View RlEditBrushToolMakeEmbeddedIcon;// 嵌入式刷 背景
    @BindView(8209)
    View arouseDrawAreaQuestionsColour;
    @BindView(8210)
    View arouseDrawAreaQuestionsJurisdiction;
    @BindView(10927)
    View asrMakeQuestionsColour;
    /**
     * Filled only in the BonusPointsIcon branch, from the first icon of the group. The field type
     * must match the view, because ButterKnife casts the bound view and binding fails if the view
     * with this id is not a TextView.
     */
    @BindView(R2.id.bouns_points_fraction)
    TextView bounsPointsFractionText;//奖励分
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
    @BindView(8415)
    View btnAlignmentStateTyping;
    @BindView(8416)
    View btnAlignmentStateTypingicon;
    @BindView(9846)
    View btnBounsPointsQuestionsColour;
    @BindView(8429)
    View btnBounsPointsScore;
    /**
     * Shown and hidden together with RlEditBrushToolMakeEmbeddedIcon. Keep the two in step in
     * every branch that touches either one.
     */
    @BindView(R2.id.btn_edit_brush_tool_make_embedded_icon)
    View btnEditBrushToolMakeEmbeddedIcon;// 嵌入式刷
    /**
     * Hidden by the DragThingIcon branch. No branch in refreshSelectionState shows it again.
     */
    @BindView(R2.id.btn_edit_drag_change_icon)
    View btnEditDragChangeIcon;// 道具替换
    /**
     * Visible only in the DragAnimationIcon branch. The other drag-style branches hide it
     * explicitly because they share functionContainerForDragIcon with that branch. Binding fails
     * if the view with this id is not a RelativeLayout.
     */
    @BindView(R2.id.btn_replaced_image_gif_for_drag_icon)
    RelativeLayout btnEditReplacedImageGifForDragIcon;// 动图替换
    /**
     * Follows the same visibility rule as the GIF replacement button above. It is shown only for
     * DragAnimationIcon.
     */
    @BindView(R2.id.btn_replaced_image_video_for_drag_icon)
    RelativeLayout btnEditReplacedImageVideoForDragIcon;// 视频替换
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;
    @BindView(9023)
    View btnFrameOrNoForTypingImage;
    @BindView(9024)
    View btnFrameOrNoForWriteImage;
    @BindView(9052)
    View btnInlayStyleAngle;
    @BindView(9053)
    View btnInlineAnimationState;
    /**
     * Its selected state is the inverse of the icon's isNoAnswerTyping value: 0 selects it and any
     * other value clears it.
     */
    @BindView(R2.id.btn_no_answer_draw_icon)
    View btnNoAnswerDrawIcon;// 免填答不写操作按钮
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    /**
     * Shown only when isPalaceEnabled() is true. Otherwise it is set INVISIBLE, so it keeps its
     * space and the neighbouring controls do not move. Binding fails if the view with this id is
     * not a CheckBox.
     */
    @BindView(9226)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(9231)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9236)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    /**
     * Refreshed with the group's maxReadTimes, but only when the abstract icon's type is
     * InlayImageIcon.
     */
    @BindView(9242)
    View btnSetClickTimesLimitForAbstractIcon;
    /**
     * Refreshed only for InlayImageIcon. A ReplacedShotIcon opens the same panel and leaves this
     * button as it was.
     */
    @BindView(9252)
    View btnSetClickTimesLimitForInlayImage;
    /**
     * Set from maxReadTimes on every ShotIcon selection. The VideoIcon branch writes to it as
     * well.
     */
    @BindView(9257)
    View btnSetClickTimesLimitForShotImage;
    /**
     * Written from maxReadTimes by both the TipsIcon and the ErrorImageResponseIcon branches.
     */
    @BindView(9262)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(9267)
    View btnSetClickTimesLimitForVideo;
    @BindView(9273)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9278)
    View btnSetCornerRadiusForTipsIcon;
    /**
     * The timer toggles are CheckBox views. Binding fails if a view with one of these ids is of
     * another type.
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
     * Selected for any nonzero shadeDrawArea and cleared only for exactly 0.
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
    @BindView(9966)
    View dragSubmitQuestionsColour;
    @BindView(9967)
    View dragSubmitQuestionsJurisdiction;
    @BindView(9968)
    View dragSubmitScoringMethod;
    /**
     * Hidden by nearly every branch. Only the branches that never touch it leave it in its earlier
     * state.
     */
    @BindView(9970)
    FrameLayout dragThingIconImageFrame;
    /**
     * Visible only together with functionContainerForDragThingIcon, in the DragThingIcon branch.
     */
    @BindView(9972)
    View dragThingScrollLayout;
    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10220)
    View functionContainerClickSubmitInfo;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10224)
    View functionContainerDragEmbeddedIconB;
    @BindView(10226)
    View functionContainerDragMp3LinkageMap;
    @BindView(10290)
    View functionContainerDragPianoGraphFeedbackIcon;
    @BindView(10227)
    View functionContainerDragPianoIcon;
    @BindView(10228)
    View functionContainerDragSubmitInfo;
    @BindView(10229)
    View functionContainerDragWrite;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    /**
     * Index of the selected group. The tips buttons read their voice through it, so it has to
     * point at the same group that is passed to refreshSelectionState. It starts at 0, the first
     * group.
     */
    private int selectedGroupIndex = 0;

    // 根据所选图标组的图标类型，只显示对应的设置面板
    private void refreshSelectionState(IconGroup iconGroup) {
        // Only single-icon groups get a settings panel. For any other group this returns at once
        // and every panel stays exactly as the previous selection left it.
        if (!isSingleIconGroup(iconGroup)) {
            return;
        }
        // The first icon alone decides which panel opens, and all settings below are read from it.
        // An icon whose type matches none of the branches changes nothing.
        Icon icon = getFirstIcon(iconGroup);
        // This test runs before any type test. An abstract icon whose type is InlayImageIcon
        // (checked inside) lands here and not in the inlay branch further down. Moving the type
        // checks above this one would change which panel an abstract icon opens.
        if (icon.isAbsIcon() || icon.isExAbsIcon()) { // 抽象图像
            // Nothing resets the panels before the branches run, so each branch names every panel
            // it hides. A panel a branch leaves out keeps the visibility from the previous
            // selection. Adding a new panel therefore means adding a line for it to every branch.
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.VISIBLE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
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
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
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
            writeView.setVisibility(View.GONE);
            // The tips voice comes from selectedGroupIndex and not from iconGroup, so the index
            // must already name this group.
            updateTipsButton(btnAddTipsForAbstractIcon, getSelectedVoice(selectedGroupIndex));
            updateTimerButton(btnSetTimerForAbstractIcon);
            // Only the InlayImageIcon type carries a read-count limit here. Other abstract icons
            // leave the button showing its last value.
            if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                setColorBackground(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
                refreshClickTimesLimit();
            }
            // INVISIBLE rather than GONE keeps the checkbox's slot, so the layout does not shift
            // when the palace feature is switched off.
            if (isPalaceEnabled()) {
                btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                // The check state is loaded from the icon each time, so a stale state from another
                // icon cannot remain on this checkbox.
                btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
            } else {
                btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
            }
        } else if (icon.getIconType().equals(IconType.WebViewImageIcon)) { // 设置网页可见
            // Web icons have no settings to load. This branch only switches panels, and the web
            // panel is the one made visible.
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.VISIBLE);//网页
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.InlayImageIcon)
                || icon.getIconType().equals(IconType.ReplacedShotIcon)) {
            // A replacement whose element type is VIDEO is played in jzPlayer with the shadow
            // layout hidden. Any other element type shows the shadow layout and hides the player.
            // With no replacement, both views keep their current state. getElementType() must not
            // be null once a replacement exists, because equals is called on it.
            ReplacementImage replacementImage = icon.getReplacementImage();
            if (replacementImage != null) {
                if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                    playVideoFromPath(replacementImage.getSrcPath());
                    // INVISIBLE keeps the shadow layout's space, so the player and the surrounding
                    // views keep their positions when switching between a video and an image
                    // replacement.
                    mShadowLayout.setVisibility(View.INVISIBLE);
                    jzPlayer.setVisibility(View.VISIBLE);
                } else {
                    mShadowLayout.setVisibility(View.VISIBLE);
                    jzPlayer.setVisibility(View.INVISIBLE);
                }
            }
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            // InlayImageIcon and ReplacedShotIcon share this right panel and the inlay left panel.
            functionContainerForInlayImage.setVisibility(View.VISIBLE);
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
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
            updateTipsButton(btnAddTipsForInlayImage, getSelectedVoice(selectedGroupIndex));
            updateTimerButton(btnSetTimerForInlayImage);
            // ReplacedShotIcon has no read-count limit here, so the button keeps whatever it
            // showed before.
            if (icon.getIconType().equals(IconType.InlayImageIcon)) {
                setColorBackground(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
                refreshClickTimesLimit();
            }
            // The corner radius is loaded for both types that share this panel.
            setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, icon.getCornerRadius());
            // getIconStyle() is dereferenced directly, so an inlay or replaced-shot icon must
            // carry a style.
            setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());
            // Same palace rule as for abstract icons: the checkbox is loaded only when the feature
            // is on, and otherwise it is made INVISIBLE without touching its check state.
            if (isPalaceEnabled()) {
                btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
            } else {
                btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
            }
        } else if (icon.getIconType().equals(IconType.ImageResponseIcon)) {
            // Same replacement handling as the inlay branch: VIDEO plays in jzPlayer, any other
            // element type shows the shadow layout, and a null replacement changes neither view.
            ReplacementImage replacementImage = icon.getReplacementImage();
            if (replacementImage != null) {
                if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                    playVideoFromPath(replacementImage.getSrcPath());
                    mShadowLayout.setVisibility(View.INVISIBLE);
                    jzPlayer.setVisibility(View.VISIBLE);
                } else {
                    mShadowLayout.setVisibility(View.VISIBLE);
                    jzPlayer.setVisibility(View.INVISIBLE);
                }
            }
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            // The image-response panel is the only one shown here. Read-count and palace settings
            // are not loaded for this type.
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
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForThpingIcon.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
            // The tips and timer buttons are the image-response copies. Each icon type has its own
            // pair, so the pair must match the panel that is made visible.
            updateTipsButton(btnAddTipsForImageRespond, getSelectedVoice(selectedGroupIndex));
            updateTimerButton(btnSetTimerForImageRespond);
        } else if (icon.getIconType().equals(IconType.ShotIcon)) {
            functionContainerForBackground.setVisibility(View.GONE);
            // Shot images open their own right panel and left panel.
            functionContainerForShotImage.setVisibility(View.VISIBLE);//拍摄图像
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
            updateTipsButton(btnAddTipsForShotImage, getSelectedVoice(selectedGroupIndex));
            updateTimerButton(btnSetTimerForShotImage);
            // The background mask state is loaded only for ShotIcon.
            updateBackgroundMaskState(icon.isBackgroundMask());
            // Unlike the inlay branch, the read-count limit is loaded for every shot icon without
            // a further type check.
            setColorBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
            // The palace checkbox for shot images is shown only when the feature is on, and kept
            // INVISIBLE otherwise.
            if (isPalaceEnabled()) {
                btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
            } else {
                btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
            }
        } else if (icon.getIconType().equals(IconType.VideoIcon)) {
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            // Video icons show their own panel, and jzPlayer is made visible below while the
            // shadow layout is removed.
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
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);
            // GONE removes the shadow layout from layout entirely here, while the
            // replacement-image branches use INVISIBLE and keep its space.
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
            writeView.setVisibility(View.GONE);
            updateTipsButton(btnAddTipsForVideo, getSelectedVoice(selectedGroupIndex));
            updateTimerButton(btnSetTimerForVideo);
            // A video icon without VideoIcon data skips the play-type and frame-type buttons,
            // which then keep the look of the previous selection.
            if (icon.getVideoIcon() != null) {
                updatePlayVideoType(icon.getVideoIcon().getPlayVideoType());
                updateVideoFrameType(icon.getVideoIcon().getFrameType());
            }
            // The video read-count button takes the group's maxReadTimes, like the other per-type
            // click-limit buttons.
            setColorBackground(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
            refreshVideoSettings();
            // Playback uses the icon's own source path. A replacement image is not consulted for
            // this type.
            playVideoFromPath(icon.getSrcPath());
            setColorBackground(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
            // The palace checkbox reused here is the shot-image one, so its check state follows
            // the video icon while this panel is open.
            if (isPalaceEnabled()) {
                btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
            } else {
                btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
            }
        } else if (icon.getIconType().equals(IconType.RightIcon)) {
            // Right icons show only the right-icon panel. Tips and timer are the only settings
            // loaded.
            functionContainerForRightIcon.setVisibility(View.VISIBLE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility(View.GONE);
            // jzPlayer is hidden explicitly, so a video started by an earlier selection does not
            // stay on screen behind this panel.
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
            writeView.setVisibility(View.GONE);
            updateTipsButton(btnAddTipsForRightIcon, getSelectedVoice(selectedGroupIndex));
            updateTimerButton(btnSetTimerForRightIcon);
        } else if (icon.getIconType().equals(IconType.DragAnimationIcon)) {
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            // Only this branch shows the GIF and video replacement buttons. The DragIcon branch
            // shows the same drag panel with both buttons hidden.
            btnEditReplacedImageGifForDragIcon.setVisibility(View.VISIBLE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.VISIBLE);
            // functionContainerForDragIcon is shared with the DragIcon, DragClickRightIcon and
            // DragClickErrorIcon types. The replacement buttons above are what set this type
            // apart.
            functionContainerForDragIcon.setVisibility(View.VISIBLE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.PianoGraphFeedbackIcon)
                || icon.getIconType().equals(IconType.ClickGraphFeedbackIcon)
                || icon.getIconType().equals(IconType.GraphFeedbackRouletteIcon)) {
            // The three graph-feedback types share one panel. No icon fields are loaded; only
            // visibility changes.
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.VISIBLE);
            // The replacement buttons are hidden here as well, so they are already off if the drag
            // panel is shown again by a later branch that does not set them.
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.RouletteIcon)) { // 转盘
            // rouletteFontZoom is 1-based. A zoom of 1 reads label index 0, and a zoom of 3 reads
            // index 2. A zoom of 0, or one above the number of labels, throws
            // IndexOutOfBoundsException. Concatenating with a string literal passes a String, so
            // the CharSequence overload of setText is used and never the int resource-id overload.
            rouletteFontZoomText.setText("" + rouletteFontZoomLabels.get(icon.getRouletteFontZoom() - 1));
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            // The roulette panel is the only one shown for this type. Both embedded panels and the
            // brush tools are hidden.
            functionContainerRouletteIcon.setVisibility(View.VISIBLE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragThingIcon)) {
            // The rectangle selection image is hidden only in this branch. The other branches do
            // not touch it.
            selectRectangleImage.setVisibility(View.GONE);
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            // The drag-thing panel and its scroll layout are shown together. The change-icon
            // button inside is hidden for this type.
            functionContainerForDragThingIcon.setVisibility(View.VISIBLE);
            dragThingScrollLayout.setVisibility(View.VISIBLE);
            btnEditDragChangeIcon.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            // jzPlayer is hidden, so a video from an earlier selection does not stay visible.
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
            writeView.setVisibility(View.GONE);
            // Runs after the drag-thing panel and scroll layout are visible, so the icons are
            // added to views that are already shown.
            showDragThingIcons(iconGroup);
        } else if (icon.getIconType().equals(IconType.DragIcon)
                || icon.getIconType().equals(IconType.DragClickRightIcon)
                || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.VISIBLE);
            // Only the click variants get the embedded brush tools. A plain DragIcon hides both
            // the button and its background.
            if (icon.getIconType().equals(IconType.DragClickRightIcon)
                    || icon.getIconType().equals(IconType.DragClickErrorIcon)) {
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.VISIBLE);// 嵌入式刷 背景
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.VISIBLE);// 嵌入式刷
            } else {
                RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
                btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            }
            // Hidden for all three types in this branch. They appear only for DragAnimationIcon.
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragEmbeddedIcon)) {
            // The style, display-type and progress-bar buttons are the same fields the
            // DragPianoIcon branch fills, so both types drive one set of controls.
            setCornerRadiusBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
            updateEmbeddedStyleBackground(stylenoForEmbeddedIcon, icon);
            updateDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
            updateProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
            // The third-party API toggle is loaded only for DragEmbeddedIcon.
            dragEmbeddedIconEnableThirdPartyApi.setSelected(icon.isEnableThirdPartyApi());
            // This Boolean is unboxed by setSelected(boolean), so a null inline-animation state
            // throws NullPointerException.
            Boolean isEnableInlineAnimation = icon.getInlineAnimationState();
            btnInlineAnimationState.setSelected(isEnableInlineAnimation);
            // Embedded icons never show the brush tools, which only the click drag variants
            // display.
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerDragEmbeddedIcon.setVisibility(View.VISIBLE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragEmbeddedIconB)) {
            // Variant B opens its own panel and loads no icon fields. Only visibility changes
            // here.
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.VISIBLE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.ArouseDrawAreaIcon)) { // 画面激活
            // The question colour is read from the group's first icon, while the jurisdiction
            // comes from icon. get(0) throws on an empty icon list.
            setQuestionColorBackground(arouseDrawAreaQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
            setJurisdictionBackground(arouseDrawAreaQuestionsJurisdiction, icon.getStarsJurisdiction());
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            // Only the arouse-draw-area panel is made visible. The plain draw-area panel stays
            // hidden.
            functionContainerForArouseDrawArea.setVisibility(View.VISIBLE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DrawAreaIcon)) {
            // Any nonzero shadeDrawArea selects the button. Only exactly 0 clears it.
            if (icon.getShadeDrawArea() == 0) {// 显示蒙层
                btnShadeForDrawArea.setSelected(false);
            } else {
                btnShadeForDrawArea.setSelected(true);
            }
            // The mapping is inverted: a stored 0 selects the button, and any other value,
            // negative ones included, clears it.
            if (icon.getIsNoAnswerTyping() == 0) {// 默认免填答不写功能为开启状态
                btnNoAnswerDrawIcon.setSelected(true);
            } else {
                btnNoAnswerDrawIcon.setSelected(false);
            }
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            // The draw-area panel is shown. Its arouse counterpart is hidden, so only one of the
            // two is ever visible after this branch.
            functionContainerForDrawArea.setVisibility(View.VISIBLE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragPianoIcon)) { // 弹钢琴
            // These four calls fill the same controls as the DragEmbeddedIcon branch, from this
            // piano icon's values.
            setCornerRadiusBackground(styleRightAngleEmbeddedIcon, icon.getCornerRadius());
            updateEmbeddedStyleBackground(stylenoForEmbeddedIcon, icon);
            updateDisplayTypeBackground(displayTypeEmbeddedIcon, icon);
            updateProgressBarBackground(btnProgressBarEmbeddedIcon, icon);
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            // This branch leaves writeView untouched, so it keeps the state from the previous
            // selection.
            functionContainerDragPianoIcon.setVisibility(View.VISIBLE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
        } else if (icon.getIconType().equals(IconType.PianoSubmitIcon)) { // 弹钢琴提交
            // The colour is taken from the first icon in the group and the jurisdiction from icon,
            // as in the other submit branches.
            setQuestionColorBackground(pianoSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
            setJurisdictionBackground(pianoSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.VISIBLE);
            // The scoring method is stored as an int. 0 and 1 each pick their own machine-scoring
            // image. Every other value, negative ones included, shows manual scoring. The typing,
            // click-submit and drag-submit branches use the same mapping, so keep all four in
            // step.
            if (icon.getScoringMethod() == 0) {
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            } else if (icon.getScoringMethod() == 1) {
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            } else {
                pianoSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragSubmitIcon)
                || icon.getIconType().equals(IconType.SubmitRouletteIcon)) { // 拖动提交&转盘提交
            // Drag-submit and roulette-submit icons share this panel and its controls. The first
            // icon supplies the colour.
            setQuestionColorBackground(dragSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
            setJurisdictionBackground(dragSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
            // Same three-way scoring mapping as the piano-submit branch: 0, 1, and everything else
            // as manual scoring.
            if (icon.getScoringMethod() == 0) {
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            } else if (icon.getScoringMethod() == 1) {
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            } else {
                dragSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.VISIBLE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragManualScoringIcon)) { // 人工评分逻辑
            // Manual-scoring icons load only colour and jurisdiction. The colour again comes from
            // the group's first icon.
            setQuestionColorBackground(manualScoringQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
            setJurisdictionBackground(manualScoringQuestionsJurisdiction, icon.getStarsJurisdiction());
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.VISIBLE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.BonusPointsIcon)) { // 奖励分逻辑
            // Both the colour and the bonus fraction come from the group's first icon, not from
            // icon.
            setQuestionColorBackground(btnBounsPointsQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
            // Concatenating with a string literal hands setText a String, so the number is shown
            // as text and never used as a resource id.
            bounsPointsFractionText.setText("" + iconGroup.getIcons().get(0).getBounsPointsFraction());
            // The bonus score type is stored in isNoAnswerTyping here. 0 picks the first list
            // image, 1 the second, and any other value the third.
            int isNoAnswerTyping = icon.getIsNoAnswerTyping();
            if (isNoAnswerTyping == 0) {
                btnBounsPointsScore.setBackgroundResource(R.drawable.bouns_score_type_list1);
            } else if (isNoAnswerTyping == 1) {
                btnBounsPointsScore.setBackgroundResource(R.drawable.bouns_score_type_list2);
            } else {
                btnBounsPointsScore.setBackgroundResource(R.drawable.bouns_score_type_list3);
            }
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.VISIBLE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragMp3LinkageMapIcon)) { // 线性图逻辑
            // writeView is hidden before the other panels. This order has no effect, because no
            // redraw happens between these calls.
            writeView.setVisibility(View.GONE);
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            // The linkage-map panel is the only one shown for this type.
            functionContainerDragMp3LinkageMap.setVisibility(View.VISIBLE);// 线性图逻辑
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
        } else if (icon.getIconType().equals(IconType.DragWriteIcon)) { // 写字逻辑
            // Only DragWriteIcon shows writeView. Every other branch that touches it hides it.
            writeView.setVisibility(View.VISIBLE);
            // getIconStyle() is dereferenced directly, so a write icon must carry a style.
            setInlayStyleBackground(btnFrameOrNoForWriteImage, icon.getIconStyle().getInlayStyleEnum());
            setCornerRadiusBackground(btnInlayStyleAngle, icon.getCornerRadius());
            showWriteItem(icon, 0);
            // The alignment button here is the write-panel copy. The typing branch uses a separate
            // button and a separate setter.
            setAlignmentIconBackground(icon, btnAlignmentStateTyping);
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            // The write panel and writeView are both made visible; the other branches treat them
            // as a pair.
            functionContainerDragWrite.setVisibility(View.VISIBLE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            // The colour comes from the group's first icon. The three-way scoring mapping matches
            // the other submit branches.
            setQuestionColorBackground(clickSubmitQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
            setJurisdictionBackground(clickSubmitQuestionsJurisdiction, icon.getStarsJurisdiction());
            // 0 and 1 choose the two machine-scoring images, and any other value shows manual
            // scoring.
            if (icon.getScoringMethod() == 0) {
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            } else if (icon.getScoringMethod() == 1) {
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            } else {
                clickSubmitScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
            RlEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷 背景
            btnEditBrushToolMakeEmbeddedIcon.setVisibility(View.GONE);// 嵌入式刷
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            // The click-submit panel is shown. The piano-submit and drag-submit panels are hidden,
            // so at most one submit panel is visible.
            functionContainerClickSubmitInfo.setVisibility(View.VISIBLE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageGifForDragIcon.setVisibility(View.GONE);
            btnEditReplacedImageVideoForDragIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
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
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.ErrorIcon)) {
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.VISIBLE);// 错误文本
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            functionContainerForImageResponseError.setVisibility(View.GONE);
            // jzPlayer is hidden explicitly, so a video from an earlier selection does not remain
            // on screen.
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
            writeView.setVisibility(View.GONE);
            // Error icons get the tips and timer buttons from their own panel, with the tips voice
            // again taken through selectedGroupIndex.
            updateTipsButton(btnAddTipsForErrorIcon, getSelectedVoice(selectedGroupIndex));
            updateTimerButton(btnSetTimerForErrorIcon);
        } else if (icon.getIconType().equals(IconType.PhotoIcon)) {
            // The colour is taken from the first icon of the group. The jurisdiction is taken from
            // icon.
            setQuestionColorBackground(photoQuestionsColour, iconGroup.getIcons().get(0).getStarsColour());
            setJurisdictionBackground(photoQuestionsJurisdiction, icon.getStarsJurisdiction());
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.VISIBLE);
            // Only exactly 1 selects the start button. A value of 0, or any other value, clears
            // it.
            if (icon.getDragPhotoStart() == 1) {
                makePhotoStart.setSelected(true);
            } else {
                makePhotoStart.setSelected(false);
            }
            // The photo type is read from the whole group, not from the single icon.
            updatePhotoTypeBackground(iconGroup);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.GONE);// 错误文本
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.CheckIcon)) {
            // Check icons load no fields. Only panel visibility changes.
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForErrorIcon.setVisibility(View.GONE);// 错误文本
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
            // The check panel is the only one made visible for this type.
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.Mp3Icon)) {
            // The MP3 icon is added before its panel and frame are made visible.
            addMp3Icon(icon);
            functionContainerForMp3Icon.setVisibility(View.VISIBLE);
            // mp3FrameLayout is visible only for Mp3Icon. Every other branch hides it.
            mp3FrameLayout.setVisibility(View.VISIBLE);
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragTypingIcon)) {
            // Typing icons read colour and jurisdiction from icon itself. The submit branches take
            // the colour from the group's first icon instead.
            refreshNoAnswerTypingState();
            updateKeyboardControlBackground();
            setQuestionColorBackground(typingQuestionsColour, icon.getStarsColour());
            setJurisdictionBackground(typingQuestionsJurisdiction, icon.getStarsJurisdiction());
            // getIconStyle() is dereferenced directly, so a typing icon must carry a style.
            setInlayStyleBackground(btnFrameOrNoForTypingImage, icon.getIconStyle().getInlayStyleEnum());
            // Same scoring mapping as the submit branches: 0 and 1 pick the two machine images,
            // and anything else shows manual scoring.
            if (icon.getScoringMethod() == 0) {
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im3210);
            } else if (icon.getScoringMethod() == 1) {
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_machine_n_im30);
            } else {
                typingScoringMethod.setBackgroundResource(R.drawable.drag_icon_manual_scoring_n_im);
            }
            setAlignmentIconBackgroundAlt(icon, btnAlignmentStateTypingicon);
            // Concatenation gives setText a String, so the font-size value is displayed as text
            // and never treated as a resource id.
            selectorFontSizeText.setText("" + DragAnimPaths.getLevelTextSize(icon.getFontSizeControlIndex()));
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.VISIBLE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.DragASRIcon)) { // 智能语音评测逻辑
            // Colour and jurisdiction both come from icon, not from the group's first icon.
            updateAsrButton(1, iconGroup);
            setQuestionColorBackground(asrMakeQuestionsColour, icon.getStarsColour());
            setJurisdictionBackground(questionsJurisdiction, icon.getStarsJurisdiction());
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerForAsrIcon.setVisibility(View.VISIBLE);
            mp3FrameLayout.setVisibility(View.GONE);
            functionContainerForRightIcon.setVisibility(View.GONE);
            functionContainerDragPianoIcon.setVisibility(View.GONE);
            functionContainerPianoSubmitInfo.setVisibility(View.GONE);
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerClickSubmitInfo.setVisibility(View.GONE);
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            writeView.setVisibility(View.GONE);
        } else if (icon.getIconType().equals(IconType.TipsIcon)) {
            // Same replacement handling as the inlay branch: VIDEO plays in jzPlayer, any other
            // element type shows the shadow layout, and a null replacement changes neither view.
            ReplacementImage replacementImage = icon.getReplacementImage();
            if (replacementImage != null) {
                if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                    playVideoFromPath(replacementImage.getSrcPath());
                    mShadowLayout.setVisibility(View.INVISIBLE);
                    jzPlayer.setVisibility(View.VISIBLE);
                } else {
                    mShadowLayout.setVisibility(View.VISIBLE);
                    jzPlayer.setVisibility(View.INVISIBLE);
                }
            }
            setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, icon.getCornerRadius());
            // getIconStyle() is dereferenced directly, so a tips icon must carry a style.
            setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForInlayImage.setVisibility(View.GONE);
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
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerForErrorIcon.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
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
            writeView.setVisibility(View.GONE);
            // The left tips container is shown together with the right tips panel made visible
            // above.
            functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);
            // The tips click-limit button takes the group's maxReadTimes. It is set after the
            // panels are switched.
            setColorBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
        } else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
            // Same replacement handling as the other image branches: VIDEO plays in jzPlayer, any
            // other element type shows the shadow layout, and a null replacement changes neither
            // view.
            ReplacementImage replacementImage = icon.getReplacementImage();
            if (replacementImage != null) {
                if (replacementImage.getElementType().equals(ElementType.VIDEO)) {
                    playVideoFromPath(replacementImage.getSrcPath());
                    mShadowLayout.setVisibility(View.INVISIBLE);
                    jzPlayer.setVisibility(View.VISIBLE);
                } else {
                    mShadowLayout.setVisibility(View.VISIBLE);
                    jzPlayer.setVisibility(View.INVISIBLE);
                }
            }
            functionContainerForBackground.setVisibility(View.GONE);
            functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
            functionContainerDragEmbeddedIconB.setVisibility(View.GONE);
            functionContainerRouletteIcon.setVisibility(View.GONE);// 转盘
            functionContainerDragPianoGraphFeedbackIcon.setVisibility(View.GONE);
            functionContainerForShotImage.setVisibility(View.GONE);//拍摄图像
            functionContainerForDragIcon.setVisibility(View.GONE);
            functionContainerPhotoDragIcon.setVisibility(View.GONE);
            functionContainerForWebIcon.setVisibility(View.GONE);//网页
            functionContainerDragSubmitInfo.setVisibility(View.GONE);
            functionContainerForAbstractIcon.setVisibility(View.GONE);//抽象图像
            functionContainerForDragThingIcon.setVisibility(View.GONE);
            dragThingScrollLayout.setVisibility(View.GONE);
            functionContainerForInlayImage.setVisibility(View.GONE);
            functionContainerForVideo.setVisibility(View.GONE);
            dragThingIconImageFrame.setVisibility(View.GONE);
            functionContainerForImageResponse.setVisibility(View.GONE);
            functionContainerForIconGroup.setVisibility(View.GONE);
            functionContainerForThpingIcon.setVisibility(View.GONE);
            functionContainerForCheckIcon.setVisibility(View.GONE);
            functionContainerForMp3Icon.setVisibility(View.GONE);
            functionContainerForTypingIcon.setVisibility(View.GONE);
            functionContainerForAsrIcon.setVisibility(View.GONE);
            functionContainerForManualScoring.setVisibility(View.GONE);// 人工评分逻辑
            functionContainerForBonusPoints.setVisibility(View.GONE);// 奖励分逻辑
            functionContainerDragWrite.setVisibility(View.GONE);// 写字逻辑
            functionContainerForArouseDrawArea.setVisibility(View.GONE);
            functionContainerForDrawArea.setVisibility(View.GONE);
            functionContainerDragMp3LinkageMap.setVisibility(View.GONE);// 线性图逻辑
            mp3FrameLayout.setVisibility(View.GONE);
            functionContainForTipsIcon.setVisibility(View.GONE);
            // The error image-response panel is the only right panel shown for this type.
            functionContainerForImageResponseError.setVisibility(View.VISIBLE);
            iconGroupFunContainer.setVisibility(View.GONE);
            functionLeftContainerForBackground.setVisibility(View.GONE);
            functionLeftContainerForIconGroup.setVisibility(View.GONE);
            functionLeftContainerForImageResponse.setVisibility(View.GONE);
            functionLeftContainerForShotImage.setVisibility(View.GONE);
            functionLeftContainerForVideo.setVisibility(View.GONE);
            functionLeftContainerForInlayImage.setVisibility(View.GONE);
            functionLeftContainerForTipsIcon.setVisibility(View.GONE);
            writeView.setVisibility(View.GONE);
            // This branch also writes the group's maxReadTimes to the tips click-limit button.
            setColorBackground(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
        }
    }

}
