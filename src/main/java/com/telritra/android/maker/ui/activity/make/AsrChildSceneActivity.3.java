package com.telritra.android.maker.ui.activity.make;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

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
import com.telritra.android.maker.childscene.ASRChildSceneCallback;
import com.telritra.android.maker.childscene.ASRChildScenePresenter;
import com.telritra.android.maker.ui.fragment.FragmentDialogSelectIcon;
import com.telritra.android.ui.activity.BasePresenterActivity;

/**
 * Screen class that is its own ASRChildScenePresenter. It also takes group clicks and edit-mode
 * changes from ChildStoryGroupAdapter, icon picks from FragmentDialogSelectIcon, and plain view
 * clicks and long clicks.
 */
public class AsrChildSceneActivity extends BasePresenterActivity<ASRChildSceneCallback> implements ChildStoryGroupAdapter.OnGroupClickListener, ASRChildScenePresenter, FragmentDialogSelectIcon.IconSelectListener, ChildStoryGroupAdapter.OnEditModeListener, View.OnClickListener, View.OnLongClickListener {

    /** ********************  页面上的图标   **************************/
    @BindView(R2.id.iconGroupFunContainer)
    View iconGroupFunContainer;
    @BindView(R2.id.functionContainerForBackground)
    View functionContainerForBackground;//背景设置
    @BindView(R2.id.functionContainerForShotImage)
    View functionContainerForShotImage;//照片设置
    @BindView(R2.id.functionContainerForAbstractIcon)
    View functionContainerForAbstractIcon;//抽象设置
    @BindView(R2.id.functionContainerForInlayImage)
    View functionContainerForInlayImage;//嵌图设置
    @BindView(R2.id.functionContainerForAsrContent)
    View functionContainerForAsrContent;//语音内容设置
    @BindView(R2.id.functionContainerForVideo)
    View functionContainerForVideo;//嵌入视频
    @BindView(R2.id.functionContainerForImageResponse)
    View functionContainerForImageResponse;//扰动图
    @BindView(R2.id.functionContainerForIconGroup)
    View functionContainerForIconGroup;//多Icon
    @BindView(R2.id.functionContainerForCheckIcon)
    View functionContainerForCheckIcon;//点对点成功
    @BindView(R2.id.functionContainerForTipsIcon)
    View functionContainForTipsIcon;//小Tips
    @BindView(R2.id.functionContainerForImageResponseError)
    View functionContainerForImageResponseError;//扰动图失败

    /**
     * Left-hand counterparts of the right-hand containers. showIcon turns on at most one of them
     * per icon.
     */
    @BindView(R2.id.functionLeftContainerForBackground)
    View functionLeftContainerForBackground;//背景设置
    @BindView(R2.id.functionLeftContainerForShotImage)
    View functionLeftContainerForShotImage;//照片设置
    @BindView(R2.id.functionLeftContainerForAbstractIconImage)
    View functionLeftContainerForAbstractIconImage;//抽象图
    @BindView(R2.id.functionLeftContainerForInlayImage)
    View functionLeftContainerForInlayImage;//嵌图设置
    @BindView(R2.id.functionLeftContainerForTipsIcon)
    View functionLeftContainerForTipsIcon;//小Tips
    @BindView(R2.id.function_containerForVideo)
    View functionLeftContainerForVideo;//视频Icon
    @BindView(R2.id.function_container_for_image_response)
    View functionLeftContainerForImageResponse;//关联图
    @BindView(R2.id.function_left_container_for_icon_group)
    View functionLeftContainerForIconGroup;//多Icon

    @BindView(R2.id.btnTimerForImageRespond)
    CheckBox btnSetTimerForImageRespond;//关联图
    @BindView(R2.id.btnTimerForInlayImage)
    CheckBox btnSetTimerForInlayImage;//嵌图设置
    @BindView(R2.id.btnTimerForShotImage)
    CheckBox btnSetTimerForShotImage;//照片设置
    @BindView(R2.id.btnTipsForImageRespond)
    View btnAddTipsForImageRespond;
    @BindView(R2.id.btnAddTipsForInlayImage)
    View btnAddTipsForInlayImage;
    @BindView(R2.id.btnTipsForShotImage)
    View btnAddTipsForShotImage;
    @BindView(R2.id.btnTipsForAbstractIcon)
    View btnAddTipsForAbstractIcon;
    @BindView(R2.id.btnTipsForVideo)
    View btnAddTipsForVideo;
    @BindView(R2.id.btnTimerForVideo)
    CheckBox btnSetTimerForVideo;
    @BindView(R2.id.btnSetClickTimesLimitForAbstractIcon)
    View btnSetClickTimesLimitForAbstractIcon;
    @BindView(R2.id.btnSetClickTimesLimitForShotImage)
    View btnSetClickTimesLimitForShotImage;
    @BindView(R2.id.btnSetClickTimesLimitForInlayImage)
    View btnSetClickTimesLimitForInlayImage;
    @BindView(R2.id.btnSetClickTimesLimitForTipsIcon)
    View btnSetClickTimesLimitForTipsIcon;
    @BindView(R2.id.btnSetClickTimesLimitForVideo)
    View btnSetClickTimesLimitForVideo;
    /**
     * Must be assigned before refreshAdapter or refreshAdapterForRange runs, since both use it
     * directly.
     */
    ChildStoryGroupAdapter groupAdapter;
    /**
     * Starts at 0, the first icon. showIcon reads it for every tip lookup.
     */
    int currentIconIndex = 0;
    /**
     * The right-hand order is reset before notifying, so the rebind that follows sees the reset
     * order.
     */
    private void refreshAdapter() {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }
    /**
     * mShadowLayout and jzPlayer take turns: the shadow layout for an image, the player for a
     * video.
     */
    @BindView(R2.id.shadow_layout)
    ShadowLayout mShadowLayout;
    @BindView(R2.id.jz_player)
    JzvdStd jzPlayer;

    @BindView(R2.id.btnSetCanBeUsedInT1ToT3ForAbstractIcon)
    CheckBox btnSetCanBeUsedInT1ToT3ForAbstractIcon;
    @BindView(R2.id.btnSetCanBeUsedInT1ToT3ForInlayImage)
    CheckBox btnSetCanBeUsedInT1ToT3ForInlayImage;
    @BindView(R2.id.btnSetCanBeUsedInT1ToT3ForShotImage)
    CheckBox btnSetCanBeUsedInT1ToT3ForShotImage;
    @BindView(R2.id.btnFrameOrNoForInlayImage)
    View btnFrameOrNoForInlayImage;
    @BindView(R2.id.btnFrameOrNoForTipsIcon)
    View btnFrameOrNoForTipsIcon;
    @BindView(R2.id.btnSetCornerRadiusForInlayImage)
    View btnSetCornerRadiusForInlayImage;
    @BindView(R2.id.btnSetCornerRadiusForTipsIcon)
    View btnSetCornerRadiusForTipsIcon;
    @BindView(R2.id.btnSetTimerForAbstractIcon)
    CheckBox btnSetTimerForAbstractIcon;//抽象图

    /**
     * showFunctionPanel rewrites this label for every single icon, with different text for an
     * AsrContentIcon.
     */
    @BindView(R2.id.tvAfterPlayingDismiss)
    TextView tvAfterPlayingDismiss;

    /**
     * Switches the settings panels to match the single icon in mGroup. Each branch writes the
     * container visibilities itself, turning on one right-hand panel and at most one left-hand
     * panel. The rest are set to GONE, so changing the order of branches does not change the
     * result.
     */
    private void showIcon(IconGroup mGroup){
        // Only single-icon groups are handled here. For any other group the method returns without
        // changing a view.
        if (isSingleIcon(mGroup)){
            Icon icon = firstIcon(mGroup);
            // All timer checkboxes are refreshed once before branching. The branch then refreshes
            // its own timer button again through refreshTimerState.
            refreshTimerCheckBox();
            // Abstract and extended abstract icons share one panel and one set of controls.
            if (icon.isAbsIcon() || icon.isExAbsIcon()) {
                //抽象图标
                functionContainerForBackground.setVisibility(View.GONE);
                functionContainerForShotImage.setVisibility(View.GONE);
                functionContainerForAbstractIcon.setVisibility(View.VISIBLE);
                functionContainerForInlayImage.setVisibility(View.GONE);
                functionContainerForAsrContent.setVisibility(View.GONE);
                functionContainerForVideo.setVisibility(View.GONE);
                functionContainerForImageResponse.setVisibility(View.GONE);
                functionContainerForIconGroup.setVisibility(View.GONE);
                iconGroupFunContainer.setVisibility(View.GONE);
                functionContainerForCheckIcon.setVisibility(View.GONE);
                functionContainForTipsIcon.setVisibility(View.GONE);
                functionContainerForImageResponseError.setVisibility(View.GONE);

                functionLeftContainerForBackground.setVisibility(View.GONE);
                functionLeftContainerForAbstractIconImage.setVisibility(View.VISIBLE);
                functionLeftContainerForImageResponse.setVisibility(View.GONE);
                functionLeftContainerForShotImage.setVisibility(View.GONE);
                functionLeftContainerForVideo.setVisibility(View.GONE);
                functionLeftContainerForInlayImage.setVisibility(View.GONE);
                functionLeftContainerForIconGroup.setVisibility(View.GONE);
                functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                // The tip button state is looked up by currentIconIndex, not by the icon passed
                // in. currentIconIndex must point at this group's icon before showIcon runs, or
                // the button shows another icon's tip.
                updateTipsBackground(btnAddTipsForAbstractIcon, getTipVoice(currentIconIndex));
                refreshTimerState(btnSetTimerForAbstractIcon);
                // The click limit is read from the group, not from the icon.
                setColorBackground(btnSetClickTimesLimitForAbstractIcon,mGroup.getMaxReadTimes());
                refreshInlayMaskCheck();
                // Outside edit mode the T1-T3 checkbox is INVISIBLE rather than GONE, so its row
                // keeps its width. Its checked state is synced only while editing.
                if (isEditing()){
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.VISIBLE);
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setChecked(icon.isUseInPalace());
                }else{
                    btnSetCanBeUsedInT1ToT3ForAbstractIcon.setVisibility(View.INVISIBLE);
                }
            } else {
                //嵌图
                if (icon.getIconType().equals(IconType.InlayImageIcon) ||icon.getIconType().equals(IconType.ReplacedShotIcon) ){
                    /**嵌图设置*/
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    // With no replacement image, neither mShadowLayout nor jzPlayer is touched.
                    // They keep whatever visibility the previously shown icon left them in.
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            // INVISIBLE keeps the shadow layout's space while the video player
                            // takes its place. Every branch with a replacement image repeats the
                            // same swap.
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    setCornerRadiusLabel(btnSetCornerRadiusForInlayImage,icon.getCornerRadius());
                    // getIconStyle() is read without a null check, so an icon reaching this branch
                    // must carry a style.
                    setInlayStyleBackground(btnFrameOrNoForInlayImage, icon.getIconStyle().getInlayStyleEnum());

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.VISIBLE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.VISIBLE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForInlayImage);
                    setColorBackground(btnSetClickTimesLimitForInlayImage,mGroup.getMaxReadTimes());
                    refreshInlayMaskCheck();
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.AsrContentIcon)) {
                    /**语音内容*/
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.VISIBLE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    // An ASR content icon reuses the inlay image's tip, timer, click-limit and
                    // T1-T3 controls. On the right only the ASR content panel is made visible, and
                    // no left panel is shown.
                    updateTipsBackground(btnAddTipsForInlayImage, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForInlayImage);
                    setColorBackground(btnSetClickTimesLimitForInlayImage,mGroup.getMaxReadTimes());
                    refreshInlayMaskCheck();
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForInlayImage.setVisibility(View.INVISIBLE);
                    }
                }else if (icon.getIconType().equals(IconType.ImageResponseIcon)){
                    /**关联图*/
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.VISIBLE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.VISIBLE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    // This branch refreshes only the tip and timer buttons. The click-limit, mask
                    // and T1-T3 controls keep their earlier state.
                    updateTipsBackground(btnAddTipsForImageRespond, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForImageRespond);
                } else if (icon.getIconType().equals(IconType.ShotIcon)) {
                    /**抠图*/
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.VISIBLE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.VISIBLE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    updateTipsBackground(btnAddTipsForShotImage, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForShotImage);

                    // The background mask state is applied only for shot icons.
                    setBackgroundMaskState(icon.isBackgroundMask());
                    setColorBackground(btnSetClickTimesLimitForShotImage,mGroup.getMaxReadTimes());
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.VideoIcon)) {
                    /**嵌图视频设置*/
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.VISIBLE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    // Here the shadow layout is GONE, so it gives up its space. The player is
                    // shown even before a source is set further down.
                    mShadowLayout.setVisibility(View.GONE);
                    jzPlayer.setVisibility(View.VISIBLE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.VISIBLE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);

                    // If the icon has no video data, the play-type and frame buttons keep the
                    // state from the previously shown icon.
                    if (icon.getVideoIcon() != null){
                        updatePlayTypeButton(icon.getVideoIcon().getPlayVideoType());
                        setFrameTypeBackground(icon.getVideoIcon().getFrameType());
                    }
                    updateTipsBackground(btnAddTipsForVideo, getTipVoice(currentIconIndex));
                    refreshTimerState(btnSetTimerForVideo);
                    setColorBackground(btnSetClickTimesLimitForVideo,mGroup.getMaxReadTimes());
                    // The curtain check is refreshed only for video icons.
                    refreshCurtainCheck();
                    // A video icon plays from its own source path. The other branches play the
                    // replacement image's path instead.
                    setVideoSource(icon.getSrcPath());
                    if (isEditing()){
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.VISIBLE);
                        btnSetCanBeUsedInT1ToT3ForShotImage.setChecked(icon.isUseInPalace());
                    }else{
                        btnSetCanBeUsedInT1ToT3ForShotImage.setVisibility(View.INVISIBLE);
                    }
                } else if (icon.getIconType().equals(IconType.CheckIcon)){
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.VISIBLE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    // A check icon refreshes no per-icon buttons. It only shows its panel and the
                    // shadow layout, and hides the player.
                    mShadowLayout.setVisibility(View.VISIBLE);
                    jzPlayer.setVisibility(View.GONE);
                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);

                }  else if (icon.getIconType().equals(IconType.TipsIcon)){
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }
                    setCornerRadiusLabel(btnSetCornerRadiusForTipsIcon,icon.getCornerRadius());
                    // As in the inlay branch, a tips icon must carry a style here.
                    setInlayStyleBackground(btnFrameOrNoForTipsIcon, icon.getIconStyle().getInlayStyleEnum());
                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.VISIBLE);
                    iconGroupFunContainer.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForAbstractIconImage.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.VISIBLE);

                    setColorBackground(btnSetClickTimesLimitForTipsIcon,mGroup.getMaxReadTimes());
                }else if (icon.getIconType().equals(IconType.ErrorImageResponseIcon)){
                    ReplacementImage replacementImage = icon.getReplacementImage();
                    if (replacementImage != null){
                        if (replacementImage.getElementType().equals(ElementType.VIDEO)){
                            //视频
                            setVideoSource(replacementImage.getSrcPath());
                            mShadowLayout.setVisibility(View.INVISIBLE);
                            jzPlayer.setVisibility(View.VISIBLE);
                        }else{
                            //图片
                            mShadowLayout.setVisibility(View.VISIBLE);
                            jzPlayer.setVisibility(View.INVISIBLE);
                        }
                    }

                    functionContainerForBackground.setVisibility(View.GONE);
                    functionContainerForShotImage.setVisibility(View.GONE);
                    functionContainerForAbstractIcon.setVisibility(View.GONE);
                    functionContainerForInlayImage.setVisibility(View.GONE);
                    functionContainerForVideo.setVisibility(View.GONE);
                    functionContainerForImageResponse.setVisibility(View.GONE);
                    functionContainerForIconGroup.setVisibility(View.GONE);
                    functionContainerForCheckIcon.setVisibility(View.GONE);
                    functionContainForTipsIcon.setVisibility(View.GONE);
                    functionContainerForAsrContent.setVisibility(View.GONE);
                    functionContainerForImageResponseError.setVisibility(View.VISIBLE);
                    iconGroupFunContainer.setVisibility(View.GONE);

                    functionLeftContainerForBackground.setVisibility(View.GONE);
                    functionLeftContainerForIconGroup.setVisibility(View.GONE);
                    functionLeftContainerForImageResponse.setVisibility(View.GONE);
                    functionLeftContainerForShotImage.setVisibility(View.GONE);
                    functionLeftContainerForVideo.setVisibility(View.GONE);
                    functionLeftContainerForInlayImage.setVisibility(View.GONE);
                    functionLeftContainerForTipsIcon.setVisibility(View.GONE);
                    // This branch drives the tips icon's click-limit button and makes no left
                    // panel visible.
                    setColorBackground(btnSetClickTimesLimitForTipsIcon,mGroup.getMaxReadTimes());
                }
            }
        }
    }

    // Single icon: label the dismiss option and show its panel; several icons: show the group panel.
    private void showFunctionPanel(IconGroup mGroup) {
        if (isSingleIcon(mGroup)) {
            // The default label is written on every call, before the type check. Text set for an
            // AsrContentIcon therefore does not stay behind when the next single icon is of
            // another type.
            tvAfterPlayingDismiss.setText("\u64ad\u653e\u540e\u6d88\u5931");
            if (firstIcon(mGroup).getIconType().equals(IconType.AsrContentIcon)) {
                tvAfterPlayingDismiss.setText("\u5faa\u73af\u64ad\u653e");
            }
            // The label is settled first, then the panels are switched for the icon's type.
            showIcon(mGroup);
        } else if (hasMultipleIcons(mGroup)) {
            showIconGroupControls(mGroup);
        }
    }

    /**
     * Same reset-then-notify steps as refreshAdapter. notifyDataSetChanged rebinds every item.
     */
    private void refreshAdapterForRange(int start, int end) {
        groupAdapter.resetRightOrder();
        groupAdapter.notifyDataSetChanged();
    }
}
