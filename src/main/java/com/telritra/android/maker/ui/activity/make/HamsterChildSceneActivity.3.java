package com.telritra.android.maker.ui.activity.make;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import butterknife.BindView;
import com.telritra.android.bean.Icon;
import com.telritra.android.bean.IconGroup;
import com.telritra.android.bean.IconType;
import com.telritra.android.bean.ReplacementImage;
import com.telritra.android.enums.ElementType;
import com.telritra.android.maker.adpater.make.ChildStoryGroupAdapter;
import com.telritra.android.maker.childscene.HamsterSceneView;
import com.telritra.android.maker.childscene.HamsterSceneView2;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * This is the editor screen for a hamster child scene. Besides the presenter view type, it
 * implements HamsterSceneView2 and handles group clicks, edit-mode changes, icon selection, clicks
 * and long clicks itself.
 */
public class HamsterChildSceneActivity extends BasePresenterActivity<HamsterSceneView>
        implements ChildStoryGroupAdapter.OnGroupClickListener,
        HamsterSceneView2, FragmentDialogSelectIcon.IconSelectListener,
        ChildStoryGroupAdapter.OnEditModeListener,
        View.OnClickListener, View.OnLongClickListener {

    /**
     * Each number is a raw view id that Butter Knife resolves when the views are bound. The id
     * must exist in the inflated layout, because a missing required view makes binding fail.
     */
    @BindView(8127)
    View activityGopherIconLayout;
    @BindView(8130)
    View activityScrollLayout;
    @BindView(8217)
    View asrErrPictureState;
    @BindView(8222)
    View asrYesPictureState;

    //添加Tips
    @BindView(8380)
    View btnAddTipsForInlayImage;
    @BindView(8375)
    View btnAddTipsForImageRespond;
    @BindView(8390)
    View btnAddTipsForShotImage;
    @BindView(8355)
    View btnAddTipsForAbstractIcon;
    @BindView(8395)
    View btnAddTipsForVideo;
    @BindView(8385)
    View btnAddTipsForRightIcon;
    @BindView(8365)
    View btnAddTipsForErrorIcon;

    @BindView(8423)
    View btnAttributeSoundEffectsIcon;


    //边框和无边框
    @BindView(9014)
    View btnFrameOrNoForInlayImage;
    @BindView(9019)
    View btnFrameOrNoForTipsIcon;


    //圆角
    @BindView(9273)
    View btnSetCornerRadiusForInlayImage;
    @BindView(9278)
    View btnSetCornerRadiusForTipsIcon;


    //点击次数限制
    @BindView(9257)
    View btnSetClickTimesLimitForShotImage;
    @BindView(9242)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(9252)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(9267)
    View btnSetClickTimesLimitForVideo;
    @BindView(9262)
    View btnSetClickTimesLimitForTipsIcon;


    //拖拽组件特殊按钮
    @BindView(9828)
    View displayTypeEmbeddedIcon;
    @BindView(9135)
    View btnProgressBarEmbeddedIcon;
    @BindView(9848)
    View dragEmbeddedIconEnableThirdPartyApi;
    @BindView(9053)
    View btnInlineAnimationState;


    //1-3允许使用
    @BindView(9236)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(9231)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(9226)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;


    /**
     * There is one timer checkbox per icon type, and syncTimerState is given the one that belongs
     * to the panel being shown.
     */
    @BindView(9311)
    CheckBox btnSetTimerForAbstractIcon;
    @BindView(9331)
    CheckBox btnSetTimerForInlayImage;
    @BindView(9326)
    CheckBox btnSetTimerForImageRespond;
    @BindView(9341)
    CheckBox btnSetTimerForShotImage;
    @BindView(9346)
    CheckBox btnSetTimerForVideo;
    @BindView(9336)
    CheckBox btnSetTimerForRightIcon;
    @BindView(9316)
    CheckBox btnSetTimerForErrorIcon;

    @BindView(8608)
    View btnEditDragChangeIcon;

    @BindView(11317)
    RelativeLayout btnEditReplacedImageGifForDragIcon;

    @BindView(9529)
    View clickOnTheImageFeedState;
    @BindView(10190)
    View flyAsrErrPictureState;
    @BindView(10193)
    View flyAsrYesPictureState;
    @BindView(10194)
    View flyErrPictureState;
    @BindView(10199)
    View flyYesPictureState;

    @BindView(10279)
    View functionContainForTipsIcon;
    @BindView(10223)
    View functionContainerDragEmbeddedIcon;
    @BindView(10234)
    View functionContainerForAbstractIcon;
    @BindView(10239)
    View functionContainerForAsrIcon;
    @BindView(10240)
    View functionContainerForAttributeIcon;
    @BindView(10243)
    View functionContainerForBackground;
    @BindView(10247)
    View functionContainerForCheckIcon;
    @BindView(10250)
    View functionContainerForDragIcon;
    @BindView(10253)
    View functionContainerForErrorIcon;
    @BindView(10256)
    View functionContainerForIconGroup;
    @BindView(10261)
    View functionContainerForImageResponse;
    @BindView(10263)
    View functionContainerForImageResponseError;
    @BindView(10266)
    View functionContainerForInlayImage;
    @BindView(10270)
    View functionContainerForRightIcon;
    @BindView(10273)
    View functionContainerForShotImage;
    @BindView(10276)
    View functionContainerForThpingIcon;
    @BindView(10285)
    View functionContainerForVideo;

    /**
     * Left containers pair with the right-hand function containers for the types that have them.
     * Attribute, gopher, check and the drag types show no left container.
     */
    @BindView(10722)
    View functionLeftContainerForAbstractIconImage;
    @BindView(10727)
    View functionLeftContainerForBackground;
    @BindView(10732)
    View functionLeftContainerForErrorIcon;
    @BindView(10737)
    View functionLeftContainerForIconGroup;
    @BindView(10742)
    View functionLeftContainerForImageResponse;
    @BindView(10747)
    View functionLeftContainerForInlayImage;
    @BindView(10752)
    View functionLeftContainerForRightIcon;
    @BindView(10757)
    View functionLeftContainerForShotImage;
    @BindView(10762)
    View functionLeftContainerForTipsIcon;
    @BindView(10767)
    View functionLeftContainerForVideo;

    /**
     * This container is set GONE by every branch, because no single icon's panel uses it.
     */
    @BindView(10384)
    View iconGroupFunContainer;

    private int selectedScene;

    /**
     * Shows the function panels that fit the type of the group's single icon.
     */
    private void showIconGroupLayout(IconGroup iconGroup) {
        // Only when hasSingleIcon reports true does anything change; for any other group every
        // panel keeps the visibility the previous selection gave it. The branches are tried in
        // order and the first match wins, so an icon type with no branch also leaves the panels
        // untouched.
        if (hasSingleIcon(iconGroup)) {
            Icon selectedIcon = getFirstIcon(iconGroup);
            // The abstract check runs before every IconType test, so an abstract or
            // extended-abstract icon always gets the abstract panel, whatever its type. That is
            // why the InlayImageIcon test below can still match inside this branch.
            if (selectedIcon.isAbsIcon() || selectedIcon.isExAbsIcon()) {
                // No panel is reset before the branches run, so each branch sets the panels it
                // cares about explicitly. A view that a branch does not mention keeps whatever
                // visibility the last selection left on it. When adding a type, set every
                // container here, and keep the right-hand container and its left-hand partner in
                // step.
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(VISIBLE);
                functionContainerForInlayImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                // The tip voice is looked up through selectedGroupIndex, not through iconGroup, so
                // the caller must point that index at this group before calling.
                setVoiceTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForAbstractIcon);
                // The click-times limit comes from the group's max read times. It and the curtain
                // state are synced only when the abstract icon is also an InlayImageIcon.
                if (selectedIcon.getIconType().equals(IconType.InlayImageIcon)) {
                    setBackgroundByIndex(btnSetClickTimesLimitForAbstractIcon, iconGroup.getMaxReadTimes());
                    syncInlayCurtainState();
                }
                // In drawing mode the T1–T3 checkbox shows the icon's use-in-palace flag.
                // Otherwise it is INVISIBLE rather than GONE, so it keeps its slot and the
                // neighbouring buttons do not shift. The same rule applies in the inlay, shot and
                // video branches.
                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.InlayImageIcon) || selectedIcon.getIconType().equals(IconType.ReplacedShotIcon)) {
                // A null replacement image leaves the player and the shadow layout as they were. A
                // VIDEO replacement loads its source into the player and hides the shadow layout.
                // Any other element type shows the shadow layout and hides the player.
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        // 4 is View.INVISIBLE, so the shadow layout keeps its space in the layout
                        // but is not drawn while the video shows.
                        mShadowLayout.setVisibility(4);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        // 4 is View.INVISIBLE here too, so the player keeps its size while the
                        // image is shown.
                        jzPlayer.setVisibility(4);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(VISIBLE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(VISIBLE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForInlayImage, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForInlayImage);
                // ReplacedShotIcon shares this panel with InlayImageIcon, but only InlayImageIcon
                // gets the click-times limit and the curtain state synced.
                if (selectedIcon.getIconType().equals(IconType.InlayImageIcon)) {
                    setBackgroundByIndex(btnSetClickTimesLimitForInlayImage, iconGroup.getMaxReadTimes());
                    syncInlayCurtainState();
                }

                setCornerRadiusBackground(btnSetCornerRadiusForInlayImage, selectedIcon.getCornerRadius());
                setInlayStyleBackground(this.btnFrameOrNoForInlayImage, selectedIcon.getIconStyle().getInlayStyleEnum());

                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.ShotIcon)) {
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(VISIBLE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(VISIBLE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForShotImage, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForShotImage);
                // The mask style follows the icon's background-mask flag each time the shot panel
                // is shown.
                setIconMaskStyle(selectedIcon.isBackgroundMask());
                setBackgroundByIndex(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.VideoIcon)) {
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(VISIBLE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                mShadowLayout.setVisibility(GONE);
                jzPlayer.setVisibility(VISIBLE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(VISIBLE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForVideo, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForVideo);
                // Play type and frame type come from the video sub-object. When that object is
                // null, those two buttons keep their previous backgrounds.
                if (selectedIcon.getVideoIcon() != null) {
                    updatePlayTypeBackground(selectedIcon.getVideoIcon().getPlayVideoType());
                    setFrameTypeBackground(selectedIcon.getVideoIcon().getFrameType());
                }
                setBackgroundByIndex(btnSetClickTimesLimitForVideo, iconGroup.getMaxReadTimes());
                syncVideoCurtainState();
                // The player is given the icon's own source path, not a replacement image's path.
                setVideoPath(selectedIcon.getSrcPath());
                setBackgroundByIndex(btnSetClickTimesLimitForShotImage, iconGroup.getMaxReadTimes());
                if (isDrawing()) {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(selectedIcon.isUseInPalace());
                } else {
                    btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                }
            } else if (selectedIcon.getIconType().equals(IconType.ImageResponseIcon)) {
                // This uses the same replacement-image handling as the inlay branch: null leaves
                // the player and the shadow layout unchanged.
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(4);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(4);
                    }
                }

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(VISIBLE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(VISIBLE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForImageRespond, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForImageRespond);
            } else if (selectedIcon.getIconType().equals(IconType.ErrorImageResponseIcon)) {
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }
                // This type shows only the error image-response panel and syncs only the
                // click-times limit; it has no tip-voice or timer sync.
                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(VISIBLE);
                iconGroupFunContainer.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
            } else if (selectedIcon.getIconType().equals(IconType.RightIcon)) {
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(VISIBLE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                // The player is GONE for right, error, check, attribute, gopher and drag types, so
                // it takes no space while their panels are shown.
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(VISIBLE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

                setVoiceTipsBackground(btnAddTipsForRightIcon, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForRightIcon);
            } else if (selectedIcon.getIconType().equals(IconType.ErrorIcon)) {
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(VISIBLE);
                functionContainerForCheckIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(VISIBLE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
                setVoiceTipsBackground(btnAddTipsForErrorIcon, getTipVoice(selectedGroupIndex));
                syncTimerState(btnSetTimerForErrorIcon);
            } else if (selectedIcon.getIconType().equals(IconType.CheckIcon)) {
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(VISIBLE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);

            } else if (selectedIcon.getIconType().equals(IconType.AttributeScreenshotA) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotB)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotC) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotD)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotE) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotF)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotG) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotH)
                    || selectedIcon.getIconType().equals(IconType.AttributeScreenshotI) || selectedIcon.getIconType().equals(IconType.AttributeScreenshotJ)
                    || selectedIcon.getIconType().equals(IconType.HamsterPianoIcon) || selectedIcon.getIconType().equals(IconType.HamsterCancelPianoIcon)
                    || selectedIcon.getIconType().equals(IconType.HamsterSubmitPianoIcon) || selectedIcon.getIconType().equals(IconType.GopherPit) || selectedIcon.getIconType().equals(IconType.OkIcon) || selectedIcon.getIconType().equals(IconType.CancelIcon)) {
                // GopherPit shows only the sound-effects row. OkIcon hides sound effects and shows
                // edit and download. CancelIcon and every other attribute or piano type show all
                // three rows.
                if (selectedIcon.getIconType().equals(IconType.GopherPit)) {
                    rlAttributeSoundEffectsIcon.setVisibility(View.VISIBLE);
                    rlEditAttributeChangeIcon.setVisibility(View.GONE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                } else if (selectedIcon.getIconType().equals(IconType.OkIcon)) {
                    rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                    rlEditAttributeChangeIcon.setVisibility(View.VISIBLE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.VISIBLE);
                } else if (selectedIcon.getIconType().equals(IconType.CancelIcon)) {
                    rlAttributeSoundEffectsIcon.setVisibility(View.VISIBLE);
                    rlEditAttributeChangeIcon.setVisibility(View.VISIBLE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.VISIBLE);
                } else {
                    rlAttributeSoundEffectsIcon.setVisibility(View.VISIBLE);
                    rlEditAttributeChangeIcon.setVisibility(View.VISIBLE);
                    rlDownloadImageFortAttributeIcon.setVisibility(View.VISIBLE);
                }
                // The sound-effects button reflects the group's flag, not the icon's, so every
                // icon in the group shares one setting.
                btnAttributeSoundEffectsIcon.setSelected(iconGroup.isSoundEffects());
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(VISIBLE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.Gopher)) {
                // Each state indicator is shown only when its replacement object exists and has a
                // non-empty source path; a missing object or an empty path hides it.
                // GraphicFeedReplacement1 drives asrYesPictureState and GraphicFeedReplacement2
                // drives asrErrPictureState.
                if (selectedIcon.getGraphicFeedReplacement1() != null && selectedIcon.getGraphicFeedReplacement1().getSrcPath().length() > 0) {
                    asrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrYesPictureState.setVisibility(View.GONE);
                }
                if (selectedIcon.getGraphicFeedReplacement2() != null && selectedIcon.getGraphicFeedReplacement2().getSrcPath().length() > 0) {
                    asrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    asrErrPictureState.setVisibility(View.GONE);
                }
                // The point-feed video drives flyAsrYesPictureState and the point-feed image
                // drives flyAsrErrPictureState. Keep these pairings if either indicator is renamed
                // or moved.
                if (selectedIcon.getClickToSeePointFeedVideo() != null && selectedIcon.getClickToSeePointFeedVideo().getSrcPath().length() > 0) {
                    flyAsrYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrYesPictureState.setVisibility(View.GONE);
                }
                if (selectedIcon.getClickToSeePointFeedIm() != null && selectedIcon.getClickToSeePointFeedIm().getSrcPath().length() > 0) {
                    flyAsrErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyAsrErrPictureState.setVisibility(View.GONE);
                }
                // The answer image drives flyYesPictureState and the error image below drives
                // flyErrPictureState.
                if (selectedIcon.getClickToSeeImAnswer() != null && selectedIcon.getClickToSeeImAnswer().getSrcPath().length() > 0) {
                    flyYesPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyYesPictureState.setVisibility(View.GONE);
                }
                // GraphicFeedReplacement3 is tested here, apart from 1 and 2 above, and it drives
                // clickOnTheImageFeedState rather than an asr indicator.
                if (selectedIcon.getGraphicFeedReplacement3() != null && selectedIcon.getGraphicFeedReplacement3().getSrcPath().length() > 0) {
                    clickOnTheImageFeedState.setVisibility(View.VISIBLE);
                } else {
                    clickOnTheImageFeedState.setVisibility(View.GONE);
                }
                if (selectedIcon.getClickToSeeImError() != null && selectedIcon.getClickToSeeImError().getSrcPath().length() > 0) {
                    flyErrPictureState.setVisibility(View.VISIBLE);
                } else {
                    flyErrPictureState.setVisibility(View.GONE);
                }

                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForBackground.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(VISIBLE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);
                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.TipsIcon)) {
                ReplacementImage image = selectedIcon.getReplacementImage();
                if (image != null) {
                    if (image.getElementType().equals(ElementType.VIDEO)) {
                        setVideoPath(image.getSrcPath());
                        mShadowLayout.setVisibility(View.INVISIBLE);
                        jzPlayer.setVisibility(VISIBLE);
                    } else {
                        mShadowLayout.setVisibility(VISIBLE);
                        jzPlayer.setVisibility(View.INVISIBLE);
                    }
                }

                // Corner radius and frame style are synced before the panels switch. TipsIcon and
                // the inlay branch keep separate buttons for these two properties.
                setCornerRadiusBackground(btnSetCornerRadiusForTipsIcon, selectedIcon.getCornerRadius());
                setInlayStyleBackground(this.btnFrameOrNoForTipsIcon, selectedIcon.getIconStyle().getInlayStyleEnum());

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(VISIBLE);
                functionContainerForImageResponseError.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(VISIBLE);
                // TipsIcon gets the group's click-times limit but no tip-voice or timer sync.
                setBackgroundByIndex(btnSetClickTimesLimitForTipsIcon, iconGroup.getMaxReadTimes());
            } else if (selectedIcon.getIconType().equals(IconType.DragEmbeddedIcon)) {
                // Every drag-embedded button is refreshed from the icon before its panel becomes
                // visible, so the panel never shows the previous icon's state.
                setCornerRadiusBackground(styleRightAngleEmbeddedIcon, selectedIcon.getCornerRadius());
                setClickViewBackground(stylenoForEmbeddedIcon, selectedIcon);
                setDisplayTypeBackground(displayTypeEmbeddedIcon, selectedIcon);
                setProgressBarBackground(btnProgressBarEmbeddedIcon, selectedIcon);
                dragEmbeddedIconEnableThirdPartyApi.setSelected(selectedIcon.isEnableThirdPartyApi());
                Boolean state = selectedIcon.getInlineAnimationState();
                btnInlineAnimationState.setSelected(state);
                // Drag-type branches hide the three attribute rows, because the attribute branch
                // may have left some of them visible.
                rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                rlEditAttributeChangeIcon.setVisibility(View.GONE);
                rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(VISIBLE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                // btnEditDragChangeIcon is set GONE by every drag and line type, and no branch in
                // this method shows it.
                btnEditDragChangeIcon.setVisibility(View.GONE);
                thingIconImageFrame.setVisibility(GONE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.DragAnimationIcon)) {
                rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                rlEditAttributeChangeIcon.setVisibility(View.GONE);
                rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(VISIBLE);
                // Only this branch touches the replaced-GIF edit button.
                btnEditReplacedImageGifForDragIcon.setVisibility(View.VISIBLE);

                functionContainerForAsrIcon.setVisibility(View.GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                thingIconImageFrame.setVisibility(GONE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.DragASRIcon)) {
                rlAttributeSoundEffectsIcon.setVisibility(View.GONE);
                rlEditAttributeChangeIcon.setVisibility(View.GONE);
                rlDownloadImageFortAttributeIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(VISIBLE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                thingIconImageFrame.setVisibility(GONE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.LineTypeIcon) || selectedIcon.getIconType().equals(IconType.OverallSituationIcon)) {
                // LineTypeIcon and OverallSituationIcon are the only types here that show the
                // rectangle selector, the scroll layout and the thing-icon frame.
                selectRectangleImage.setVisibility(VISIBLE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                activityScrollLayout.setVisibility(VISIBLE);
                btnEditDragChangeIcon.setVisibility(View.GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                thingIconImageFrame.setVisibility(VISIBLE);

                functionContainerForBackground.setVisibility(GONE);
                functionContainerForShotImage.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                jzPlayer.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            } else if (selectedIcon.getIconType().equals(IconType.DragIcon)) {
                // DragIcon reuses the background panel on both sides and syncs no button state.
                functionContainerForBackground.setVisibility(VISIBLE);
                functionContainerForShotImage.setVisibility(GONE);
                activityScrollLayout.setVisibility(GONE);
                functionContainerForAbstractIcon.setVisibility(GONE);
                functionContainerForInlayImage.setVisibility(GONE);
                functionContainerForVideo.setVisibility(GONE);
                functionContainerForImageResponse.setVisibility(GONE);
                functionContainerForIconGroup.setVisibility(GONE);
                iconGroupFunContainer.setVisibility(GONE);
                functionContainerForRightIcon.setVisibility(GONE);
                functionContainerDragEmbeddedIcon.setVisibility(View.GONE);
                functionContainerForDragIcon.setVisibility(GONE);
                functionContainerForAsrIcon.setVisibility(GONE);
                functionContainerForErrorIcon.setVisibility(GONE);
                functionContainerForCheckIcon.setVisibility(GONE);
                functionContainForTipsIcon.setVisibility(GONE);
                thingIconImageFrame.setVisibility(GONE);
                functionContainerForThpingIcon.setVisibility(GONE);
                functionContainerForAttributeIcon.setVisibility(GONE);
                activityGopherIconLayout.setVisibility(GONE);
                functionContainerForImageResponseError.setVisibility(GONE);

                functionLeftContainerForBackground.setVisibility(VISIBLE);
                functionLeftContainerForAbstractIconImage.setVisibility(GONE);
                functionLeftContainerForImageResponse.setVisibility(GONE);
                functionLeftContainerForShotImage.setVisibility(GONE);
                functionLeftContainerForVideo.setVisibility(GONE);
                functionLeftContainerForInlayImage.setVisibility(GONE);
                functionLeftContainerForRightIcon.setVisibility(GONE);
                functionLeftContainerForErrorIcon.setVisibility(GONE);
                functionLeftContainerForIconGroup.setVisibility(GONE);
                functionLeftContainerForTipsIcon.setVisibility(GONE);
            }
        }
    }

}
